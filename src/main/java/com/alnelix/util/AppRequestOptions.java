/*
 * Typed counterpart of Glide's RequestOptions: each override forwards to the inherited option
 * setter and narrows the return type to AppRequestOptions, so chains of option calls keep this
 * type. AppRequestManager converts plain options into this class before storing them as its
 * defaults. The casts hold only while the superclass returns this object or a copy of the same
 * runtime class.
 */
package com.alnelix.util;

public final class AppRequestOptions extends com.bumptech.glide.request.RequestOptions {

    @Override
    public final AppRequestOptions transform(com.bumptech.glide.load.Transformation<android.graphics.Bitmap> transformation) {
        return (AppRequestOptions) super.transform(transformation);
    }

    @Override
    public final AppRequestOptions dontTransform() {
        return (AppRequestOptions) super.dontTransform();
    }

    /**
     * Merges requestOptions into these options, with the incoming values winning;
     * AppRequestManager calls it on a new instance to convert plain RequestOptions.
     */
    @Override
    public final AppRequestOptions apply(com.bumptech.glide.request.BaseRequestOptions<?> requestOptions) {
        return (AppRequestOptions) super.apply(requestOptions);
    }

    @Override
    public final AppRequestOptions signature(com.bumptech.glide.load.Key key) {
        return (AppRequestOptions) super.signature(key);
    }

    /**
     * After this call, a change made to the options once they are locked is applied to a copy
     * instead of throwing, and the locked instance stays as it was.
     */
    @Override
    public final AppRequestOptions autoClone() {
        return (AppRequestOptions) super.autoClone();
    }

    @Override
    public final AppRequestOptions clone() {
        return (AppRequestOptions) super.clone();
    }

    @Override
    public final AppRequestOptions decode(Class resourceClass) {
        return (AppRequestOptions) super.decode(resourceClass);
    }

    @Override
    public final AppRequestOptions diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy strategy) {
        return (AppRequestOptions) super.diskCacheStrategy(strategy);
    }

    @Override
    public final AppRequestOptions downsample(com.bumptech.glide.load.resource.bitmap.DownsampleStrategy bitmapStrategy) {
        return (AppRequestOptions) super.downsample(bitmapStrategy);
    }

    /**
     * Locked options reject further changes unless autoClone() was called first.
     */
    @Override
    public final AppRequestOptions lock() {
        return (AppRequestOptions) super.lock();
    }

    @Override
    public final AppRequestOptions optionalCenterCrop() {
        return (AppRequestOptions) super.optionalCenterCrop();
    }

    @Override
    public final AppRequestOptions optionalCenterInside() {
        return (AppRequestOptions) super.optionalCenterInside();
    }

    @Override
    public final AppRequestOptions optionalFitCenter() {
        return (AppRequestOptions) super.optionalFitCenter();
    }

    /**
     * width and height are pixel sizes for decoding that replace the size measured from the view.
     */
    @Override
    public final AppRequestOptions override(int width, int height) {
        return (AppRequestOptions) super.override(width, height);
    }

    /**
     * resourceId is an Android drawable resource shown while the load is in progress.
     */
    @Override
    public final AppRequestOptions placeholder(int resourceId) {
        return (AppRequestOptions) super.placeholder(resourceId);
    }

    @Override
    public final AppRequestOptions priority(com.bumptech.glide.Priority priority) {
        return (AppRequestOptions) super.priority(priority);
    }

    @Override
    public final AppRequestOptions set(com.bumptech.glide.load.Option option, Object value) {
        // Raw Option: value is not checked against the option's value type at compile time.
        return (AppRequestOptions) super.set(option, value);
    }

    @Override
    public final AppRequestOptions disallowHardwareConfig() {
        return (AppRequestOptions) super.disallowHardwareConfig();
    }

}
