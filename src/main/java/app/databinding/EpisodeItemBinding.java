/*
 * Keeps typed references to the views of one episode row. inflate creates the row from its layout
 * without attaching it, adds it to the parent only on request, and then calls bind. bind finds
 * each child by id and passes them, with the row cast to ConstraintLayout, to the constructor.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import ixrerio.app.ixrerio.R;

/**
 * View binding for episode_item, an episode row on the detail page, written by hand as the generated bindings are: views
 * are looked up once and a missing one fails with its resource name.
 */
public final class EpisodeItemBinding {
    public final ConstraintLayout root;
    /**
     * A ConstraintLayout inside the row, separate from root; EpisodeItemHolder gives it a white
     * background when it has none.
     */
    public final ConstraintLayout container;
    public final TextView titleText;
    public final ImageView clickTarget;
    public final TextView dateText;
    public final ImageView thumbnail;
    /**
     * Filled from R.id.episodeViewsText, not an id named viewsText, so the layout must keep that
     * id.
     */
    public final TextView viewsText;
    /**
     * progressBar, progressText and watchedLabel are the three views EpisodeItemHolder groups as
     * its progress views.
     */
    public final ProgressBar progressBar;
    public final TextView progressText;
    public final TextView watchedLabel;

    public EpisodeItemBinding(ConstraintLayout root, ConstraintLayout container, TextView titleText, ImageView clickTarget, TextView dateText, ImageView thumbnail, TextView viewsText, ProgressBar progressBar, TextView progressText, TextView watchedLabel) {
        this.root = root;
        this.container = container;
        this.titleText = titleText;
        this.clickTarget = clickTarget;
        this.dateText = dateText;
        this.thumbnail = thumbnail;
        this.viewsText = viewsText;
        this.progressBar = progressBar;
        this.progressText = progressText;
        this.watchedLabel = watchedLabel;
    }

    public ConstraintLayout getRoot() {
        return root;
    }

    public static EpisodeItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static EpisodeItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so the returned view is the row itself; attachToParent true
        // requires a non-null parent.
        View view = inflater.inflate(R.layout.episode_item, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static EpisodeItemBinding bind(View view) {
        // The first lookup is container, a child of the row; the row itself becomes root through
        // the cast below.
        ConstraintLayout container = databinding.RequiredViews.find(view, R.id.container);
        TextView titleText = databinding.RequiredViews.find(view, R.id.titleText);
        ImageView clickTarget = databinding.RequiredViews.find(view, R.id.clickTarget);
        TextView dateText = databinding.RequiredViews.find(view, R.id.dateText);
        ImageView thumbnail = databinding.RequiredViews.find(view, R.id.thumbnail);
        TextView viewsText = databinding.RequiredViews.find(view, R.id.episodeViewsText);
        ProgressBar progressBar = databinding.RequiredViews.find(view, R.id.progressBar);
        TextView progressText = databinding.RequiredViews.find(view, R.id.progressText);
        TextView watchedLabel = databinding.RequiredViews.find(view, R.id.watchedLabel);
        // The cast requires the layout's top element to be a ConstraintLayout.
        return new EpisodeItemBinding((ConstraintLayout) view, container, titleText, clickTarget, dateText, thumbnail, viewsText, progressBar, progressText, watchedLabel);
    }
}
