package listeners;

import android.view.View;

import adapter.ViewClickListener;

/** ViewClickListener under the name the confirmation and two-option dialogs use. */
public final class ClickAction implements View.OnClickListener {
    public final ViewClickListener listener;

    public ClickAction(Object owner, int kind, Object data) {
        this.listener = new ViewClickListener(owner, kind, data);
    }

    @Override
    public final void onClick(View view) {
        this.listener.onClick(view);
    }
}
