package browser

import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient

/**
 * BrowserActivity's WebViewClient: links the page opens stay in the same WebView. kind only tells
 * instances apart.
 */
class BrowserWebViewClient(
    @Suppress("UNUSED_PARAMETER") owner: Any,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : WebViewClient() {

    override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
        view.loadUrl(request.url.toString())
        return true
    }
}
