/*
 * Shows a single web page in a full-screen WebView, taking the address from the "key_url" intent
 * extra. The layout comes from a lazily inflated view binding, and the back button and page
 * navigation are wired to handlers built from this activity. JavaScript and DOM storage are
 * switched on before the page loads.
 */
package ixrerio.app.ixrerio.ui.browser;

import app.ui.callbacks.ActionLambda;

import browser.BrowserWebViewClient;

import android.os.Bundle;
import android.webkit.WebSettings;
import android.webkit.WebView;


import androidx.appcompat.app.AppCompatActivity;

import kotlin.LazyKt;

import kotlin.Lazy;

import app.profile.adapter.ClickHandler;

import databinding.ActivityBrowserBinding;

public final class BrowserActivity extends AppCompatActivity {
    /** The page shown first (the only one: the key_url page). */
    public static final int defaultIndex = 0;
    /**
     * The binding is inflated on the first getValue call, which happens in onCreate at
     * setContentView; every later read returns that same instance.
     */
    public final Lazy binding = LazyKt.lazy(new ActionLambda(this, 2, this));

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(((ActivityBrowserBinding) binding.getValue()).root);
        // A missing extra becomes an empty string rather than null, so loadUrl below is never
        // called with null.
        String url = getIntent().getStringExtra("key_url");
        if (url == null) {
            url = "";
        }
        ((ActivityBrowserBinding) binding.getValue()).backButton.setOnClickListener(new ClickHandler(this, 13));
        WebView webView = ((ActivityBrowserBinding) binding.getValue()).webView;
        // The client is installed before loadUrl, so it already applies to the first navigation.
        webView.setWebViewClient(new BrowserWebViewClient(this, 3));
        WebSettings settings = webView.getSettings();
        // Both settings are applied before loadUrl so the initial page already runs with scripts
        // and DOM storage available.
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        webView.loadUrl(url);
    }
}
