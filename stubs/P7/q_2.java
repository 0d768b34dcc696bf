// Stands in for kotlin.text.StringsKt under its obfuscated name (J = isBlank, L = replace).
package P7;

import kotlin.text.StringsKt;

public final class q_2 {
    private q_2() {
    }

    public static boolean J(CharSequence text) {
        return StringsKt.isBlank(text);
    }

    public static String L(String text, String oldValue, String newValue) {
        return StringsKt.replace(text, oldValue, newValue, false);
    }
}
