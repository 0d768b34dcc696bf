/*
 * Inflates the episode page and gathers its player view, loading bar, title and episode labels,
 * bottom container, list and scroll-to-top button into one holder. Unlike most bindings here it
 * has no bind method. Its only entry is the three-argument inflate, which inflates, optionally
 * attaches, looks up the seven children and then casts the root to MotionLayout.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.media3.ui.PlayerView;
import androidx.recyclerview.widget.RecyclerView;

import ixrerio.app.ixrerio.R;

/**
 * View binding for fragment_player, the episode page (video, loading bar, labels, and the list
 * below), written by hand as the generated bindings are: views are looked up once and a missing
 * one fails with its resource name.
 */
public final class FragmentPlayerBinding {
    /**
     * root and motionLayout hold the same object. root is typed as View, so getRoot returns a
     * plain View, while motionLayout keeps the MotionLayout type.
     */
    public final View root;
    public final MotionLayout motionLayout;
    public final PlayerView playerView;
    public final ProgressBar streamProgress;
    public final TextView titleText;
    public final TextView episodeText;
    public final View bottomContainer;
    public final RecyclerView recyclerView;
    public final View scrollToTopButton;

    public FragmentPlayerBinding(MotionLayout root, PlayerView playerView, ProgressBar streamProgress, TextView titleText, TextView episodeText,
                                 View bottomContainer, RecyclerView recyclerView, View scrollToTopButton) {
        this.root = root;
        this.motionLayout = root;
        this.playerView = playerView;
        this.streamProgress = streamProgress;
        this.titleText = titleText;
        this.episodeText = episodeText;
        this.bottomContainer = bottomContainer;
        this.recyclerView = recyclerView;
        this.scrollToTopButton = scrollToTopButton;
    }

    public View getRoot() {
        return root;
    }

    /** Inflates the episode page (fragment_player). */
    public static FragmentPlayerBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with attach false lets the parent supply layout parameters only. Attaching
        // happens in the addView below, so parent must be non-null when attachToParent is true.
        View view = inflater.inflate(R.layout.fragment_player, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        PlayerView playerView = RequiredViews.find(view, R.id.playerView);
        ProgressBar streamProgress = RequiredViews.find(view, R.id.streamProgress);
        TextView titleText = RequiredViews.find(view, R.id.titleText);
        TextView episodeText = RequiredViews.find(view, R.id.episodeText);
        View bottomContainer = RequiredViews.find(view, R.id.bottomContainer);
        RecyclerView recyclerView = RequiredViews.find(view, R.id.recyclerView);
        View scrollToTopButton = RequiredViews.find(view, R.id.scrollToTopButton);
        // All seven lookups run before this cast, and a root that is not a MotionLayout throws
        // ClassCastException here.
        return new FragmentPlayerBinding((MotionLayout) view, playerView, streamProgress, titleText, episodeText, bottomContainer, recyclerView,
                scrollToTopButton);
    }
}
