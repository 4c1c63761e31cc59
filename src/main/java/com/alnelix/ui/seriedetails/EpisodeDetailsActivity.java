package com.alnelix.ui.seriedetails;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.Lifecycle;

import com.alnelix.R;
import com.alnelix.data.local.entity.Media;
import com.alnelix.data.model.episode.LatestEpisodes;
import com.alnelix.data.model.media.MediaFactory;
import com.alnelix.data.repository.MediaRepository;
import com.alnelix.ui.animes.ActionClickListener;
import com.alnelix.ui.manager.AppConfigManager;
import com.alnelix.ui.manager.SessionManager;
import com.alnelix.ui.manager.SessionManager2;
import com.alnelix.ui.player.activities.EmbedActivity;
import com.alnelix.ui.player.activities.IxvaRiaMainPlayer;
import com.alnelix.util.AppUtils;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.ixvaria.easyplexsupportedhosts.HostPicker;
import com.startapp.sdk.adsbase.StartAppAd;

import dagger.android.AndroidInjection;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

/**
 * A new episode, opened from its notification: the series given as the "movie" extra, its latest
 * episode fetched by the series id. Play, or the up-next countdown running out, goes through the
 * ad of the configured network (for free users) to the episode's stream.
 */
public class EpisodeDetailsActivity extends AppCompatActivity {
    public static final int DEFAULT_INDEX = 0;

    // Set by DaggerAppComponent's injector.
    public boolean vpnCheck;
    public android.content.pm.ApplicationInfo applicationInfo;
    public android.content.pm.ApplicationInfo applicationInfo2;
    public SessionManager sessionManager;
    public AppConfigManager appConfigManager;
    public SessionManager2 sessionManager2;
    public MediaRepository mediaRepository;

    // The injected values under the names that the screen's listeners read.
    public SessionManager settingsManager;
    public AppConfigManager authManager;
    public SessionManager2 tokenManager;

    public Binding binding;
    public Media media;
    public LatestEpisodes episode;
    public InterstitialAd interstitialAd;
    public RewardedAd rewardedAd;
    public StartAppAd startAppAd;
    public HostPicker hostPicker;
    public UpNextCountDownTimer upNextTimer;
    public final CompositeDisposable disposables = new CompositeDisposable();

    /**
     * The views this screen reads.
     */
    public static final class Binding {
        public final View upNextButton;
        public final TextView upNextText;
        public final TextView title;
        public final TextView overview;
        public final ImageView poster;

        Binding(AppCompatActivity activity) {
            upNextButton = activity.findViewById(R.id.play_next);
            upNextText = activity.findViewById(R.id.up_next_text);
            title = activity.findViewById(R.id.movietitle);
            overview = activity.findViewById(R.id.overview_text);
            poster = activity.findViewById(R.id.poster_image);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);
        settingsManager = sessionManager;
        authManager = appConfigManager;
        tokenManager = sessionManager2;
        setContentView(R.layout.activity_episode_details);
        binding = new Binding(this);
        media = getIntent().getParcelableExtra("movie");
        binding.title.setText(media.getName());
        binding.overview.setText(media.getOverview());
        AppUtils.loadImage(this, binding.poster, media.getPosterPath());
        loadInterstitialAd();
        startAppAd = new StartAppAd(this);
        RewardedAd.load(this, settingsManager.getSettings().getAdUnitIdRewarded(), new AdRequest.Builder().build(),
                new RewardedAdLoadCallback() {
                    @Override
                    public void onAdLoaded(@NonNull RewardedAd ad) {
                        rewardedAd = ad;
                    }

                    @Override
                    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                        rewardedAd = null;
                    }
                });

