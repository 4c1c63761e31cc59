/*
 * Narrows Glide's fluent request builder so that every chained call made through this app's
 * request manager stays typed as AppRequestBuilder. Each override forwards to the RequestBuilder
 * method with the same signature and casts the result back to this class; no option is kept or
 * changed here. The unchecked casts hold only while the superclass call returns this builder or a
 * copy of the same runtime class, which is why AppRequestManager must construct this type for
 * every request.
 */
package com.alnelix.util;

import android.content.Context;

/**
 * TranscodeType is the type the loaded resource is delivered as, such as Bitmap from asBitmap() or
 * Drawable from asDrawable().
 */
public final class AppRequestBuilder<TranscodeType> extends com.bumptech.glide.RequestBuilder<TranscodeType> {

    /**
     * Arguments go straight to RequestBuilder; AppRequestManager.as() passes its Glide instance,
     * itself, the requested resource class and its context.
     */
    public AppRequestBuilder(com.bumptech.glide.Glide glide,
                                com.bumptech.glide.RequestManager requestManager, Class<TranscodeType> transcodeClass, Context context) {
        super(glide, requestManager, transcodeClass, context);
    }

    @Override
    @SuppressWarnings({"unchecked", "CheckResult"})
    public final AppRequestBuilder<TranscodeType> circleCrop() {
        return (AppRequestBuilder<TranscodeType>) super.circleCrop();
    }

    /**
     * model may be any source Glide has a loader for; the load(String) overload below is picked
     * instead whenever the argument's static type is String.
     */
    @Override
    @SuppressWarnings({"unchecked", "CheckResult"})
    public final AppRequestBuilder<TranscodeType> load(Object model) {
        return (AppRequestBuilder<TranscodeType>) super.load(model);
    }

    @Override
    @SuppressWarnings({"unchecked", "CheckResult"})
    public final AppRequestBuilder<TranscodeType> load(String url) {
        return (AppRequestBuilder<TranscodeType>) super.load(url);
    }

    /**
     * transitionOptions decides how the loaded resource is animated into its target; its type must
     * accept TranscodeType or a supertype of it.
     */
    @SuppressWarnings({"unchecked", "CheckResult"})
    public final AppRequestBuilder<TranscodeType> transition(com.bumptech.glide.TransitionOptions<?, ? super TranscodeType> transitionOptions) {
        return (AppRequestBuilder<TranscodeType>) super.transition(transitionOptions);
    }

    @Override
    @SuppressWarnings({"unchecked", "CheckResult"})
    public final AppRequestBuilder<TranscodeType> disallowHardwareConfig() {
        return (AppRequestBuilder<TranscodeType>) super.disallowHardwareConfig();
    }

    @Override
    @SuppressWarnings({"unchecked", "CheckResult"})
    public final AppRequestBuilder<TranscodeType> dontAnimate() {
        return (AppRequestBuilder<TranscodeType>) super.dontAnimate();
    }


    @SuppressWarnings({"unchecked", "CheckResult"})
    @Override
    public final AppRequestBuilder<TranscodeType> transform(com.bumptech.glide.load.Transformation<android.graphics.Bitmap> transformation) {
        return (AppRequestBuilder<TranscodeType>) super.transform(transformation);
    }

    @Override
    @SuppressWarnings({"unchecked", "CheckResult"})
    public final AppRequestBuilder<TranscodeType> dontTransform() {
        return (AppRequestBuilder<TranscodeType>) super.dontTransform();
    }

    /**
     * The superclass makes the copy, so its runtime class matches this builder and the cast holds;
     * use it to branch one configured request into several without changing the original.
     */
    @Override
    @SuppressWarnings({"unchecked", "CheckResult"})
    public final AppRequestBuilder<TranscodeType> clone(){
        return (AppRequestBuilder<TranscodeType>) super.clone();
    }

    @Override
    @SuppressWarnings({"unchecked", "CheckResult"})
    public final AppRequestBuilder<TranscodeType> centerInside() {
        return (AppRequestBuilder<TranscodeType>)super.centerInside();
    }

