package app.detail

import android.content.Intent
import ixrerio.app.ixrerio.ui.detail.DetailFragment

/** Header actions of the detail screen: kind 1 shares the title, any other kind closes the screen. */
class DetailAction(private val fragment: DetailFragment, private val kind: Int) : () -> Unit {
    override fun invoke() {
        if (kind == 1) {
            val title = fragment.binding?.titleView?.text ?: return
            val send = Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, title.toString())
            fragment.startActivity(Intent.createChooser(send, "Share"))
        } else {
            fragment.requireActivity().onBackPressed()
        }
    }
}
