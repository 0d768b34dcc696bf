// Stands in for Media3's TrackSelectionParameters.Builder under its shrunk names: clearOverrides =
// clearOverridesOfType, resetType = setTrackTypeDisabled(type, false), flagMask = the ignored text
// selection flags.
package app.tracks;

import androidx.media3.common.TrackSelectionParameters;

public class TrackParametersBuilder extends TrackSelectionParameters.Builder {
    private int flagMask;

    public TrackParametersBuilder(TrackSelectionParameters parameters) {
        super(parameters);
        this.flagMask = parameters.ignoredTextSelectionFlags;
    }

    public void clearOverrides(int trackType) {
        clearOverridesOfType(trackType);
    }

    public void resetType(int trackType) {
        setTrackTypeDisabled(trackType, false);
    }

    public int getFlagMask() {
        return flagMask;
    }

    public void setFlagMask(int flags) {
        this.flagMask = flags;
        setIgnoredTextSelectionFlags(flags);
    }
}
