/*
 * Glide module that sets app-wide defaults when Glide starts: a decode format chosen by device
 * RAM, no forcing of bitmaps to the requested size, and a larger memory cache. applyOptions()
 * writes these into the GlideBuilder before Glide is built, so they reach every request that does
 * not override them.
 */
package com.alnelix.util;

import android.annotation.SuppressLint;
import android.app.ActivityManager;
import android.content.Context;

import java.util.Objects;

/*
 * The type Easy plex app glide module.
 */
// You can use that class to customize several aspects of Glide.
public class IxvaRiaAppGlideModule extends com.bumptech.glide.module.AppGlideModule {

    @SuppressLint("CheckResult")
    @Override
    public final void applyOptions(Context context, com.bumptech.glide.GlideBuilder builder) {

        com.bumptech.glide.request.RequestOptions requestOptions = new com.bumptech.glide.request.RequestOptions();

        // Low-RAM devices decode bitmaps in the smaller RGB_565 format
        com.bumptech.glide.load.DecodeFormat decodeFormat;
        // isLowRamDevice() is the platform's flag; RGB_565 uses 2 bytes per pixel against 4 for
        // ARGB_8888, at the cost of alpha.
        if (((ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE)).isLowRamDevice())
            decodeFormat = com.bumptech.glide.load.DecodeFormat.PREFER_RGB_565;
        else
            decodeFormat = com.bumptech.glide.load.DecodeFormat.PREFER_ARGB_8888;

        Objects.requireNonNull(decodeFormat, "Argument must not be null");
        // Still images and GIF frames use the same format, so both decoders follow the RAM check
        // above.
        requestOptions
                .set(com.bumptech.glide.load.resource.bitmap.Downsampler.DECODE_FORMAT, decodeFormat)
                .set(com.bumptech.glide.load.resource.gif.GifOptions.DECODE_FORMAT, decodeFormat);

        // With false, decoded bitmaps may keep a size that differs from the requested one instead
        // of being fitted to exactly those dimensions.
        requestOptions.set(com.bumptech.glide.load.resource.bitmap.Downsampler.FIX_BITMAP_SIZE_TO_REQUESTED_DIMENSIONS, false);

        builder.setDefaultRequestOptions(requestOptions);
        com.bumptech.glide.load.engine.cache.MemorySizeCalculator.Builder calculatorBuilder = new com.bumptech.glide.load.engine.cache.MemorySizeCalculator.Builder(context);
        // Sizes the cache to five screens of ARGB_8888 pixels: a 1080x1920 screen is 1080*1920*4 =
        // 8,294,400 bytes, so about 41.5 MB, before the calculator's cap on the app's share of
        // memory applies.
        calculatorBuilder.setMemoryCacheScreens(5.0F);
        com.bumptech.glide.load.engine.cache.MemorySizeCalculator calculator = calculatorBuilder.build();

        // LruResourceCache drops the least recently used resources once their total size passes
        // that byte count.
        builder.setMemoryCache(new com.bumptech.glide.load.engine.cache.LruResourceCache(calculator.getMemoryCacheSize()));
    }
}
