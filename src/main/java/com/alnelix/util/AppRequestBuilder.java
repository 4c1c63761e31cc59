package com.alnelix.util;

import android.content.Context;

/**
 * Same pattern as AppRequestOptions: each override casts the parent's return to
 * AppRequestBuilder<TranscodeType> so chained calls keep this type. The casts are unchecked, and
 * the generic part is not verified at runtime.
 */
public final class AppRequestBuilder<TranscodeType> extends com.bumptech.glide.k<TranscodeType> {

    public AppRequestBuilder(com.bumptech.glide.c glide,
                                com.bumptech.glide.l requestManager, Class<TranscodeType> transcodeClass, Context context) {
        super(glide, requestManager, transcodeClass, context);
    }

    @Override
    @SuppressWarnings({"unchecked", "CheckResult"})
    public final AppRequestBuilder<TranscodeType> d() {
        return (AppRequestBuilder<TranscodeType>) B(com.bumptech.glide.load.resource.bitmap.m.c, new com.bumptech.glide.load.resource.bitmap.j());
    }

    @Override
    @SuppressWarnings({"unchecked", "CheckResult"})
    public final com.bumptech.glide.k L(Object model) {
        // L and M both hand the model to N. They differ only in their declared parameter and
        // return types.
        return (AppRequestBuilder<TranscodeType>) N(model);
    }

    @Override
    @SuppressWarnings({"unchecked", "CheckResult"})
    public final AppRequestBuilder<TranscodeType> M(String url) {
        return (AppRequestBuilder<TranscodeType>) N(url);
    }

    @SuppressWarnings({"unchecked", "CheckResult"})
    public final AppRequestBuilder<TranscodeType> P(com.bumptech.glide.m<?, ? super TranscodeType> transitionOptions) {
        return (AppRequestBuilder<TranscodeType>) super.P(transitionOptions);
    }

    @Override
    @SuppressWarnings({"unchecked", "CheckResult"})
    public final AppRequestBuilder<TranscodeType> x() {
        return (AppRequestBuilder<TranscodeType>) super.x();
    }

    @Override
    @SuppressWarnings({"unchecked", "CheckResult"})
    public final AppRequestBuilder<TranscodeType> j() {
        return (AppRequestBuilder<TranscodeType>) super.j();
    }


    @SuppressWarnings({"unchecked", "CheckResult"})
    @Override
    public final com.bumptech.glide.request.a y(com.bumptech.glide.load.o transformation) {
        // Calls z with true directly, as AppRequestOptions.y does, rather than going through
        // super.y.
        return (AppRequestBuilder<TranscodeType>) z(transformation, true);
    }

    @Override
    @SuppressWarnings({"unchecked", "CheckResult"})
    public final com.bumptech.glide.request.a D() {
        return (AppRequestBuilder<TranscodeType>) super.D();
    }

    @Override
    @SuppressWarnings({"unchecked", "CheckResult"})
    public final AppRequestBuilder<TranscodeType> clone(){
        // No throws clause, unlike Object.clone. The parent's clone must return an
        // AppRequestBuilder for this cast to hold.
        return (AppRequestBuilder<TranscodeType>) super.clone();
    }

    @Override
    @SuppressWarnings({"unchecked", "CheckResult"})
    public final com.bumptech.glide.request.a e() {
        return (AppRequestBuilder<TranscodeType>)super.e();
    }

    @SuppressWarnings({"unchecked", "CheckResult"})
    @Override
    public final AppRequestBuilder<TranscodeType> F_3(com.bumptech.glide.request.a<?> requestOptions) {
        return (AppRequestBuilder<TranscodeType>) super.F_3(requestOptions);
    }

    @SuppressWarnings({"unchecked", "CheckResult"})
    @Override
    public final AppRequestBuilder<TranscodeType> E(com.bumptech.glide.request.f<TranscodeType> requestListener) {
        return (AppRequestBuilder<TranscodeType>) super.E(requestListener);
    }

    @SuppressWarnings({"unchecked", "CheckResult"})
    @Override
    public final AppRequestBuilder<TranscodeType> h(com.bumptech.glide.load.engine.l strategy) {
        return (AppRequestBuilder<TranscodeType>)super.h(strategy);
    }

    @Override
    @SuppressWarnings({"unchecked", "CheckResult"})
    public final AppRequestBuilder<TranscodeType> q(int width, int height) {
        return (AppRequestBuilder<TranscodeType>) super.q(width, height);
    }

    @Override
    @SuppressWarnings({"unchecked", "CheckResult"})
    public final AppRequestBuilder<TranscodeType> s(int resourceId) {
        return (AppRequestBuilder<TranscodeType>)super.s(resourceId);
    }

    @Override
    @SuppressWarnings({"unchecked", "CheckResult"})
    public final com.bumptech.glide.request.a a(com.bumptech.glide.request.a requestOptions) {
        // a() is routed to super.F_3 rather than super.a, so it behaves exactly like F_3 above.
        return (AppRequestBuilder<TranscodeType>) super.F_3(requestOptions);
    }

    @Override
    public final com.bumptech.glide.request.a f_4() {
        // Uses this class's clone(), so the copy is an AppRequestBuilder and keeps its type.
        return clone();
    }

    @Override
    @SuppressWarnings({"unchecked", "CheckResult"})
    public final com.bumptech.glide.request.a g(Class resourceClass) {
        return (AppRequestBuilder<TranscodeType>) super.g(resourceClass);
    }

    @Override
    @SuppressWarnings({"unchecked", "CheckResult"})
    public final com.bumptech.glide.request.a i(com.bumptech.glide.load.resource.bitmap.m bitmapStrategy) {
        return (AppRequestBuilder<TranscodeType>) super.i(bitmapStrategy);
    }

    @Override
    public final com.bumptech.glide.request.a l() {
        // Sets u and returns this without calling super.l(), matching AppRequestOptions.l.
        u = true;
        return this;
    }

    @Override
    @SuppressWarnings({"unchecked", "CheckResult"})
    public final com.bumptech.glide.request.a m() {
        return (AppRequestBuilder<TranscodeType>) super.m();
    }

    @Override
    @SuppressWarnings({"unchecked", "CheckResult"})
    public final com.bumptech.glide.request.a n() {
        return (AppRequestBuilder<TranscodeType>) super.n();
    }

    @Override
    @SuppressWarnings({"unchecked", "CheckResult"})
    public final com.bumptech.glide.request.a o() {
        return (AppRequestBuilder<TranscodeType>) super.o();
    }

    @Override
    @SuppressWarnings({"unchecked", "CheckResult"})
    public final com.bumptech.glide.request.a t(com.bumptech.glide.i priority) {
        return (AppRequestBuilder<TranscodeType>) super.t(priority);
    }

    @Override
    @SuppressWarnings({"unchecked", "CheckResult"})
    public final com.bumptech.glide.request.a v(com.bumptech.glide.load.j option, Object value) {
        return (AppRequestBuilder<TranscodeType>) super.v(option, value);
    }

    @Override
    @SuppressWarnings({"unchecked", "CheckResult"})
    public final com.bumptech.glide.request.a w(com.bumptech.glide.load.i key) {
        return (AppRequestBuilder<TranscodeType>) super.w(key);
    }

}
