package util

import android.content.res.Resources
import android.graphics.drawable.Animatable
import android.text.SpannableString
import android.text.Spanned
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import java.util.Locale

/**
 * View helpers shared by the screens and adapters: one-line scrolling titles, short view and
 * comment counts, visibility, and play-position links in comment text.
 */
object ViewUtils {
    private val TIMESTAMP = Regex("\\b(\\d{1,2}):(\\d{2})(?::(\\d{2}))?\\b")

    /** Keeps a long title on one line and scrolls it instead of cutting it. */
    @JvmStatic
    fun marquee(view: TextView) {
        view.setSingleLine(true)
        view.ellipsize = TextUtils.TruncateAt.MARQUEE
        view.marqueeRepeatLimit = -1
        view.isSelected = true
    }

    /** Lets the links set on the text take taps. */
    @JvmStatic
    fun enableLinkClicks(view: TextView) {
        view.movementMethod = LinkMovementMethod.getInstance()
    }

    /** 999 stays 999; 1500 becomes 1.5K and 2000000 becomes 2M. */
    @JvmStatic
    fun formatCount(count: Number): String {
        val value = count.toLong()
        return when {
            value >= 1_000_000_000L -> shorten(value / 1_000_000_000.0, "B")
            value >= 1_000_000L -> shorten(value / 1_000_000.0, "M")
            value >= 1_000L -> shorten(value / 1_000.0, "K")
            else -> value.toString()
        }
    }

    private fun shorten(value: Double, unit: String): String =
        String.format(Locale.ROOT, "%.1f", Math.floor(value * 10) / 10).removeSuffix(".0") + unit

    @JvmStatic
    fun show(view: View) {
        view.visibility = View.VISIBLE
    }

    @JvmStatic
    fun showViews(vararg views: View) {
        for (view in views) view.visibility = View.VISIBLE
    }

    /** dp in pixels on this screen. */
    @JvmStatic
    fun dpToPx(dp: Int): Float = dp * Resources.getSystem().displayMetrics.density

    /** Plays the icon's animation when its drawable has one. */
    @JvmStatic
    fun animateIcon(icon: ImageView) {
        (icon.drawable as? Animatable)?.start()
    }

    /**
     * Turns each play position written in the text (m:ss or h:mm:ss) into a link that hands the
     * position in milliseconds to onPosition. With no callback the text is left plain.
     */
    @JvmStatic
    fun linkTimestamps(view: TextView, onPosition: Function1<Long, Any?>?) {
        if (onPosition == null) return
        val text = SpannableString(view.text ?: return)
        var found = false
        for (match in TIMESTAMP.findAll(text)) {
            val parts = match.groupValues
            val seconds = if (parts[3].isEmpty()) {
                parts[1].toLong() * 60 + parts[2].toLong()
            } else {
                parts[1].toLong() * 3600 + parts[2].toLong() * 60 + parts[3].toLong()
            }
            text.setSpan(object : ClickableSpan() {
                override fun onClick(widget: View) {
                    onPosition(seconds * 1000)
                }
            }, match.range.first, match.range.last + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            found = true
        }
        if (found) {
            view.text = text
            view.movementMethod = LinkMovementMethod.getInstance()
        }
    }
}

fun TextView.marquee() = ViewUtils.marquee(this)
