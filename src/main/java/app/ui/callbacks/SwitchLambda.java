package app.ui.callbacks;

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
import com.google.android.gms.internal.measurement.z0_2;
import com.google.android.material.tabs.TabLayout;
import com.robinhood.ticker.TickerView;

import java.util.Date;
import java.util.Iterator;
import java.util.concurrent.CancellationException;

import adapters.DialogActionListener;
import app.profile.adapter.ProfileFeedAdapter;
import core.AppHolder;
import core.FragmentClickListener;
import databinding.BadgeBinding;
import databinding.CommentDialogBinding;
import databinding.CommentHeaderBinding;
import databinding.CommentItemBinding;
import databinding.DialogBinding;
import databinding.ProfileBinding;
import dialogs.DismissClickListener;
import listeners.ClickAction;
import observers.ObserverAdapter;
import app.settings.Prefs;
import text.StringHelper;
import utils.TimeFormatter;
import utils.ViewHelper;
import ixrerio.app.ixrerio.model.anime.AnimeComment;
import ixrerio.app.ixrerio.model.user.AppUser;
import ixrerio.app.ixrerio.model.user.profile.ProfileModel;
import ixrerio.app.ixrerio.singleton.MyApp;
import ixrerio.app.ixrerio.ui.main.MainActivity;
import ixrerio.app.ixrerio.ui.profile.ProfileFragment;

public final class SwitchLambda extends I7.j_2 implements H7.l {
    public final int switch_field;
    public final Object first;
    public final Object field;

    public SwitchLambda(Object first, int switch_field, Object field) {
        super(1);
        this.switch_field = switch_field;
        this.first = first;
        this.field = field;
    }

