// Stands in for kotlin.jvm.functions.Function0 under its obfuscated name, whose invoke is b();
// invoke() hands on to b() so Kotlin code can call it as a function too.
package H7;

public interface a_2 extends kotlin.jvm.functions.Function0<Object> {
    Object b();

    @Override
    default Object invoke() {
        return b();
    }
}
