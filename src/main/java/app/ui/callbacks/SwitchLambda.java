/*
 * Runs one of nine behaviours chosen by kind when invoked with one argument, casting the two
 * captured slots and the argument to that branch's types. Kind 0 fills navigation options, kind 1
 * maps a back stack entry through a navigator, kinds 2 and 3 react to a throwable or its absence,
 * kinds 4 to 7 bind and show dialogs, and any other kind fills a profile screen. The dialog
 * branches look up each required child view in a fixed order and, at the first one absent, throw a
 * NullPointerException naming that view's resource. Kind 4 builds a MixedLambda of kind 1 and
 * observes live data with it, which is how the countdown dialog and MixedLambda work together.
 */
package app.ui.callbacks;

import android.text.Spanned;
import android.graphics.Color;
import android.animation.ValueAnimator;
import ixrerio.app.ixrerio.R;

import androidx.viewbinding.ViewBindings;
import android.app.Dialog;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.facebook.shimmer.Shimmer;
import com.google.android.material.tabs.TabLayout;
import com.robinhood.ticker.TickerView;

import java.util.Date;
import java.util.Iterator;
import java.util.concurrent.CancellationException;

import dialogs.ReportSendClickListener;
import app.profile.adapter.ProfileFeedAdapter;
import util.AppUtils;
import listeners.BackClickListener;
import databinding.BadgeBinding;
import databinding.CommentDialogBinding;
import databinding.CommentHeaderBinding;
import databinding.CommentItemBinding;
import databinding.DialogAttributionBinding;
import databinding.FragmentProfileBinding;
import app.dialog.DialogDismissClickListener;
import adapter.ViewClickListener;
import observers.ObserverWrapper;
import app.settings.Prefs;
import app.time.TimeFormatter;
import util.ViewUtils;
import ixrerio.app.ixrerio.model.anime.AnimeComment;
import ixrerio.app.ixrerio.model.user.AppUser;
import ixrerio.app.ixrerio.model.user.profile.ProfileModel;
import ixrerio.app.ixrerio.ui.main.MainActivity;
import ixrerio.app.ixrerio.ui.profile.ProfileFragment;
import kotlin.jvm.internal.Intrinsics;

