package ui.adapter

import androidx.recyclerview.widget.RecyclerView
import databinding.ItemSchedulePosterBinding

/** A row of the release schedule (ContentAdapter kind 2). */
class PosterHolder(@JvmField val binding: ItemSchedulePosterBinding) : RecyclerView.ViewHolder(binding.root)
