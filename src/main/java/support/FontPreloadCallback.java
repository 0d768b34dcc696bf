package support;

import android.graphics.Typeface;

import androidx.core.content.res.ResourcesCompat;

/**
 * Receives the app's fonts loaded ahead of first use at start-up. A loaded font stays in the
 * platform cache, so nothing more is done with it here; a font that fails leaves its text views on
 * the default typeface.
 */
public final class FontPreloadCallback extends ResourcesCompat.FontCallback {
    @Override
    public final void onFontRetrieved(Typeface typeface) {
    }

    @Override
    public final void onFontRetrievalFailed(int reason) {
    }
}
