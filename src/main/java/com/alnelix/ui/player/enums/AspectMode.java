package com.alnelix.ui.player.enums;

/**
 * Aspect choices of the player; each carries the resize mode of the player view
 * (0 fit, 3 fill, 4 zoom, as in the renderer's frame layout).
 */
public enum AspectMode {
    MODE_DEFAULT(0),
    MODE_16_9(0),
    MODE_4_3(0),
    MODE_FULL_SCREEN(3),
    MODE_ZOOMED(4);

    private final int mode;

    AspectMode(int mode) {
        this.mode = mode;
    }

    public int getMode() {
        return mode;
    }
}
