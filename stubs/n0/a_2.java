// Stands in for androidx's package-private BackStackRecord (n0.a_2), as the main activity fills
// it: b..e are the enter, exit, pop-enter and pop-exit animations, f(id, fragment, tag, op) adds
// (op 1) or replaces (op 2), h removes, d(allowStateLoss) commits. It hands on to a real
// FragmentTransaction.
package n0;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

public final class a_2 {
    public final FragmentTransaction transaction;
    public int b;
    public int c;
    public int d;
    public int e;

    public a_2(FragmentManager fragmentManager) {
        this.transaction = fragmentManager.beginTransaction();
    }

    public final void f(int containerViewId, Fragment fragment, String tag, int op) {
        applyAnimations();
        if (op == 2) {
            this.transaction.replace(containerViewId, fragment, tag);
        } else {
            this.transaction.add(containerViewId, fragment, tag);
        }
    }

    public final void h(Fragment fragment) {
        applyAnimations();
        this.transaction.remove(fragment);
    }

    public final int d(boolean allowStateLoss) {
        return allowStateLoss ? this.transaction.commitAllowingStateLoss() : this.transaction.commit();
    }

    // Animations apply to the operations added after them, as in the real transaction.
    private void applyAnimations() {
        this.transaction.setCustomAnimations(this.b, this.c, this.d, this.e);
    }
}
