/*
 * Holds final references to a plan card and its name, price and description text views, and
 * declares no variables.
 */
package com.alnelix.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

public abstract class PlanBaseBinding extends ViewDataBinding {
   /**
    * Set to 0 in the static block.
    */
   public static final int NO_ID;
   public final CardView cardView;
   public final TextView description;
   public final TextView name;
   public final TextView price;

   static {
      NO_ID = 0;
   }

   public PlanBaseBinding(Object _bindingComponent, View _root, CardView cardView, TextView description, TextView name, TextView price) {
      // A count of 0 local fields means nothing is observed for changes.
      super(_bindingComponent, _root, 0);
      this.cardView = cardView;
      this.description = description;
      this.name = name;
      this.price = price;
   }
}
