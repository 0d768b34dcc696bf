// Stands in for an obfuscated Kotlin runtime hash helper: adds the string's hash to the
// accumulator and multiplies by the factor.
package w;

public final class HashCombiner {
    private HashCombiner() {
    }

    public static int combine(String s, int acc, int factor) {
        return (acc + s.hashCode()) * factor;
    }
}
