package viewcompat;

import android.view.View;

import androidx.core.view.ViewCompat;

/** Stands in for AndroidX ViewCompat.getZ, as the sort code names it. */
public final class ViewDepth {
    private ViewDepth() {
    }

    public static float getZ(View view) {
        return ViewCompat.getZ(view);
    }
}
