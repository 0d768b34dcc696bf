// Stands in for kotlin.jvm.internal.Ref.LongRef under its obfuscated name (C = element).
package I7;

public final class q_2 implements java.io.Serializable {
    public long C;

    public String toString() {
        return String.valueOf(C);
    }
}
