/*
 * Abstract view binding that holds a root view group and, when one is given, a frame container.
 * Both constructors pass zero observable fields to ViewDataBinding, and the RelativeLayout
 * constructor leaves the frame container null.
 */
package com.alnelix.databinding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ContainerBinding2 extends ViewDataBinding {

  /**
   * Used when the root is a ConstraintLayout that also has a FrameLayout child.
   */
  public ContainerBinding2(Object bindingComponent, View root
    , FrameLayout frameContainer, ConstraintLayout rootLayout) {
    super(bindingComponent, root, 0);
    this.frameContainer = frameContainer;
    this.rootLayout = rootLayout;
  }

  public ContainerBinding2(Object bindingComponent, View root, RelativeLayout rootLayout) {
    super(bindingComponent, root, 0);
    this.rootLayout = rootLayout;
  }

  /**
   * Typed as ViewGroup so that one field can hold either constructor's root.
   */
  @NonNull
    public final ViewGroup rootLayout;

    /**
     * Not final, so it stays null after the RelativeLayout constructor.
     */
    public FrameLayout frameContainer;

}
