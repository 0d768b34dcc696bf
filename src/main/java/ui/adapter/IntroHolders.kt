package ui.adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import databinding.ItemBinding
import databinding.IntroLoginBinding

/** Intro page one: the welcome page with its "next" button. */
class LoginHeaderHolder(@JvmField val adapter: ContentAdapter, @JvmField val binding: IntroLoginBinding) :
    RecyclerView.ViewHolder(binding.root)

/** Intro page two: the disclaimer with its "next" button. */
class DisclaimerHeaderHolder(@JvmField val adapter: ContentAdapter, @JvmField val binding: ItemBinding) :
    RecyclerView.ViewHolder(binding.root)

/** Intro page three: the terms with their links, and the Google sign-in card. */
class TermsHeaderHolder(@JvmField val adapter: ContentAdapter, @JvmField val binding: ItemBinding) :
    RecyclerView.ViewHolder(binding.root)

/** The "next" button of intro page [position] (kind 0 welcome, 1 disclaimer): turns to the next page. */
class HeaderClickListener(private val adapter: ContentAdapter, private val position: Int, private val kind: Int) :
    View.OnClickListener {
    override fun onClick(view: View) {
        (adapter.source as ViewPager2).currentItem = position + 1
    }
}