public final class SwitchLambda extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    /**
     * Picks the branch: 0 through 7 each have a case, and any other value runs the profile branch
     * in default.
     */
    public final int kind;
    /**
     * The two slots hold whatever the selected branch casts them to; for example kind 4 needs a
     * MutableLiveData in first, while kind 5 needs a String there, so a mismatch fails with
     * ClassCastException only when invoke runs.
     */
    public final Object first;
    public final Object second;

    public SwitchLambda(Object first, int kind, Object second) {
        super(1);
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke(Object arg) {
        // Every branch returns this Unit except kind 1, which returns a back stack entry or null,
        // and the dialog branches when a required view is absent and they throw instead.
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        switch (this.kind) {
            case 0: {
                // The argument is the receiver of a navOptions block; first is the destination
                // being navigated to and second is the NavController whose back stack is compared
                // against it.
                navruntime.NavOptionsBuilder builder = (navruntime.NavOptionsBuilder) arg;
                Intrinsics.checkNotNullParameter(builder, "$this$navOptions");
                navruntime.OptionsBuilder options = builder.builder;
                // These four option values are written before any other step, so they hold on
                // every return path, including when dest is not a NavGraph.
                options.enterAnim = 0;
                options.exitAnim = 0;
                options.popEnterAnim = -1;
                options.popExitAnim = -1;
                navruntime.NavDestination dest = (navruntime.NavDestination) this.first;
                // Only a NavGraph destination goes through the trimming loop. Any other destination
                // returns with just the four values above.
                if (dest instanceof navruntime.NavGraph) {
                    int destinationFlag = navruntime.NavDestination.Companion;
                    Intrinsics.checkNotNullParameter(dest, "<this>");
                    // generateSequence emits its seed first, so the first comparison is between
                    // dest itself and the parent of the top back stack entry's destination, before
                    // any element reached through the HIERARCHY step.
                    Iterator iterator = kotlin.sequences.SequencesKt.generateSequence(dest, navruntime.DestinationSteps.HIERARCHY).iterator();
                    navruntime.NavDestination trimDest;
                    navruntime.NavDestination currentDest;
                    // Stops without popUpTo once the current destination's parent is in the target's hierarchy
                    do {
                        boolean hasNext = iterator.hasNext();
                        navruntime.NavController controller = (navruntime.NavController) this.second;
                        // Reaching the end of the sequence without a match is the only path that
                        // sets builder.popUpToId, inclusive and saveState. A match leaves them untouched.
                        if (!hasNext) {
                            int graphFlag = navruntime.NavGraph.Companion;
                            // A controller without a graph cannot reach the fallback: this check
                            // throws before popUpToId, inclusive or saveState is written.
                            navruntime.NavGraph graph = controller.graph;
                            if (graph == null) {
                                throw new IllegalStateException("You must call setGraph() before calling getGraph()"
                                        .toString());
                            }
                            // The fallback target is taken from the graph's own start destination, not from
                            // dest.
                            builder.popUpToId = ((navruntime.NavDestination) kotlin.sequences.SequencesKt.last(kotlin.sequences.SequencesKt.generateSequence(graph.findNode(graph.startDestinationId, true), navruntime.DestinationSteps.START_DESTINATION))).id;
                            builder.inclusive = false;
                            builder.inclusive = false;
                            builder.saveState = true;
                            return unit;
                        }
                        trimDest = (navruntime.NavDestination) iterator.next();
                        // Example: with a hierarchy of dest, G and root, and a top entry whose
                        // destination's parent is G, the loop ends on the second pass and popUpTo
                        // stays unset. If no element equals that parent, or the back stack is
                        // empty so the compared parent is null, the sequence runs out and the
                        // fallback above applies.
                        navruntime.NavBackStackEntry entry = (navruntime.NavBackStackEntry) controller.backQueue.lastOrNull();
                        if (entry != null) {
                            currentDest = entry.destination;
                        } else {
                            currentDest = null;
                        }
                    } while (!Intrinsics.areEqual(trimDest, currentDest != null ? currentDest.parent : null));
                }
                return unit;
            }
            case 1: {
                // Returns the entry to use after the navigator handles it: null when the entry has
                // no destination or navigate returns null, the same entry when navigate returns an
                // equal destination, and otherwise a newly created entry.
                navruntime.NavBackStackEntry backStackEntry = (navruntime.NavBackStackEntry) arg;
                Intrinsics.checkNotNullParameter(backStackEntry, "backStackEntry");
                navruntime.NavDestination destination = backStackEntry.destination;
                if (!(destination instanceof navruntime.NavDestination)) {
                    destination = null;
                }
                if (destination != null) {
                    Bundle entryArgs = backStackEntry.getArguments();
                    androidx.navigation.NavOptions navOptions = (androidx.navigation.NavOptions) this.second;
                    navruntime.Navigator navigator = (navruntime.Navigator) this.first;
                    navruntime.NavDestination newDestination = navigator.navigate(destination, entryArgs, navOptions);
                    if (newDestination != null) {
                        if (newDestination.equals(destination)) {
                            return backStackEntry;
                        }
                        navruntime.NavigatorState state = navigator.getState();
                        // A new entry gets the new destination's default arguments merged by
                        // addInDefaultArgs into the old entry's arguments, and takes the context,
                        // host lifecycle state and view model from the controller held by the
                        // navigator's state.
                        Bundle newArgs = newDestination.addInDefaultArgs(backStackEntry.getArguments());
                        navruntime.NavController controller = state.controller;
                        return navruntime.NavBackStackEntry.create(controller.context, newDestination, newArgs, controller.getHostLifecycleState(), controller.viewModel);
                    }
                }
                return null;
            }
            case 2: {
                // A null argument is handled as success, a CancellationException as cancellation,
                // and any other Throwable as failure; first must be the Completer and second the
                // Deferred whose value is read on success.
                Throwable error = (Throwable) arg;
                concurrentfutures.Completer completer = (concurrentfutures.Completer) this.first;
                if (error != null) {
                    if (error instanceof CancellationException) {
                        completer.attemptedSetting = true;
                        concurrentfutures.SafeFuture future = completer.future;
                        // The tag, future and cancellation future are cleared only when the future
                        // accepted the cancellation; if cancel returns false they stay set.
                        // attemptedSetting is raised either way.
                        if (future != null && future.delegate.cancel(true)) {
                            completer.tag = null;
                            completer.future = null;
                            completer.cancellationFuture = null;
                        }
                    } else {
                        completer.attemptedSetting = true;
                        concurrentfutures.SafeFuture future = completer.future;
                        // The same rule applies to failure: the references are cleared only when
                        // setException accepted the error, while attemptedSetting is already true
                        // whether or not it did.
                        if (future != null && future.delegate.setException(error)) {
                            completer.tag = null;
                            completer.future = null;
                            completer.cancellationFuture = null;
                        }
                    }
                } else {
                    // On success the value from the Deferred held in second is handed to the
                    // completer.
                    completer.set(((kotlinx.coroutines.Deferred) this.second).getCompleted());
                }
                return unit;
            }
            case 3: {
                Throwable error = (Throwable) arg;
                ((coroutines.HandlerContext) this.first).handler.removeCallbacks((Runnable) this.second);
                return unit;
            }
            case 4: {
                Dialog dialog = (Dialog) arg;
                Intrinsics.checkNotNullParameter(dialog, "$this$generateDialog");
                dialog.setCanceledOnTouchOutside(false);
                View rootView = dialog.findViewById(R.id.dialogRoot);
                // missingId always names the next view to be checked, so the exception below
                // reports the first one absent: without the progress bar it names
                // countdownProgress, and with the bar but no ticker it names countdownTicker.
                int missingId = R.id.countdownProgress;
                // The progress bar is only checked for presence; this branch keeps no reference to
                // it.
                if ((ProgressBar) ViewBindings.findChildViewById(rootView, R.id.countdownProgress) != null) {
                    missingId = R.id.countdownTicker;
                    TickerView ticker = (TickerView) ViewBindings.findChildViewById(rootView, R.id.countdownTicker);
                    if (ticker != null) {
                        ConstraintLayout layout = (ConstraintLayout) rootView;
                        // The binding is built from the root layout, the ticker and 0; the
                        // MixedLambda below writes each countdown value into this ticker.
                        DialogAttributionBinding binding = new DialogAttributionBinding(layout, ticker, 0);
                        // The ticker's character list is set before the observer is registered, so
                        // it is already in place when the first observed value is written as text.
                        ticker.setCharacterLists("0123456789");
                        MainActivity activity = AppUtils.getApp().mainActivity;
                        Intrinsics.checkNotNull(activity);
                        androidx.lifecycle.MutableLiveData liveData;
                        // The argument order matters: second becomes the callback run at zero, and
                        // first is the live data that MixedLambda re-posts to.
                        MixedLambda countdown = new MixedLambda(dialog, this.second, binding,
                                liveData = (androidx.lifecycle.MutableLiveData) this.first, 1);
                        // The observer is bound to the main activity's lifecycle, so that activity
                        // must already exist; Intrinsics.checkNotNull enforces non-null.
                        liveData.observe(activity, new ObserverWrapper(1, countdown));
                        // show runs after observe is registered; LiveData delivers values to the
                        // observer only while the activity's lifecycle is active.
                        dialog.show();
                        return unit;
                    }
                }
                // getResourceName turns the recorded id into its resource name for the message;
                // this line runs only when a required view was not found.
                String resourceName = rootView.getResources().getResourceName(missingId);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
            case 5: {
                Dialog dialog = (Dialog) arg;
                Intrinsics.checkNotNullParameter(dialog, "$this$generateDialog");
                // Required views are checked in the order cancel, confirm, content, message,
                // title, icon. For example, with both buttons and the content present but no
                // message, missingId is dialogMessage when the exception is built.
                View rootView = dialog.findViewById(R.id.dialogRoot);
                int missingId = R.id.dialogCancel;
                View cancelButton = (TextView) ViewBindings.findChildViewById(rootView, R.id.dialogCancel);
                if (cancelButton != null) {
                    missingId = R.id.dialogConfirm;
                    View confirmButton = (TextView) ViewBindings.findChildViewById(rootView, R.id.dialogConfirm);
                    if (confirmButton != null) {
                        // The content container is checked without updating missingId first, so
                        // its absence is recorded in the else branch instead.
                        if ((ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.dialogContent) != null) {
                            missingId = R.id.dialogMessage;
                            TextView message = (TextView) ViewBindings.findChildViewById(rootView, R.id.dialogMessage);
                            if (message != null) {
                                missingId = R.id.dialogTitle;
                                // If the title is absent, missingId still holds dialogTitle; only
                                // an absent icon needs the explicit assignment after this block.
                                // Title and content are only checked for presence and get no text
                                // here.
                                if ((TextView) ViewBindings.findChildViewById(rootView, R.id.dialogTitle) != null) {
                                    ImageView icon = (ImageView) ViewBindings.findChildViewById(rootView, R.id.dialogIcon);
                                    if (icon != null) {
                                        ConstraintLayout layout = (ConstraintLayout) rootView;
                                        // first must be the String message; second is handed on to
                                        // the confirm action.
                                        message.setText((String) this.first);
                                        confirmButton.setOnClickListener(new ViewClickListener(this.second, 11, dialog));
                                        ViewUtils.animateIcon(icon);
                                        // Cancel uses DialogDismissClickListener with 0, while the
                                        // comment dialog in kind 7 passes 1 for its cancel button.
                                        cancelButton.setOnClickListener(new DialogDismissClickListener(dialog, 0));
                                        dialog.show();
                                        return unit;
                                    }
                                    missingId = R.id.dialogIcon;
                                }
                            }
                        } else {
                            missingId = R.id.dialogContent;
                        }
                    }
                }
                String resourceName = rootView.getResources().getResourceName(missingId);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
            case 6: {
                Dialog dialog = (Dialog) arg;
                Intrinsics.checkNotNullParameter(dialog, "$this$generateDialog");
                // This layout is looked up under dialogOptionsRoot rather than dialogRoot, so it
                // needs a layout whose root carries that id.
                View rootView = dialog.findViewById(R.id.dialogOptionsRoot);
                int missingId;
                // The views are checked as icon, content, title, message, first option, second
                // option, then optionsIcon, and the first one absent is named in the exception.
                // Title and message are only checked for presence and get no text here.
                if ((ImageView) ViewBindings.findChildViewById(rootView, R.id.dialogIcon) != null) {
                    missingId = R.id.dialogOptionsContent;
                    if ((ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.dialogOptionsContent) != null) {
                        missingId = R.id.dialogOptionsTitle;
                        if ((TextView) ViewBindings.findChildViewById(rootView, R.id.dialogOptionsTitle) != null) {
                            missingId = R.id.dialogOptionsMessage;
                            if ((TextView) ViewBindings.findChildViewById(rootView, R.id.dialogOptionsMessage) != null) {
                                missingId = R.id.dialogOptionFirst;
                                View firstOption = (TextView) ViewBindings.findChildViewById(rootView, R.id.dialogOptionFirst);
                                if (firstOption != null) {
                                    missingId = R.id.dialogOptionSecond;
                                    View secondOption = (TextView) ViewBindings.findChildViewById(rootView, R.id.dialogOptionSecond);
                                    if (secondOption != null) {
                                        // The root is cast to ConstraintLayout before optionsIcon
                                        // is checked, so a root of another type throws
                                        // ClassCastException even when every view is present.
                                        ConstraintLayout layout = (ConstraintLayout) rootView;
                                        missingId = R.id.optionsIcon;
                                        if ((ImageView) ViewBindings.findChildViewById(rootView, R.id.optionsIcon) != null) {
                                            // The two options wire their actions with different
                                            // argument orders: first with the dialog for action
                                            // 12, and the dialog with second for action 13.
                                            secondOption.setOnClickListener(new ViewClickListener(this.first, 12, dialog));
                                            firstOption.setOnClickListener(new ViewClickListener(dialog, 13, this.second));
                                            dialog.show();
                                            return unit;
                                        }
                                    }
                                }
                            }
                        }
                    }
                } else {
                    missingId = R.id.dialogIcon;
                }
                String resourceName = rootView.getResources().getResourceName(missingId);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
            case 7: {
                Dialog dialog = (Dialog) arg;
                Intrinsics.checkNotNullParameter(dialog, "$this$generateDialog");
                // Comment dialog: a preview of the AnimeComment in second is shown next to a group
                // of six required radio buttons.
                View rootView = dialog.findViewById(R.id.dialogRoot);
                // Checks run in the order content, cancel, title, send, icon, the comment item,
                // the radio group, then the six reasons; missingId names the first one absent,
                // with send and icon recorded in the else branches further down.
                int missingId;
                if ((ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.dialogContent) != null) {
                    missingId = R.id.dialogReportCancel;
                    TextView cancelButton = (TextView) ViewBindings.findChildViewById(rootView, R.id.dialogReportCancel);
                    if (cancelButton != null) {
                        missingId = R.id.dialogReportTitle;
                        if ((TextView) ViewBindings.findChildViewById(rootView, R.id.dialogReportTitle) != null) {
                            TextView sendButton = (TextView) ViewBindings.findChildViewById(rootView, R.id.dialogReportSend);
                            if (sendButton != null) {
                                if ((ImageView) ViewBindings.findChildViewById(rootView, R.id.dialogIcon) != null) {
                                    ConstraintLayout layout = (ConstraintLayout) rootView;
                                    missingId = R.id.reportComment;
                                    View commentView = ViewBindings.findChildViewById(rootView, R.id.reportComment);
                                    if (commentView != null) {
                                        // The comment item is bound with CommentItemBinding.bind,
                                        // and its header and content parts are reached later
                                        // through its secondary and primary fields.
                                        CommentItemBinding commentBinding = CommentItemBinding.bind(commentView);
                                        missingId = R.id.reportReasons;
                                        RadioGroup group = (RadioGroup) ViewBindings.findChildViewById(rootView, R.id.reportReasons);
                                        if (group != null) {
                                            missingId = R.id.reportReason1;
                                            // The six reason buttons are only checked for
                                            // presence; the group itself is what goes into the
                                            // binding.
                                            if ((RadioButton) ViewBindings.findChildViewById(rootView, R.id.reportReason1) != null) {
                                                missingId = R.id.reportReason2;
                                                if ((RadioButton) ViewBindings.findChildViewById(rootView, R.id.reportReason2) != null) {
                                                    missingId = R.id.reportReason3;
                                                    if ((RadioButton) ViewBindings.findChildViewById(rootView, R.id.reportReason3)
                                                            != null) {
                                                        missingId = R.id.reportReason4;
                                                        if ((RadioButton) ViewBindings.findChildViewById(rootView, R.id.reportReason4)
                                                                != null) {
                                                            missingId = R.id.reportReason5;
                                                            if ((RadioButton) ViewBindings.findChildViewById(rootView,
                                                                    R.id.reportReason5) != null) {
                                                                missingId = R.id.reportReason6;
                                                                if ((RadioButton) ViewBindings.findChildViewById(rootView,
                                                                        R.id.reportReason6) != null) {
                                                                    CommentDialogBinding binding = new CommentDialogBinding(
                                                                            layout, cancelButton, sendButton,
                                                                            commentBinding, group);
                                                                    cancelButton.setOnClickListener(
                                                                            new DialogDismissClickListener(dialog, 1));
                                                                    AnimeComment comment;
                                                                    // The send listener gets the binding, the dialog,
                                                                    // first and the comment cast from second. That cast
                                                                    // runs here, so a second of another type fails
                                                                    // before any preview view is filled.
                                                                    sendButton.setOnClickListener(new ReportSendClickListener(
                                                                            binding, dialog, this.first,
                                                                            comment = (AnimeComment) this.second, 1));
                                                                    CommentHeaderBinding header =
                                                                            (CommentHeaderBinding) commentBinding.secondary;
                                                                    ImageView profileImage = header.profileImage;
                                                                    Intrinsics.checkNotNullExpressionValue(profileImage, "profileImage");
                                                                    // A null photo is passed to loadAvatar as an empty
                                                                    // string, together with the user's premium value.
                                                                    String photo = comment.getUser().getPhoto();
                                                                    util.ImageLoader.loadAvatar(
                                                                            profileImage,
                                                                            photo == null ? "" : photo,
                                                                            comment.getUser().getPremium());
                                                                    // The id gets a leading #, so an id of 42 shows as
                                                                    // #42.
                                                                    String userId = "#"
                                                                            + comment.getUser().getId();
                                                                    header.userId.setText(userId);
                                                                    long id = comment.getUser().getId();
                                                                    Object currentUser = Prefs.appUser.get();
                                                                    Intrinsics.checkNotNull(currentUser);
                                                                    // A current user must be stored in Prefs; checkNotNull
                                                                    // fails otherwise. The "(You) " prefix appears only
                                                                    // when the ids match. In the timestamp below,
                                                                    // getTimezoneOffset is in minutes: for UTC+7 it is
                                                                    // -420, which adds 25,200,000 ms.
                                                                    String displayName = (
                                                                            id == ((AppUser) currentUser).getId()
                                                                                    ? "(You) " : "")
                                                                            + comment.getUser().getName();
                                                                    ((TextView) header.userName).setText(displayName);
                                                                    // Shifts the stored timestamp by the local timezone offset
                                                                    String time = TimeFormatter.format(
                                                                            comment.getCreated_at().getTime()
                                                                                    - comment.getCreated_at()
                                                                                    .getTimezoneOffset() * 60L * 1000);
                                                                    ((TextView) header.commentDate).setText(time);
                                                                    // The level text set here can be overwritten below:
                                                                    // an Admin title replaces it with Lvl. 9999, so this
                                                                    // order must stay.
                                                                    String levelText = "Lvl. "
                                                                            + comment.getUser().getLevel();
                                                                    TextView level = header.userLevel;
                                                                    level.setText(levelText);
                                                                    level.setVisibility(View.VISIBLE);
                                                                    // Badge choice: a non-blank title wins over premium,
                                                                    // and premium only counts while its value is greater
                                                                    // than TimeFormatter.now(); otherwise the glowing
                                                                    // badge is hidden and the fixed text is shown.
                                                                    boolean hasTitle = !kotlin.text.StringsKt.isBlank(comment.getUser()
                                                                            .getTitle());
                                                                    BadgeBinding badge = (BadgeBinding) header.badge;
                                                                    if (hasTitle) {
                                                                        View glowingBadges = badge.glowingBadges;
                                                                        Intrinsics.checkNotNullExpressionValue(glowingBadges, "glowingBadges");
                                                                        glowingBadges.setVisibility(View.VISIBLE);
                                                                        String title = comment.getUser().getTitle();
                                                                        badge.badgeText.setText(title);
                                                                        // Shimmer highlight for titled users
                                                                        Shimmer.ColorHighlightBuilder shimmerBuilder = new Shimmer.ColorHighlightBuilder()
                                                                                .setBaseAlpha(1.0F).setDuration(3500L);
                                                                        // The shimmer runs for 3500 ms with full base and
                                                                        // highlight alpha, a black base and a red highlight,
                                                                        // then waits 2000 ms and restarts from the
                                                                        // beginning.
                                                                        shimmerBuilder.setBaseColor(Color.BLACK);
                                                                        Shimmer.ColorHighlightBuilder colorBuilder = shimmerBuilder
                                                                                .setHighlightAlpha(1.0F).setRepeatDelay(2000L);
                                                                        colorBuilder.setRepeatMode(ValueAnimator.RESTART);
                                                                        colorBuilder.setHighlightColor(Color.RED);
                                                                        Shimmer shimmer = colorBuilder.build();
                                                                        badge.glowingBadges.setShimmer(shimmer);
                                                                        // Intrinsics.areEqual is an exact, case-sensitive
                                                                        // string match, so a title such as admin keeps the
                                                                        // real level.
                                                                        if (Intrinsics.areEqual(comment.getUser().getTitle(),
                                                                                "Admin")) {
                                                                            level.setText("Lvl. 9999");
                                                                        }
                                                                    } else if (comment.getUser().getPremium()
                                                                            > TimeFormatter.now()) {
                                                                        View glowingBadges = badge.glowingBadges;
                                                                        Intrinsics.checkNotNullExpressionValue(glowingBadges, "glowingBadges");
                                                                        glowingBadges.setVisibility(View.VISIBLE);
                                                                        badge.badgeText.setText("Premium");
                                                                    } else {
                                                                        View glowingBadges = badge.glowingBadges;
                                                                        Intrinsics.checkNotNullExpressionValue(glowingBadges, "glowingBadges");
                                                                        glowingBadges.setVisibility(View.GONE);
                                                                        badge.badgeText.setText("Rakyat");
                                                                    }
                                                                    // The comment text goes into the content binding's
                                                                    // primary view, and its secondary view, used as the
                                                                    // replies text, is hidden in this preview.
                                                                    CommentItemBinding content =
                                                                            (CommentItemBinding) commentBinding.primary;
                                                                    ((TextView) content.primary).setText(comment.getContent());
                                                                    View replies = (TextView) content.secondary;
                                                                    Intrinsics.checkNotNullExpressionValue(replies, "commentReplies");
                                                                    replies.setVisibility(View.GONE);
                                                                    // setCancelable(true) runs before show, so a back
                                                                    // press can cancel this dialog from the start.
                                                                    dialog.setCancelable(true);
                                                                    dialog.show();
                                                                    return unit;
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                } else {
                                    missingId = R.id.dialogIcon;
                                }
                            } else {
                                missingId = R.id.dialogReportSend;
                            }
                        }
                    }
                } else {
                    missingId = R.id.dialogContent;
                }
                String resourceName = rootView.getResources().getResourceName(missingId);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
            default: {
                // A null model puts the screen in its loading state. A non-null model fills the
                // views, hands the model to the adapter in second and attaches that adapter to the
                // pager; first must be the ProfileFragment.
                ProfileModel model = (ProfileModel) arg;
                ProfileFragment fragment = (ProfileFragment) this.first;

                if (model == null) {
                    LottieAnimationView indicator = fragment.getBinding().loadingIndicator;
                    Intrinsics.checkNotNullExpressionValue(indicator, "loadingIndicator");
                    ViewUtils.show(indicator);
                    fragment.getBinding().profileMotion.setVisibility(View.GONE);
                    TabLayout tabs = fragment.getBinding().tabs;
                    TabLayout.Tab tab;
                    // With no tabs nothing is selected; otherwise the first tab is selected again,
                    // so the loading state starts on tab 0.
                    if (tabs.getTabCount() <= 0) {
                        tab = null;
                    } else {
                        tab = tabs.getTabAt(0);
                    }
                    if (tab != null) {
                        TabLayout parent = tab.parent;
                        // A tab without a parent layout throws here instead of being skipped.
                        if (parent == null) throw new IllegalArgumentException("Tab not attached to a TabLayout");
                        parent.selectTab(tab);
                    }

                } else {
                    FragmentProfileBinding binding = fragment.getBinding();
                    ProfileFeedAdapter adapter = (ProfileFeedAdapter) this.second;
                    adapter.profile = model;
                    // notifyDataSetChanged makes the adapter rebind after profile is replaced.
                    adapter.notifyDataSetChanged();
                    binding.actionButton.setOnClickListener(new BackClickListener(fragment, 1));
                    String name = model.getUser().getName();
                    binding.name.setText(name);
                    String userIdText = "#" + model.getUser().getId();
                    binding.userId.setText(userIdText);
                    // The exact Admin match drives both the fixed level text and the ADMIN badge
                    // text below.
                    boolean isAdmin = Intrinsics.areEqual(model.getUser().getTitle(), "Admin");
                    TextView level = binding.level;
                    if (isAdmin) {
                        level.setText("Lvl. 9999");
                    } else {
                        level.setText("Lvl. " + model.getUser().getLevel());
                    }
                    SpannableStringBuilder builder = new SpannableStringBuilder();
                    builder.append(model.getUser().getName());
                    int color = fragment.requireContext().getColor(R.color.accent_primary);
                    ForegroundColorSpan span = new ForegroundColorSpan(color);
                    // length is taken before the id is appended, so the colour span covers only
                    // the # and the id: for the name Ana and id 7 the text is Ana#7 and the span
                    // runs from 3 to 5. SPAN_INCLUSIVE_EXCLUSIVE means text inserted at the span's
                    // start takes the colour, but text at its end does not.
                    int length = builder.length();
                    builder.append("#" + model.getUser().getId());
                    builder.setSpan(span, length, builder.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                    binding.nameWithId.setText(builder);
                    BadgeBinding badge = binding.badge;
                    if (isAdmin) {
                        // The Admin branch sets only the text; glowingBadges keeps whatever
                        // visibility it had before.
                        badge.badgeText.setText("ADMIN");
                    } else if (model.getUser().getPremium() > TimeFormatter.now()) {
                        badge.glowingBadges.setVisibility(View.VISIBLE);
                        badge.badgeText.setText("Wibu Premium");
                    } else {
                        badge.glowingBadges.setVisibility(View.GONE);
                        badge.badgeText.setText("Wibu Biasa");
                    }
                    Date createdAt = model.getUser().getCreatedAt();
                    Intrinsics.checkNotNullParameter(createdAt, "<this>");
                    // Account age in 30-day months
                    String memberMonths = String.valueOf((TimeFormatter.now() - createdAt.getTime()) / 2592000000L);
                    binding.memberMonths.setText(memberMonths);
                    // Integer division by 60 drops the remainder; a watch time of 125 shows as 2.
                    String watchTime = String.valueOf(model.getUser().getWatch_time() / 60);
                    binding.watchTime.setText(watchTime);
                    String commentCount = String.valueOf(model.getCommentCount());
                    binding.commentCount.setText(commentCount);
                    MotionLayout motion = binding.profileMotion;
                    Intrinsics.checkNotNullExpressionValue(motion, "profileMotion");
                    // The content is shown and the indicator hidden, the reverse of what the null
                    // branch does.
                    ViewUtils.show(motion);
                    binding.loadingIndicator.setVisibility(View.GONE);
                    // The pager receives the adapter only after profile was set above.
                    fragment.getBinding().contentPager.setAdapter(adapter);
                    ImageView image = binding.profileImage;
                    Intrinsics.checkNotNullExpressionValue(image, "profileImage");
                    util.ImageLoader.loadAvatar(image, model.getUser().getPhoto(),
                            model.getUser().getPremium());
                }
                return unit;
            }
        }
    }

}
