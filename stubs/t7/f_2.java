// Stands in for kotlin.Pair under its obfuscated name, whose components are the fields C and D.
package t7;

import java.io.Serializable;

public class f_2 implements Serializable {
    public final Object C;
    public final Object D;

    public f_2(Object first, Object second) {
        this.C = first;
        this.D = second;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof f_2 && java.util.Objects.equals(C, ((f_2) other).C) && java.util.Objects.equals(D, ((f_2) other).D);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hashCode(C) * 31 + java.util.Objects.hashCode(D);
    }

    @Override
    public String toString() {
        return "(" + C + ", " + D + ')';
    }
}
