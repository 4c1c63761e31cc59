package com.alnelix.util;

import android.annotation.SuppressLint;
import android.app.ActivityManager;
import android.content.Context;

import java.util.Objects;

/*
 * The type Easy plex app glide module.
 */
// You can use that class to customize several aspects of Glide.
public class IxvaRiaAppGlideModule extends com.bumptech.glide.module.a {

    /**
     * Both branches above assign decodeFormat, so this check never throws here.
     */
    @SuppressLint("CheckResult")
    @Override
    public final void a(Context context, com.bumptech.glide.d builder) {

        com.bumptech.glide.request.g requestOptions = new com.bumptech.glide.request.g();

        // Low-RAM devices decode bitmaps in the smaller RGB_565 format
        com.bumptech.glide.load.b decodeFormat;
        if (((ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE)).isLowRamDevice())
            decodeFormat = com.bumptech.glide.load.b.PREFER_RGB_565;
        else
            decodeFormat = com.bumptech.glide.load.b.PREFER_ARGB_8888;

        Objects.requireNonNull(decodeFormat, "Argument must not be null");
        // The same format is set under a bitmap key and a gif key, so both decode paths follow the
        // low-RAM check.
        requestOptions
                .v(com.bumptech.glide.load.resource.bitmap.n.f, decodeFormat)
                .v(com.bumptech.glide.load.resource.gif.h.a, decodeFormat);

        requestOptions.v(com.bumptech.glide.load.resource.bitmap.n.i, false);

        builder.m = new com.bumptech.glide.e(requestOptions);
        com.bumptech.glide.load.engine.cache.j.a calculatorBuilder = new com.bumptech.glide.load.engine.cache.j.a(context);
        // Must be set before the builder is passed to the calculator constructor below.
        calculatorBuilder.d = 5.0F;
        com.bumptech.glide.load.engine.cache.j calculator = new com.bumptech.glide.load.engine.cache.j(calculatorBuilder);

        builder.f = new com.bumptech.glide.load.engine.cache.h(calculator.b_3);
    }
}
