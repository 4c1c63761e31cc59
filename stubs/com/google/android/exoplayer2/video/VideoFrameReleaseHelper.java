// Stand-in for ExoPlayer: the frame pacing helper; a(helper, display) takes the new default display.
package com.google.android.exoplayer2.video;

import android.view.Display;

public final class VideoFrameReleaseHelper {
    private Display display;

    public static void a(VideoFrameReleaseHelper helper, Display display) {
        helper.display = display;
    }

    public Display getDisplay() {
        return display;
    }

    public interface DisplayHelper {
        interface Listener {
            void onDefaultDisplayChanged(Display display);
        }
    }
}
