/*
 * Handles the two user-related taps on the settings screen: code 0 navigates to the user's
 * profile, and any other code shows CommentMenu.
 */
package app.settings2;

import menu.CommentMenu;

import app.ui.callbacks.EventBus;

import navigation.NavUtils;

import events.OpenProfileEvent;

import android.view.View;

import java.util.ArrayList;

import ixrerio.app.ixrerio.model.user.AppUser;

public final class UserActionClickListener implements View.OnClickListener {
    public final int actionType;
    public final AppUser appUser;
    public final SettingsFragment fragment;

    public UserActionClickListener(SettingsFragment settingsFragment, AppUser appUser, int actionType) {
        this.actionType = actionType;
        this.fragment = settingsFragment;
        this.appUser = appUser;
    }

    @Override
    public final void onClick(View view) {
        switch (this.actionType) {
            case 0: {
                // Navigation goes through the event bus obtained from the fragment, and the event
                // carries only the user's id.
                EventBus eventBus = NavUtils.from(this.fragment);
                long id = this.appUser.getId();
                eventBus.navigate(new OpenProfileEvent(id));
                return;
            }
            default:
                // The menu receives the user's premium flag, a new empty list and a
                // StreamQualityChangeHandler bound to this fragment.
                CommentMenu.show(this.fragment.requireContext(), this.appUser.isPremium(), new ArrayList<>(), new StreamQualityChangeHandler(this.fragment));
                return;
        }
    }
}
