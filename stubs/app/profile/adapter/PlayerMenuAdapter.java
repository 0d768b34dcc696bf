// Stands in for media3-ui PlayerControlView's private track-selection lists (audio, text) as their
// "Auto" / "None" rows' clicks read them: only the control view they belong to.
package app.profile.adapter;

public class PlayerMenuAdapter {
    public final PlayerSettings controlView;

    public PlayerMenuAdapter(PlayerSettings controlView) {
        this.controlView = controlView;
    }
}
