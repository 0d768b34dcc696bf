// Stands in for an outside library's callback that ProxyDelegate implements: onActivity is told of
// an activity (ProxyDelegate ignores it).
package libtypes;

import android.app.Activity;

public interface ActivityCallback {
    void onActivity(Activity activity);
}
