package kotlin.jvm.internal;

import android.app.Activity;
import android.content.Context;

/**
 * The app's screen transitions: j after a screen is started, k after one is left with Back.
 * A context that is not an activity is left as it is.
 */
public final class f0 {

    public static void j(Context context) {
        if (context instanceof Activity) {
            ((Activity) context).overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
        }
    }

    public static void k(Context context) {
        if (context instanceof Activity) {
            ((Activity) context).overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.slide_out_right);
        }
    }

    private f0() {
    }
}
