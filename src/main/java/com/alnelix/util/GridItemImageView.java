/*
 * Image view that always measures to exactly the sizes offered by its parent, ignoring the size of
 * the image it shows.
 */
package com.alnelix.util;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

public class GridItemImageView extends AppCompatImageView {

    public GridItemImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The spec mode is ignored: an AT_MOST width of 300 px gives 300 px even for a smaller
        // image, and an UNSPECIFIED spec usually gives 0.
        setMeasuredDimension(
                View.MeasureSpec.getSize(widthMeasureSpec),
                View.MeasureSpec.getSize(heightMeasureSpec)
        );
    }

}
