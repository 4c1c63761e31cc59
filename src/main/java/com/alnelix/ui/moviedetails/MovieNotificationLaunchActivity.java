package com.alnelix.ui.moviedetails;

import android.app.Dialog;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import com.alnelix.R;
import com.alnelix.data.local.entity.Media;
import com.alnelix.data.model.genres.Genre;
import com.alnelix.data.model.stream.MediaStream;
import com.alnelix.data.model.stream.StreamLink;
import com.alnelix.data.repository.MediaRepository;
import com.alnelix.ui.animes.ClickHandler;
import com.alnelix.ui.animes.DialogActionListener4;
import com.alnelix.ui.animes.MultiCallbackDispatcher;
import com.alnelix.ui.home.adapters.ActionClickListener;
import com.alnelix.ui.home.adapters.DialogActionClickListener4;
import com.alnelix.ui.manager.AppConfigManager;
import com.alnelix.ui.manager.SessionManager;
import com.alnelix.ui.manager.SessionManager2;
import com.alnelix.util.AppUtils;
import com.applovin.mediation.ads.MaxRewardedAd;
import com.appnext.base.Appnext;
import com.appodeal.ads.Appodeal;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.cast.framework.CastContext;
import com.google.android.gms.cast.framework.CastSession;
import com.google.android.gms.cast.framework.CastStateListener;
import com.ixvaria.easyplexsupportedhosts.HostPicker;
import com.ixvaria.easyplexsupportedhosts.Model.VideoSource;
import com.ironsource.mediationsdk.IronSource;

import java.util.ArrayList;

import dagger.android.AndroidInjection;

/**
 * Screen opened from a new-movie notification with the "movie" extra. It shows the movie and
 * counts down five seconds, then presses play: the premium and ads check runs (ClickHandler), and
 * the stream plays through the same paths as the details screen (embed page, host resolution, a
 * Cast device, the player chooser or the app's player).
 */
public class MovieNotificationLaunchActivity extends AppCompatActivity {
    public static final int DEFAULT_STATE = 0;
    public static final int DEFAULT_VALUE = 0;
    public static final int INIT_MARKER = 0;
    public static final int classLoadMarker = 0;

    public ViewModelProvider.Factory viewModelFactory;
    public SessionManager sessionManager;
    public AppConfigManager appConfigManager;
    public SessionManager2 sessionManager2;
    public MediaRepository mediaRepository;

    public Binding binding;
    public Media media;
    /**
     * The genre label the player gets: the name of the media's last genre.
     */
    public String playbackOptions;
    public CountDownTimer launchTimer;
    public MaxRewardedAd maxRewardedAd;
    public RewardedAd rewardedAd;
    public CastSession castSession;
    public CastStateListener castStateListener;

    /**
     * The views this screen reads: play starts the stream, the label shows the countdown.
     */
    public static final class Binding {
        public final View playNext;
        public final TextView upNextText;
        public final TextView title;
        public final TextView overview;
        public final ImageView poster;

        Binding(AppCompatActivity activity) {
            playNext = activity.findViewById(R.id.play_next);
            upNextText = activity.findViewById(R.id.up_next_text);
            title = activity.findViewById(R.id.movietitle);
            overview = activity.findViewById(R.id.overview_text);
            poster = activity.findViewById(R.id.poster_image);
        }
    }

    /**
     * Receives the links that host resolution found for one stream of the media.
     */
    public static final class HostHolder implements HostPicker.HostPickerItem {
        public final MovieNotificationLaunchActivity activity;
        public final Media media;
        public final int index;

        public HostHolder(MovieNotificationLaunchActivity activity, Media media, int index) {
            this.activity = activity;
            this.media = media;
            this.index = index;
        }

        @Override
        public void onResult(ArrayList<VideoSource> sources, boolean multipleQualities) {
            if (sources == null || sources.isEmpty()) {
                AppUtils.showToast(activity.getApplicationContext(), "NULL");
            } else if (multipleQualities) {
                CharSequence[] labels = new CharSequence[sources.size()];
                for (int i = 0; i < sources.size(); i++) {
                    labels[i] = sources.get(i).label;
                }
                AlertDialog.Builder builder = new AlertDialog.Builder(activity, R.style.MyAlertDialogTheme);
                builder.setTitle(activity.getString(R.string.select_qualities));
                builder.setCancelable(true);
                builder.setItems(labels, new MovieNotificationHostDialogListener(this, media, index, sources));
                builder.show();
            } else {
                // A single link plays as if it had been picked from the list.
                new MovieNotificationHostDialogListener(this, media, index, sources).onClick(null, 0);
            }
        }

        @Override
        public void onError() {
            AppUtils.showToast(activity.getApplicationContext(), "Error");
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_movie_notification_launch);
        binding = new Binding(this);
        media = getIntent().getParcelableExtra("movie");

