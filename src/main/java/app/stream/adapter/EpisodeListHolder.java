/*
 * Holds one comment-item row for a RecyclerView: its binding, the ContentAdapter it was created
 * with, and four colors resolved once at construction from the row's context.
 */
package app.stream.adapter;

import ixrerio.app.ixrerio.R;

import androidx.recyclerview.widget.RecyclerView.ViewHolder;

import databinding.CommentItemBinding;

import ui.adapter.ContentAdapter;

import android.content.Context;

import androidx.cardview.widget.CardView;

public final class EpisodeListHolder extends ViewHolder {

   public final CommentItemBinding binding;

   public final ContentAdapter episodeAdapter;

   public final int defaultColor;

   public final int highlightColor;

   public final int replyColor;

   public final int accentColor;

   public EpisodeListHolder(ContentAdapter adapter, CommentItemBinding itemBinding) {
      // The binding root must be a CardView; it becomes the holder's item view and supplies the
      // Context used for the color lookups below.
      super((CardView) itemBinding.root);
      CommentItemBinding binding = itemBinding;
      episodeAdapter = adapter;
      this.binding = binding;
      Context context = ((CardView) binding.root).getContext();
      defaultColor = context.getColor(R.color.episode_default);
      highlightColor = context.getColor(R.color.episode_highlight);
      replyColor = context.getColor(R.color.surface_active);
      accentColor = context.getColor(R.color.accent_primary);
   }
}
