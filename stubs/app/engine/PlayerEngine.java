// Stands in for Media3's Player under the shrunk name the player-settings clicks cast it to; every
// call hands on to the real Player it wraps.
package app.engine;

import androidx.media3.common.Player;
import androidx.media3.common.TrackSelectionParameters;

import app.media.CommandPlayer;

public class PlayerEngine implements CommandPlayer {
    public final Player player;

    public PlayerEngine(Player player) {
        this.player = player;
    }

    @Override
    public boolean hasCommand(int command) {
        return player.isCommandAvailable(command);
    }

    public TrackSelectionParameters trackParameters() {
        return player.getTrackSelectionParameters();
    }

    public void setTrackParameters(TrackSelectionParameters parameters) {
        player.setTrackSelectionParameters(parameters);
    }
}
