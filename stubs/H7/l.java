// Stands in for kotlin.jvm.functions.Function1 under its obfuscated name.
package H7;

public interface l extends kotlin.jvm.functions.Function1<Object, Object> {
}
