package com.alnelix.ui.player.views;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageButton;

/**
 * A close button whose selected state marks that closing is armed (e.g. a running download may be
 * dismissed).
 */
public class CloseStateImageButton extends AppCompatImageButton {

    public CloseStateImageButton(Context context) {
        super(context);
    }

    public CloseStateImageButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
