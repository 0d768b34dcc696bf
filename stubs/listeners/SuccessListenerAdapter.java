// Stands in for the library holder that BackgroundColorListener's modes other than 0 read:
// only the delegate it wraps (a ViewHost).
package listeners;

public class SuccessListenerAdapter<T> {
    public final T delegate;

    public SuccessListenerAdapter(T delegate) {
        this.delegate = delegate;
    }
}
