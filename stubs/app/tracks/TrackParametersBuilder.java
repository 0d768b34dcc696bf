// Stands in for Media3's TrackSelectionParameters.Builder made from parameters (that constructor is
// protected): resetType = setTrackTypeDisabled(type, false), flagMask = the ignored text selection
// flags (a private field of the builder).
package app.tracks;

import androidx.media3.common.TrackSelectionParameters;

public class TrackParametersBuilder extends TrackSelectionParameters.Builder {
    private int flagMask;

    public TrackParametersBuilder(TrackSelectionParameters parameters) {
        super(parameters);
        this.flagMask = parameters.ignoredTextSelectionFlags;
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
