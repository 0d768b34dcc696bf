package observers;

import kotlin.jvm.functions.Function1;

/** ObserverWrapper under the name the countdown dialog uses. */
public final class ObserverAdapter extends ObserverWrapper {
    public ObserverAdapter(int mode, Function1 function) {
        super(mode, function);
    }
}
