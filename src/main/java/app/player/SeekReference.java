/*
 * Wraps a PlayerFragment as a one-argument function that seeks by the number it is given, and
 * PlayerEventHandler hands it to StreamAdapter. Two wrappers are equal when they hold equal
 * receivers, and hashCode mixes the receiver's hash with fixed constants, so equal wrappers hash
 * alike.
 */
package app.player;

import java.io.Serializable;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionBase;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

public final class SeekReference implements Function1, FunctionBase, Serializable {
    public final Object receiver;

    public SeekReference(Object receiver) {
        this.receiver = receiver;
    }

    @Override
    public final boolean equals(Object other) {
        boolean result = true;
        if (this == other) {
            return true;
        }
        if (!(other instanceof SeekReference)) {
            return false;
        }
        SeekReference seekReference = (SeekReference) other;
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
        Object receiver = this.receiver;
        return (((((PlayerFragment.class.hashCode() + (receiver == null ? 0 : receiver.hashCode()) * 31) * 31 + 3526264) * 31 + 777462605) * 31 + 1237) * 31 + 1) * 31;
    }

    @Override
    public final Object invoke(Object arg) {
        // The argument must be a Number and is read as a long, and the receiver must be a
        // PlayerFragment or the cast fails; false is passed to seekBy along with the value.
        long position = ((Number) arg).longValue();
        ((PlayerFragment) this.receiver).seekBy(false, position);
        return Unit.INSTANCE;
    }

    @Override
    public final String toString() {
        return Reflection.renderLambdaToString(this);
    }
}
