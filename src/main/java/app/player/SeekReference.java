package app.player;

import java.io.Serializable;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionBase;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

/**
 * Function reference bound to a receiver that invoke casts to PlayerFragment.
 */
public final class SeekReference implements Function1, FunctionBase, Serializable {
    public final Object receiver;

    public SeekReference(Object obj) {
        this.receiver = obj;
    }

    @Override
    public final boolean equals(Object obj) {
        boolean result = true;
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SeekReference)) {
            return false;
        }
        SeekReference seekReference = (SeekReference) obj;
        seekReference.getClass();
        // The class comparison is always true, so equality depends only on the receiver.
        if (!Intrinsics.areEqual(this.receiver, seekReference.receiver) || !PlayerFragment.class.equals(PlayerFragment.class)) {
            return false;
        }
        return result;
    }

    @Override
    public final int getArity() {
        return 1;
    }

    @Override
    public final int hashCode() {
        Object obj = this.receiver;
        // The added constants are fixed, so equal receivers always give equal hashes, as equals
        // requires.
        return (((((PlayerFragment.class.hashCode() + (obj == null ? 0 : obj.hashCode()) * 31) * 31 + 3526264) * 31 + 777462605) * 31 + 1237) * 31 + 1) * 31;
    }

    @Override
    public final Object invoke(Object obj) {
        long longValue = ((Number) obj).longValue();
        ((PlayerFragment) this.receiver).seekBy(false, longValue);
        return Unit.INSTANCE;
    }

    @Override
    public final String toString() {
        return Reflection.renderLambdaToString(this);
    }
}
