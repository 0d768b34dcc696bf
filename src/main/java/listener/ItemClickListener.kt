package listener

import adapter.ViewClickListener
import android.view.View

/**
 * ContentAdapter's row clicks (kind 7 a premium product, kind 9 an episode chip): the same
 * handling as ViewClickListener's kinds, under the name ContentAdapter builds it by.
 */
class ItemClickListener(owner: Any, kind: Int, data: Any) : View.OnClickListener {
    private val target = ViewClickListener(owner, kind, data)

    override fun onClick(view: View) = target.onClick(view)
}