    /**
     * Merges the given options into this builder's options; values set in requestOptions overwrite
     * ones already set here.
     */
    @SuppressWarnings({"unchecked", "CheckResult"})
    @Override
    public final AppRequestBuilder<TranscodeType> apply(com.bumptech.glide.request.BaseRequestOptions<?> requestOptions) {
        return (AppRequestBuilder<TranscodeType>) super.apply(requestOptions);
    }

    /**
     * In Glide this replaces any listeners added earlier instead of adding to them; the listener
     * sees results typed as TranscodeType.
     */
    @SuppressWarnings({"unchecked", "CheckResult"})
    @Override
    public final AppRequestBuilder<TranscodeType> listener(com.bumptech.glide.request.RequestListener<TranscodeType> requestListener) {
        return (AppRequestBuilder<TranscodeType>) super.listener(requestListener);
    }

    @SuppressWarnings({"unchecked", "CheckResult"})
    @Override
    public final AppRequestBuilder<TranscodeType> diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy strategy) {
        return (AppRequestBuilder<TranscodeType>)super.diskCacheStrategy(strategy);
    }

    /**
     * width and height are target sizes in pixels for decoding, used instead of the size measured
     * from the target view.
     */
    @Override
    @SuppressWarnings({"unchecked", "CheckResult"})
    public final AppRequestBuilder<TranscodeType> override(int width, int height) {
        return (AppRequestBuilder<TranscodeType>) super.override(width, height);
    }

    @Override
    @SuppressWarnings({"unchecked", "CheckResult"})
    public final AppRequestBuilder<TranscodeType> placeholder(int resourceId) {
        return (AppRequestBuilder<TranscodeType>)super.placeholder(resourceId);
    }

    /**
     * Takes a raw Class, so the decoded type is not checked against TranscodeType at compile time.
     */
    @Override
    @SuppressWarnings({"unchecked", "CheckResult"})
    public final AppRequestBuilder<TranscodeType> decode(Class resourceClass) {
        return (AppRequestBuilder<TranscodeType>) super.decode(resourceClass);
    }

    @Override
    @SuppressWarnings({"unchecked", "CheckResult"})
    public final AppRequestBuilder<TranscodeType> downsample(com.bumptech.glide.load.resource.bitmap.DownsampleStrategy bitmapStrategy) {
        return (AppRequestBuilder<TranscodeType>) super.downsample(bitmapStrategy);
    }

    /**
     * Once locked, Glide makes further option changes on this builder fail; call clone() first to
     * get a copy that can still be changed.
     */
    @Override
    public final AppRequestBuilder<TranscodeType> lock() {
        return (AppRequestBuilder<TranscodeType>) super.lock();
    }

    @Override
    @SuppressWarnings({"unchecked", "CheckResult"})
    public final AppRequestBuilder<TranscodeType> optionalCenterCrop() {
        return (AppRequestBuilder<TranscodeType>) super.optionalCenterCrop();
    }

    @Override
    @SuppressWarnings({"unchecked", "CheckResult"})
    public final AppRequestBuilder<TranscodeType> optionalCenterInside() {
        return (AppRequestBuilder<TranscodeType>) super.optionalCenterInside();
    }

    @Override
    @SuppressWarnings({"unchecked", "CheckResult"})
    public final AppRequestBuilder<TranscodeType> optionalFitCenter() {
        return (AppRequestBuilder<TranscodeType>) super.optionalFitCenter();
    }

    @Override
    @SuppressWarnings({"unchecked", "CheckResult"})
    public final AppRequestBuilder<TranscodeType> priority(com.bumptech.glide.Priority priority) {
        return (AppRequestBuilder<TranscodeType>) super.priority(priority);
    }

    /**
     * The raw Option type means value is not checked against the option's declared value type at
     * compile time.
     */
    @Override
    @SuppressWarnings({"unchecked", "CheckResult"})
    public final AppRequestBuilder<TranscodeType> set(com.bumptech.glide.load.Option option, Object value) {
        return (AppRequestBuilder<TranscodeType>) super.set(option, value);
    }

    /**
     * key becomes part of the cache key, so changing it makes Glide treat the same model as a new
     * image and bypass earlier cached results.
     */
    @Override
    @SuppressWarnings({"unchecked", "CheckResult"})
    public final AppRequestBuilder<TranscodeType> signature(com.bumptech.glide.load.Key key) {
        return (AppRequestBuilder<TranscodeType>) super.signature(key);
    }

}
