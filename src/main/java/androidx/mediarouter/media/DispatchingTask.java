package androidx.mediarouter.media;

import com.alnelix.ui.base.BaseActivity;
import com.alnelix.ui.streaming.StreamingetailsActivity;
import com.google.android.gms.cast.framework.IntroductoryOverlay;

import org.acra.dialog.CrashReportDialogHelper;

/**
 * The app's own task (not the media router's), bound to a target; the kind picks the work.
 */
public final class DispatchingTask implements Runnable {
    public final int kind;
    public final Object target;

    public DispatchingTask(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 2: {
                // Points the user once at the Cast button of the main screen.
                BaseActivity activity = (BaseActivity) this.target;
                IntroductoryOverlay overlay = new IntroductoryOverlay.Builder(activity, activity.getMediaRouteMenuItem())
                        .setTitleText("Introducing Cast")
                        .setSingleTime()
                        .build();
                activity.setIntroOverlay(overlay);
                overlay.show();
                return;
            }
            case 5: {
                // The same on the streaming details screen.
                StreamingetailsActivity activity = (StreamingetailsActivity) this.target;
                IntroductoryOverlay overlay = new IntroductoryOverlay.Builder(activity, activity.getMediaRouteMenuItem())
                        .setTitleText("Introducing Cast")
                        .setSingleTime()
                        .build();
                activity.introOverlay = overlay;
                overlay.show();
                return;
            }
            default:
                // Kind 12: the user declined to send the crash report, so the pending reports go.
                ((CrashReportDialogHelper) this.target).cancelReports();
                return;
        }
    }
}
