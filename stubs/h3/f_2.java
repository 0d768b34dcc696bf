// Stands in for Firebase Crashlytics' FileLogStore under its shrunk names: i = writeToLog,
// e = getLogAsString, b = closeLogFile (ProxyDelegate is the no-op store).
package h3;

public interface f_2 {
    void i(long timestamp, String message);

    String e();

    void b();
}
