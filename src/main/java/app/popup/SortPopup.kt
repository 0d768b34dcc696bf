package app.popup

import android.content.Context
import android.view.View
import android.widget.PopupMenu

/** The sort menu of the subscribed tab, anchored under its sort bar. */
class SortPopup(context: Context, anchor: View) : PopupMenu(context, anchor)
