/*
 * Each pager page is a vertical RecyclerView built in code, with its own inner RowAdapter that
 * reads the outer profile on every count and bind. The outer adapter only passes the page index;
 * RowAdapter uses it to choose comments or histories and shows each row as a plain padded
 * TextView.
 */
package app.profile.adapter

import android.util.TypedValue
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import adapter.ViewClickListener
import ixrerio.app.ixrerio.model.anime.AnimeComment
import ixrerio.app.ixrerio.model.user.profile.ProfileModel

/**
 * The profile's feed pager: page 0 lists the user's comments (a tap opens the thread through
 * onCommentClick), page 1 the episodes they watched. Both are empty until profile is set.
 */
class ProfileFeedAdapter(
    /** Opens a comment's thread. */
    @JvmField val onCommentClick: (AnimeComment) -> Unit,
) : RecyclerView.Adapter<ProfileFeedAdapter.PageHolder>() {

    /**
     * Assigning it notifies nothing; the pages show the new value only after they are rebound or
     * their adapters are notified.
     */
    @JvmField var profile: ProfileModel? = null

    /**
     * Pages follow TAB_LABELS: a third label would add a page that RowAdapter fills with
     * histories, since only page 0 shows comments.
     */
    override fun getItemCount(): Int = TAB_LABELS.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PageHolder {
        val list = RecyclerView(parent.context)
        list.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        list.layoutManager = LinearLayoutManager(parent.context)
        return PageHolder(list)
    }

    override fun onBindViewHolder(holder: PageHolder, position: Int) {
        // A fresh RowAdapter on each bind, so rebinding a page makes it read profile again.
        holder.list.adapter = RowAdapter(position)
    }

    class PageHolder(val list: RecyclerView) : RecyclerView.ViewHolder(list)

    class RowHolder(val text: TextView) : RecyclerView.ViewHolder(text)

    /** The rows of one page: page 0 comments, page 1 histories. */
    private inner class RowAdapter(private val page: Int) : RecyclerView.Adapter<RowHolder>() {

        override fun getItemCount(): Int {
            val model = profile ?: return 0
            return if (page == 0) model.comments.size else model.histories.size
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RowHolder {
            val text = TextView(parent.context)
            text.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
            // 16 dp in pixels: at density 2.0 that is 32 px on the sides and 16 px above and
            // below.
            val padding = (16 * parent.resources.displayMetrics.density).toInt()
            text.setPadding(padding, padding / 2, padding, padding / 2)
            text.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            return RowHolder(text)
        }

        override fun onBindViewHolder(holder: RowHolder, position: Int) {
            val model = profile ?: return
            if (page == 0) {
                val comment = model.comments[position]
                holder.text.text = comment.content + "\n" + comment.episode.anime.title + " - Episode " + comment.episode.name
                // The tap goes through ViewClickListener with this outer adapter, code 8 and the
                // comment.
                holder.text.setOnClickListener(ViewClickListener(this@ProfileFeedAdapter, 8, comment))
            } else {
                val history = model.histories[position]
                holder.text.text = history.anime_title + "\nEpisode " + history.episode_name
                // Cleared so a recycled row never keeps a comment's listener.
                holder.text.setOnClickListener(null)
            }
        }
    }

    companion object {
        @JvmField val TAB_LABELS = listOf("Komentar", "Riwayat")
    }
}
