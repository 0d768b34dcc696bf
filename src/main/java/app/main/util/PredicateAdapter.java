/*
 * Adapts two kinds of test to java.util.function.Predicate, chosen by kind. Kind 0 delegates to a
 * wrapped Kotlin boolean function; every other kind matches an Entry against an EntryKey by id.
 */
package app.main.util;

import java.util.function.Predicate;

import entries.Entry;
import entries.EntryKey;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class PredicateAdapter implements Predicate {
    public final int kind;
    public final Object target;

    public PredicateAdapter(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override // java.util.function.Predicate
    public final boolean test(Object obj) {
        switch (this.kind) {
            case 0:
                Function1 function1 = (Function1) this.target;
                Intrinsics.checkNotNullParameter(function1, "$tmp0");
                // The wrapped function must return a non-null Boolean, or the cast or unboxing
                // throws.
                return ((Boolean) function1.invoke(obj)).booleanValue();

            default:
                // Any kind other than 0 lands here, so the target must be an EntryKey and each
                // tested object an Entry.
                Entry entry = (Entry) obj;
                EntryKey entryKey = (EntryKey) this.target;
                // Matching uses equals on the ids, so an Entry whose id is null throws
                // NullPointerException.
                return entry.id.equals(entryKey.id);
        }
    }
}
