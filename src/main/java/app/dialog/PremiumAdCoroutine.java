package app.dialog;

import android.app.Dialog;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

/**
 * The recharge as a block to launch (ViewClickListener, "no key" dialog): the body of
 * premiumAdCoroutine for the waiting dialog, the dialog that was tapped and the task that runs the
 * recharge. The completion is always null, as for a block about to be launched.
 */
public final class PremiumAdCoroutine implements Function2<Object, Object, Object> {
    private final Function2<CoroutineScope, Continuation<? super Unit>, Object> block;

    public PremiumAdCoroutine(Dialog adDialog, Dialog dialog, Function1 rewardTask, Continuation completion) {
        this.block = PremiumAdCoroutineKt.premiumAdCoroutine(adDialog, dialog, rewardTask);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return this.block.invoke((CoroutineScope) scope, (Continuation) continuation);
    }
}
