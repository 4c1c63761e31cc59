package kotlin.jvm.internal;

import android.app.Activity;

/**
 * The app's screen transitions: fade after a screen is started, slideBack after one is left with Back.
 * A context that is not an activity is left as it is. The context is taken as an Object: this
 * class sits in a kotlin package, which Robolectric loads outside its sandbox, and an Android type
 * in its signature broke every call there (a loader constraint error).
 */
public final class ScreenTransitions {

    public static void fade(Object context) {
        if (context instanceof Activity) {
            ((Activity) context).overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
        }
    }

    public static void slideBack(Object context) {
        if (context instanceof Activity) {
            ((Activity) context).overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.slide_out_right);
        }
    }

    private ScreenTransitions() {
    }
}
