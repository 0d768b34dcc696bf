package views

import android.widget.TextView
import util.marquee

/** The one-line scrolling title style (util.marquee) under the name the history list uses. */
fun TextView.applyTextStyle() = marquee()
