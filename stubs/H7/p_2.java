// Stands in for kotlin.jvm.functions.Function2 under its obfuscated name.
package H7;

public interface p_2 extends kotlin.jvm.functions.Function2<Object, Object, Object> {
}
