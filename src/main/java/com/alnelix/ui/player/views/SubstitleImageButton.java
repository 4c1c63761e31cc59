/*
 * Keeps the subtitle toggle in the view's selected flag, so a state-list drawable can draw each
 * state and the same flag reads back as the current setting.
 */
package com.alnelix.ui.player.views;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageButton;

/**
 * The subtitle button of the controls: selected while subtitles are shown.
 */
public class SubstitleImageButton extends AppCompatImageButton {

    public SubstitleImageButton(Context context) {
        super(context);
    }

    public SubstitleImageButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setSubtitlesShown(boolean shown) {
        setSelected(shown);
    }

    public boolean isSubtitlesShown() {
        return isSelected();
    }
}
