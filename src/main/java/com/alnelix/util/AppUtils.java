package com.alnelix.util;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.util.TypedValue;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.appcompat.widget.Toolbar;

import com.alnelix.data.local.entity.Media;
import com.alnelix.data.model.episode.Episode;
import com.alnelix.data.model.genres.Genre;
import com.alnelix.data.model.episode.LatestEpisodes;
import com.alnelix.data.model.media.MediaFactory;
import com.alnelix.data.model.stream.StreamLink;
import com.alnelix.R;
import com.alnelix.ui.downloadmanager.core.settings.DownloadSettings;
import com.alnelix.ui.manager.SessionManager;
import com.alnelix.ui.manager.SettingsManager;
import com.alnelix.ui.manager.UserManager;
import com.applovin.mediation.ads.MaxInterstitialAd;
import com.appnext.ads.interstitial.Interstitial;
import com.appodeal.ads.Appodeal;
import com.google.android.gms.cast.MediaInfo;
import com.google.android.gms.cast.MediaMetadata;
import com.google.android.gms.cast.MediaQueueItem;
import com.google.android.gms.cast.framework.CastSession;
import com.google.android.gms.cast.framework.media.RemoteMediaClient;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.ironsource.mediationsdk.IronSource;
import com.unity3d.ads.UnityAds;
import com.vungle.warren.AdConfig;
import com.vungle.warren.LoadAdCallback;
import com.vungle.warren.Vungle;
import com.vungle.warren.error.VungleException;
import com.google.android.material.appbar.AppBarLayout;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;

