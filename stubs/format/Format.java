// Stands in for Glide's DecodeFormat values under their obfuscated name (format.Format).
package format;

import com.bumptech.glide.load.DecodeFormat;

public final class Format {
    public static final DecodeFormat PREFER_RGB_565 = DecodeFormat.PREFER_RGB_565;

    private Format() {
    }
}
