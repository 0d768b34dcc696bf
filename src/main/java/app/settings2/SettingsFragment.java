/*
 * Shows the signed-in user's profile summary and app settings, filling the view binding in
 * onViewCreated from the saved user and stored preferences. The binding comes lazily through a
 * delegate built from SettingBindingFactory, so getBinding only works once the view exists. Each
 * click target gets a small listener object holding this fragment and an action code.
 */
package app.settings2;

import ixrerio.app.ixrerio.R;

import app.profile.adapter.ClickHandler;

import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.reflect.KProperty;

import app.settings.Prefs;

import listeners.ToggleCheckListener;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;

import util.ImageLoader;

import androidx.fragment.app.Fragment;

import delegates.ViewBindingDelegates;

import delegates.ViewBindingDelegate;

import ixrerio.app.ixrerio.databinding.FragmentSettingBinding;
import ixrerio.app.ixrerio.model.anime.StreamQuality;
import ixrerio.app.ixrerio.model.pref.TogglePref;
import ixrerio.app.ixrerio.model.user.AppUser;

public final class SettingsFragment extends Fragment {
    /**
     * getBinding passes element 0 of this array to the delegate, so that single property reference
     * must stay at position 0.
     */
    public static final KProperty[] propertyDelegates;
    public final ViewBindingDelegate binding = ViewBindingDelegates.viewBinding(this, SettingBindingFactory.BINDING_FACTORY);

    static {
        propertyDelegates = new KProperty[]{new PropertyReference1Impl(SettingsFragment.class, "binding", "getBinding()Lwibuku/app/ixrerio/databinding/FragmentSettingBinding;", 0)};
    }

    public SettingsFragment() {
        // Passing the layout ID to Fragment's constructor makes the base class inflate it, so no
        // onCreateView override is needed.
        super(R.layout.fragment_setting);
    }

    /**
     * Gives the row a click handler, and gives every direct child that is a Switch the pref's
     * value, an On/Off label and a listener built from pref.
     */
    public static final void bindToggle(LinearLayout row, TogglePref pref) {
        row.setOnClickListener(new ClickHandler(row, 18));
        int index = 0;
        while (index < row.getChildCount()) {
            int nextIndex = index + 1;
            View childAt = row.getChildAt(index);
            if (childAt == null) {
                throw new IndexOutOfBoundsException();
            }
            if (childAt instanceof Switch) {
                Switch toggle = (Switch) childAt;
                toggle.setChecked(pref.get());
                toggle.setText(toggle.isChecked() ? "On" : "Off");
                toggle.setOnCheckedChangeListener(new ToggleCheckListener(pref, 1));
            }
            index = nextIndex;
        }
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        AppUser appUser = (AppUser) Prefs.appUser.get();
        ImageView imageView = getBinding().homeUserImage;
        String photo = appUser.getPhoto();
        // A null photo becomes an empty string, so loadAvatar always receives a non-null value.
        if (photo == null) {
            photo = "";
        }
        ImageLoader.loadAvatar(imageView, photo, appUser.getPremium());
        getBinding().profileRow.setOnClickListener(new UserActionClickListener(this, appUser, 0));
        getBinding().userName.setText(appUser.getName());
        getBinding().userId.setText("#" + appUser.getId());
        getBinding().userEmail.setText(appUser.getEmail());
        // Progress within the current 1500-unit watch-time step, as a percentage
        long scaledWatchTime = (appUser.getWatch_time() % 1500) * 100;
        // Integer division truncates. A watch time of 3200 gives 3200 % 1500 = 200, then 200 * 100
        // = 20000, then 20000 / 1500 = 13, shown as "( 13% )". For non-negative watch time the
        // result stays within 0–99, so the int cast loses nothing.
        long levelPercent = scaledWatchTime / 1500;
        getBinding().userLevel.setText("Level " + appUser.getLevel() + " ( " + levelPercent + "% )");
        getBinding().levelProgress.setProgress((int) levelPercent);
        // Codes 0–4 select the branches in SettingsRowClickListener.onClick.
        getBinding().feedbackRow.setOnClickListener(new SettingsRowClickListener(this, 0));
        getBinding().externalRow.setOnClickListener(new SettingsRowClickListener(this, 1));
        getBinding().primaryPageRow.setOnClickListener(new SettingsRowClickListener(this, 2));
        getBinding().secondaryPageRow.setOnClickListener(new SettingsRowClickListener(this, 3));
        getBinding().versionText.setText("1.0.3 (27)");
        getBinding().logoutButton.setOnClickListener(new SettingsRowClickListener(this, 4));
        LinearLayout linearLayout = getBinding().notifNewAnime;
        bindToggle(linearLayout, (TogglePref) Prefs.notifNewAnime.getValue());
        LinearLayout linearLayout2 = getBinding().notifReply;
        bindToggle(linearLayout2, (TogglePref) Prefs.notifReply.getValue());
        LinearLayout linearLayout3 = getBinding().notifSubscribed;
        bindToggle(linearLayout3, (TogglePref) Prefs.notifSubscribed.getValue());
        // The stored quality index is mapped to its StreamQuality and shown by that quality's tag.
        getBinding().streamQualityText.setText(StreamQuality.Companion.findByIndex(Prefs.getPlaybackQuality().get()).getTag());
        getBinding().streamQualityRow.setOnClickListener(new UserActionClickListener(this, appUser, 1));
    }

    public final FragmentSettingBinding getBinding() {
        return (FragmentSettingBinding) this.binding.getValue(this, propertyDelegates[0]);
    }
}
