/*
 * Handles taps on settings rows by performing one fixed action, chosen by an integer code given at
 * construction, with the owning fragment supplying context and activity.
 */
package app.settings2;

import android.content.Intent;
import android.view.View;

import navigation.ExternalLinks;

import config.Urls;

import ixrerio.app.ixrerio.ui.browser.BrowserActivity;
import ixrerio.app.ixrerio.ui.main.MainActivity;

public final class SettingsRowClickListener implements View.OnClickListener {
    public final int actionType;
    public final SettingsFragment fragment;

    public SettingsRowClickListener(SettingsFragment settingsFragment, int actionType) {
        this.actionType = actionType;
        this.fragment = settingsFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.actionType) {
            case 0:
                ExternalLinks.openFeedback(this.fragment.requireContext());
                return;
            case 1:
                ExternalLinks.openStorePage(this.fragment.requireActivity());
                return;
            // Codes 2 and 3 both open BrowserActivity with a URL under "key_url" and differ only
            // in which configured URL they pass.
            case 2: {
                Intent intent = new Intent(this.fragment.requireContext(), BrowserActivity.class);
                intent.putExtra("key_url", (String) Urls.primaryPageUrl.getValue());
                this.fragment.requireContext().startActivity(intent);
                return;
            }
            case 3: {
                Intent intent = new Intent(this.fragment.requireContext(), BrowserActivity.class);
                intent.putExtra("key_url", (String) Urls.secondaryPageUrl.getValue());
                this.fragment.requireContext().startActivity(intent);
                return;
            }
            // Any code other than 0–3 logs out, and the host activity must be a MainActivity or
            // the cast fails.
            default:
                ((MainActivity) this.fragment.requireActivity()).logout();
                return;
        }
    }
}
