/*
 * Holds direct references to the detail header's views so callers skip repeated lookups. inflate
 * builds the header from its layout and passes the inflated view to bind. bind resolves each child
 * by id through RequiredViews.find and hands them to the constructor in a fixed order. The
 * inflated view itself must be a ConstraintLayout, or the cast in bind fails.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import ixrerio.app.ixrerio.R;

/**
 * View binding for anime_detail_header, the detail page header, written by hand as the generated bindings are: views
 * are looked up once and a missing one fails with its resource name.
 */
public final class AnimeDetailHeaderBinding {
    /**
     * The inflated header view itself, returned by getRoot.
     */
    public final ConstraintLayout root;
    public final TextView subscribersText;
    public final TextView viewsText;
    public final TextView continueButton;
    public final ImageView sortIcon;
    public final TextView sortText;
    public final TextView episodesTitle;
    public final TextView relatedDivider;
    public final RecyclerView relatedList;
    public final TextView subscribeButton;
    /**
     * Has no constructor parameter of its own: the constructor stores the subscribe button here
     * too, so both fields refer to the same view.
     */
    public final TextView actionButton;
    public final TextView synopsisText;

    /**
     * The ten views after root must come in the order bind passes them; several are TextViews, so
     * swapping two would still compile.
     */
    public AnimeDetailHeaderBinding(ConstraintLayout root, TextView subscribersText, TextView viewsText, TextView continueButton, ImageView sortIcon, TextView sortText, TextView episodesTitle, TextView relatedDivider, RecyclerView relatedList, TextView subscribeButton, TextView synopsisText) {
        this.root = root;
        this.subscribersText = subscribersText;
        this.viewsText = viewsText;
        this.continueButton = continueButton;
        this.sortIcon = sortIcon;
        this.sortText = sortText;
        this.episodesTitle = episodesTitle;
        this.relatedDivider = relatedDivider;
        this.relatedList = relatedList;
        this.subscribeButton = subscribeButton;
        this.actionButton = subscribeButton;
        this.synopsisText = synopsisText;
    }

    public ConstraintLayout getRoot() {
        return root;
    }

    public static AnimeDetailHeaderBinding inflate(LayoutInflater inflater) {
        // Without a parent, the root's layout params are not resolved against one, and nothing is
        // attached.
        return inflate(inflater, null, false);
    }

    public static AnimeDetailHeaderBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false and adding the view afterwards makes this call return
        // the header view itself, which bind needs to cast. attachToParent true requires a
        // non-null parent.
        View view = inflater.inflate(R.layout.anime_detail_header, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static AnimeDetailHeaderBinding bind(View view) {
        TextView subscribersText = databinding.RequiredViews.find(view, R.id.subscribersText);
        TextView viewsText = databinding.RequiredViews.find(view, R.id.viewsText);
        TextView continueButton = databinding.RequiredViews.find(view, R.id.continueButton);
        ImageView sortIcon = databinding.RequiredViews.find(view, R.id.sortIcon);
        TextView sortText = databinding.RequiredViews.find(view, R.id.sortText);
        TextView episodesTitle = databinding.RequiredViews.find(view, R.id.episodesTitle);
        TextView relatedDivider = databinding.RequiredViews.find(view, R.id.relatedDivider);
        RecyclerView relatedList = databinding.RequiredViews.find(view, R.id.relatedList);
        TextView subscribeButton = databinding.RequiredViews.find(view, R.id.subscribeButton);
        TextView synopsisText = databinding.RequiredViews.find(view, R.id.synopsisText);
        return new AnimeDetailHeaderBinding((ConstraintLayout) view, subscribersText, viewsText, continueButton, sortIcon, sortText, episodesTitle, relatedDivider, relatedList, subscribeButton, synopsisText);
    }
}
