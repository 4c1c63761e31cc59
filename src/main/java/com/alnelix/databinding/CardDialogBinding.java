/*
 * Base binding that exposes no views or variables; the 0 passed to super means no observable
 * fields are tracked.
 */
package com.alnelix.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class CardDialogBinding extends ViewDataBinding {
  public CardDialogBinding(Object _bindingComponent, View _root
      ) {
    super(_bindingComponent, _root, 0);
  }
}
