// Stands in for viewbinding's ViewBindings under the name some bindings and dialogs import
// (ViewBindingLookup): findChildViewById is e_2.r.
package com.bumptech.glide;

import android.view.View;

public final class ViewBindingLookup {
    private ViewBindingLookup() {
    }

    public static View findChildViewById(View rootView, int id) {
        return e_2.r(rootView, id);
    }
}
