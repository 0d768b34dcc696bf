package homescreen

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

/** Pages of the home host: the same fragment instances, in bottom-navigation order. */
class HomePagerAdapter(host: Fragment, private val pages: List<Fragment>) : FragmentStateAdapter(host) {
    override fun getItemCount(): Int = pages.size

    override fun createFragment(position: Int): Fragment {
        val page = pages[position]
        // A page still added from an earlier view of the host can't be added twice: a new page of
        // the same kind takes its place.
        return if (page.isAdded) page.javaClass.newInstance() else page
    }
}
