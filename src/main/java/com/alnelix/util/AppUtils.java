package com.alnelix.util;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.provider.Settings;
import android.util.TypedValue;
import android.widget.ImageView;
import android.widget.Toast;

import com.alnelix.ui.manager.SessionManager;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;

import java.util.Locale;
import java.util.concurrent.TimeUnit;

/**
 * The app's shared helpers: toasts, dp/px, image loading, time and count formatting, the device
 * and user ids, and the ad counters that the ad listeners share.
 */
public final class AppUtils {

    /** The default value that the home and ad error handlers read. */
    public static final int DEFAULT_VALUE = 0;
    /** Read by the ad click listener when an ad is clicked. */
    public static final int INIT_MARKER = 0;
    /** Read by the download progress listener. */
    public static final int UNIT = 0;
    /** Read by the anime details observer. */
    public static final int UTILS_FLAG = 0;
    /** Read by the download filters; touching it loads this class. */
    public static final int classLoadMarker = 0;

    /** The interstitial counter; reset to 0 when an ad opens. */
    public static int adCounter;
    /** The ad state; reset to 0 when a full-screen ad is shown. */
    public static int adState;
    /** The ad status, read when an ad has loaded. */
    public static int adStatus;
    /** When back was last pressed, for the press-twice-to-exit check. */
    public static long lastBackPressTime;

    private AppUtils() {
    }

    /**
     * Told when an animation has finished.
     */
    public interface OnFinishListener {
        void onFinish();
    }

    /**
     * The server's base URL for Retrofit: the server setting of Constants.
     */
    public static String baseUrl() {
        return Constants.serverBaseUrl;
    }

    /**
     * Shows a short toast.
     */
    public static void showToast(Context context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }

    /**
     * dp to pixels at the screen's density.
     */
    public static int dpToPx(Context context, int dp) {
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp,
                context.getResources().getDisplayMetrics()));
    }

    /**
     * Loads the image at url into the view, with a cross-fade; nothing when there is no url.
     */
    public static void loadImage(Context context, ImageView view, String url) {
        Glide.with(context).asDrawable().load(url)
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                .transition(DrawableTransitionOptions.withCrossFade())
                .into(view);
    }

    /**
     * A time as h:mm:ss, or m:ss under an hour; with remaining, followed by " left".
     */
    public static String formatTime(long millis, boolean remaining) {
        long time = Math.max(millis, 0);
        long hours = TimeUnit.MILLISECONDS.toHours(time);
        long minutes = TimeUnit.MILLISECONDS.toMinutes(time) % 60;
        long seconds = TimeUnit.MILLISECONDS.toSeconds(time) % 60;
        String text = hours > 0
                ? String.format(Locale.US, "%d:%02d:%02d", hours, minutes, seconds)
                : String.format(Locale.US, "%d:%02d", minutes, seconds);
        return remaining ? text + " left" : text;
    }

    /**
     * A count in short form: 950, 1.2K, 3.4M, 1.1B.
     */
    public static String formatCount(Integer count) {
        long value = count == null ? 0 : count;
        if (value < 1000) {
            return String.valueOf(value);
        }
        int exp = (int) (Math.log(value) / Math.log(1000));
        return String.format(Locale.US, "%.1f%c", value / Math.pow(1000, exp), "KMB".charAt(exp - 1));
    }

    /**
     * The app's id for this device: the Android id.
     */
    @SuppressLint("HardwareIds")
    public static String getDeviceId(Context context) {
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    /**
     * The signed-in user's id, as text; "" when no one is signed in.
     */
    public static String getUserId(Context context) {
        Integer id = new SessionManager(preferences(context)).getUser().getId();
        return id == null ? "" : String.valueOf(id);
    }

    /**
     * The id of the profile in use, as text; "" when none is chosen.
     */
    public static String getProfileId(Context context) {
        return preferences(context).getString("profile_id", "");
    }

    private static SharedPreferences preferences(Context context) {
        return context.getSharedPreferences("Preferences", Context.MODE_PRIVATE);
    }
}
