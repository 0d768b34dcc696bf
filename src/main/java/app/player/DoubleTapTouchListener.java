/*
 * Sends each touch on a view both to the player screen's motion layout and to a double-tap gesture
 * detector, so both see the same stream of events. One class serves two listeners, chosen by type:
 * 0 and any other value run identical steps and differ only in the name given to the null check on
 * the gesture holder. The event counts as consumed only when the gesture detector says so, because
 * the motion layout's result is ignored.
 */
package app.player;

import android.view.MotionEvent;
import android.view.View;

import databinding.FragmentPlayerBinding;

import app.gesture.DoubleTapGestureHolder;

import ixrerio.app.ixrerio.custom.view.PlayerScreenMotionLayout;
import kotlin.jvm.internal.Intrinsics;

public final class DoubleTapTouchListener implements View.OnTouchListener {
    /**
     * Selects the branch in onTouch; both branches forward the event the same way.
     */
    public final int type;
    public final PlayerFragment fragment;
    public final DoubleTapGestureHolder gestureHolder;

    public DoubleTapTouchListener(PlayerFragment fragment, DoubleTapGestureHolder gestureHolder, int type) {
        this.type = type;
        this.fragment = fragment;
        this.gestureHolder = gestureHolder;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        switch (this.type) {
            case 0: {
                PlayerFragment playerFragment = this.fragment;
                Intrinsics.checkNotNullParameter(playerFragment, "this$0");
                DoubleTapGestureHolder doubleTapGestureHolder = this.gestureHolder;
                Intrinsics.checkNotNullParameter(doubleTapGestureHolder, "$doubleTapGestureForward");
                FragmentPlayerBinding binding = playerFragment.binding;
                // Throws when the fragment's binding was never set, so the listener must only
                // receive touches while the fragment's views exist.
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // The motion layout gets the event first and its return value is dropped; the
                // detector then sees the same event.
                Intrinsics.checkNotNull(motionEvent);
                ((PlayerScreenMotionLayout) binding.motionLayout).onTouchEvent(motionEvent);
                // This value alone tells the view whether the event was consumed.
                return doubleTapGestureHolder.gestureDetector.onTouchEvent(motionEvent);
            }
            default: {
                PlayerFragment playerFragment = this.fragment;
                Intrinsics.checkNotNullParameter(playerFragment, "this$0");
                DoubleTapGestureHolder doubleTapGestureHolder = this.gestureHolder;
                Intrinsics.checkNotNullParameter(doubleTapGestureHolder, "$doubleTapGestureReplay");
                FragmentPlayerBinding binding = playerFragment.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                Intrinsics.checkNotNull(motionEvent);
                ((PlayerScreenMotionLayout) binding.motionLayout).onTouchEvent(motionEvent);
                return doubleTapGestureHolder.gestureDetector.onTouchEvent(motionEvent);
            }
        }
    }
}
