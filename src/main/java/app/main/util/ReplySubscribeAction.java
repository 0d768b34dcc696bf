package app.main.util;

import android.app.Dialog;

import com.google.firebase.messaging.FirebaseMessaging;

import logging.Logger;

import kotlin.Unit;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import dialogs.DialogUtils;

import ixrerio.app.ixrerio.model.anime.AnimeComment;
import ixrerio.app.ixrerio.model.network.ResourceResponse;
import kotlin.jvm.internal.Intrinsics;

/**
 * Subscribes to the reply topic for a comment, then calls onDone with the comment and dismisses
 * the dialog.
 */
public final class ReplySubscribeAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final String event;
    public final long userId;
    public final ResourceResponse response;
    public final Function1 onDone;
    public final AnimeComment comment;
    public final Dialog dialog;

    public ReplySubscribeAction(String str, long id, ResourceResponse resourceResponse, Function1 function1, AnimeComment animeComment, Dialog dialog, Continuation continuation) {
        super(2, continuation);

        this.event = str;
        this.userId = id;
        this.response = resourceResponse;
        this.onDone = function1;
        this.comment = animeComment;
        this.dialog = dialog;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation create(Object obj, Continuation continuation) {
        String str = this.event;
        long id = this.userId;
        ResourceResponse resourceResponse = this.response;
        Function1 function1 = this.onDone;
        AnimeComment animeComment = this.comment;
        Dialog dialog = this.dialog;
        return new ReplySubscribeAction(str, id, resourceResponse, function1, animeComment, dialog, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // The result of invokeSuspend is dropped, and the call always returns Unit.
        ReplySubscribeAction action = (ReplySubscribeAction) create((kotlinx.coroutines.CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        action.invokeSuspend(unit);
        return unit;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {


        // Rethrows if the resumed value carries a failure.
        ResultKt.throwOnFailure(obj);
        // For event "c" (a reply in a thread), the topic uses the id it was given, the thread
        // comment's. Otherwise it uses the id in the response data, which must be a Number.
        if (Intrinsics.areEqual(this.event, "c")) {
            long id = this.userId;
            Logger.log("Subscribing to ixrerio_stream_replies_" + id);
            // The topic name is "ixrerio_stream_replies_" followed by the id, for example
            // "ixrerio_stream_replies_42".
            FirebaseMessaging.getInstance().subscribeToTopic("ixrerio_stream_replies_" + id);
        } else {
            long longValue = ((Number) this.response.getData()).longValue();
            Logger.log("Subscribing to ixrerio_stream_replies_" + longValue);
            FirebaseMessaging.getInstance().subscribeToTopic("ixrerio_stream_replies_" + longValue);
        }
        // onDone runs right after the subscribe request, without waiting for its outcome. The
        // dialog is dismissed afterwards.
        this.onDone.invoke(this.comment);
        DialogUtils.dismiss(this.dialog);
        return Unit.INSTANCE;
    }
}
