// Stands in for Glide's Downsampler options under their obfuscated name (decode.Strategy):
// DECODE_FORMAT is Downsampler.DECODE_FORMAT.
package decode;

import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.resource.bitmap.Downsampler;

public final class Strategy {
    public static final Option<DecodeFormat> DECODE_FORMAT = Downsampler.DECODE_FORMAT;

    private Strategy() {
    }
}
