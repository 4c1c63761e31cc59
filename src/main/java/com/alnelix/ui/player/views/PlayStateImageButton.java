package com.alnelix.ui.player.views;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageButton;

/**
 * The play/pause button of the controls: its selected state is the playing state, so the
 * drawable's state list shows pause while playing and play while paused.
 */
public class PlayStateImageButton extends AppCompatImageButton {

    public PlayStateImageButton(Context context) {
        super(context);
    }

    public PlayStateImageButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setPlaying(boolean playing) {
        setSelected(playing);
        setContentDescription(playing ? "pause" : "play");
    }

    public boolean isPlaying() {
        return isSelected();
    }
}
