package C1;

import android.view.View;

import app.profile.adapter.ClickHandler;

/**
 * ContentAdapter's name for the shared click handler: hands each click on to ClickHandler with the
 * same target and kind.
 */
public final class h_2 implements View.OnClickListener {
    private final ClickHandler handler;

    public h_2(Object target, int kind) {
        this.handler = new ClickHandler(target, kind);
    }

    @Override
    public final void onClick(View view) {
        this.handler.onClick(view);
    }
}
