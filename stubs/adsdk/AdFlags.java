// Stands in for the ads SDK's flag registry: read(flag) gives a flag's current value.
package adsdk;

public final class AdFlags {
    private AdFlags() {
    }

    public static Object read(AdFlag flag) {
        return flag.value;
    }
}
