/*
 * Resolves which ViewModelProvider.Factory to use: the one offered by the ViewModelStoreOwner that
 * ownerLazy yields, or, when that owner offers none, the default factory of the owner fragment. It
 * is a zero-argument Kotlin function object, so a caller invokes it each time it needs a factory;
 * nothing is cached here, though ownerLazy may keep its own value.
 */
package app.browse.helpers;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.Lazy;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

/**
 * Supplies a view model factory for the owner held in ownerLazy, falling back to the factory of
 * owner.
 */
public final class ViewModelFactorySource extends Lambda implements Function0 {
    /**
     * Only selects a switch branch; any int is accepted.
     */
    public final int mode;
    /**
     * Source of the fallback factory, consulted only when the resolved owner does not supply one.
     */
    public final Fragment owner;
    /**
     * Read through getValue on every invoke, so a Lazy not yet initialised runs its initializer on
     * the first call.
     */
    public final Lazy ownerLazy;

    public ViewModelFactorySource(Fragment owner, Lazy ownerLazy, int mode) {
        // Arity 0 for Lambda, matching Function0's invoke that takes no arguments.
        super(0);
        this.mode = mode;
        this.owner = owner;
        this.ownerLazy = ownerLazy;
    }

    // The owner's default factory, or the fragment's own when the owner has none
    @Override
    public final Object invoke() {
        // Every case runs the same steps, so the mode never changes the result. Modes 0, 6 and -1
        // all return the same factory.
        switch (this.mode) {
            case 0:
                // ownerLazy is read on each call, and its value must be a ViewModelStoreOwner or
                // the cast throws ClassCastException.
                ViewModelStoreOwner value = (ViewModelStoreOwner) this.ownerLazy.getValue();
                // Example: a Fragment or ComponentActivity as the resolved owner implements this
                // interface, so its own factory is returned; a bare ViewModelStoreOwner gives null
                // here and the result comes from owner.
                HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory = value instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) value : null;
                // A null factory from the owner is handled the same way as an owner without the
                // interface.
                ViewModelProvider.Factory viewModelProviderFactory = hasDefaultViewModelProviderFactory != null ? hasDefaultViewModelProviderFactory.getDefaultViewModelProviderFactory() : null;
                // The fallback comes from owner, not from the value in ownerLazy, so the two
                // sources can give different factories.
                return viewModelProviderFactory == null ? this.owner.getDefaultViewModelProviderFactory() : viewModelProviderFactory;
            // Same steps as case 0, with the same cast rule and the same fallback to owner.
            case 1:
                ViewModelStoreOwner value2 = (ViewModelStoreOwner) this.ownerLazy.getValue();
                HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory2 = value2 instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) value2 : null;
                ViewModelProvider.Factory viewModelProviderFactory2 = hasDefaultViewModelProviderFactory2 != null ? hasDefaultViewModelProviderFactory2.getDefaultViewModelProviderFactory() : null;
                return viewModelProviderFactory2 == null ? this.owner.getDefaultViewModelProviderFactory() : viewModelProviderFactory2;
            case 2:
                ViewModelStoreOwner value3 = (ViewModelStoreOwner) this.ownerLazy.getValue();
                HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory3 = value3 instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) value3 : null;
                ViewModelProvider.Factory viewModelProviderFactory3 = hasDefaultViewModelProviderFactory3 != null ? hasDefaultViewModelProviderFactory3.getDefaultViewModelProviderFactory() : null;
                return viewModelProviderFactory3 == null ? this.owner.getDefaultViewModelProviderFactory() : viewModelProviderFactory3;
            // If ownerLazy yields null, the cast passes, the instanceof test is false, and the
            // fragment's default factory is returned.
            case 3:
                ViewModelStoreOwner value4 = (ViewModelStoreOwner) this.ownerLazy.getValue();
                HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory4 = value4 instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) value4 : null;
                ViewModelProvider.Factory viewModelProviderFactory4 = hasDefaultViewModelProviderFactory4 != null ? hasDefaultViewModelProviderFactory4.getDefaultViewModelProviderFactory() : null;
                return viewModelProviderFactory4 == null ? this.owner.getDefaultViewModelProviderFactory() : viewModelProviderFactory4;
            // The result is typed Object because Function0 is used raw here, so a caller must cast
            // it back to ViewModelProvider.Factory.
            case 4:
                ViewModelStoreOwner value5 = (ViewModelStoreOwner) this.ownerLazy.getValue();
                HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory5 = value5 instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) value5 : null;
                ViewModelProvider.Factory viewModelProviderFactory5 = hasDefaultViewModelProviderFactory5 != null ? hasDefaultViewModelProviderFactory5.getDefaultViewModelProviderFactory() : null;
                return viewModelProviderFactory5 == null ? this.owner.getDefaultViewModelProviderFactory() : viewModelProviderFactory5;
            // The resolved owner's getDefaultViewModelProviderFactory is called again on each
            // invoke; whether it returns the same instance each time depends on that owner.
            case 5:
                ViewModelStoreOwner value6 = (ViewModelStoreOwner) this.ownerLazy.getValue();
                HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory6 = value6 instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) value6 : null;
                ViewModelProvider.Factory viewModelProviderFactory6 = hasDefaultViewModelProviderFactory6 != null ? hasDefaultViewModelProviderFactory6.getDefaultViewModelProviderFactory() : null;
                return viewModelProviderFactory6 == null ? this.owner.getDefaultViewModelProviderFactory() : viewModelProviderFactory6;
            // Reached for every mode outside 0 to 5, including negative values.
            default:
                ViewModelStoreOwner value7 = (ViewModelStoreOwner) this.ownerLazy.getValue();
                HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory7 = value7 instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) value7 : null;
                ViewModelProvider.Factory viewModelProviderFactory7 = hasDefaultViewModelProviderFactory7 != null ? hasDefaultViewModelProviderFactory7.getDefaultViewModelProviderFactory() : null;
                return viewModelProviderFactory7 == null ? this.owner.getDefaultViewModelProviderFactory() : viewModelProviderFactory7;
        }
    }
}
