// Stands in for the private settings-menu members of media3-ui 1.4.1's PlayerControlView under the
// shrunk names ClickHandler reads: J0 the player, H the main settings list (its rows' sub-texts),
// M the settings popup, e0 the settings button, I and K_3 the playback-speed and audio-track lists,
// and e() = displaySettingsWindow (shows one list in the popup under an anchor).
package app.profile.adapter;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.engine.PlayerEngine;

public class PlayerSettings {
    public final Context context;
    public final PlayerEngine J0;
    public final SettingsList H = new SettingsList();
    public final RecyclerView settingsView;
    public final PopupWindow M;
    public final View e0;
    public final RecyclerView.Adapter<?> I;
    public final RecyclerView.Adapter<?> K_3;

    public PlayerSettings(Context context, PlayerEngine player, View settingsButton,
            RecyclerView.Adapter<?> speedAdapter, RecyclerView.Adapter<?> audioAdapter) {
        this.context = context;
        this.J0 = player;
        this.e0 = settingsButton;
        this.I = speedAdapter;
        this.K_3 = audioAdapter;
        this.settingsView = new RecyclerView(context);
        settingsView.setLayoutManager(new LinearLayoutManager(context));
        this.M = new PopupWindow(settingsView, -2, -2, true);
    }

    public Resources getResources() {
        return context.getResources();
    }

    public void e(RecyclerView.Adapter<?> adapter, View anchor) {
        settingsView.setAdapter(adapter);
        M.dismiss();
        M.showAsDropDown(anchor);
    }

    /** The main settings list: the sub-text under each row (0 speed, 1 audio track). */
    public static final class SettingsList {
        public final String[] descriptions = new String[2];
    }
}
