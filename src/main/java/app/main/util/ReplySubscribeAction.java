/*
 * Coroutine body run after a reply is posted: it subscribes the device to a Firebase Messaging
 * topic for the reply thread, then calls onDone with the comment and dismisses the dialog. The
 * event decides whether the thread id comes from the captured threadId or from the response data.
 * create copies every captured value into a fresh instance, and invoke runs that body straight
 * away.
 */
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

public final class ReplySubscribeAction extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Only the value "c" is treated specially; any other event, including null, takes the
     * response-data branch.
     */
    public final String event;
    public final long threadId;
    public final ResourceResponse response;
    public final Function1 onDone;
    public final AnimeComment comment;
    public final Dialog dialog;

    public ReplySubscribeAction(String event, long threadId, ResourceResponse response, Function1 onDone, AnimeComment comment, Dialog dialog, Continuation continuation) {
        super(2, continuation);

        this.event = event;
        this.threadId = threadId;
        this.response = response;
        this.onDone = onDone;
        this.comment = comment;
        this.dialog = dialog;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation create(Object scope, Continuation continuation) {
        // Everything captured is copied into the new instance, so each run works on the same
        // event, ids, response, callback, comment and dialog.
        return new ReplySubscribeAction(this.event, this.threadId, this.response, this.onDone, this.comment, this.dialog, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object scope, Object continuation) {
        ReplySubscribeAction action = (ReplySubscribeAction) create(scope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        // The body never suspends, so the subscription request, onDone and dismissal have all been
        // started by the time Unit is returned.
        action.invokeSuspend(unit);
        return unit;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object result) {


        // A failed resume rethrows here, so no topic is subscribed and the dialog stays open.
        ResultKt.throwOnFailure(result);
        // For event "c" (a reply in a thread), the topic uses the id it was given, the thread
        // comment's. Otherwise it uses the id in the response data, which must be a Number.
        if (Intrinsics.areEqual(this.event, "c")) {
            long id = this.threadId;
            Logger.log("Subscribing to ixrerio_stream_replies_" + id);
            // The topic name is "ixrerio_stream_replies_" followed by the id, for example
            // "ixrerio_stream_replies_42".
            FirebaseMessaging.getInstance().subscribeToTopic("ixrerio_stream_replies_" + id);
        } else {
            // A null data value throws NullPointerException during unboxing, before onDone or the
            // dismissal run.
            long commentId = ((Number) this.response.getData()).longValue();
            Logger.log("Subscribing to ixrerio_stream_replies_" + commentId);
            FirebaseMessaging.getInstance().subscribeToTopic("ixrerio_stream_replies_" + commentId);
        }
        // subscribeToTopic returns a Task that is not awaited, so onDone and the dismissal run
        // before the subscription is confirmed and whether or not it succeeds.
        this.onDone.invoke(this.comment);
        DialogUtils.dismiss(this.dialog);
        return Unit.INSTANCE;
    }
}
