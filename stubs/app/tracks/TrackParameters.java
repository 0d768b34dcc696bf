// Stands in for Media3's TrackSelectionParameters made from a builder (the constructor is
// protected; the click calls it where the library's build() does).
package app.tracks;

import androidx.media3.common.TrackSelectionParameters;

public class TrackParameters extends TrackSelectionParameters {
    public TrackParameters(TrackParametersBuilder builder) {
        super(builder);
    }
}
