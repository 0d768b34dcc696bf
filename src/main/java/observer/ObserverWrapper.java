package observer;

import kotlin.jvm.functions.Function1;

/** observers.ObserverWrapper under the name the detail and subscribed screens use. */
public final class ObserverWrapper extends observers.ObserverWrapper {
    public ObserverWrapper(int mode, Function1 function) {
        super(mode, function);
    }
}
