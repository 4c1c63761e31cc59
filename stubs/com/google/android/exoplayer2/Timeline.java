// Stand-in for ExoPlayer: the structure of what is playing (windows and periods).
package com.google.android.exoplayer2;

import android.os.Bundle;

/**
 * Bundles stay empty and restores ignore them; ExoPlayer keeps the contents.
 */
public abstract class Timeline implements Bundleable {
    public abstract int getWindowCount();

    @Override
    public Bundle toBundle() {
        return new Bundle();
    }

    public static final class Window implements Bundleable {
        @Override
        public Bundle toBundle() {
            return new Bundle();
        }

        public static Window a(Bundle bundle) {
            return new Window();
        }
    }

    public static final class Period implements Bundleable {
        @Override
        public Bundle toBundle() {
            return new Bundle();
        }

        public static Period a(Bundle bundle) {
            return new Period();
        }
    }
}
