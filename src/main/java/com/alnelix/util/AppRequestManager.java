package com.alnelix.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

public final class AppRequestManager extends com.bumptech.glide.l {

    public AppRequestManager(com.bumptech.glide.c glide, com.bumptech.glide.manager.i lifecycle, com.bumptech.glide.manager.n treeNode, Context context) {
        super(glide, lifecycle, treeNode, context);
    }

    @Override
    public final <ResourceType> com.bumptech.glide.k<ResourceType> h(Class<ResourceType> resourceClass) {
        // Every builder this manager makes is an AppRequestBuilder, and the casts in i(), j() and
        // l() rely on that.
        return new AppRequestBuilder<>(a, this, resourceClass, c);
    }

    @Override
    public final AppRequestBuilder<Bitmap> i() {
        return (AppRequestBuilder<Bitmap>) super.i();
    }

    @Override
    public final AppRequestBuilder<Drawable> j() {
        return (AppRequestBuilder<Drawable>) h(Drawable.class);
    }

    @Override
    public final AppRequestBuilder<Drawable> l(String string) {
        return (AppRequestBuilder<Drawable>) super.l(string);
    }


    @Override
    public final void o(com.bumptech.glide.request.g requestOptions) {
        // Options that are not already AppRequestOptions are copied into a new one, so the parent
        // always receives AppRequestOptions.
        if (requestOptions instanceof AppRequestOptions)
            super.o(requestOptions);
        else
            super.o(new AppRequestOptions().a(requestOptions));
    }

}