    @Override
    public final Object invoke(Object arg) {
        t7.k unit = t7.k.a;
        switch (this.switch_field) {
            case 0: {
                F1.O builder = (F1.O) arg;
                I7.i_2.f("$this$navOptions", builder);
                F1.M_2 options = builder.a;
                // These four option values are written before any other step, so they hold on
                // every return path, including when dest is not an F1.I_2.
                options.g = 0;
                options.h = 0;
                options.i = -1;
                options.j = -1;
                F1.F_2 dest = (F1.F_2) this.first;
                // Only an F1.I_2 destination goes through the trimming loop. Any other destination
                // returns with just the four values above.
                if (dest instanceof F1.I_2) {
                    int destinationFlag = F1.F_2.L;
                    I7.i_2.f("<this>", dest);
                    Iterator iterator = O7.j_2.q(dest, F1.c_2.H).iterator();
                    F1.F_2 trimDest;
                    F1.F_2 currentDest;
                    // Stops without popUpTo once the current destination's parent is in the target's hierarchy
                    do {
                        boolean hasNext = iterator.hasNext();
                        F1.K_2 controller = (F1.K_2) this.field;
                        // Reaching the end of the sequence without a match is the only path that
                        // sets builder.d, e and f. A match leaves them untouched.
                        if (!hasNext) {
                            int graphFlag = F1.I_2.Q;
                            F1.I_2 graph = controller.c;
                            // The graph must be set before this callback runs, otherwise the
                            // IllegalStateException is thrown.
                            if (graph == null) {
                                throw new IllegalStateException("You must call setGraph() before calling getGraph()"
                                        .toString());
                            }
                            // The fallback target is taken from the graph's own N entry, not from
                            // dest.
                            builder.d = ((F1.F_2) O7.j_2.r(O7.j_2.q(graph.x(graph.N, true), F1.c_2.I))).J;
                            builder.e = false;
                            builder.e = false;
                            builder.f = true;
                            return unit;
                        }
                        trimDest = (F1.F_2) iterator.next();
                        // An absent top entry makes the comparison target null, so that iteration
                        // cannot stop the loop unless the sequence yields null.
                        F1.k entry = (F1.k) controller.g.x();
                        if (entry != null) {
                            currentDest = entry.D;
                        } else {
                            currentDest = null;
                        }
                    } while (!I7.i_2.a(trimDest, currentDest != null ? currentDest.D : null));
                }
                return unit;
            }
            case 1: {
                // Maps a back-stack entry through the navigator. It returns the same entry when
                // the destination is kept, a new entry when another destination is substituted,
                // and null when the navigator gives none.
                F1.k backStackEntry = (F1.k) arg;
                I7.i_2.f("backStackEntry", backStackEntry);
                F1.F_2 destination = backStackEntry.D;
                // The instanceof test also turns a null destination into the null result.
                if (!(destination instanceof F1.F_2)) {
                    destination = null;
                }
                if (destination != null) {
                    Bundle entryArgs = backStackEntry.a();
                    F1.N_2 navOptions = (F1.N_2) this.field;
                    F1.Y_2 navigator = (F1.Y_2) this.first;
                    F1.F_2 newDestination = navigator.c(destination, entryArgs, navOptions);
                    if (newDestination != null) {
                        // An equal destination returns the original entry object, so its arguments
                        // are not rebuilt.
                        if (newDestination.equals(destination)) {
                            return backStackEntry;
                        }
                        F1.o_2 state = navigator.b();
                        // The new entry's arguments come from the new destination applied to the
                        // old entry's arguments.
                        Bundle newArgs = newDestination.f(backStackEntry.a());
                        F1.K_2 controller = state.h;
                        return O6.b_2.i(controller.a, newDestination, newArgs, controller.f(), controller.o);
                    }
                }
                return null;
            }
            case 2: {
                // Completion handler. A null argument means success, a CancellationException
                // cancels the future, and any other Throwable fails it.
                Throwable error = (Throwable) arg;
                w.i_2 completer = (w.i_2) this.first;
                if (error != null) {
                    if (error instanceof CancellationException) {
                        completer.d = true;
                        w.l future = completer.b;
                        // The references a, b and c are cleared only when the future accepted the
                        // cancellation; if cancel returns false they stay set. The flag d is
                        // raised either way.
                        if (future != null && future.D.cancel(true)) {
                            completer.a = null;
                            completer.b = null;
                            completer.c = null;
                        }
                    } else {
                        completer.d = true;
                        w.l future = completer.b;
                        // The same rule applies to failure: the references are cleared only when j
                        // accepted the error, while d is already true whether or not it did.
                        if (future != null && future.D.j(error)) {
                            completer.a = null;
                            completer.b = null;
                            completer.c = null;
                        }
                    }
                } else {
                    // On success the value from the Deferred held in field is handed to the
                    // completer.
                    completer.a(((kotlinx.coroutines.Deferred) this.field).getCompleted());
                }
                return unit;
            }
            case 3: {
                Throwable error = (Throwable) arg;
                ((S7.c_2) this.first).E.removeCallbacks((Runnable) this.field);
                return unit;
            }
            case 4: {
                // Countdown dialog. Each required child view is checked in order, and missingId
                // holds the id being checked, so the exception names the first absent view.
                Dialog dialog = (Dialog) arg;
                I7.i_2.f("$this$generateDialog", dialog);
                // Touch outside cannot close this dialog; it is closed by the zero value handled
                // in MixedLambda case 1.
                dialog.setCanceledOnTouchOutside(false);
                View rootView = dialog.findViewById(2131362087);
                int missingId = 2131362041;
                if ((ProgressBar) com.bumptech.glide.e_2.r(rootView, 2131362041) != null) {
                    missingId = 2131362042;
                    TickerView ticker = (TickerView) com.bumptech.glide.e_2.r(rootView, 2131362042);
                    if (ticker != null) {
                        ConstraintLayout layout = (ConstraintLayout) rootView;
                        DialogBinding binding = new DialogBinding(layout, ticker, 0);
                        // The ticker animates over digits only, and the values it shows are the
                        // counts posted to the live data.
                        ticker.setCharacterLists("0123456789");
                        MyApp app = MyApp.instance;
                        MainActivity activity = AppHolder.getInstance().mainActivity;
                        I7.i_2.c(activity);
                        androidx.lifecycle.MutableLiveData liveData;
                        // The argument order matters: field becomes the callback run at zero, and
                        // first is the live data that MixedLambda re-posts to.
                        MixedLambda countdown = new MixedLambda(dialog, this.field, binding,
                                liveData = (androidx.lifecycle.MutableLiveData) this.first, 1);
                        // The observer is bound to the main activity's lifecycle, so that activity
                        // must already exist; I7.i_2.c enforces non-null.
                        liveData.observe(activity, new ObserverAdapter(1, countdown));
                        dialog.show();
                        return unit;
                    }
                }
                String resourceName = rootView.getResources().getResourceName(missingId);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
            case 5: {
                Dialog dialog = (Dialog) arg;
                I7.i_2.f("$this$generateDialog", dialog);
                // Confirmation dialog. missingId is set before each check; where it is set in an
                // else branch instead, that check already ran, so the thrown name is still the
                // first absent view.
                View rootView = dialog.findViewById(2131362087);
                int missingId = 2131362069;
                View cancelButton = (TextView) com.bumptech.glide.e_2.r(rootView, 2131362069);
                if (cancelButton != null) {
                    missingId = 2131362070;
                    View confirmButton = (TextView) com.bumptech.glide.e_2.r(rootView, 2131362070);
                    if (confirmButton != null) {
                        if ((ConstraintLayout) com.bumptech.glide.e_2.r(rootView, 2131362071) != null) {
                            missingId = 2131362075;
                            TextView message = (TextView) com.bumptech.glide.e_2.r(rootView, 2131362075);
                            if (message != null) {
                                missingId = 2131362076;
                                if ((TextView) com.bumptech.glide.e_2.r(rootView, 2131362076) != null) {
                                    ImageView icon = (ImageView) com.bumptech.glide.e_2.r(rootView, 2131362077);
                                    if (icon != null) {
                                        ConstraintLayout layout = (ConstraintLayout) rootView;
                                        // first must be the String message; field is handed on to
                                        // the confirm action.
                                        message.setText((String) this.first);
                                        confirmButton.setOnClickListener(new ClickAction(this.field, 11, dialog));
                                        ViewHelper.animateIcon(icon);
                                        cancelButton.setOnClickListener(new DismissClickListener(dialog, 0));
                                        dialog.show();
                                        return unit;
                                    }
                                    missingId = 2131362077;
                                }
                            }
                        } else {
                            missingId = 2131362071;
                        }
                    }
                }
                String resourceName = rootView.getResources().getResourceName(missingId);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
            case 6: {
                Dialog dialog = (Dialog) arg;
                I7.i_2.f("$this$generateDialog", dialog);
                // This dialog's root id differs from cases 4, 5 and 7.
                View rootView = dialog.findViewById(2131362084);
                int missingId;
                if ((ImageView) com.bumptech.glide.e_2.r(rootView, 2131362077) != null) {
                    missingId = 2131362079;
                    if ((ConstraintLayout) com.bumptech.glide.e_2.r(rootView, 2131362079) != null) {
                        missingId = 2131362080;
                        if ((TextView) com.bumptech.glide.e_2.r(rootView, 2131362080) != null) {
                            missingId = 2131362081;
                            if ((TextView) com.bumptech.glide.e_2.r(rootView, 2131362081) != null) {
                                missingId = 2131362082;
                                View firstOption = (TextView) com.bumptech.glide.e_2.r(rootView, 2131362082);
                                if (firstOption != null) {
                                    missingId = 2131362083;
                                    View secondOption = (TextView) com.bumptech.glide.e_2.r(rootView, 2131362083);
                                    if (secondOption != null) {
                                        ConstraintLayout layout = (ConstraintLayout) rootView;
                                        // The layout cast happens before the last check, but the
                                        // final view is still required before any listener is set.
                                        missingId = 2131362495;
                                        if ((ImageView) com.bumptech.glide.e_2.r(rootView, 2131362495) != null) {
                                            // The two options wire their actions with different
                                            // argument orders: first with the dialog for action
                                            // 12, and the dialog with field for action 13.
                                            secondOption.setOnClickListener(new ClickAction(this.first, 12, dialog));
                                            firstOption.setOnClickListener(new ClickAction(dialog, 13, this.field));
                                            dialog.show();
                                            return unit;
                                        }
                                    }
                                }
                            }
                        }
                    }
                } else {
                    missingId = 2131362077;
                }
                String resourceName = rootView.getResources().getResourceName(missingId);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
            case 7: {
                Dialog dialog = (Dialog) arg;
                I7.i_2.f("$this$generateDialog", dialog);
                // Comment dialog: a preview of the AnimeComment in field is shown next to a group
                // of six required radio buttons.
                View rootView = dialog.findViewById(2131362087);
                int missingId;
                if ((ConstraintLayout) com.bumptech.glide.e_2.r(rootView, 2131362071) != null) {
                    missingId = 2131362072;
                    TextView cancelButton = (TextView) com.bumptech.glide.e_2.r(rootView, 2131362072);
                    if (cancelButton != null) {
                        missingId = 2131362073;
                        if ((TextView) com.bumptech.glide.e_2.r(rootView, 2131362073) != null) {
                            TextView sendButton = (TextView) com.bumptech.glide.e_2.r(rootView, 2131362074);
                            if (sendButton != null) {
                                if ((ImageView) com.bumptech.glide.e_2.r(rootView, 2131362077) != null) {
                                    ConstraintLayout layout = (ConstraintLayout) rootView;
                                    missingId = 2131362643;
                                    View commentView = com.bumptech.glide.e_2.r(rootView, 2131362643);
                                    if (commentView != null) {
                                        // The preview is bound from the included comment item
                                        // view, whose header and content bindings are filled in
                                        // below.
                                        CommentItemBinding commentBinding = CommentItemBinding.bind(commentView);
                                        missingId = 2131362646;
                                        RadioGroup group = (RadioGroup) com.bumptech.glide.e_2.r(rootView, 2131362646);
                                        if (group != null) {
                                            missingId = 2131362647;
                                            if ((RadioButton) com.bumptech.glide.e_2.r(rootView, 2131362647) != null) {
                                                missingId = 2131362648;
                                                if ((RadioButton) com.bumptech.glide.e_2.r(rootView, 2131362648) != null) {
                                                    missingId = 2131362649;
                                                    if ((RadioButton) com.bumptech.glide.e_2.r(rootView, 2131362649)
                                                            != null) {
                                                        missingId = 2131362650;
                                                        if ((RadioButton) com.bumptech.glide.e_2.r(rootView, 2131362650)
                                                                != null) {
                                                            missingId = 2131362651;
                                                            if ((RadioButton) com.bumptech.glide.e_2.r(rootView,
                                                                    2131362651) != null) {
                                                                missingId = 2131362652;
                                                                if ((RadioButton) com.bumptech.glide.e_2.r(rootView,
                                                                        2131362652) != null) {
                                                                    CommentDialogBinding binding = new CommentDialogBinding(
                                                                            layout, cancelButton, sendButton,
                                                                            commentBinding, group);
                                                                    cancelButton.setOnClickListener(
                                                                            new DismissClickListener(dialog, 1));
                                                                    AnimeComment comment;
                                                                    // The send action receives the binding, so it can
                                                                    // read the selected radio button, along with the
                                                                    // dialog, first and the comment.
                                                                    sendButton.setOnClickListener(new DialogActionListener(
                                                                            binding, dialog, this.first,
                                                                            comment = (AnimeComment) this.field, 1));
                                                                    CommentHeaderBinding header =
                                                                            (CommentHeaderBinding) commentBinding.secondary;
                                                                    ImageView profileImage = header.profileImage;
                                                                    I7.i_2.e("profileImage", profileImage);
                                                                    String photo = comment.getUser().getPhoto();
                                                                    // A null photo is replaced by an empty string before
                                                                    // loading.
                                                                    com.google.android.gms.internal.play_billing.B_2.o(
                                                                            profileImage,
                                                                            photo == null ? "" : photo,
                                                                            comment.getUser().getPremium());
                                                                    String userId = StringHelper.prefixed(
                                                                            comment.getUser().getId(), "#");
                                                                    header.userId.setText(userId);
                                                                    long id = comment.getUser().getId();
                                                                    Object currentUser = Prefs.appUser.get();
                                                                    I7.i_2.c(currentUser);
                                                                    // A current user must be stored in Prefs; I7.i_2.c
                                                                    // fails otherwise. The "(You) " prefix appears only
                                                                    // when the ids match. In the timestamp below,
                                                                    // getTimezoneOffset is in minutes: for UTC+7 it is
                                                                    // -420, which adds 25,200,000 ms.
                                                                    String displayName = z0_2.k(
                                                                            id == ((AppUser) currentUser).getId()
                                                                                    ? "(You) " : "",
                                                                            comment.getUser().getName());
                                                                    ((TextView) header.userName).setText(displayName);
                                                                    // Shifts the stored timestamp by the local timezone offset
                                                                    String time = TimeFormatter.format(
                                                                            comment.getCreated_at().getTime()
                                                                                    - comment.getCreated_at()
                                                                                    .getTimezoneOffset() * 60L * 1000);
                                                                    ((TextView) header.timeText).setText(time);
                                                                    String levelText = StringHelper.prefixed(
                                                                            comment.getUser().getLevel(), "Lvl. ");
                                                                    TextView level = header.level;
                                                                    level.setText(levelText);
                                                                    // The level is made visible on every open.
                                                                    level.setVisibility(0);
                                                                    // Badge priority: a title first, then an active
                                                                    // premium, then neither.
                                                                    boolean hasTitle = !P7.q_2.J(comment.getUser()
                                                                            .getTitle());
                                                                    BadgeBinding badge = (BadgeBinding) header.badge;
                                                                    if (hasTitle) {
                                                                        View glowingBadges = badge.glowingBadges;
                                                                        I7.i_2.e("glowingBadges", glowingBadges);
                                                                        glowingBadges.setVisibility(0);
                                                                        String title = comment.getUser().getTitle();
                                                                        badge.badgeText.setText(title);
                                                                        // Shimmer highlight for titled users
                                                                        Shimmer.ColorHighlightBuilder shimmerBuilder = new Shimmer.ColorHighlightBuilder()
                                                                                .setBaseAlpha(1.0F).setDuration(3500L);
                                                                        shimmerBuilder.setBaseColor(-16777216);
                                                                        Shimmer.ColorHighlightBuilder colorBuilder = shimmerBuilder
                                                                                .setHighlightAlpha(1.0F).setRepeatDelay(2000L);
                                                                        colorBuilder.setRepeatMode(1);
                                                                        colorBuilder.setHighlightColor(-65536);
                                                                        Shimmer shimmer = colorBuilder.build();
                                                                        badge.glowingBadges.setShimmer(shimmer);
                                                                        // This override must run after the level text is set
                                                                        // above, or it would be overwritten.
                                                                        if (I7.i_2.a(comment.getUser().getTitle(),
                                                                                "Admin")) {
                                                                            level.setText("Lvl. 9999");
                                                                        }
                                                                    } else if (comment.getUser().getPremium()
                                                                            > TimeFormatter.now()) {
                                                                        View glowingBadges = badge.glowingBadges;
                                                                        I7.i_2.e("glowingBadges", glowingBadges);
                                                                        glowingBadges.setVisibility(0);
                                                                        badge.badgeText.setText("Premium");
                                                                    } else {
                                                                        View glowingBadges = badge.glowingBadges;
                                                                        I7.i_2.e("glowingBadges", glowingBadges);
                                                                        glowingBadges.setVisibility(8);
                                                                        badge.badgeText.setText("Rakyat");
                                                                    }
                                                                    CommentItemBinding content =
                                                                            (CommentItemBinding) commentBinding.primary;
                                                                    ((TextView) content.primary).setText(comment.getContent());
                                                                    View replies = (TextView) content.secondary;
                                                                    I7.i_2.e("commentReplies", replies);
                                                                    // Replies are always hidden in this preview.
                                                                    replies.setVisibility(8);
                                                                    // Unlike the countdown dialog, this one may be
                                                                    // cancelled.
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
                                    missingId = 2131362077;
                                }
                            } else {
                                missingId = 2131362074;
                            }
                        }
                    }
                } else {
                    missingId = 2131362071;
                }
                String resourceName = rootView.getResources().getResourceName(missingId);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
            default: {
                ProfileModel model = (ProfileModel) arg;
                ProfileFragment fragment = (ProfileFragment) this.first;

                // A null model means still loading: the indicator is shown, the profile motion is
                // hidden and the first tab, if any, is selected.
                if (model == null) {
                    kotlin.reflect.KProperty[] properties = ProfileFragment.delegatedProperties;
                    LottieAnimationView indicator = fragment.getBinding().loadingIndicator;
                    I7.i_2.e("loadingIndicator", indicator);
                    ViewHelper.show(indicator);
                    fragment.getBinding().profileMotion.setVisibility(8);
                    TabLayout tabs = fragment.getBinding().tabs;
                    TabLayout.Tab tab;
                    // With no tabs there is nothing to select, and no exception is thrown.
                    if (tabs.getTabCount() <= 0) {
                        tab = null;
                    } else {
                        tab = tabs.getTabAt(0);
                    }
                    if (tab != null) {
                        TabLayout parent = tab.parent;
                        // A tab taken from this layout's list is expected to be attached; a
                        // detached one throws.
                        if (parent == null) throw new IllegalArgumentException("Tab not attached to a TabLayout");
                        parent.selectTab(tab);
                    }

                } else {
                    kotlin.reflect.KProperty[] properties = ProfileFragment.delegatedProperties;
                    ProfileBinding binding = fragment.getBinding();
                    ProfileFeedAdapter adapter = (ProfileFeedAdapter) this.field;
                    // The profile is assigned before o() runs and before the adapter is attached
                    // to the pager further down.
                    adapter.profile = model;
                    adapter.notifyDataSetChanged();
                    binding.actionButton.setOnClickListener(new FragmentClickListener(fragment, 1));
                    String name = model.getUser().getName();
                    binding.name.setText(name);
                    String s1 = StringHelper.prefixed(model.getUser().getId(), "#");
                    binding.userId.setText(s1);
                    boolean isAdmin = I7.i_2.a(model.getUser().getTitle(), "Admin");
                    TextView level = binding.level;
                    // An admin shows Lvl. 9999 whatever the stored level.
                    if (isAdmin) {
                        level.setText("Lvl. 9999");
                    } else {
                        level.setText("Lvl. " + model.getUser().getLevel());
                    }
                    SpannableStringBuilder builder = new SpannableStringBuilder();
                    builder.append(model.getUser().getName());
                    int color = fragment.q0().getColor(2131100495);
                    ForegroundColorSpan span = new ForegroundColorSpan(color);
                    // The length is recorded before the id is appended, so the colour span covers
                    // only "#id". For a 3-letter name and id 42 the span runs from 3 to 6.
                    int length = builder.length();
                    builder.append("#" + model.getUser().getId());
                    builder.setSpan(span, length, builder.length(), 17);
                    binding.nameWithId.setText(builder);
                    boolean isAdmin2 = I7.i_2.a(model.getUser().getTitle(), "Admin");
                    BadgeBinding badge = binding.badge;
                    // The admin badge text leaves glowingBadges visibility as it was. The other
                    // two branches set it explicitly.
                    if (isAdmin2) {
                        badge.badgeText.setText("ADMIN");
                    } else if (model.getUser().getPremium() > TimeFormatter.now()) {
                        badge.glowingBadges.setVisibility(0);
                        badge.badgeText.setText("Wibu Premium");
                    } else {
                        badge.glowingBadges.setVisibility(8);
                        badge.badgeText.setText("Wibu Biasa");
                    }
                    // The month count divides by 2,592,000,000 ms, which is 30 days, and
                    // truncates. 89 days gives 2 and 90 days gives 3.
                    Date createdAt = model.getUser().getCreatedAt();
                    int flag = TimeFormatter.flag;
                    I7.i_2.f("<this>", createdAt);
                    // Account age in 30-day months
                    String s2 = String.valueOf((TimeFormatter.now() - createdAt.getTime()) / 2592000000L);
                    binding.memberMonths.setText(s2);
                    // Integer division truncates, so 125 gives 2.
                    String s3 = String.valueOf(model.getUser().getWatch_time() / 60);
                    binding.watchTime.setText(s3);
                    String s4 = String.valueOf(model.getCommentCount());
                    binding.commentCount.setText(s4);
                    MotionLayout motion = binding.profileMotion;
                    I7.i_2.e("profileMotion", motion);
                    ViewHelper.show(motion);
                    // The indicator is hidden only after the motion layout is shown, the reverse
                    // of the null branch.
                    binding.loadingIndicator.setVisibility(8);
                    fragment.getBinding().contentPager.setAdapter(adapter);
                    ImageView image = binding.profileImage;
                    I7.i_2.e("profileImage", image);
                    com.google.android.gms.internal.play_billing.B_2.o(image, model.getUser().getPhoto(),
                            model.getUser().getPremium());
                }
                return unit;
            }
        }
    }

}
