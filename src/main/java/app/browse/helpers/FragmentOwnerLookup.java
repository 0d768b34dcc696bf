/*
 * Zero-argument supplier for fragment view model setup. Depending on mode, it returns the hosting
 * activity's ViewModelStore, its default CreationExtras, its default provider factory, or the
 * fragment itself. Each instance fixes its mode and fragment when it is built, and invoke reads
 * them on every call, so the activity is only looked up when a value is actually requested.
 */
package app.browse.helpers;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class FragmentOwnerLookup extends Lambda implements Function0 {
    /**
     * Selects the returned value. Modes 0 to 18 repeat in groups of four (store, extras, factory,
     * fragment); modes 19 to 28 follow a different layout; any other value yields the fragment.
     */
    public final int mode;
    public final Fragment owner;

    public FragmentOwnerLookup(int mode, Fragment owner) {
        super(0);
        this.mode = mode;
        this.owner = owner;
    }

    // Supplies the activity's view model store, creation extras or factory, or the fragment itself as owner
    @Override
    public final Object invoke() {
        int mode = this.mode;
        Fragment fragment = this.owner;
        switch (mode) {
            case 0:
                // Every activity-based case calls requireActivity, which throws
                // IllegalStateException when the fragment is not attached to an activity. The
                // cases that return the fragment never touch the activity.
                return fragment.requireActivity().getViewModelStore();
            case 1:
                return fragment.requireActivity().getDefaultViewModelCreationExtras();
            case 2:
                return fragment.requireActivity().getDefaultViewModelProviderFactory();
            case 3:
                return fragment;
            case 4:
                return fragment.requireActivity().getViewModelStore();
            case 5:
                return fragment.requireActivity().getDefaultViewModelCreationExtras();
            case 6:
                return fragment.requireActivity().getDefaultViewModelProviderFactory();
            case 7:
                return fragment;
            case 8:
                return fragment.requireActivity().getViewModelStore();
            case 9:
                return fragment.requireActivity().getDefaultViewModelCreationExtras();
            case 10:
                return fragment.requireActivity().getDefaultViewModelProviderFactory();
            case 11:
                return fragment;
            case 12:
                return fragment.requireActivity().getViewModelStore();
            case 13:
                return fragment.requireActivity().getDefaultViewModelCreationExtras();
            case 14:
                return fragment.requireActivity().getDefaultViewModelProviderFactory();
            case 15:
                return fragment;
            case 16:
                return fragment.requireActivity().getViewModelStore();
            case 17:
                return fragment.requireActivity().getDefaultViewModelCreationExtras();
            case 18:
                return fragment.requireActivity().getDefaultViewModelProviderFactory();
            case 19:
                // From 19 the grouping shifts: 19 gives the store rather than the fragment, and 22
                // is the only fragment case before the default.
                return fragment.requireActivity().getViewModelStore();
            case 20:
                return fragment.requireActivity().getDefaultViewModelCreationExtras();
            case 21:
                return fragment.requireActivity().getDefaultViewModelProviderFactory();
            case 22:
                return fragment;
            case 23:
                return fragment.requireActivity().getViewModelStore();
            case 24:
                return fragment.requireActivity().getDefaultViewModelCreationExtras();
            case 25:
                return fragment.requireActivity().getDefaultViewModelProviderFactory();
            case 26:
                return fragment.requireActivity().getViewModelStore();
            case 27:
                return fragment.requireActivity().getDefaultViewModelCreationExtras();
            case 28:
                return fragment.requireActivity().getDefaultViewModelProviderFactory();
            // Covers negative modes and modes above 28.
            default:
                return fragment;
        }
    }
}
