package lazyhelpers;

import kotlin.jvm.functions.Function0;

import providers.OwnerProvider;

/** The owner supplier of providers.OwnerProvider, under the name the genre and intro screens use. */
public final class OwnerLambda extends OwnerProvider {
    public OwnerLambda(int mode, Function0 ownerProducer) {
        super(mode, ownerProducer);
    }
}
