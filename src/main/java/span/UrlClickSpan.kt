package span

import android.content.Intent
import android.text.style.ClickableSpan
import android.view.View
import ixrerio.app.ixrerio.ui.browser.BrowserActivity

/** A link in running text that opens [url] in the in-app browser. */
class UrlClickSpan(private val url: String) : ClickableSpan() {
    override fun onClick(widget: View) {
        val context = widget.context
        context.startActivity(Intent(context, BrowserActivity::class.java).putExtra("key_url", url))
    }
}
