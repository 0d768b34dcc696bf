/*
 * Adapts a reply-posting callback to a two-argument Kotlin function that takes the reply text and
 * a push callback. It starts a PostReplyJob for the captured activity and the comment being
 * answered.
 */
package app.main.util;

import androidx.lifecycle.LifecycleOwnerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;

import ixrerio.app.ixrerio.model.anime.AnimeComment;
import ixrerio.app.ixrerio.ui.main.MainActivity;
import kotlin.jvm.internal.Intrinsics;

public final class CommentPushLambda extends Lambda implements Function2 {
    public final MainActivity activity;
    public final AnimeComment comment;

    public CommentPushLambda(MainActivity activity, AnimeComment comment) {
        super(2);

        this.activity = activity;
        this.comment = comment;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object arg, Object arg2) {
        // Both arguments arrive untyped; the casts and the non-null checks below throw before any
        // job starts if a caller passes the wrong type or null.
        String content = (String) arg;
        Function1 push = (Function1) arg2;
        Intrinsics.checkNotNullParameter(content, "content");
        Intrinsics.checkNotNullParameter(push, "push");
        // The job runs in the activity's lifecycleScope, so it is cancelled when the activity is
        // destroyed, and this call returns Unit without waiting for the reply to be posted.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this.activity), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new PostReplyJob(this.activity, content, this.comment, push, null));
        return Unit.INSTANCE;
    }
}
