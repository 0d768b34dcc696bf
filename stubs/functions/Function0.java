// Stands in for kotlin.jvm.functions.Function0 under the name the stream adapter uses, whose
// invoke is also called b().
package functions;

public interface Function0 extends kotlin.jvm.functions.Function0<Object> {
    default Object b() {
        return invoke();
    }
}
