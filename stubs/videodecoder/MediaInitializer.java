// Stands in for Glide's VideoDecoder.MediaInitializer (package-private): initialize gives a
// MediaMetadataRetriever its data, initializeExtractor a MediaExtractor.
package videodecoder;

import android.media.MediaExtractor;
import android.media.MediaMetadataRetriever;

import java.io.IOException;

public interface MediaInitializer {
    void initialize(MediaMetadataRetriever retriever, Object data);

    void initializeExtractor(MediaExtractor extractor, Object data) throws IOException;
}
