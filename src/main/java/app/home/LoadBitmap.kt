package app.home

import android.graphics.Bitmap
import com.bumptech.glide.RequestManager

/** Downloads url as a bitmap, blocking the calling thread; null when it cannot be loaded. */
fun loadBitmap(requestManager: RequestManager, url: String): Bitmap? =
    try {
        requestManager.asBitmap().load(url).submit().get()
    } catch (e: Exception) {
        null
    }
