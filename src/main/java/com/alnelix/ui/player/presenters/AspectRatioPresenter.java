/*
 * Reads the saved player aspect-ratio preference when constructed and applies it to the player
 * bindings and view. The constructor maps the stored string to an AspectMode and hands it to
 * applyAspectMode. That method sets a width-to-height ratio on the bindings, then passes the
 * mode's resize value to the player view if one is attached. Construction therefore needs the
 * app-wide context and its preferences to be available.
 */
package com.alnelix.ui.player.presenters;

import android.content.Context;
import android.graphics.Point;
import android.view.Display;
import android.view.WindowManager;

import com.alnelix.IxvaRiaApp;
import com.alnelix.ui.player.bindings.PlayerBindings;
import com.alnelix.ui.player.enums.AspectMode;
import com.alnelix.ui.player.views.IxvaRiaPlayerView;

import java.util.Objects;

public final class AspectRatioPresenter {
    public final Context context;
    public final PlayerBindings bindings;

    /**
     * Starts as MODE_DEFAULT and is not reassigned inside this class, so a stored "default" always
     * applies this mode.
     */
    public AspectMode mode = AspectMode.MODE_DEFAULT;

    public AspectRatioPresenter(Context context, PlayerBindings bindings) {

        this.context = context;
        this.bindings = bindings;

        String aspectRatio = IxvaRiaApp.appContext.getSharedPreferences("Preferences", Context.MODE_PRIVATE).getString("player_aspect_ratio", "default");
        Objects.requireNonNull(aspectRatio);
        // An unrecognised stored value falls to the empty default branch and applies nothing,
        // leaving both the bindings and the view resize mode untouched.
        switch (aspectRatio) {
            case "default":
                applyAspectMode(mode);
                break;
            case "16:9":
                applyAspectMode(AspectMode.MODE_16_9);
                break;
            case "4:3":
                applyAspectMode(AspectMode.MODE_4_3);
                break;
            case "Zoom":
                applyAspectMode(AspectMode.MODE_ZOOMED);
                break;
            case "full screen":
                applyAspectMode(AspectMode.MODE_FULL_SCREEN);
                break;
            default:
                break;
        }

    }

    //aspectratios
    public final void applyAspectMode(AspectMode requestedMode) {

        switch (requestedMode) {
            case MODE_DEFAULT:
                // Reapplies the video's own ratio only when it is known (positive); otherwise the
                // bindings keep their current ratio.
                if (bindings.videoAspectRatio > 0) {
                    bindings.setVideoAspectRatio(bindings.videoAspectRatio);
                }
                break;
            case MODE_16_9:
                bindings.setVideoAspectRatio(16 / 9f);
                break;
            case MODE_4_3:
                bindings.setVideoAspectRatio(4 / 3f);
                break;
            case MODE_FULL_SCREEN:
                WindowManager windowManager =
                        (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
                Display display = windowManager.getDefaultDisplay();
                Point realSize = new Point();
                display.getRealSize(realSize);

                // Uses the full physical screen size, including system bar areas, in the current
                // orientation; a 2400x1080 landscape screen gives 2400/1080 ≈ 2.22.
                bindings.setVideoAspectRatio((float) realSize.x / realSize.y);
                break;
            // MODE_ZOOMED has no case of its own, so it lands here and gets a 16:9 ratio alongside
            // its own resize mode.
            default:
                bindings.setVideoAspectRatio(16 / 9f);
                break;
        }
        int resizeMode = requestedMode.getMode();
        IxvaRiaPlayerView playerView = bindings.playerView;
        // With no view attached, only the ratio on the bindings changes.
        if (playerView != null) {
            playerView.setResizeMode(resizeMode);
        }

    }
}
