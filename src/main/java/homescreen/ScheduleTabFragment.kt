/*
 * Second home page, built in code as a heading over a list. onViewCreated takes today's weekday
 * index, titles the page with its day name and, on each homeData change, builds a new
 * ContentAdapter from todaysSchedule. todaysSchedule keeps this day's ongoing posters ordered by
 * update time.
 */
package homescreen

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.main.util.MainViewModel
import app.settings.AppConstants
import ixrerio.app.ixrerio.model.anime.HomeModel
import ixrerio.app.ixrerio.model.anime.Poster
import java.util.Calendar
import ui.adapter.ContentAdapter

/**
 * Home page two: today's release schedule. The ongoing titles whose schedule day is today, by time
 * of their last update, each with its LATE / UPDATED / PROSES badge (ContentAdapter kind 2).
 */
class ScheduleTabFragment : Fragment() {
    /**
     * Both views are assigned while onCreateView builds the layout, and are read in onViewCreated.
     */
    private var title: TextView? = null
    private var list: RecyclerView? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = inflater.context
        return LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            addView(TextView(context).apply {
                title = this
                textSize = 18f
                setPadding(32, 32, 32, 16)
            })
            addView(RecyclerView(context).apply {
                list = this
                layoutManager = LinearLayoutManager(context)
            }, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Calendar's DAY_OF_WEEK runs from 1 (Sunday) to 7, so subtracting 1 gives 0 to 6. For
        // example, Wednesday (4) becomes 3. This index picks the day name and is matched against
        // Poster.schedule.
        val today = Calendar.getInstance().get(Calendar.DAY_OF_WEEK) - 1
        title?.text = "Jadwal Hari " + AppConstants.getDayNames()[today]
        // Without the list there is nothing to fill, so nothing is observed.
        val list = list ?: return
        val controller = ViewModelProvider(requireActivity()).get(MainViewModel::class.java)
        // Each change replaces the adapter, passing the full model along with the filtered list.
        controller.homeData.observe(viewLifecycleOwner) { model ->
            list.adapter = ContentAdapter(todaysSchedule(model, today), model)
        }
    }

    companion object {
        /** The ongoing titles scheduled on [day] (0 = Minggu), earliest update time first. */
        @JvmStatic
        fun todaysSchedule(model: HomeModel?, day: Int): List<Poster> {
            // One Calendar, in the device's default time zone, is reused for every poster's time
            // conversion.
            val calendar = Calendar.getInstance()
            // A null model or a null ongoing list yields an empty schedule.
            return model?.ongoing.orEmpty()
                .filter { it.schedule == day }
                .sortedBy { poster ->
                    poster.last_update?.let {
                        // The sort key is minutes since midnight, so an update at 14:05 sorts as
                        // 845. A poster with no last_update gets Int.MAX_VALUE and goes last, and
                        // sortedBy keeps ties in their original order.
                        calendar.time = it
                        calendar.get(Calendar.HOUR_OF_DAY) * 60 + calendar.get(Calendar.MINUTE)
                    } ?: Int.MAX_VALUE
                }
        }
    }
}
