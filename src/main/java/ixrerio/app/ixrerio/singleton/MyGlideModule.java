/*
 * Sets Glide's app-wide default request options so that still images and GIF frames both ask for
 * RGB_565 decoding. RGB_565 takes two bytes per pixel against four for ARGB_8888, which roughly
 * halves bitmap memory at the cost of colour depth and alpha.
 */
package ixrerio.app.ixrerio.singleton;

import kotlin.jvm.internal.Intrinsics;

import com.bumptech.glide.annotation.GlideModule;

import android.content.Context;

import com.bumptech.glide.load.resource.bitmap.Downsampler;

import com.bumptech.glide.GlideBuilder;

import com.bumptech.glide.load.resource.gif.GifOptions;

import com.bumptech.glide.module.AppGlideModule;

import com.bumptech.glide.request.RequestOptions;

import com.bumptech.glide.load.DecodeFormat;

@GlideModule
public final class MyGlideModule extends AppGlideModule {
    @Override
    public final void applyOptions(Context context, GlideBuilder glideBuilder) {
        Intrinsics.checkNotNullParameter(context, "context");
        // Both keys are needed: Downsampler.DECODE_FORMAT covers ordinary bitmap decodes and
        // GifOptions.DECODE_FORMAT covers GIF frames, so setting only one leaves the other on
        // Glide's default format.
        RequestOptions requestOptions = new RequestOptions().set(Downsampler.DECODE_FORMAT, DecodeFormat.PREFER_RGB_565).set(GifOptions.DECODE_FORMAT, DecodeFormat.PREFER_RGB_565);
        glideBuilder.setDefaultRequestOptions(requestOptions);
    }
}
