/*
 * One Kotlin one-argument callback class that serves several main-activity actions, chosen by the
 * kind fixed at construction. Depending on kind it starts the notification permission request,
 * handles a purchase update, shows or removes the player fragment, deletes a reply, opens a user's
 * profile or opens settings. Network work is launched on the activity's lifecycleScope, so this
 * returns Unit without waiting. The argument's expected type depends on kind, and a mismatch
 * throws ClassCastException.
 */
package app.main.util;

import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.fragment.app.FragmentContainerView;
import androidx.lifecycle.LifecycleOwnerKt;

import com.android.billingclient.api.Purchase;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import androidx.navigation.NavController;
import navigation.NavOptions;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;

import androidx.fragment.app.FragmentManager;

import ixrerio.app.ixrerio.R;

import org.json.JSONObject;

import app.player.PlayerFragment;
import androidx.navigation.Navigation;
import databinding.ActivityMainBinding;
import dialogs.DialogUtils;
import fragments.BackStackRecord;
import logging.LogUtils;
import navigation.NavUtils;

import ixrerio.app.ixrerio.model.user.profile.ProfileUser;
import ixrerio.app.ixrerio.ui.main.MainActivity;
import kotlin.jvm.internal.Intrinsics;

public final class MainActivityHandler extends Lambda implements Function1 {
    public final int kind;
    public final MainActivity activity;

    public MainActivityHandler(MainActivity mainActivity, int kind) {
        super(1);

        this.kind = kind;
        this.activity = mainActivity;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Kinds 0 to 4 have their own branches; any other value falls to the default, which opens
        // settings.
        switch (this.kind) {
            case 0:
                Dialog dialog = (Dialog) obj;
                Intrinsics.checkNotNullParameter(dialog, "it");
                // The dialog argument only has to be non-null; it is not dismissed here.
                this.activity.permissionLauncher.launch("android.permission.POST_NOTIFICATIONS");
                return Unit.INSTANCE;

            case 1:
                Purchase purchase = (Purchase) obj;
                int initialValue1 = MainActivity.initialValue;
                this.activity.getClass();
                if (purchase != null) {
                    JSONObject json = purchase.c;
                    String str = null;
                    // A purchase JSON without purchaseState reads as 1 and so goes to the launch
                    // branch; only a value of 4 is logged instead.
                    if (json.optInt("purchaseState", 1) != 4) {
                        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this.activity), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ItemClickListener(this.activity, purchase, null));
                    } else {
                        String orderId = json.optString("orderId");
                        // An empty or missing orderId is logged as null rather than as an empty
                        // string.
                        if (!TextUtils.isEmpty(orderId)) {
                            str = orderId;
                        }
                        LogUtils.log("Non Product pending ", str);
                    }
                }
                return Unit.INSTANCE;

            case 2:
                // A non-null argument means show the player, null means remove it; the argument's
                // value is not used otherwise.
                if (obj != null) {
                    MainActivity mainActivity = this.activity;
                    // Skips adding when a player fragment already exists, so repeated calls do not
                    // stack player fragments.
                    if (mainActivity.findPlayerFragment() == null) {
                        FragmentManager fragmentManager = mainActivity.getSupportFragmentManager();
                        BackStackRecord transaction = new BackStackRecord(fragmentManager);
                        // custom transition animations
                        transaction.enterAnim = R.anim.v_slide_up;
                        transaction.exitAnim = R.anim.v_slide_down;
                        // Zero pop animations mean none is played when this transaction is popped.
                        transaction.popEnterAnim = 0;
                        transaction.popExitAnim = 0;
                        int id = mainActivity.getBinding().playerContainer.getId();
                        PlayerFragment playerFragment = new PlayerFragment();
                        // The container id comes from the binding, so this check only fails if
                        // playerContainer has no id; it throws before anything is committed.
                        if (id != 0) {
                            transaction.doAddOp(id, playerFragment, null, 2);
                            // Passing false means commitInternal is not asked to allow state loss,
                            // so this expects to run before the activity saves its state.
                            transaction.commitInternal(false);
                        } else {
                            throw new IllegalArgumentException("Must use non-zero containerViewId");
                        }
                    }
                } else {
                    this.activity.removePlayerFragment();
                }
                return Unit.INSTANCE;

            case 3:
                // The argument must be a Number holding the reply id; it is passed to
                // DeleteReplyJob as a long.
                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this.activity), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new DeleteReplyJob(this.activity, ((Number) obj).longValue(), null));
                return Unit.INSTANCE;

            case 4:
                ProfileUser profileUser = (ProfileUser) obj;
                Intrinsics.checkNotNullParameter(profileUser, "it");
                // Closes any open bottom sheet and puts the player into its motion state before
                // the navigation below replaces the visible screen.
                BottomSheetDialog bottomSheetDialog = this.activity.bottomSheetDialog;
                if (bottomSheetDialog != null) {
                    DialogUtils.dismiss(bottomSheetDialog);
                }
                PlayerFragment playerFragment2 = this.activity.findPlayerFragment();
                if (playerFragment2 != null) {
                    playerFragment2.ensureMotionState();
                }
                NavController navController = Navigation.findNavController(this.activity, R.id.fragContainer);
                Bundle bundle = new Bundle();
                // The profile screen reads the user under the "user_id" key, for example a
                // ProfileUser with id 7 gives user_id 7.
                bundle.putLong("user_id", profileUser.getId());
                navController.navigate(R.id.profileFragment, bundle, null);
                return Unit.INSTANCE;

            default:
                Dialog dialog2 = (Dialog) obj;
                Intrinsics.checkNotNullParameter(dialog2, "it");
                MainActivity mainActivity2 = this.activity;
                FragmentContainerView fragContainer = mainActivity2.getBinding().fragContainer;
                Intrinsics.checkNotNullExpressionValue(fragContainer, "fragContainer");
                // The settings destination is both the target and the popUpTo id in these
                // NavOptions, with the inclusive flag set.
                NavUtils.from(fragContainer).navigate(R.id.settingFragment, null, new NavOptions(false, false, R.id.settingFragment, true, false, -1, -1, -1, -1));
                return Unit.INSTANCE;
        }
    }
}
