// Stands in for kotlin.sequences.SequencesKt under its obfuscated name (q = generateSequence,
// r = last).
package O7;

import kotlin.jvm.functions.Function1;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

public final class j_2 {
    private j_2() {
    }

    public static Sequence q(Object seed, Function1 nextFunction) {
        return SequencesKt.generateSequence(seed, nextFunction);
    }

    public static Object r(Sequence sequence) {
        return SequencesKt.last(sequence);
    }
}
