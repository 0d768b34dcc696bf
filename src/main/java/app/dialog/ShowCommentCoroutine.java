package app.dialog;

import app.ui.callbacks.SwitchLambda;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ResultKt;
import dialogs.DialogUtils;
import ixrerio.app.ixrerio.model.anime.AnimeComment;

/**
 * Coroutine that opens the comment dialog for one comment with a report callback.
 */
public final class ShowCommentCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final AnimeComment $currentComment;
    public final Function0 $onReport;

    public ShowCommentCoroutine(Function0 function0, AnimeComment animeComment, Continuation continuation) {
        super(2, continuation);
        this.$onReport = function0;
        this.$currentComment = animeComment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ShowCommentCoroutine(this.$onReport, this.$currentComment, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ShowCommentCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // The dialog contents and listeners come from SwitchLambda with the callback and comment.
        // This body has no try block, so errors propagate to the launcher.
        DialogUtils.generateDialog(2131558468, new SwitchLambda(this.$onReport, 7, this.$currentComment));
        return Unit.INSTANCE;
    }
}
