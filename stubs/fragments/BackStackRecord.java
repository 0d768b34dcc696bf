// Stands in for androidx's package-private BackStackRecord, as the main activity fills it:
// enterAnim, exitAnim, popEnterAnim and popExitAnim are the transaction's animations,
// doAddOp(id, fragment, tag, op) adds (op 1) or replaces (op 2), remove removes and
// commitInternal(allowStateLoss) commits. It hands on to a real FragmentTransaction.
package fragments;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

public final class BackStackRecord {
    public final FragmentTransaction transaction;
    public int enterAnim;
    public int exitAnim;
    public int popEnterAnim;
    public int popExitAnim;

    public BackStackRecord(FragmentManager fragmentManager) {
        this.transaction = fragmentManager.beginTransaction();
    }

    public final void doAddOp(int containerViewId, Fragment fragment, String tag, int op) {
        applyAnimations();
        if (op == 2) {
            this.transaction.replace(containerViewId, fragment, tag);
        } else {
            this.transaction.add(containerViewId, fragment, tag);
        }
    }

    public final void remove(Fragment fragment) {
        applyAnimations();
        this.transaction.remove(fragment);
    }

    public final int commitInternal(boolean allowStateLoss) {
        return allowStateLoss ? this.transaction.commitAllowingStateLoss() : this.transaction.commit();
    }

    // Animations apply to the operations added after them, as in the real transaction.
    private void applyAnimations() {
        this.transaction.setCustomAnimations(this.enterAnim, this.exitAnim, this.popEnterAnim, this.popExitAnim);
    }
}