        // The answer lists the series' episodes in order under "episodes", each in the shape of a
        // latest-episode row (with its series id and stream flags); the newest, the last, is what
        // this screen plays.
        disposables.add(mediaRepository.apiService.getSeriesNotificationEpisodes(media.getId(), settingsManager.getSettings().apiKey)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(content -> {
                    if (!content.has("episodes") || content.getAsJsonArray("episodes").isEmpty()) {
                        return;
                    }
                    JsonArray episodes = content.getAsJsonArray("episodes");
                    episode = new Gson().fromJson(episodes.get(episodes.size() - 1), LatestEpisodes.class);
                    binding.upNextButton.setOnClickListener(v -> play(episode));
                    if (getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.RESUMED)) {
                        upNextTimer = new UpNextCountDownTimer(this);
                        upNextTimer.start();
                    }
                }, error -> Toast.makeText(this, "Error", Toast.LENGTH_SHORT).show()));
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (episode != null && upNextTimer == null) {
            upNextTimer = new UpNextCountDownTimer(this);
            upNextTimer.start();
        }
    }

    /**
     * Leaving the screen (for the player too) stops the countdown, so play is not pressed again.
     */
    @Override
    protected void onPause() {
        if (upNextTimer != null) {
            upNextTimer.cancel();
        }
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        disposables.clear();
        super.onDestroy();
    }

    /**
     * The AdMob interstitial; EpisodeAdCallback reloads it once shown.
     */
    public final void loadInterstitialAd() {
        if (settingsManager.getSettings().getAdUnitIdInterstitial() == null) {
            return;
        }
        InterstitialAd.load(this, settingsManager.getSettings().getAdUnitIdInterstitial(), new AdRequest.Builder().build(),
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(@NonNull InterstitialAd ad) {
                        interstitialAd = ad;
                        interstitialAd.setFullScreenContentCallback(new EpisodeAdCallback(EpisodeDetailsActivity.this));
                    }

                    @Override
                    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                        interstitialAd = null;
                    }
                });
    }

    /**
     * Premium users, and everyone when ads are not required, stream at once. Free users get the
     * watch-ads dialog; its button (ActionClickListener kind 4) shows the rewarded ad of the
     * network that settings name, whose listener starts the stream.
     */
    public final void play(LatestEpisodes episode) {
        if (androidx.mediarouter.media.r.d(authManager) == 1 || settingsManager.getSettings().getWatchAdsToUnlock() != 1) {
            startStreaming(episode);
            return;
        }
        Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(1);
        dialog.setContentView(R.layout.dialog_subscribe);
        dialog.setCancelable(false);
        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        lp.copyFrom(dialog.getWindow().getAttributes());
        lp.gravity = Gravity.BOTTOM;
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.MATCH_PARENT;
        dialog.findViewById(R.id.view_watch_ads_to_play).setOnClickListener(new ActionClickListener(this, (Object) null, episode, dialog, 4));
        dialog.findViewById(R.id.bt_close).setOnClickListener(v -> dialog.dismiss());
        dialog.show();
        dialog.getWindow().setAttributes(lp);
    }

    /**
     * An embed opens in the embed page, a supported host is resolved first
     * (StreamSourcesCallback), any other link plays as it is.
     */
    public final void startStreaming(LatestEpisodes episode) {
        if (episode.getEmbed() != null && episode.getEmbed() == 1) {
            Intent embed = new Intent(this, EmbedActivity.class);
            embed.putExtra("link", episode.getLink());
            startActivity(embed);
        } else if (episode.getSupportedHosts() != null && episode.getSupportedHosts() == 1) {
            hostPicker = new HostPicker(this);
            hostPicker.callback = new StreamSourcesCallback(this, episode);
            hostPicker.resolve(episode.getLink());
        } else {
            playLink(episode, episode.getLink());
        }
    }

    /**
     * Opens the player on the link: the episode, by its name and id (in the slots that the series
     * screens use), of the series.
     */
    public final void playLink(LatestEpisodes episode, String url) {
        Intent intent = new Intent(this, IxvaRiaMainPlayer.class);
        intent.putExtra("ixvaria_media_key", MediaFactory.create(episode.getSerieId(), null, null, "1", episode.getName(), url,
                media.getBackdropPath(), null, episode.getEpisodeId(), null, episode.getEpisodeId(), null, null, media.getName(), 0,
                episode.getEpisodeId(), 0, null, null, null, media.getPosterPath(), null, null, null, media.getName(), 0F,
                null, null, null));
        intent.putExtra("movie", media);
        startActivity(intent);
    }
}
