package spans

import android.content.Intent
import android.text.style.URLSpan
import android.view.View
import ixrerio.app.ixrerio.ui.browser.BrowserActivity

/** A link in a text that opens its page in the app's own browser screen. */
class LinkSpan(url: String) : URLSpan(url) {

    override fun onClick(widget: View) {
        val intent = Intent(widget.context, BrowserActivity::class.java)
        intent.putExtra("key_url", url)
        widget.context.startActivity(intent)
    }
}
