/*
 * Holds four captured objects and an int kind. When invoked with one argument, it runs one of
 * three branches: kind 0 records a back stack entry on a navigation controller, kind 1 reacts to
 * each countdown value from live data, and any other kind stores a picked number and opens a
 * number picker dialog. Each branch casts the slots to its own types and returns Unit.
 */
package app.ui.callbacks;

import ixrerio.app.ixrerio.R;

import android.app.Dialog;
import android.os.Bundle;

import util.AppUtils;
import databinding.DialogAttributionBinding;
import app.dialog.CountdownTickKt;
import app.dialog.NumberPickerDialog;
import app.main.util.EpisodeLambda;
import app.main.util.MainViewModel;
import dialogs.DialogUtils;
import app.settings.Prefs;
import ixrerio.app.ixrerio.model.anime.AnimeDetail;
import ixrerio.app.ixrerio.model.anime.Episode;
import ixrerio.app.ixrerio.model.pref.IntPref;
import ixrerio.app.ixrerio.ui.main.MainActivity;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;

/**
 * A single function class whose behaviour is chosen by kind. The meaning of the four slots
 * depends on the case, and a mismatch fails with ClassCastException at invoke time.
 */
public final class MixedLambda extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    /**
     * Selects the branch in invoke: 0 and 1 have their own cases, and every other value, negative
     * ones included, falls to the default case.
     */
    public final int kind;
    public final Object first;
    public final Object field;
    public final Object second;
    public final Object third;

    public MixedLambda(Object first, Object field, Object second, Object third, int kind) {
        super(1);
        this.kind = kind;
        this.first = first;
        this.field = field;
        this.second = second;
        this.third = third;
    }

    @Override
    public final Object invoke(Object arg) {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        switch (this.kind) {
            case 0: {
                navruntime.NavBackStackEntry it = (navruntime.NavBackStackEntry) arg;
                Intrinsics.checkNotNullParameter(it, "it");
                ((kotlin.jvm.internal.Ref.BooleanRef) this.first).element = true;
                kotlin.collections.EmptyList emptyList = kotlin.collections.EmptyList.INSTANCE;
                navruntime.NavDestination destination = (navruntime.NavDestination) this.second;
                Bundle bundle = (Bundle) this.third;
                ((navruntime.NavController) this.field).addEntryToBackStack(destination, bundle, it, emptyList);
                return unit;
            }
            case 1: {
                Integer num = (Integer) arg;
                Dialog dialog = (Dialog) this.first;
                // Zero ends the countdown: the dialog is dismissed first, then the Function0 in
                // field runs. A null value does not count as zero and takes the else branch, where
                // String.valueOf gives the text "null".
                if (num != null && num.intValue() == 0) {
                    DialogUtils.dismiss(dialog);
                    ((kotlin.jvm.functions.Function0) this.field).invoke();
                } else {
                    ((DialogAttributionBinding) this.second).ticker.setText(String.valueOf(num), false);
                    MainActivity activity = AppUtils.getApp().mainActivity;
                    Intrinsics.checkNotNull(activity);
                    androidx.lifecycle.LifecycleCoroutineScope lifecycleScope = androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(activity);
                    androidx.lifecycle.MutableLiveData liveData = (androidx.lifecycle.MutableLiveData) this.third;
                    // Each nonzero value launches one coroutine in the main activity's lifecycle
                    // scope, built by countdownTick from the dialog, the live data and the current
                    // value; checkNotNull makes a missing activity fail before the launch.
                    BuildersKt.launch(lifecycleScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, CountdownTickKt.countdownTick(dialog, liveData, num));
                }

                return unit;
            }
            default: {
                int value = ((Number) arg).intValue();
                IntPref pref = Prefs.appUserEnergy;
                // The picked value is stored one lower and the same lowered value seeds the new
                // picker; for example an argument of 3 stores 2 in appUserEnergy and opens the
                // picker at index 2.
                int index = value - 1;
                pref.set(index);
                Episode episode = (Episode) this.second;
                kotlin.jvm.functions.Function0 callback = (kotlin.jvm.functions.Function0) this.third;
                MainViewModel controller = (MainViewModel) this.first;
                AnimeDetail animeDetail = (AnimeDetail) this.field;
                EpisodeLambda lambda = new EpisodeLambda(controller, animeDetail, episode, callback, 2);
                DialogUtils.generateDialog(R.layout.dialog_number_picker, new NumberPickerDialog(index, lambda));
                return unit;
            }
        }

    }

}
