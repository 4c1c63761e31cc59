/*
 * Abstract binding base for a splash screen, holding a login button, a root layout and two images.
 * A subclass passes the views in, and the 0 reserves no observable fields.
 */
package com.alnelix.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class SplashBaseBinding extends ViewDataBinding {
    public final Button loginButton;
    public final ConstraintLayout rootLayout;
    public final ImageView logoImage;
    public final ImageView splashImage;

    /**
     * logoImage and splashImage are both ImageViews, so swapping them compiles unnoticed.
     */
    public SplashBaseBinding(Object view, View root, Button loginButton, ConstraintLayout rootLayout,
                              ImageView logoImage, ImageView splashImage) {
        super(view, root, 0);
        this.loginButton = loginButton;
        this.rootLayout = rootLayout;
        this.logoImage = logoImage;
        this.splashImage = splashImage;
    }
}
