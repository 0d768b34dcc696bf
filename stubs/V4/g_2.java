// Stands in for Google Play services' SuccessContinuation under its shrunk name: d = then(result).
package V4;

public interface g_2 {
    o_2 d(Object result);
}
