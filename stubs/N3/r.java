// Stands in for the ads SDK's flag registry: r.d.c.a(flag) reads a flag's current value.
package N3;

import com.google.android.gms.internal.ads.z7_2;

public final class r {
    public static final r d = new r();

    public final Flags c = new Flags();

    public static final class Flags {
        public Object a(z7_2 flag) {
            return flag.value;
        }
    }
}
