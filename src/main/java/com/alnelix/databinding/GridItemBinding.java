/*
 * Abstract base for a grid-item binding that only stores 18 view references, which a concrete
 * subclass resolves and passes in, and exposes them as public final fields. It passes 0 as the
 * count of local observable fields to ViewDataBinding, so it tracks no observables itself and
 * leaves all binding logic to the subclass.
 */
package com.alnelix.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.alnelix.util.GridItemImageView;

public abstract class GridItemBinding extends ViewDataBinding {
    public final Button primaryButton;
    public final Button secondaryButton;
    public final ImageView badgeIcon;
    public final GridItemImageView thumbnailView;
    public final ImageView primaryIcon;
    public final TextView detailText;
    public final LinearLayout footerLayout;
    public final LinearLayout infoLayout;
    public final GridItemImageView coverThumbnail;
    public final RelativeLayout headerLayout;
    public final FrameLayout overlayLayout;
    public final LinearLayout contentLayout;
    public final TextView titleText;
    public final TextView subtitleText;
    public final TextView valueText;
    public final TextView labelText;
    public final TextView statusText;
    public final TextView ratingText;

    // constants
    public static final int ROOT_INDEX;

    static {
        ROOT_INDEX = 0;
    }

    // constructor
    /**
     * @param bindingComponent - [DataBindingComponent] or null
     * @param root - The root [View] for the layout
     */
    public GridItemBinding(Object bindingComponent, View root, Button primaryButton,
            ImageView primaryIcon, Button secondaryButton, RelativeLayout headerLayout,
            LinearLayout contentLayout, ImageView badgeIcon, GridItemImageView thumbnailView,
            LinearLayout infoLayout, LinearLayout footerLayout, TextView titleText,
            GridItemImageView coverThumbnail, TextView subtitleText, TextView detailText,
            FrameLayout overlayLayout, TextView labelText, TextView valueText, TextView statusText,
            TextView ratingText
    ) {
        // The third argument 0 tells ViewDataBinding there are no local observable fields, so no
        // change report can arrive for this layout through this base type.
        super(bindingComponent, root, 0);
        // Fields are assigned in constructor-parameter order, which differs from the declaration
        // order above; subclasses must pass views in parameter order, or a view of the same type
        // lands in the wrong field without any error.
        this.primaryButton = primaryButton;
        this.primaryIcon = primaryIcon;
        this.secondaryButton = secondaryButton;
        this.headerLayout = headerLayout;
        this.contentLayout = contentLayout;
        this.badgeIcon = badgeIcon;
        this.thumbnailView = thumbnailView;
        this.infoLayout = infoLayout;
        this.footerLayout = footerLayout;
        this.titleText = titleText;
        this.coverThumbnail = coverThumbnail;
        this.subtitleText = subtitleText;
        this.detailText = detailText;
        this.overlayLayout = overlayLayout;
        this.labelText = labelText;
        this.valueText = valueText;
        this.statusText = statusText;
        this.ratingText = ratingText;
    }
}
