// Stands in for Media3's TrackSelectionParameters built from a builder (the shrunk code calls the
// constructor where the library calls build()).
package app.tracks;

import androidx.media3.common.TrackSelectionParameters;

public class TrackParameters extends TrackSelectionParameters {
    public TrackParameters(TrackParametersBuilder builder) {
        super(builder);
    }
}
