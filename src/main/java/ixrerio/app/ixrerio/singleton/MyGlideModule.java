package ixrerio.app.ixrerio.singleton;

import kotlin.jvm.internal.Intrinsics;

import com.bumptech.glide.annotation.GlideModule;

import android.content.Context;

import decode.Strategy;

import com.bumptech.glide.GlideBuilder;

import options.Options;

import image.GlideModuleBase;

import com.bumptech.glide.request.RequestOptions;

import format.Format;

@GlideModule
public final class MyGlideModule extends GlideModuleBase {
    @Override
    public final void applyOptions(Context context, GlideBuilder glideBuilder) {
        Intrinsics.checkNotNullParameter(context, "context");
        // Both decode-format options ask for RGB_565, which uses half the bitmap memory of
        // ARGB_8888 and has no alpha channel.
        RequestOptions requestOptions = (RequestOptions) new RequestOptions().set(Strategy.DECODE_FORMAT, Format.PREFER_RGB_565).set(Options.FORMAT, Format.PREFER_RGB_565);
        glideBuilder.setDefaultRequestOptions(requestOptions);
    }
}
