package bindings;

import androidx.fragment.app.Fragment;

import delegates.ViewBindingDelegate;
import delegates.ViewBindingDelegates;

import kotlin.jvm.functions.Function1;

/** ViewBindingDelegates.viewBinding under the name the genre, home and intro screens use. */
public final class ResultKt {
    private ResultKt() {
    }

    public static ViewBindingDelegate viewBinding(Fragment fragment, Function1 viewBindingFactory) {
        return ViewBindingDelegates.viewBinding(fragment, viewBindingFactory);
    }
}
