// Stands in for kotlin.jvm.internal.Ref.BooleanRef under its obfuscated name (C = element).
package I7;

public final class o_2 implements java.io.Serializable {
    public boolean C;

    public String toString() {
        return String.valueOf(C);
    }
}
