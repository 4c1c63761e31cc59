package androidx.mediarouter.media;

import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;
import android.view.WindowManager;

import com.alnelix.data.model.media.Resume;
import com.alnelix.ui.animes.DismissDialogClickListener;
import com.alnelix.ui.manager.AdsManager;
import com.alnelix.ui.manager.SessionManager;

/**
 * The app's own helpers (not the media router's).
 */
public final class r {

    private r() {
    }

    /**
     * What is left to watch: the duration less the resume position.
     */
    public static long c(Resume resume, int duration) {
        return duration - resume.getResumePosition();
    }

    /**
     * The user's premium flag ("premuim" in the "Preferences" store): 1 when subscribed, else 0.
     */
    public static int d(SharedPreferences preferences) {
        return preferences.getInt("premuim", 0);
    }

    public static int d(SessionManager manager) {
        return d(manager.preferences);
    }

    public static int d(AdsManager manager) {
        return d(manager.preferences);
    }

    public static int d(Context context) {
        return d(context.getSharedPreferences("Preferences", Context.MODE_PRIVATE));
    }

    /**
     * Lets the close button dismiss the dialog (kind of the dismiss listener), shows the dialog
     * and applies the layout params to its window.
     */
    public static void l(Dialog dialog, int kind, View close, WindowManager.LayoutParams layoutParams) {
        close.setOnClickListener(new DismissDialogClickListener(dialog, kind));
        dialog.show();
        dialog.getWindow().setAttributes(layoutParams);
    }
}
