// Stands in for the obfuscated Fragment base that most screens extend (also imported as
// fragment.DialogContext, base.DialogContext and n0.DialogContext): the view hook is
// onViewCreated(View), or bindViews(View) in the detail screen. See n0.y_2 for the other members.
package fragments;

import android.view.View;

import n0.y_2;

public class DialogContext extends y_2 {
    public DialogContext() {
        super();
    }

    public DialogContext(int contentLayoutId) {
        super(contentLayoutId);
    }

    @Override
    public void l0(View view) {
        onViewCreated(view);
        bindViews(view);
    }

    public void onViewCreated(View view) {
    }

    public void bindViews(View view) {
    }
}