import java.util.List;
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
    /**
     * The genres' names joined with ", "; empty for no genres.
     */
    public static String genreNames(List<Genre> genres) {
        StringBuilder names = new StringBuilder();
        for (Genre genre : genres) {
            if (names.length() > 0) names.append(", ");
            names.append(genre.getName());
        }
        return names.toString();
    }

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

    /**
     * Whether someone is signed in: the login saved an access token.
     */
    public static boolean isLoggedIn(Context context) {
        return new com.alnelix.ui.manager.SessionManager2(preferences(context)).checkSession();
    }

    /**
     * Whether a screen's lists can be loaded again: the device has a connected network.
     */
    public static boolean shouldRefresh(Context context) {
        android.net.ConnectivityManager connectivity = (android.net.ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        android.net.NetworkInfo network = connectivity == null ? null : connectivity.getActiveNetworkInfo();
        return network != null && network.isConnected();
    }

    /**
     * The app's id, for analytics: its package name.
     */
    public static String getAppId(Context context) {
        return context.getPackageName();
    }

    /**
     * Puts the app in the language with the given code ("en", "fr", ...); nothing for none.
     */
    public static void setLanguage(String language, Activity activity) {
        if (language == null || language.isEmpty()) {
            return;
        }
        Locale locale = new Locale(language);
        Locale.setDefault(locale);
        Configuration configuration = new Configuration(activity.getResources().getConfiguration());
        configuration.setLocale(locale);
        activity.getResources().updateConfiguration(configuration, activity.getResources().getDisplayMetrics());
    }

    /**
     * Day or night, as the download settings' theme says: the light theme (the default) is day,
     * any other is night.
     */
    public static void applyTheme(Activity activity) {
        int light = Integer.parseInt(activity.getString(R.string.pref_theme_light_value));
        AppCompatDelegate.setDefaultNightMode(new DownloadSettings(activity).getTheme() == light
                ? AppCompatDelegate.MODE_NIGHT_NO : AppCompatDelegate.MODE_NIGHT_YES);
    }

    /**
     * With the settings' secure flag "1", the window may not be captured or shown in recents.
     */
    public static void applySecureFlag(String secureFlag, Activity activity) {
        if ("1".equals(secureFlag)) {
            activity.getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
        } else {
            activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_SECURE);
        }
    }

    /**
     * Lays the screen out behind transparent status and navigation bars, and hides them; they
     * come back on a swipe and hide again.
     */
    public static void hideSystemUi(Activity activity) {
        Window window = activity.getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(Color.TRANSPARENT);
        window.setNavigationBarColor(Color.TRANSPARENT);
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_FULLSCREEN
                | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
    }

    /**
     * Full screen with fullscreen set (the window keeps the screen on), else the bars show; the
     * bars are hidden after delayMillis, at once for 0.
     */
    public static void hideSystemUi(Activity activity, boolean fullscreen, int delayMillis) {
        Window window = activity.getWindow();
        if (!fullscreen) {
            window.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);
            return;
        }
        window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN | WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        if (delayMillis <= 0) {
            hideSystemUi(activity);
        } else {
            window.getDecorView().postDelayed(() -> hideSystemUi(activity), delayMillis);
        }
    }

    /**
     * Makes the toolbar the screen's action bar, with no title; with an app bar, the toolbar's
     * background follows the app bar's collapse.
     */
    public static void setupToolbar(AppCompatActivity activity, Toolbar toolbar, AppBarLayout appBar) {
        activity.setSupportActionBar(toolbar);
        ActionBar actionBar = activity.getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayShowTitleEnabled(false);
        }
        if (appBar != null) {
            appBar.addOnOffsetChangedListener((AppBarLayout.OnOffsetChangedListener) (bar, offset) ->
                    toolbar.setBackgroundColor(Math.abs(offset) >= bar.getTotalScrollRange()
                            ? Color.BLACK : Color.TRANSPARENT));
        }
    }

    /**
     * Shows the app's logo in the view (the app has no icon of its own, so not the system's).
     */
    public static void loadLogo(Context context, ImageView view) {
        view.setImageResource(R.drawable.logo);
    }

    /**
     * Plays the episode's link in VLC, or opens VLC's store page when it is missing.
     */
    public static void playWithVlc(Context context, String url, Episode episode, SettingsManager settingsManager) {
        startExternalPlayer(context, "org.videolan.vlc", url, episode.getName(), episode.getStillPath(), settingsManager);
    }

    /**
     * Plays the episode's link in MX Player, or opens its store page when it is missing.
     */
    public static void playWithMxPlayer(Context context, String url, Episode episode, SettingsManager settingsManager) {
        startExternalPlayer(context, "com.mxtech.videoplayer.ad", url, episode.getName(), episode.getStillPath(), settingsManager);
    }

    /**
     * Sends the episode's link to Web Video Cast, or opens its store page when it is missing.
     */
    public static void playWithWebCast(Context context, String url, Episode episode, SettingsManager settingsManager) {
        startExternalPlayer(context, "com.instantbits.cast.webvideo", url, episode.getName(), episode.getStillPath(), settingsManager);
    }

    /**
     * Sends the media's link to Web Video Cast, or opens its store page when it is missing.
     */
    public static void playOnWebCaster(Context context, String url, Media media, SettingsManager settingsManager) {
        String title = media.getTitle() != null ? media.getTitle() : media.getName();
        startExternalPlayer(context, "com.instantbits.cast.webvideo", url, title, media.getPosterPath(), settingsManager);
    }

    /**
     * Opens the link in the browser.
     */
    public static void openInBrowser(Context context, String url, Episode episode, SettingsManager settingsManager) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /**
     * Plays the episode's link in a video player app that the user picks.
     */
    public static void launchEpisodeExternally(Context context, String url, Episode episode, SettingsManager settingsManager) {
        startExternalPlayer(context, null, url, episode.getName(), episode.getStillPath(), settingsManager);
    }

    /**
     * Plays the latest episode's link in a video player app that the user picks, with the
     * episode's own User-Agent when it has one.
     */
    public static void openLatestEpisodeInExternalPlayer(Context context, String url, LatestEpisodes episode,
            SettingsManager settingsManager) {
        Intent intent = externalPlayerIntent(null, url, null, null, settingsManager);
        if (episode.getUserAgent() != null && !episode.getUserAgent().isEmpty()) {
            Bundle headers = intent.getBundleExtra("headers");
            headers.putString("User-Agent", episode.getUserAgent());
            intent.putExtra("android.media.intent.extra.HTTP_HEADERS", headers);
        }
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            showToast(context, "No video player found");
        }
    }

    /**
     * Plays the media's link in a video player app that the user picks.
     */
    public static void startExternalStream(Context context, String url, Media media, SettingsManager settingsManager) {
        String title = media.getTitle() != null ? media.getTitle() : media.getName();
        startExternalPlayer(context, null, url, title, media.getPosterPath(), settingsManager);
    }

    /**
     * Plays the stream link of the media in a video player app that the user picks.
     */
    public static void openStreamInExternalPlayer(Context context, String url, Media media, StreamLink streamLink) {
        String title = streamLink.getName() != null ? streamLink.getName()
                : media.getTitle() != null ? media.getTitle() : media.getName();
        startExternalPlayer(context, null, url, title, media.getPosterPath(), null);
    }

    /**
     * Plays the trailer (a YouTube video id) in the YouTube player screen.
     */
    public static void startTrailer(Context context, String trailerId, String title, String backdrop,
            SettingsManager settingsManager, String previewPath) {
        Intent intent = new Intent().setClassName(context, "com.alnelix.ui.player.activities.YoutubePlayer");
        intent.putExtra("link", trailerId);
        intent.putExtra("title", title);
        intent.putExtra("poster", backdrop);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /**
     * Sends the media's url to the connected cast device: a popup on the anchor offers to play it now
     * or queue it (only "play now" when the queue is detached or empty). Nothing shows when no device
     * is connected.
     */
    public static void startCasting(Activity activity, Media media, String genre, String url, View anchor) {
        MediaMetadata metadata = new MediaMetadata(MediaMetadata.MEDIA_TYPE_MOVIE);
        metadata.putString(MediaMetadata.KEY_TITLE, media.getTitle());
        metadata.putString(MediaMetadata.KEY_SUBTITLE, genre);
        metadata.addImage(new com.google.android.gms.common.images.WebImage(Uri.parse(media.getPosterPath())));
        MediaInfo mediaInfo = new MediaInfo.Builder(url).setStreamType(MediaInfo.STREAM_TYPE_BUFFERED)
                .setMetadata(metadata).build();
        CastSession session = com.google.android.gms.cast.framework.CastContext.getSharedInstance(activity)
                .getSessionManager().getCurrentCastSession();
        if (session == null || !session.isConnected() || session.getRemoteMediaClient() == null) {
            timber.log.Timber.w("startCasting(): not connected to a cast device");
            return;
        }
        com.alnelix.ui.player.cast.queue.CastQueueManager queueManager =
                com.alnelix.ui.player.cast.queue.CastQueueManager.getInstance(activity);
        androidx.appcompat.widget.PopupMenu popup = new androidx.appcompat.widget.PopupMenu(activity, anchor);
        popup.getMenuInflater().inflate(queueManager.detached || queueManager.getCount() == 0
                ? R.menu.detached_popup_add_to_queue : R.menu.popup_add_to_queue, popup.getMenu());
        popup.setOnMenuItemClickListener(new CastQueueMenuListener(activity, mediaInfo, session.getRemoteMediaClient(), url, media));
        popup.show();
    }

    /**
     * Makes the image view a full-screen backdrop behind the screen's content: cropped to fill and
     * dimmed so that text over it stays readable.
     */
    public static void setupBackground(Activity activity, ImageView view) {
        view.setScaleType(ImageView.ScaleType.CENTER_CROP);
        view.setAlpha(0.3f);
    }

    /**
     * Hands the link to the ADM download manager, named after the episode or the media; opens its
     * store page when it is missing.
     */
    public static void startDownload(Context context, String url, Media media, SettingsManager settingsManager,
            Episode episode, boolean isEpisode) {
        sendToDownloader(context, "com.dv.adm", url, downloadName(media, episode, isEpisode));
    }

    /**
     * Hands the link to the 1DM download manager, as startDownload does for ADM.
     */
    public static void openMediaLink(Context context, String url, Media media, SettingsManager settingsManager,
            Episode episode, boolean isEpisode) {
        sendToDownloader(context, "idm.internet.download.manager", url, downloadName(media, episode, isEpisode));
    }

    private static String downloadName(Media media, Episode episode, boolean isEpisode) {
        if (isEpisode && episode != null) {
            return episode.getName();
        }
        return media.getTitle() != null ? media.getTitle() : media.getName();
    }

    static void sendToDownloader(Context context, String packageName, String url, String title) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        intent.setPackage(packageName);
        intent.putExtra("title", title);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Intent market = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName));
            market.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            try {
                context.startActivity(market);
            } catch (ActivityNotFoundException ignored) {
                // No app can open the store page either.
            }
        }
    }

    /**
     * Hands the video at url to the player app of the package (any app the user picks for none),
     * with its title, poster and the settings' User-Agent header; opens the app's store page when
     * the app is missing.
     */
    private static void startExternalPlayer(Context context, String packageName, String url, String title, String poster,
            SettingsManager settingsManager) {
        Intent intent = externalPlayerIntent(packageName, url, title, poster, settingsManager);
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            if (packageName == null) {
                showToast(context, "No video player found");
                return;
            }
            Intent market = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName));
            market.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            try {
                context.startActivity(market);
            } catch (ActivityNotFoundException ignored) {
                // No app can open the store page either.
            }
        }
    }

    private static Intent externalPlayerIntent(String packageName, String url, String title, String poster,
            SettingsManager settingsManager) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(Uri.parse(url), "video/*");
        if (packageName != null) {
            intent.setPackage(packageName);
        }
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("title", title);
        intent.putExtra("poster", poster);
        Bundle headers = new Bundle();
        if (settingsManager != null && settingsManager.getSettings().getUserAgent() != null) {
            headers.putString("User-Agent", settingsManager.getSettings().getUserAgent());
        }
        intent.putExtra("android.media.intent.extra.HTTP_HEADERS", headers);
        intent.putExtra("headers", headers);
        intent.putExtra("secure_uri", true);
        return intent;
    }

    /**
     * Sends the latest episode's link to the Cast device of the session, in place of what it
     * plays; nothing without a connected device.
     */
    public static void castToDevice(CastSession castSession, String url, LatestEpisodes episode, UserManager userManager) {
        if (castSession == null || castSession.getRemoteMediaClient() == null) {
            return;
        }
        MediaMetadata metadata = new MediaMetadata(MediaMetadata.MEDIA_TYPE_TV_SHOW);
        MediaInfo mediaInfo = new MediaInfo.Builder(url).setStreamType(MediaInfo.STREAM_TYPE_BUFFERED)
                .setContentType("video/mp4").setMetadata(metadata).build();
        RemoteMediaClient client = castSession.getRemoteMediaClient();
        client.queueLoad(new MediaQueueItem[]{new MediaQueueItem.Builder(mediaInfo).build()}, 0, 0, null);
    }

    /**
     * Loads an AdMob banner of the unit into the container, at the container's full width.
     */
    public static void loadAdmobBanner(Activity activity, ViewGroup container, String unitId) {
        AdView adView = new AdView(activity);
        adView.setAdUnitId(unitId);
        int width = (int) (activity.getResources().getDisplayMetrics().widthPixels
                / activity.getResources().getDisplayMetrics().density);
        adView.setAdSize(AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(activity, width));
        container.removeAllViews();
        container.addView(adView);
        adView.loadAd(new AdRequest.Builder().build());
    }

    /**
     * With AdMob interstitials enabled, loads one of the unit and shows it once every show
     * calls.
     */
    public static void loadInterstitialAd(Activity activity, Object enabled, String unitId, Object show) {
        if (unitId == null || !isDue(enabled, show)) {
            return;
        }
        InterstitialAd.load(activity, unitId, new AdRequest.Builder().build(), new InterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(InterstitialAd interstitialAd) {
                interstitialAd.show(activity);
            }
        });
    }

    /**
     * With Appodeal interstitials enabled, shows one.
     */
    public static void initAppodealInterstitial(Activity activity, Object enabled) {
        if (flag(enabled) == 1) {
            Appodeal.show(activity, Appodeal.INTERSTITIAL);
        }
    }

    /**
     * With Unity interstitials enabled, shows one of the settings' placement once every show
     * calls.
     */
    public static void showUnityInterstitial(Activity activity, Object enabled, Object show, SettingsManager settingsManager) {
        if (isDue(enabled, show)) {
            UnityAds.show(activity, settingsManager.getSettings().getUnityInterstitialPlacementId(), null);
        }
    }

    /**
     * With ironSource interstitials enabled, loads and shows one once every show calls.
     */
    public static void showIronsourceInterstitial(Object enabled, Object show) {
        if (isDue(enabled, show)) {
            IronSource.loadInterstitial();
            IronSource.showInterstitial(null);
        }
    }

    /**
     * With Appnext interstitials enabled, loads one of the settings' placement and shows it once
     * loaded, once every show calls.
     */
    public static void showAppnextInterstitial(Object enabled, Object show, SettingsManager settingsManager, Activity activity) {
        if (!isDue(enabled, show)) {
            return;
        }
        Interstitial interstitial = new Interstitial(activity, settingsManager.getSettings().getAppnextPlacementId());
        interstitial.setOnAdLoadedCallback((placementId, creativeType) -> interstitial.showAd());
        interstitial.loadAd();
    }

    /**
     * With Vungle interstitials enabled, loads one of the settings' placement and plays it once
     * loaded, once every show calls.
     */
    public static void showVungleInterstitial(Object enabled, Object show, SettingsManager settingsManager) {
        if (!isDue(enabled, show)) {
            return;
        }
        Vungle.loadAd(settingsManager.getSettings().getVungleInterstitialPlacement(), new LoadAdCallback() {
            @Override
            public void onAdLoad(String placementId) {
                Vungle.playAd(placementId, new AdConfig(), null);
            }

            @Override
            public void onError(String placementId, VungleException exception) {
                timber.log.Timber.e(exception, "Vungle interstitial %s", placementId);
            }
        });
    }

    /**
     * With AppLovin interstitials enabled, shows the interstitial once every show calls when it
     * is ready, else loads it for next time.
     */
    public static void showApplovinInterstitial(Object enabled, Object show, boolean ready, MaxInterstitialAd interstitialAd) {
        if (!isDue(enabled, show)) {
            return;
        }
        if (ready) {
            interstitialAd.showAd();
        } else {
            interstitialAd.loadAd();
        }
    }

    /**
     * Counts a chance to show an interstitial: true when ads of the kind are enabled (1) and this
     * is the show-th chance since the last one shown (every time for show 0 or 1).
     */
    private static boolean isDue(Object enabled, Object show) {
        if (flag(enabled) != 1) {
            return false;
        }
        adCounter++;
        if (adCounter < Math.max(flag(show), 1)) {
            return false;
        }
        adCounter = 0;
        return true;
    }

    /**
     * A settings number, given as a number or as text; 0 for none or anything else.
     */
    private static int flag(Object value) {
        try {
            return value == null ? 0 : Integer.parseInt(String.valueOf(value).trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private static SharedPreferences preferences(Context context) {
        return context.getSharedPreferences("Preferences", Context.MODE_PRIVATE);
    }

    /**
     * Plays the episode's link in the app's player.
     */
    public static void playEpisode(Context context, String url, Episode episode, SettingsManager settingsManager) {
        startInAppPlayer(context, MediaFactory.create(String.valueOf(episode.getId()), null, null, "1", episode.getName(), url,
                episode.getStillPath(), null, null, null, null, null, null, null, 0, null, 0, 0, null, null, null,
                episode.getSkipRecapStartIn(), episode.getHasRecap(), null, null, 0F, null, null, 0), null);
    }

    /**
     * Plays the latest episode's link in the app's player, with the episode's own User-Agent when
     * it has one.
     */
    public static void playLatestEpisode(Context context, String url, LatestEpisodes episode, SettingsManager settingsManager) {
        if (episode.getUserAgent() != null && !episode.getUserAgent().isEmpty()) {
            settingsManager.getSettings().setUserAgent(episode.getUserAgent());
        }
        startInAppPlayer(context, MediaFactory.create(episode.getSerieId(), null, null, episode.getType(), null, url, null,
                null, null, null, episode.getEpisodeId(), null, null, null, 0, null, 0, 0, null, null, null, 0, 0, null,
                null, 0F, null, null, 0), null);
    }

    /**
     * Plays a link in the app's player under the title, with the poster.
     */
    public static void openPlayer(Context context, String title, String url, String posterUrl) {
        startInAppPlayer(context, MediaFactory.create(null, null, null, null, title, url, posterUrl, null, null, null, null, null,
                null, null, 0, null, 0, 0, null, null, null, 0, 0, null, null, 0F, null, null, 0), null);
    }

    /**
     * Plays the media's link in the app's player.
     */
    public static void playMedia(Context context, String url, Media media, SettingsManager settingsManager) {
        startPlayerAt(context, media, url, null, null, 0, null);
    }

    /**
     * Plays the stream link of the media in the app's player.
     */
    public static void startStream(Context context, String url, Media media, StreamLink streamLink) {
        startPlayerAt(context, media, url, streamLink.getServer(), null, 0, streamLink);
    }

    /**
     * Plays the stream link of the media in the app's player from the position.
     */
    public static void startStreamAt(Context context, Media media, String url, int position, StreamLink streamLink) {
        startPlayerAt(context, media, url, streamLink.getServer(), null, position, streamLink);
    }

    /**
     * Plays the stream link of the media in the app's player, with its server and the genre.
     */
    public static void startPlayer(Context context, Media media, String url, String server, String genre, StreamLink streamLink) {
        startPlayerAt(context, media, url, server, genre, 0, streamLink);
    }

    /**
     * Plays url of the media in the app's player from the position; the stream link (none for a
     * plain link) gives its HLS flag and DRM. A movie goes to the player as its type "0".
     */
    private static void startPlayerAt(Context context, Media media, String url, String server, String genre, int position,
            StreamLink streamLink) {
        startInAppPlayer(context, MediaFactory.create(media.getId(), null, server,
                "movie".equals(media.getType()) ? "0" : media.getType(), title(media), url,
                media.getPosterPath(), null, null, null, null, null, null, null, position, null, media.getPremium(),
                streamLink == null ? null : streamLink.getHls(), null, null, media.getPosterPath(), 0, 0, genre, title(media),
                media.getVoteAverage(), streamLink == null ? null : streamLink.getDrmUuid(),
                streamLink == null ? null : streamLink.getDrmLicenceUri(), streamLink == null ? null : streamLink.getDrm()), media);
    }

    private static String title(Media media) {
        return media.getTitle() != null ? media.getTitle() : media.getName();
    }

    /**
     * Opens the app's player on the media ("ixvaria_media_key") with the details of the movie, serie
     * or anime ("movie", when given).
     */
    private static void startInAppPlayer(Context context, MediaFactory media, Media movie) {
        Intent intent = new Intent().setClassName(context, "com.alnelix.ui.player.activities.IxvaRiaMainPlayer");
        intent.putExtra("ixvaria_media_key", media);
        if (movie != null) {
            intent.putExtra("movie", movie);
        }
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /**
     * Shows the settings' own banner image (a URL) in the container, in place of what it held.
     */
    public static void loadBannerImage(Activity activity, ViewGroup container, String imageUrl) {
        ImageView imageView = new ImageView(activity);
        imageView.setAdjustViewBounds(true);
        container.removeAllViews();
        container.addView(imageView);
        container.setVisibility(View.VISIBLE);
        loadImage(activity, imageView, imageUrl);
    }

    /**
     * Starts the StartApp SDK with the settings' app id (key); StartApp needs no secret.
     */
    public static void initSdk(Activity activity, String key, String secret, SettingsManager settingsManager) {
        if (key != null && !key.isEmpty()) {
            com.startapp.sdk.adsbase.StartAppSDK.init(activity, key, false);
        }
    }

    /**
     * With an ironSource app key set, preloads an interstitial; the screens holding an Activity
     * start ironSource itself (IronSource.init).
     */
    public static void initIronSource(String appKey, String userId) {
        if (appKey != null && !appKey.isEmpty()) {
            IronSource.loadInterstitial();
        }
    }

    /**
     * Starts Vungle with the app id (primary) and, once started, preloads the placement
     * (secondary).
     */
    public static void initVungle(String appId, String placementId, SettingsManager settingsManager, Activity activity) {
        if (appId == null || appId.isEmpty()) {
            return;
        }
        Vungle.init(appId, activity, new com.vungle.warren.InitCallback() {
            @Override
            public void onSuccess() {
                if (placementId != null) {
                    Vungle.loadAd(placementId, null);
                }
            }

            @Override
            public void onError(VungleException exception) {
                timber.log.Timber.e(exception, "Vungle init %s", appId);
            }

            @Override
            public void onAutoCacheAdAvailable(String id) {
            }
        });
    }

    /**
     * Preloads the Vungle interstitial placement, so that showVungleInterstitial plays at once.
     */
    public static void initVungleInterstitial(String placementId, String key, SettingsManager settingsManager) {
        if (placementId != null && !placementId.isEmpty()) {
            Vungle.loadAd(placementId, null);
        }
    }

    /**
     * Loads the AppLovin interstitial unless it is ready already.
     */
    public static void loadAppLovinInterstitial(String sdkKey, String unitId, boolean ready, MaxInterstitialAd interstitialAd) {
        if (!ready) {
            interstitialAd.loadAd();
        }
    }
}
