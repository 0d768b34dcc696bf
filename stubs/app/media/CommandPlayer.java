// Stands in for Media3's Player under the shrunk name the player-settings clicks cast it to when they
// ask whether a command is available (Player.isCommandAvailable).
package app.media;

public interface CommandPlayer {
    boolean hasCommand(int command);
}
