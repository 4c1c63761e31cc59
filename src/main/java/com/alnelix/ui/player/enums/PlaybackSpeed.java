package com.alnelix.ui.player.enums;

import android.content.Context;

import com.alnelix.R;

import java.util.Arrays;
import java.util.List;

/**
 * The playback speeds offered by the speed dialog, slowest first.
 */
public enum PlaybackSpeed {
    SPEED_0_25(0.25F),
    SPEED_0_5(0.5F),
    SPEED_0_75(0.75F),
    SPEED_NORMAL(1.0F),
    SPEED_1_25(1.25F),
    SPEED_1_5(1.5F),
    SPEED_2(2.0F);

    private final float speedValue;

    PlaybackSpeed(float speedValue) {
        this.speedValue = speedValue;
    }

    public float getSpeedValue() {
        return speedValue;
    }

    /**
     * "Normal" for 1.0, otherwise the factor, e.g. "1.5x".
     */
    public String getText(Context context) {
        if (this == SPEED_NORMAL) {
            return context.getString(R.string.speed_normal);
        }
        String value = String.valueOf(speedValue);
        if (value.endsWith(".0")) {
            value = value.substring(0, value.length() - 2);
        }
        return value + "x";
    }

    public static List<PlaybackSpeed> getAllPlaybackSpeedEnums() {
        return Arrays.asList(values());
    }

    /**
     * Index of the speed in getAllPlaybackSpeedEnums, or that of normal speed when none matches.
     */
    public static int getPlaybackSpeedPositionBySpeedValue(float speed) {
        PlaybackSpeed[] speeds = values();
        for (int i = 0; i < speeds.length; i++) {
            if (Math.abs(speeds[i].speedValue - speed) < 0.001F) {
                return i;
            }
        }
        return SPEED_NORMAL.ordinal();
    }
}
