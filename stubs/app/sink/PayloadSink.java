// Stands in for an obfuscated library receiver of (code, payload) results (no public name).
package app.sink;

import java.io.Serializable;

public interface PayloadSink {
    void deliver(int code, Serializable payload);
}
