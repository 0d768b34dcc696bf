// Stands in for the obfuscated androidx Fragment base the screens extend (n0.y_2): l0 is
// onViewCreated and a0 is onCreateView (both overridable), Q is getViewLifecycleOwner, o0 is
// requireActivity (also requireHostActivity) and q0 is requireContext. The rest is
// androidx.fragment.app.Fragment.
package n0;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;

public class y_2 extends Fragment {
    public y_2() {
        super();
    }

    public y_2(int contentLayoutId) {
        super(contentLayoutId);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return a0(inflater, container, savedInstanceState);
    }

    public View a0(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        l0(view);
    }

    public void l0(View view) {
    }

    public final LifecycleOwner Q() {
        return getViewLifecycleOwner();
    }

    public final FragmentActivity o0() {
        return requireActivity();
    }

    public final Context q0() {
        return requireContext();
    }

    public final FragmentActivity requireHostActivity() {
        return requireActivity();
    }
}
