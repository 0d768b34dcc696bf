/*
 * Every sheet is built the same way. sheetLayout gives a vertical column, headers and rows are
 * added in display order, and then the column becomes the sheet's content and the sheet is shown.
 * Both quality menus get their rows from addQualityRows, so they list qualities in the same order.
 * Sizes are given in dp and turned into pixels with the screen density.
 */
package menu

import android.content.Context
import android.util.TypedValue
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import app.dialog.ActionClickListener
import app.dialog.QualityClickListener
import app.dialog.SelectItemClickListener
import app.player.SourceSelectCallback
import com.google.android.material.bottomsheet.BottomSheetDialog
import ixrerio.app.ixrerio.model.anime.StreamQuality
import ixrerio.app.ixrerio.model.anime.StreamSource

/**
 * The app's bottom-sheet menus: a comment's actions, the stream quality list, and the player's
 * quality and speed sheet. Each row closes the sheet after it runs (the row listeners do that).
 */
object CommentMenu {

    /**
     * Each speed row passes its position in this list to the speed handler, so tapping 1x sends 2.
     * Reordering the list changes what each index means.
     */
    val SPEED_LABELS = listOf("0.25x", "0.5x", "1x", "1.5x", "2x")

    /**
     * A comment's actions: the author's profile always, the thread when canReply, delete when
     * canManage, report when canReport.
     */
    @JvmStatic
    fun show(
        context: Context,
        canManage: Boolean,
        canReport: Boolean,
        canReply: Boolean,
        onProfile: Function0<*>,
        onReply: Function0<*>,
        onDelete: Function0<*>,
        onReport: Function0<*>,
    ) {
        val sheet = BottomSheetDialog(context)
        val rows = sheetLayout(context)
        // Rows appear in a fixed order: profile, reply, delete, report. A row that is left out
        // leaves no gap.
        rows.addView(row(context, "Lihat Profil", ActionClickListener(onProfile, sheet, 0)))
        if (canReply) rows.addView(row(context, "Balas", ActionClickListener(onReply, sheet, 1)))
        if (canManage) rows.addView(row(context, "Hapus", ActionClickListener(onDelete, sheet, 2)))
        if (canReport) rows.addView(row(context, "Laporkan", ActionClickListener(onReport, sheet, 3)))
        sheet.setContentView(rows)
        sheet.show()
    }

    /**
     * The quality list: the qualities of sources, or every quality when sources is empty. The
     * chosen index goes to onSelected; 1080p is refused to non-premium users.
     */
    @JvmStatic
    fun show(context: Context, isPremium: Boolean, sources: List<*>, onSelected: Function1<Int, *>) {
        val sheet = BottomSheetDialog(context)
        val rows = sheetLayout(context)
        addQualityRows(context, rows, sheet, isPremium, sources, onSelected)
        sheet.setContentView(rows)
        sheet.show()
    }

    /** The player's sheet: the episode's qualities, then the playback speeds. */
    @JvmStatic
    fun showSources(context: Context, isPremium: Boolean, sources: List<StreamSource>, onSelected: SourceSelectCallback) {
        val sheet = BottomSheetDialog(context)
        val rows = sheetLayout(context)
        rows.addView(header(context, "Kualitas"))
        // onSelected is handed over as the Int handler, so a picked quality reaches it the same
        // way it does in the plain quality menu.
        addQualityRows(context, rows, sheet, isPremium, sources, onSelected)
        rows.addView(header(context, "Kecepatan"))
        // The speed handler is fetched once and shared by every speed row.
        val speedHandler = onSelected.speedHandler()
        SPEED_LABELS.forEachIndexed { index, label ->
            rows.addView(row(context, label, SelectItemClickListener(speedHandler, index, sheet)))
        }
        sheet.setContentView(rows)
        sheet.show()
    }

    private fun addQualityRows(
        context: Context,
        rows: LinearLayout,
        sheet: BottomSheetDialog,
        isPremium: Boolean,
        sources: List<*>,
        onSelected: Function1<Int, *>,
    ) {
        // Entries that are not StreamSource are ignored. Duplicates collapse in the set, so two
        // sources of the same quality give one row.
        val offered = sources.filterIsInstance<StreamSource>().map { it.quality }.toSet()
        for (quality in StreamQuality.values()) {
            // An empty set means no filter, so every quality is listed; otherwise a quality absent
            // from sources is skipped. Rows follow StreamQuality's declaration order, not the
            // order of sources.
            if (offered.isNotEmpty() && quality !in offered) continue
            // The row passes quality.index, not its position among the shown rows, so skipped
            // qualities do not shift the values onSelected gets.
            rows.addView(row(context, quality.tag, QualityClickListener(quality.index, isPremium, sheet, onSelected)))
        }
    }

    private fun sheetLayout(context: Context): LinearLayout {
        val layout = LinearLayout(context)
        layout.orientation = LinearLayout.VERTICAL
        val padding = dp(context, 8)
        layout.setPadding(0, padding, 0, padding)
        return layout
    }

    private fun header(context: Context, text: String): TextView {
        val view = TextView(context)
        view.text = text
        // Dimmed headers set the section titles apart from the tappable rows.
        view.alpha = 0.6f
        val padding = dp(context, 16)
        view.setPadding(padding, dp(context, 8), padding, dp(context, 4))
        return view
    }

    private fun row(context: Context, text: String, listener: View.OnClickListener): TextView {
        val view = TextView(context)
        view.text = text
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
        val padding = dp(context, 16)
        view.setPadding(padding, dp(context, 12), padding, dp(context, 12))
        view.setOnClickListener(listener)
        return view
    }

    /**
     * The pixel value is truncated, not rounded. For example, 16 dp at density 1.33 gives 21.28,
     * which becomes 21 px.
     */
    private fun dp(context: Context, value: Int): Int = (value * context.resources.displayMetrics.density).toInt()
}
