package app.ui.callbacks;

import android.app.Activity;
import android.app.Dialog;
import app.actions.Action;
import app.history.HistoryFragment;
import databinding.ActivityBrowserBinding;
import ixrerio.app.ixrerio.ui.intro.IntroFragment;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;

/**
 * One lambda for three owners, picked by kind. 2 inflates the in-app browser's binding for its
 * activity (arg); 7 deletes the selected histories (arg) once the confirm dialog is accepted; 8
 * starts Google sign-in with the client (arg) from the intro.
 */
public final class ActionLambda implements Function0<Object>, Function1<Object, Object>, Action {
    public final Object owner;
    public final int kind;
    public final Object arg;

    public ActionLambda(Object owner, int kind, Object arg) {
        this.owner = owner;
        this.kind = kind;
        this.arg = arg;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 2:
                return ActivityBrowserBinding.inflate(((Activity) arg).getLayoutInflater());
            case 7:
                // The confirm dialog closes itself, so no dialog is handed on.
                return invoke(null);
            case 8:
                perform();
                return Unit.INSTANCE;
            default:
                return Unit.INSTANCE;
        }
    }

    @Override
    public Object invoke(Object dialog) {
        if (kind == 7) {
            ((HistoryFragment) owner).deleteSelected((List) arg, (Dialog) dialog);
            return Unit.INSTANCE;
        }
        return invoke();
    }

    @Override
    public void perform() {
        if (kind == 8) {
            ((IntroFragment) owner).signInLauncher.launch(((GoogleSignInClient) arg).getSignInIntent());
        }
    }
}
