package owners;

import kotlin.jvm.functions.Function0;

import providers.OwnerProvider;

/** The owner supplier of providers.OwnerProvider, under the name the browse screen uses. */
public final class ProfileHandler extends OwnerProvider {
    public ProfileHandler(int mode, Function0 ownerProducer) {
        super(mode, ownerProducer);
    }
}
