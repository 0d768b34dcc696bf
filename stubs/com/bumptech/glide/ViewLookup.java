// Stands in for viewbinding's ViewBindings under the name some bindings and dialogs import
// (ViewLookup): findChildViewById is e_2.r.
package com.bumptech.glide;

import android.view.View;

public final class ViewLookup {
    private ViewLookup() {
    }

    public static View findChildViewById(View rootView, int id) {
        return e_2.r(rootView, id);
    }
}
