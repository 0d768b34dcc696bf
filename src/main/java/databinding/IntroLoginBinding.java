package databinding;

import android.view.View;
import androidx.constraintlayout.widget.ConstraintLayout;
import ixrerio.app.ixrerio.R;

/**
 * View binding for intro_login, the first intro page, written by hand as the generated bindings are: views
 * are looked up once and a missing one fails with its resource name.
 */
public final class IntroLoginBinding {
    public final ConstraintLayout root;
    public final Object loginButton;

    public IntroLoginBinding(ConstraintLayout root, HeaderButtonBinding loginButton) {
        this.root = root;
        this.loginButton = loginButton;
    }

    public ConstraintLayout getRoot() {
        return root;
    }

    public static IntroLoginBinding bind(View view) {
        HeaderButtonBinding loginButton = HeaderButtonBinding.bind(RequiredViews.find(view, R.id.loginButton));
        return new IntroLoginBinding((ConstraintLayout) view, loginButton);
    }
}
