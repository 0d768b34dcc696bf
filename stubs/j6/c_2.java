// Stands in for Firebase Crashlytics' AnalyticsEventLogger under its shrunk name: l logs an event's
// parameters (ProxyDelegate is the logger used when no Firebase Analytics is present).
package j6;

import android.os.Bundle;

public interface c_2 {
    void l(Bundle params);
}
