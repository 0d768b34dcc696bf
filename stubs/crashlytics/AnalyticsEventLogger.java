// Stands in for Firebase Crashlytics' AnalyticsEventLogger (Crashlytics is not a dependency here):
// logEvent logs an event's parameters (ProxyDelegate is the logger used when no Firebase Analytics
// is present).
package crashlytics;

import android.os.Bundle;

public interface AnalyticsEventLogger {
    void logEvent(Bundle params);
}
