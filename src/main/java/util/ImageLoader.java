package util;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;

/** The app's image loading: posters and covers faded in, and users' round avatars. */
public final class ImageLoader {
    private ImageLoader() {
    }

    /** Loads url with the given request manager; errorImage shows when it fails. */
    public static void loadPoster(ImageView view, RequestManager glide, String url, boolean circle, int errorImage) {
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
    public static void loadCover(ImageView view, String url, int placeholder, int defaults) {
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
    public static void loadAvatar(ImageView view, String photo, long premium) {
        RequestManager glide = Glide.with(view);
        if (premium > System.currentTimeMillis()) {
            glide.load(photo).circleCrop().into(view);
        } else {
            glide.asBitmap().load(photo).circleCrop().into(view);
        }
    }
}
