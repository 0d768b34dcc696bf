// Stands in for kotlin.jvm.internal.Reflection under its obfuscated name (a = getOrCreateKotlinClass).
package I7;

public final class s_2 {
    private s_2() {
    }

    public static kotlin.reflect.KClass a(Class jClass) {
        return kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(jClass);
    }
}
