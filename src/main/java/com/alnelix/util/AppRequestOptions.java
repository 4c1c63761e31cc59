package com.alnelix.util;

/**
 * Every override casts the parent's result to AppRequestOptions so call chains keep this type.
 * Each cast holds only while the parent returns this object or a copy of the same class.
 */
public final class AppRequestOptions extends com.bumptech.glide.request.g {

    @Override
    public final com.bumptech.glide.request.a y(com.bumptech.glide.load.o transformation) {
        return (AppRequestOptions) z(transformation, true);
    }

    @Override
    public final com.bumptech.glide.request.a D() {
        return (AppRequestOptions) super.D();
    }

    @Override
    public final AppRequestOptions a(com.bumptech.glide.request.a<?> requestOptions) {
        return (AppRequestOptions) super.a(requestOptions);
    }

    @Override
    public final AppRequestOptions w(com.bumptech.glide.load.i key) {
        return (AppRequestOptions) super.w(key);
    }

    @Override
    public final com.bumptech.glide.request.a b() {
        return (AppRequestOptions) super.b();
    }

    @Override
    public final Object clone() throws CloneNotSupportedException {
        // clone() and f_4() both route through super.f_4(), so the two always yield the same kind
        // of copy.
        return (AppRequestOptions) super.f_4();
    }

    @Override
    public final com.bumptech.glide.request.a f_4() {
        return (AppRequestOptions) super.f_4();
    }

    @Override
    public final com.bumptech.glide.request.a g(Class resourceClass) {
        return (AppRequestOptions) super.g(resourceClass);
    }

    @Override
    public final com.bumptech.glide.request.a h(com.bumptech.glide.load.engine.l strategy) {
        return (AppRequestOptions) super.h(strategy);
    }

    @Override
    public final com.bumptech.glide.request.a i(com.bumptech.glide.load.resource.bitmap.m bitmapStrategy) {
        return (AppRequestOptions) super.i(bitmapStrategy);
    }

    @Override
    public final com.bumptech.glide.request.a l() {
        // Sets the inherited field u and returns this without calling super.l(), so nothing else
        // the parent method does runs here.
        u = true;
        return this;
    }

    @Override
    public final com.bumptech.glide.request.a m() {
        return (AppRequestOptions) super.m();
    }

    @Override
    public final com.bumptech.glide.request.a n() {
        return (AppRequestOptions) super.n();
    }

    @Override
    public final com.bumptech.glide.request.a o() {
        return (AppRequestOptions) super.o();
    }

    @Override
    public final com.bumptech.glide.request.a q(int width, int height) {
        return (AppRequestOptions) super.q(width, height);
    }

    @Override
    public final com.bumptech.glide.request.a s(int resourceId) {
        return (AppRequestOptions) super.s(resourceId);
    }

    @Override
    public final com.bumptech.glide.request.a t(com.bumptech.glide.i priority) {
        return (AppRequestOptions) super.t(priority);
    }

    @Override
    public final com.bumptech.glide.request.a v(com.bumptech.glide.load.j option, Object value) {
        return (AppRequestOptions) super.v(option, value);
    }

    @Override
    public final com.bumptech.glide.request.a x() {
        return (AppRequestOptions) super.x();
    }

}
