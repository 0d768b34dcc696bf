/*
 * First page of the home pager, a grid list built in code. onViewCreated attaches a HomeAdapter
 * over the activity-scoped MainViewModel and feeds it every homeData change. The adapter's
 * callbacks either move the parent pager or navigate.
 */
package homescreen

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.detail.AnimeDetailDirections
import app.home.HomeAdapter
import app.home.HomeSpanSizeLookup
import app.main.util.MainViewModel
import ixrerio.app.ixrerio.R
import ixrerio.app.ixrerio.ui.home.HomeFragment

/**
 * Home page one: the feed (HomeAdapter) over the activity's anime/home data. The three category
 * cards open the schedule tab (updates, ongoing) and the search (popular); a poster opens its
 * detail.
 */
class FeedTabFragment : Fragment() {
    /**
     * Holds the current adapter for outside access. It stays null until the view is created.
     */
    var adapter: HomeAdapter? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return RecyclerView(inflater.context).apply {
            // The grid uses HomeSpanSizeLookup.SPAN_COUNT columns.
            layoutManager = GridLayoutManager(inflater.context, HomeSpanSizeLookup.SPAN_COUNT)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val controller = ViewModelProvider(requireActivity()).get(MainViewModel::class.java)
        // The first two callbacks both move the parent pager to page 1. The third opens
        // browseFragment, and the fourth opens the tapped poster's detail with its id and partial
        // data.
        val feed = HomeAdapter(
            controller,
            { showTab(1) },
            { showTab(1) },
            { NavHostFragment.findNavController(this).navigate(R.id.browseFragment) },
            { poster -> NavHostFragment.findNavController(this).navigate(AnimeDetailDirections(poster.id, poster.toPartial())) },
        )
        adapter = feed
        (view as RecyclerView).adapter = feed
        // Observed with the view lifecycle, so an old view's observer is dropped, and each new
        // view receives the latest home data at once.
        controller.homeData.observe(viewLifecycleOwner) { feed.setModel(it) }
    }

    /**
     * Does nothing when the parent is not a HomeFragment or has no binding.
     */
    private fun showTab(position: Int) {
        (parentFragment as? HomeFragment)?.getBinding()?.viewPager?.currentItem = position
    }
}
