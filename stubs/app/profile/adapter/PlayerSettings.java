// Stands in for the private settings-menu members of media3-ui 1.4.1's PlayerControlView that
// ClickHandler reads: the player, the settings adapter (its rows' sub-texts), the settings window,
// the settings button, the playback-speed and audio-track adapters, and displaySettingsWindow
// (shows one list in the window under an anchor).
package app.profile.adapter;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.PopupWindow;

import androidx.media3.common.Player;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class PlayerSettings {
    public final Context context;
    public final Player player;
    public final SettingsAdapter settingsAdapter = new SettingsAdapter();
    public final RecyclerView settingsView;
    public final PopupWindow settingsWindow;
    public final View settingsButton;
    public final RecyclerView.Adapter<?> playbackSpeedAdapter;
    public final RecyclerView.Adapter<?> audioTrackSelectionAdapter;

    public PlayerSettings(Context context, Player player, View settingsButton,
            RecyclerView.Adapter<?> playbackSpeedAdapter, RecyclerView.Adapter<?> audioTrackSelectionAdapter) {
        this.context = context;
        this.player = player;
        this.settingsButton = settingsButton;
        this.playbackSpeedAdapter = playbackSpeedAdapter;
        this.audioTrackSelectionAdapter = audioTrackSelectionAdapter;
        this.settingsView = new RecyclerView(context);
        settingsView.setLayoutManager(new LinearLayoutManager(context));
        this.settingsWindow = new PopupWindow(settingsView, -2, -2, true);
    }

    public Resources getResources() {
        return context.getResources();
    }

    public void displaySettingsWindow(RecyclerView.Adapter<?> adapter, View anchor) {
        settingsView.setAdapter(adapter);
        settingsWindow.dismiss();
        settingsWindow.showAsDropDown(anchor);
    }

    /** The main settings list: the sub-text under each row (0 speed, 1 audio track). */
    public static final class SettingsAdapter {
        public final String[] subTexts = new String[2];
    }
}
