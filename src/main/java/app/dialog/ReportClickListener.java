package app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.RadioGroup;

import androidx.lifecycle.LifecycleOwnerKt;

import kotlin.collections.CollectionsKt;
import kotlinx.coroutines.BuildersKt;
import databinding.ReportBinding;
import kotlin.jvm.functions.Function0;
import util.AppUtils;
import kotlin.jvm.internal.Ref.IntRef;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import navigation.ExternalLinks;
import toasts.ToastUtils;
import dialogs.DialogUtils;
import ixrerio.app.ixrerio.singleton.MyApp;
import ixrerio.app.ixrerio.ui.main.MainActivity;

/**
 * Report button: it finds the chosen reason by position and then acts on it.
 */
public final class ReportClickListener implements View.OnClickListener {
    public final ReportBinding $this_run;
    public final long id;
    public final Dialog this_generateDialog;
    public final Function0 onReport;

    public ReportClickListener(ReportBinding reportBinding, Dialog dialog, Function0 function0, long j) {
        this.$this_run = reportBinding;
        this.this_generateDialog = dialog;
        this.onReport = function0;
        this.id = j;
    }

    @Override
    public final void onClick(View view) {
        Function0 function0 = this.onReport;
        RadioGroup radioGroup = this.$this_run.radioGroup;
        int checkedRadioButtonId = radioGroup.getCheckedRadioButtonId();
        // position of the checked reason among the group's children, -1 if none
        IntRef selectedIndex = new IntRef();
        selectedIndex.element = -1;
        int i = 0;
        int i1 = 0;
        while (i1 < radioGroup.getChildCount()) {
            int i2 = i1 + 1;
            View childAt = radioGroup.getChildAt(i1);
            // A null child within the reported count is treated as an index error.
            if (childAt == null) {
                throw new IndexOutOfBoundsException();
            }
            int i3 = i + 1;
            // This index overflow guard only fires after Integer.MAX_VALUE children.
            if (i < 0) {
                CollectionsKt.throwIndexOverflow();
                throw null;
            }
            // Matching uses position, not view ID. Reordering the radio buttons changes which
            // reason is sent.
            if (childAt.getId() == checkedRadioButtonId) {
                selectedIndex.element = i;
            }
            i1 = i2;
            i = i3;
        }
        int i2 = selectedIndex.element;
        // With no reason chosen, a toast is shown and the dialog stays open.
        if (i2 == -1) {
            ToastUtils.show("Tolong pilih alasan report", -1);
        } else if (i2 == 2) {
            DialogUtils.dismiss(this.this_generateDialog);
            Context context5 = this.this_generateDialog.getContext();
            ExternalLinks.openFeedback(context5);
        } else {
            MyApp app = MyApp.instance;
            MainActivity activity = AppUtils.getApp().mainActivity;
            // MainActivity must be set as MyApp.mainActivity, or this throws. The report runs in its
            // lifecycle scope and stops when it is destroyed.
            Intrinsics.checkNotNull(activity);
            BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(activity), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ReportCommentCoroutine(this.this_generateDialog, function0, this.id, selectedIndex, null));
        }
    }
}
