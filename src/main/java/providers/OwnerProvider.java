package providers;

import kotlin.jvm.functions.Function0;

/**
 * Supplies the view model store owner for a lazy view model: whatever ownerProducer gives, read on
 * each call. The mode only tells the places that build one apart.
 */
public final class OwnerProvider implements Function0 {
    public final int mode;
    public final Function0 ownerProducer;

    public OwnerProvider(int mode, Function0 ownerProducer) {
        this.mode = mode;
        this.ownerProducer = ownerProducer;
    }

    @Override
    public final Object invoke() {
        return this.ownerProducer.invoke();
    }
}
