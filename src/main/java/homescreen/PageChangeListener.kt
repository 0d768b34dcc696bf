package homescreen

import androidx.viewpager2.widget.ViewPager2
import ixrerio.app.ixrerio.ui.home.HomeFragment

/** Keeps the bottom navigation on the item of the page swiped to. */
class PageChangeListener(private val fragment: HomeFragment, private val mode: Int) : ViewPager2.OnPageChangeCallback() {
    override fun onPageSelected(position: Int) {
        val itemId = (fragment.tabIndexById as Map<*, *>).entries.firstOrNull { it.value == position }?.key as? Int ?: return
        val navigation = fragment.getBinding().bottomNavigation
        if (navigation.selectedItemId != itemId) {
            navigation.selectedItemId = itemId
        }
    }
}
