// Stands in for Glide's AppGlideModule under its obfuscated name (image.GlideModuleBase); it adds
// nothing.
package image;

import com.bumptech.glide.module.AppGlideModule;

public abstract class GlideModuleBase extends AppGlideModule {
}
