/*
 * Drives ContentAdapter with an ActiveStream over a three-episode title whose only history entry
 * is for episode 1, binding one chip at a time. One test checks the item count, that position 0
 * shows the newest episode, and that tapping it passes that Episode to the callback. The other
 * checks the lock icon against watch history and compares the active chip's name colour with an
 * inactive one's.
 */
package ui.adapter

import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.view.ContextThemeWrapper
import ixrerio.app.ixrerio.R
import ixrerio.app.ixrerio.model.anime.AnimeDetail
import ixrerio.app.ixrerio.model.anime.Episode
import ixrerio.app.ixrerio.model.user.History
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import stream.ActiveStream
import stream.EpisodeClickCallback
import java.util.Date

/** The player's episode chips (ContentAdapter kind 3): newest first, locks, the active chip, a tap. */
@RunWith(RobolectricTestRunner::class)
class EpisodeChipsTest {
    /**
     * Episodes 1 to 3 are named E1 to E3 and listed oldest first, while the chips run newest
     * first, so position 0 is E3.
     */
    private val episodes = (1L..3L).map { Episode(it, "E$it", 0, Date()) }
    /**
     * The single History entry is what makes episode 1 count as watched; episodes 2 and 3 have
     * none, so their chips stay locked unless active.
     */
    private val detail = AnimeDetail(9, "T", "", 0, emptyList(), episodes,
        listOf(History(9, 1, 10, 100, Date())), emptyList(), false, 0)

    /**
     * Each call builds a fresh holder of the position's view type and binds it. Chips are
     * therefore checked one by one and share no views, and the parent carries AppTheme so the item
     * layout can resolve theme attributes.
     */
    private fun chip(adapter: ContentAdapter, position: Int): View {
        val parent = FrameLayout(ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme))
        val holder = adapter.onCreateViewHolder(parent, adapter.getItemViewType(position))
        adapter.onBindViewHolder(holder, position)
        return holder.itemView
    }

    @Test
    fun tappingAChipPicksItsEpisode() {
        val picked = ArrayList<Any?>()
        // The active episode is episodes[1], E2; the callback records whatever it is given, so
        // picked shows exactly what a tap delivers.
        val adapter = ContentAdapter(ActiveStream(detail, episodes[1]), object : EpisodeClickCallback {
            override fun invoke(p1: Any?): Any? = picked.add(p1)
        })
        assertEquals(3, adapter.itemCount)
        val first = chip(adapter, 0)
        assertEquals("E3", first.findViewById<TextView>(R.id.nameText).text.toString())
        // performClick runs the chip's click listener at once, so picked is filled before the next
        // assertion reads it.
        first.performClick()
        assertEquals(listOf(episodes[2]), picked)
    }

    @Test
    fun lockShowsUntilWatchedAndTheActiveChipIsHighlighted() {
        val adapter = ContentAdapter(ActiveStream(detail, episodes[1]), object : EpisodeClickCallback {
            override fun invoke(p1: Any?): Any? = null
        })
        val context = RuntimeEnvironment.getApplication()
        // Position 2 is episode 1 (watched), 0 is episode 3 (never watched), 1 the active episode 2.
        assertEquals(View.GONE, chip(adapter, 2).findViewById<View>(R.id.lockIcon).visibility)
        assertEquals(View.VISIBLE, chip(adapter, 0).findViewById<View>(R.id.lockIcon).visibility)
        assertEquals(context.getColor(R.color.episode_default),
            chip(adapter, 0).findViewById<TextView>(R.id.nameText).currentTextColor)
        // The active chip's text colour is compared with a colour resource given by its number
        // rather than an R.color name, unlike the default colour above.
        assertEquals(context.getColor(2131099681),
            chip(adapter, 1).findViewById<TextView>(R.id.nameText).currentTextColor)
    }
}
