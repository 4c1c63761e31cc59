/*
 * Keeps final references to a card's icon, its name, rating and year text views and the row
 * holding that info, each filled once by the constructor from views a subclass supplies.
 */
package com.alnelix.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemCardBinding extends ViewDataBinding {

    public static final int DEFAULT_STATE = 0;

    @NonNull
    public final ImageView iconImage;

    @NonNull
    public final TextView nameText;

    @NonNull
    public final TextView ratingText;

    @NonNull
    public final TextView yearText;

    @NonNull
    public final LinearLayout infoRow;

    public ItemCardBinding(Object _bindingComponent, View _root, ImageView iconImage, TextView nameText, TextView ratingText, TextView yearText, LinearLayout infoRow) {
        // A local field count of zero tells the runtime this card observes no fields.
        super(_bindingComponent, _root, 0);
        this.iconImage = iconImage;
        this.nameText = nameText;
        this.ratingText = ratingText;
        this.yearText = yearText;
        this.infoRow = infoRow;
    }

}
