package factory;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;

/**
 * What the subscribed screen's shared view model is made from, taken from its activity: mode 10
 * is the store, 11 the creation extras and 12 the factory.
 */
public final class ViewModelFactoryLambda implements Function0 {
    public final int mode;
    public final Fragment fragment;

    public ViewModelFactoryLambda(int mode, Fragment fragment) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 10:
                return this.fragment.requireActivity().getViewModelStore();
            case 11:
                return this.fragment.requireActivity().getDefaultViewModelCreationExtras();
            default:
                return this.fragment.requireActivity().getDefaultViewModelProviderFactory();
        }
    }
}
