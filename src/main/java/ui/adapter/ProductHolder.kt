package ui.adapter

import androidx.recyclerview.widget.RecyclerView
import databinding.ItemBinding

/** A premium product row of ContentAdapter (kind 1): name, price, and the card that buys it. */
class ProductHolder(@JvmField val adapter: ContentAdapter, @JvmField val binding: ItemBinding) :
    RecyclerView.ViewHolder(binding.root)
