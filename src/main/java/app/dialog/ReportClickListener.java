/*
 * Click handler for the report dialog's submit action. It finds the position of the checked radio
 * button among the group's children and asks for a choice when none is checked. Position 2 closes
 * the dialog and opens the external feedback page. Any other position launches
 * ReportEpisodeCoroutine in the main activity's lifecycle scope with the dialog, the callback, the
 * id and the selected position.
 */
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
import ixrerio.app.ixrerio.ui.main.MainActivity;

public final class ReportClickListener implements View.OnClickListener {
    public final ReportBinding binding;
    public final long id;
    public final Dialog dialog;
    public final Function0 onReport;

    public ReportClickListener(ReportBinding binding, Dialog dialog, Function0 onReport, long id) {
        this.binding = binding;
        this.dialog = dialog;
        this.onReport = onReport;
        this.id = id;
    }

    @Override
    public final void onClick(View view) {
        Function0 onReport = this.onReport;
        RadioGroup radioGroup = this.binding.radioGroup;
        int checkedRadioButtonId = radioGroup.getCheckedRadioButtonId();
        // position of the checked reason among the group's children, -1 if none
        IntRef selectedIndex = new IntRef();
        selectedIndex.element = -1;
        int position = 0;
        int childIndex = 0;
        // Every child is counted, not only radio buttons, so position is the view index. For
        // example, with children A, B and C and C checked, selectedIndex ends at 2. If two
        // children share the checked id, the later one wins.
        while (childIndex < radioGroup.getChildCount()) {
            int nextChildIndex = childIndex + 1;
            View childAt = radioGroup.getChildAt(childIndex);
            // getChildAt gives null outside 0 to childCount - 1, and a null here ends the click
            // with an IndexOutOfBoundsException.
            if (childAt == null) {
                throw new IndexOutOfBoundsException();
            }
            int nextPosition = position + 1;
            // position goes negative only after int overflow. throwIndexOverflow then throws, so
            // the throw null after it is never reached.
            if (position < 0) {
                CollectionsKt.throwIndexOverflow();
                throw null;
            }
            if (childAt.getId() == checkedRadioButtonId) {
                selectedIndex.element = position;
            }
            childIndex = nextChildIndex;
            position = nextPosition;
        }
        int reason = selectedIndex.element;
        if (reason == -1) {
            ToastUtils.show("Tolong pilih alasan report", -1);
        } else if (reason == 2) {
            DialogUtils.dismiss(this.dialog);
            Context context = this.dialog.getContext();
            ExternalLinks.openFeedback(context);
        } else {
            MainActivity activity = AppUtils.getApp().mainActivity;
            // MainActivity must be set as MyApp.mainActivity, or this throws. The report runs in its
            // lifecycle scope and stops when it is destroyed.
            Intrinsics.checkNotNull(activity);
            // The coroutine receives the IntRef object itself, not a copy of its int value.
            BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(activity), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ReportEpisodeCoroutine(this.dialog, onReport, this.id, selectedIndex, null));
        }
    }
}
