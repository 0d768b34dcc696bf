/*
 * Inflates or binds the browser screen's layout and keeps its root, back button and WebView, so
 * callers reach these views through fields instead of looking them up again.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import ixrerio.app.ixrerio.R;

/**
 * View binding for activity_browser, written by hand as the generated bindings are: views
 * are looked up once and a missing one fails with its resource name.
 */
public final class ActivityBrowserBinding {
    public final ConstraintLayout root;
    public final ImageView backButton;
    public final WebView webView;

    public ActivityBrowserBinding(ConstraintLayout root, ImageView backButton, WebView webView) {
        this.root = root;
        this.backButton = backButton;
        this.webView = webView;
    }

    public ConstraintLayout getRoot() {
        return root;
    }

    public static ActivityBrowserBinding inflate(LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the root gets no layout params from a
        // container.
        return inflate(inflater, null, false);
    }

    public static ActivityBrowserBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Always inflated detached and then added by hand, so bind gets the layout's own root, not
        // the parent. parent must be non-null when attachToParent is true.
        View view = inflater.inflate(R.layout.activity_browser, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static ActivityBrowserBinding bind(View view) {
        ImageView backButton = RequiredViews.find(view, R.id.backButton);
        WebView webView = RequiredViews.find(view, R.id.webView);
        // The layout's root must be a ConstraintLayout, or this cast throws ClassCastException.
        return new ActivityBrowserBinding((ConstraintLayout) view, backButton, webView);
    }
}
