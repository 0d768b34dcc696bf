/*
 * When clicked, jumps the player screen's list to its first item and slides the scroll-to-top
 * button to a given vertical translation over 250 ms.
 */
package app.player;

import android.view.View;

import databinding.FragmentPlayerBinding;

import androidx.recyclerview.widget.LinearLayoutManager;
import kotlin.jvm.internal.Intrinsics;

public final class ScrollToTopClickListener implements View.OnClickListener {
    public final LinearLayoutManager layoutManager;
    public final PlayerFragment fragment;
    /**
     * Translation applied to the button, in the pixel units that View.translationY uses; the
     * caller supplies it.
     */
    public final float targetTranslationY;

    public ScrollToTopClickListener(float targetTranslationY, LinearLayoutManager layoutManager, PlayerFragment fragment) {
        this.layoutManager = layoutManager;
        this.fragment = fragment;
        this.targetTranslationY = targetTranslationY;
    }

    @Override
    public final void onClick(View view) {
        LinearLayoutManager linearLayoutManager = this.layoutManager;
        Intrinsics.checkNotNullParameter(linearLayoutManager, "$layoutManager");
        PlayerFragment playerFragment = this.fragment;
        Intrinsics.checkNotNullParameter(playerFragment, "this$0");
        // scrollToPosition jumps straight to the item without smooth scrolling; only the button is
        // animated.
        linearLayoutManager.scrollToPosition(0);
        FragmentPlayerBinding binding = playerFragment.binding;
        // The list jumps before the binding is checked, so with an unset binding the list still
        // scrolls and then the call throws.
        if (binding != null) {
            binding.scrollToTopButton.animate().translationY(this.targetTranslationY).setDuration(250L).start();
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }
}
