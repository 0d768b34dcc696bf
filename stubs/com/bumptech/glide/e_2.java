// Stands in for the obfuscated copy of androidx.viewbinding.ViewBindings (no real name here, and
// the viewbinding artifact is not on the class path): r is findChildViewById, which the bindings
// and dialogs use to look a view up among the direct children of a root.
package com.bumptech.glide;

import android.view.View;
import android.view.ViewGroup;

public final class e_2 {
    private e_2() {
    }

    public static View r(View rootView, int id) {
        if (!(rootView instanceof ViewGroup)) {
            return null;
        }
        ViewGroup rootViewGroup = (ViewGroup) rootView;
        int childCount = rootViewGroup.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View view = rootViewGroup.getChildAt(i).findViewById(id);
            if (view != null) {
                return view;
            }
        }
        return null;
    }
}
