package ui.adapter

import androidx.recyclerview.widget.RecyclerView
import databinding.ItemBinding
import ixrerio.app.ixrerio.R

/**
 * An episode chip of the player's episode list (ContentAdapter kind 3): name and lock icon. The
 * card and text colours for unwatched and watched episodes are read once, when the row is made.
 */
class EpisodeHolder(@JvmField val adapter: ContentAdapter, @JvmField val binding: ItemBinding) :
    RecyclerView.ViewHolder(binding.root) {
    @JvmField val unwatchedCardColor = binding.root.context.getColor(R.color.surface)
    @JvmField val unwatchedTextColor = binding.root.context.getColor(R.color.episode_default)
    @JvmField val watchedCardColor = binding.root.context.getColor(R.color.divider)
    @JvmField val watchedTextColor = binding.root.context.getColor(R.color.episode_active_text)
}
