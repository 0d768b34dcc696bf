// Stands in for an outside library's receiver of (code, payload) results (an interface with no
// public name).
package app.sink;

import java.io.Serializable;

public interface PayloadSink {
    void deliver(int code, Serializable payload);
}
