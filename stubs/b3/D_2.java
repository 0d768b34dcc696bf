// Stands in for Glide's VideoDecoder.MediaInitializer under its shrunk names: k gives a
// MediaMetadataRetriever its data, q a MediaExtractor.
package b3;

import android.media.MediaExtractor;
import android.media.MediaMetadataRetriever;

import java.io.IOException;

public interface D_2 {
    void k(MediaMetadataRetriever retriever, Object data);

    void q(MediaExtractor extractor, Object data) throws IOException;
}
