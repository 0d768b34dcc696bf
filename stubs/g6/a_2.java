// Stands in for a shrunk library callback ProxyDelegate implements: f is told of an activity
// (ProxyDelegate ignores it).
package g6;

import android.app.Activity;

public interface a_2 {
    void f(Activity activity);
}
