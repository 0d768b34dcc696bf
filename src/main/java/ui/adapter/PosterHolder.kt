package ui.adapter

import androidx.recyclerview.widget.RecyclerView
import databinding.PosterItemBinding

/** A row of the release schedule (ContentAdapter kind 2). */
class PosterHolder(@JvmField val binding: PosterItemBinding) : RecyclerView.ViewHolder(binding.root)
