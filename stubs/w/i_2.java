// Stands in for androidx.concurrent's CallbackToFutureAdapter.Completer: a the tag, b the future,
// c the cancellation future, d "a result was attempted"; a(value) = set(value).
package w;

public final class i_2 {
    public Object a;
    public l b;
    public Object c;
    public boolean d;

    public i_2(Object tag, l future) {
        this.a = tag;
        this.b = future;
    }

    public boolean a(Object value) {
        d = true;
        l future = b;
        boolean set = future != null && future.D.complete(value);
        if (set) {
            a = null;
            b = null;
            c = null;
        }
        return set;
    }
}