        for (Genre genre : media.getGenres()) {
            playbackOptions = genre.getName();
        }
        binding.title.setText(media.getTitle());
        binding.overview.setText(media.getOverview());
        AppUtils.loadImage(this, binding.poster, media.getPosterPath());
        binding.playNext.setOnClickListener(new ClickHandler(this, media, 4));

        // Only the rewarded network that settings name is prepared; the watch-ads button shows it.
        String network = sessionManager.getSettings().getDefaultRewardedNetworkAds();
        if (getString(R.string.applovin).equals(network)) {
            maxRewardedAd = MaxRewardedAd.getInstance(sessionManager.getSettings().getApplovinRewardUnitId(), this);
            maxRewardedAd.loadAd();
        } else if (getString(R.string.admob).equals(network)) {
            RewardedAd.load(this, sessionManager.getSettings().getRewardedAdUnitId(), new AdRequest.Builder().build(), new RewardedAdLoader(this));
        } else if (getString(R.string.ironsource).equals(network)) {
            IronSource.init(this, sessionManager.getSettings().getIronsourceAppKey(), IronSource.AD_UNIT.REWARDED_VIDEO);
            IronSource.loadRewardedVideo();
        } else if (getString(R.string.appodeal).equals(network)) {
            Appodeal.initialize(this, sessionManager.getSettings().getAppodealAppKey(), Appodeal.REWARDED_VIDEO);
        } else if (getString(R.string.appnext).equals(network)) {
            Appnext.init(this);
        }

        if (androidx.appcompat.LibraryHelpers.isPlayServicesAvailable(this)) {
            castStateListener = new MultiCallbackDispatcher(this, 0);
        }
        launchTimer = new MovieNotificationCountdownTimer(this).start();
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (castStateListener != null) {
            CastContext.getSharedInstance(this).addCastStateListener(castStateListener);
            onCastAvailable();
        }
    }

    /**
     * Leaving the screen (for the player too) stops the countdown, so play is not pressed again.
     */
    @Override
    protected void onPause() {
        if (launchTimer != null) {
            launchTimer.cancel();
        }
        if (castStateListener != null) {
            CastContext.getSharedInstance(this).removeCastStateListener(castStateListener);
        }
        super.onPause();
    }

    /**
     * A Cast device can be reached: the session in use, if any, takes playback.
     */
    public void onCastAvailable() {
        castSession = CastContext.getSharedInstance(this).getSessionManager().getCurrentCastSession();
    }

    /**
     * Plays the media once it may be watched (directly, or after a rewarded ad). With quality
     * selection on, the user picks a server; otherwise the first video plays.
     */
    public void playMedia(Media media) {
        if (sessionManager.getSettings().getEnableQualitySelection() == 1) {
            CharSequence[] servers = new CharSequence[media.getVideos().size()];
            for (int i = 0; i < servers.length; i++) {
                servers[i] = media.getVideos().get(i).getServer();
            }
            AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.MyAlertDialogTheme);
            builder.setTitle(getString(R.string.select_qualities));
            builder.setCancelable(true);
            builder.setItems(servers, new DialogClickListener(this, media, 0));
            builder.show();
        } else {
            new DialogClickListener(this, media, 0).onClick(null, 0);
        }
    }

    /**
     * Resolves the hosted page of video `index` into playable links.
     */
    public void resolveAndPlay(Media media, int index) {
        HostPicker hostPicker = new HostPicker(this);
        hostPicker.callback = new HostHolder(this, media, index);
        hostPicker.resolve(media.getVideos().get(index).getLink());
    }

    /**
     * The player chooser: VLC, MX Player, web cast or the app's player. Back does not close it.
     */
    public void playInExternalPlayer(Media media, int index, String url, MediaStream stream) {
        Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_bottom_stream);
        dialog.setCancelable(false);
        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        lp.copyFrom(dialog.getWindow().getAttributes());
        lp.gravity = Gravity.BOTTOM;
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.MATCH_PARENT;
        dialog.findViewById(R.id.vlc).setOnClickListener(new ActionClickListener(this, url, index, dialog, 1));
        dialog.findViewById(R.id.mxPlayer).setOnClickListener(new DialogActionListener4(this, url, index, dialog, 3));
        dialog.findViewById(R.id.webCast).setOnClickListener(new DialogActionClickListener4(this, url, stream, dialog, 3));
        dialog.findViewById(R.id.ixvariaPlayer).setOnClickListener(v -> {
            playInAppPlayer(media, index, playbackOptions, url, stream);
            dialog.dismiss();
        });
        dialog.findViewById(R.id.bt_close).setOnClickListener(v -> dialog.dismiss());
        dialog.show();
        dialog.getWindow().setAttributes(lp);
    }

    /**
     * Opens the app's player on url, with the genre label and the chosen stream's server.
     */
    public void playInAppPlayer(Media media, int index, String genre, String url, MediaStream stream) {
        AppUtils.startPlayer(this, media, url, stream.getServer(), genre, (StreamLink) stream);
    }
}
