/*
 * A Glide target that shows each loaded bitmap as a circle. It wraps the bitmap in a
 * RoundedBitmapDrawable marked circular and sets that drawable on the stored image view instead of
 * the plain bitmap.
 */
package com.alnelix.util;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.widget.ImageView;

import com.bumptech.glide.request.target.BitmapImageViewTarget;

public final class CircularBitmapTarget extends BitmapImageViewTarget {
  public final Context context;
  public final ImageView imageView;

  @Override
  public final void setResource(Bitmap resource) {
    Resources resource1 = context.getResources();
    Bitmap bitmap = resource;
    androidx.core.graphics.drawable.RoundedBitmapDrawable circularBitmapDrawable = androidx.core.graphics.drawable.RoundedBitmapDrawableFactory.create(resource1, bitmap);
    circularBitmapDrawable.setCircular(true);
    imageView.setImageDrawable(circularBitmapDrawable);
  }

  /**
   * The view goes to the Glide base target, while imageView receives the drawable and context
   * supplies the resources.
   */
  public CircularBitmapTarget(ImageView view, Context context, ImageView imageView) {
    super(view);
    this.context = context;
    this.imageView = imageView;
  }
}
