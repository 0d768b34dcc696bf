// Stands in for kotlin.jvm.internal.Ref.ObjectRef under its obfuscated name (C = element).
package I7;

public final class r implements java.io.Serializable {
    public Object C;

    public String toString() {
        return String.valueOf(C);
    }
}
