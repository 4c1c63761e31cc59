/*
 * Glide request manager that hands out AppRequestBuilder instances and keeps its default options
 * as AppRequestOptions. as() is the single place where builders are created, so asBitmap(),
 * asDrawable() and load() can cast what they get back; setRequestOptions() converts any plain
 * RequestOptions before storing it.
 */
package com.alnelix.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

public final class AppRequestManager extends com.bumptech.glide.RequestManager {

    public AppRequestManager(com.bumptech.glide.Glide glide, com.bumptech.glide.manager.Lifecycle lifecycle, com.bumptech.glide.manager.RequestManagerTreeNode treeNode, Context context) {
        super(glide, lifecycle, treeNode, context);
    }

    @Override
    public final <ResourceType> com.bumptech.glide.RequestBuilder<ResourceType> as(Class<ResourceType> resourceClass) {
        // Every builder this manager makes is an AppRequestBuilder, and the casts in asBitmap(), asDrawable() and
        // load() rely on that.
        return new AppRequestBuilder<>(glide, this, resourceClass, context);
    }

    @Override
    public final AppRequestBuilder<Bitmap> asBitmap() {
        return (AppRequestBuilder<Bitmap>) super.asBitmap();
    }

    @Override
    public final AppRequestBuilder<Drawable> asDrawable() {
        // Calls as() directly with Drawable.class rather than going through the superclass, so the
        // builder comes straight from the override above.
        return (AppRequestBuilder<Drawable>) as(Drawable.class);
    }

    @Override
    public final AppRequestBuilder<Drawable> load(String string) {
        return (AppRequestBuilder<Drawable>) super.load(string);
    }


    @Override
    protected final void setRequestOptions(com.bumptech.glide.request.RequestOptions requestOptions) {
        // A plain RequestOptions is copied onto a new AppRequestOptions through apply(), so the
        // stored defaults are always this app's subclass; an AppRequestOptions is stored as it is.
        if (requestOptions instanceof AppRequestOptions)
            super.setRequestOptions(requestOptions);
        else
            super.setRequestOptions(new AppRequestOptions().apply(requestOptions));
    }

}
