/*
 * Holds final references to the logoImage and splashImage views of a splash layout, with no bound
 * variables.
 */
package com.alnelix.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

public abstract class SplashBaseBinding2 extends ViewDataBinding {
   public final ImageView logoImage;
   public final ImageView splashImage;

   public SplashBaseBinding2(Object _bindingComponent, View _root, ImageView logoImage, ImageView splashImage) {
      // A local field count of 0 means no observable fields are tracked.
      super(_bindingComponent, _root, 0);
      this.logoImage = logoImage;
      this.splashImage = splashImage;
   }
}
