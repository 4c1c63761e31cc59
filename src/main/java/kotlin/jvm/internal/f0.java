package kotlin.jvm.internal;

import android.app.Activity;

/**
 * The app's screen transitions: j after a screen is started, k after one is left with Back.
 * A context that is not an activity is left as it is. The context is taken as an Object: this
 * class sits in a kotlin package, which Robolectric loads outside its sandbox, and an Android type
 * in its signature broke every call there (a loader constraint error).
 */
public final class f0 {

    public static void j(Object context) {
        if (context instanceof Activity) {
            ((Activity) context).overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
        }
    }

    public static void k(Object context) {
        if (context instanceof Activity) {
            ((Activity) context).overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.slide_out_right);
        }
    }

    private f0() {
    }
}
