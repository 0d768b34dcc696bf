// Stands in for Glide's GIF options under their obfuscated name (options.Options): FORMAT is
// GifOptions.DECODE_FORMAT.
package options;

import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.resource.gif.GifOptions;

public final class Options {
    public static final Option<DecodeFormat> FORMAT = GifOptions.DECODE_FORMAT;

    private Options() {
    }
}
