// Stands in for Firebase Crashlytics' FileLogStore (Crashlytics is not a dependency here):
// writeToLog, getLogAsString and closeLogFile (ProxyDelegate is the no-op store).
package crashlytics;

public interface FileLogStore {
    void writeToLog(long timestamp, String message);

    String getLogAsString();

    void closeLogFile();
}
