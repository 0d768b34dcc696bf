// Stands in for kotlin.Unit under its obfuscated name: a is the one value, printed as Unit is.
package t7;

public final class k {
    public static final k a = new k();

    private k() {
    }

    @Override
    public String toString() {
        return "kotlin.Unit";
    }
}
