/*
 * Zero-argument supplier that resolves a lazily supplied ViewModelStoreOwner and returns either
 * its ViewModelStore or its default CreationExtras, depending on mode. The owner is read through
 * the Lazy on every call, and Kotlin's Lazy computes its value on first access, so the owner is
 * not resolved until a value is actually requested. Each instance holds only the Lazy, so several
 * instances built on one Lazy all see the same owner.
 */
package app.browse.helpers;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.Lazy;

import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class ViewModelStoreLookup extends Lambda implements Function0 {
    /**
     * Chooses the result. Even modes 0 to 12 return the store. Odd modes 1 to 11 and every other
     * value, such as 14 or a negative number, return the extras.
     */
    public final int mode;
    /**
     * Must yield a ViewModelStoreOwner: each case casts getValue's result, so any other type
     * throws ClassCastException.
     */
    public final Lazy ownerLazy;

    public ViewModelStoreLookup(Lazy ownerLazy, int mode) {
        // super(0) declares a Lambda arity that matches invoke's zero arguments.
        super(0);
        this.mode = mode;
        this.ownerLazy = ownerLazy;
    }

    // Even modes give the owner's store, odd modes its creation extras (empty when it has none)
    @Override
    public final Object invoke() {
        int mode = this.mode;
        Lazy lazy = this.ownerLazy;
        switch (mode) {
            case 0:
                // The store cases need nothing beyond ViewModelStoreOwner, so any owner works
                // here.
                return ((ViewModelStoreOwner) lazy.getValue()).getViewModelStore();
            case 1:
                ViewModelStoreOwner value = (ViewModelStoreOwner) lazy.getValue();
                // An owner that does not implement HasDefaultViewModelProviderFactory yields
                // CreationExtras.Empty, so this never returns null.
                HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory = value instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) value : null;
                // AndroidX Fragment and ComponentActivity owners implement
                // HasDefaultViewModelProviderFactory, so for them their own default extras are
                // returned.
                return hasDefaultViewModelProviderFactory != null ? hasDefaultViewModelProviderFactory.getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
            case 2:
                return ((ViewModelStoreOwner) lazy.getValue()).getViewModelStore();
            case 3:
                // Same extras lookup as mode 1, repeated for each odd mode.
                ViewModelStoreOwner value2 = (ViewModelStoreOwner) lazy.getValue();
                HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory2 = value2 instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) value2 : null;
                return hasDefaultViewModelProviderFactory2 != null ? hasDefaultViewModelProviderFactory2.getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
            case 4:
                return ((ViewModelStoreOwner) lazy.getValue()).getViewModelStore();
            case 5:
                ViewModelStoreOwner value3 = (ViewModelStoreOwner) lazy.getValue();
                HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory3 = value3 instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) value3 : null;
                return hasDefaultViewModelProviderFactory3 != null ? hasDefaultViewModelProviderFactory3.getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
            case 6:
                return ((ViewModelStoreOwner) lazy.getValue()).getViewModelStore();
            case 7:
                ViewModelStoreOwner value4 = (ViewModelStoreOwner) lazy.getValue();
                HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory4 = value4 instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) value4 : null;
                return hasDefaultViewModelProviderFactory4 != null ? hasDefaultViewModelProviderFactory4.getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
            case 8:
                return ((ViewModelStoreOwner) lazy.getValue()).getViewModelStore();
            case 9:
                ViewModelStoreOwner value5 = (ViewModelStoreOwner) lazy.getValue();
                HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory5 = value5 instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) value5 : null;
                return hasDefaultViewModelProviderFactory5 != null ? hasDefaultViewModelProviderFactory5.getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
            case 10:
                return ((ViewModelStoreOwner) lazy.getValue()).getViewModelStore();
            case 11:
                ViewModelStoreOwner value6 = (ViewModelStoreOwner) lazy.getValue();
                HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory6 = value6 instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) value6 : null;
                return hasDefaultViewModelProviderFactory6 != null ? hasDefaultViewModelProviderFactory6.getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
            case 12:
                return ((ViewModelStoreOwner) lazy.getValue()).getViewModelStore();
            // The default is the extras branch rather than the store, so a mode outside 0 to 12
            // never returns a ViewModelStore.
            default:
                ViewModelStoreOwner value7 = (ViewModelStoreOwner) lazy.getValue();
                HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory7 = value7 instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) value7 : null;
                return hasDefaultViewModelProviderFactory7 != null ? hasDefaultViewModelProviderFactory7.getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
        }
    }
}
