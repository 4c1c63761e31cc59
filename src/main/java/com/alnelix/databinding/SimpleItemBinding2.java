/*
 * Base binding for a simple item with a cover image, title and subtitle texts and a LinearLayout
 * root, all stored as a subclass passes them. The 0 means no observable fields are tracked, and
 * STATE_NORMAL is a public constant equal to 0.
 */
package com.alnelix.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class SimpleItemBinding2 extends ViewDataBinding {
  public static final int STATE_NORMAL = 0;

  @NonNull
  public final ImageView coverImage;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final LinearLayout rootLayout;

  public SimpleItemBinding2(Object _bindingComponent, View _root,
      ImageView coverImage, TextView titleText, TextView subtitleText, LinearLayout rootLayout) {
    super(_bindingComponent, _root, 0);
    this.coverImage = coverImage;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.rootLayout = rootLayout;
  }
}
