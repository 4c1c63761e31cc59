package androidx.appcompat;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.Window;
import android.view.WindowManager;

import com.google.android.gms.cast.framework.CastContext;
import com.google.android.gms.cast.framework.CastSession;

/**
 * The app's own helpers (not AppCompat's).
 */
public final class DialogCastHelpers {

    private DialogCastHelpers() {
    }

    /**
     * Gives the dialog window a plain background of the given colour (0: transparent) and hands
     * back new layout params for it.
     */
    public static WindowManager.LayoutParams layoutParamsWithBackground(int color, Window window) {
        window.setBackgroundDrawable(new ColorDrawable(color));
        return new WindowManager.LayoutParams();
    }

    /**
     * The current Cast session, or null when none is running.
     */
    public static CastSession currentCastSession(Context context) {
        return CastContext.getSharedInstance(context).getSessionManager().getCurrentCastSession();
    }
}
