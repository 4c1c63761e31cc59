// Stand-in for the Cast framework's IntroductoryOverlay: the cast button never shows here, so the overlay is dismissed as soon as it is shown.
package com.google.android.gms.cast.framework;

import android.app.Activity;
import android.view.MenuItem;

public class IntroductoryOverlay {
    private final OnOverlayDismissedListener listener;

    IntroductoryOverlay(OnOverlayDismissedListener listener) {
        this.listener = listener;
    }

    /**
     * Shows nothing and calls the dismissed listener at once, inside show(), unlike the SDK, which
     * calls it when the user dismisses the overlay.
     */
    public void show() {
        if (listener != null) {
            listener.onOverlayDismissed();
        }
    }

    public void remove() {
    }

    public interface OnOverlayDismissedListener {
        void onOverlayDismissed();
    }

    public static class Builder {
        private OnOverlayDismissedListener listener;

        public Builder(Activity activity, MenuItem menuItem) {
        }

        public Builder setTitleText(String title) {
            return this;
        }

        public Builder setTitleText(int titleRes) {
            return this;
        }

        /**
         * Ignored here, so every show() call reports a dismissal again.
         */
        public Builder setSingleTime() {
            return this;
        }

        public Builder setOverlayColor(int colorRes) {
            return this;
        }

        public Builder setOnOverlayDismissedListener(OnOverlayDismissedListener listener) {
            this.listener = listener;
            return this;
        }

        public IntroductoryOverlay build() {
            return new IntroductoryOverlay(listener);
        }
    }
}
