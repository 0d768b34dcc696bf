package delegates;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function1;

import property.BindingProperty;

/** ViewBindingDelegates.viewBinding under the name the settings screen uses. */
public final class BindingDelegates {
    private BindingDelegates() {
    }

    public static BindingProperty viewBinding(Fragment fragment, Function1 viewBindingFactory) {
        return new BindingProperty(fragment, viewBindingFactory);
    }
}
