package com.alnelix.util;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.widget.ImageView;

import com.bumptech.glide.request.target.BitmapImageViewTarget;

/**
 * The bitmap goes into the imageView field, which may differ from the view handed to the
 * superclass.
 */
public final class CircularBitmapTarget extends BitmapImageViewTarget {
  public final Context context;
  public final ImageView imageView;

  @Override
  public final void setResource(Bitmap resource) {
    Resources resource1 = context.getResources();
    Bitmap bitmap = resource;
    androidx.core.graphics.drawable.b circularBitmapDrawable = new androidx.core.graphics.drawable.b(resource1, bitmap);
    circularBitmapDrawable.k = true;
    circularBitmapDrawable.j = true;
    circularBitmapDrawable.g = Math.min(circularBitmapDrawable.m, circularBitmapDrawable.l) / 2;
    circularBitmapDrawable.d.setShader(circularBitmapDrawable.e);
    // The drawable's fields are written directly above, so an explicit invalidateSelf is needed to
    // redraw it.
    circularBitmapDrawable.invalidateSelf();
    imageView.setImageDrawable(circularBitmapDrawable);
  }

  public CircularBitmapTarget(ImageView view, Context context, ImageView imageView) {
    super(view);
    this.context = context;
    this.imageView = imageView;
  }
}
