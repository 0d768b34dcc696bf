package com.google.android.gms.internal.play_billing;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;

/**
 * The app's image loading helpers (the build merged them into this class with two null checks).
 * m and n load a poster or cover, o loads a user's round avatar.
 */
public final class B_2 {
    private B_2() {
    }

    public static Object i(Object value) {
        if (value == null) {
            throw new NullPointerException("null reference");
        }
        return value;
    }

    public static Object j(String message, Object value) {
        if (value == null) {
            throw new NullPointerException(message);
        }
        return value;
    }

    /** Loads url with the given request manager; errorImage shows when it fails. */
    public static void m(ImageView view, RequestManager glide, String url, boolean circle, int errorImage) {
        RequestBuilder<Drawable> request = glide.load(url).transition(DrawableTransitionOptions.withCrossFade()).error(errorImage);
        if (circle) {
            request = request.circleCrop();
        }
        request.into(view);
    }

    /**
     * Loads url into view, fading it in. placeholder is a drawable id shown while loading, or 0 for
     * none; defaults is the caller's default-argument mask and changes nothing here.
     */
    public static void n(ImageView view, String url, int placeholder, int defaults) {
        RequestBuilder<Drawable> request = Glide.with(view).load(url).transition(DrawableTransitionOptions.withCrossFade());
        if (placeholder != 0) {
            request = request.placeholder(placeholder);
        }
        request.into(view);
    }

    /**
     * Loads a user's photo cropped round. A user whose premium end time is still ahead keeps an
     * animated photo moving; everyone else gets its first frame.
     */
    public static void o(ImageView view, String photo, long premium) {
        RequestManager glide = Glide.with(view);
        if (premium > System.currentTimeMillis()) {
            glide.load(photo).circleCrop().into(view);
        } else {
            glide.asBitmap().load(photo).circleCrop().into(view);
        }
    }
}
