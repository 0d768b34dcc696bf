package observers;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;

/**
 * Observer that hands every new value to a Kotlin function. The mode only tells the places that
 * build one apart; it does not change what onChanged does.
 */
public final class ObserverWrapper implements Observer {
    public final int mode;
    public final Function1 function;

    public ObserverWrapper(int mode, Function1 function) {
        this.mode = mode;
        this.function = function;
    }

    @Override
    public final void onChanged(Object value) {
        this.function.invoke(value);
    }
}
