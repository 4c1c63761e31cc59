/*
 * Loads one series into a details screen and plays a resumed episode from it. onCreate injects the
 * dependencies, copies them into the alias fields, and closes the task when both the VPN setting
 * and the check apply. Otherwise it starts loading the rewarded and interstitial ads and asks the
 * view model for the series whose id comes from the "movie" extra. The loading bar stays until
 * checkAllDataLoaded finds both the details and the seasons bound. openPlayer fetches an episode
 * in the background, SerieDetailsLoadCallback lists its servers, and openStreams sends an embed
 * link to the embed page and any other link to startPlayer, which opens the player and saves the
 * history.
 */
package com.alnelix.ui.seriedetails;

import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.alnelix.R;
import com.alnelix.data.local.entity.History;
import com.alnelix.data.local.entity.Media;
import com.alnelix.data.local.entity.Series;
import com.alnelix.data.model.HomeContent;
import com.alnelix.data.model.episode.Episode;
import com.alnelix.data.model.episode.EpisodeSource;
import com.alnelix.data.model.media.MediaFactory;
import com.alnelix.data.repository.AccountRepository;
import com.alnelix.data.repository.MediaRepository;
import com.alnelix.databinding.DetailsBinding;
import com.alnelix.ui.animes.ActionConsumerDispatcher;
import com.alnelix.ui.comments.CommentsAdapter;
import com.alnelix.ui.manager.AppConfigManager;
import com.alnelix.ui.manager.SessionManager;
import com.alnelix.ui.manager.SessionManager2;
import com.alnelix.ui.moviedetails.adapters.CastAdapter;
import com.alnelix.ui.player.activities.EmbedActivity;
import com.alnelix.ui.player.activities.IxvaRiaMainPlayer;
import com.alnelix.ui.viewmodels.LoginViewModel;
import com.alnelix.ui.viewmodels.SerieDetailViewModel;
import com.alnelix.util.AppUtils;
import com.applovin.mediation.MaxAd;
import com.applovin.mediation.ads.MaxAdView;
import com.applovin.mediation.ads.MaxInterstitialAd;
import com.applovin.mediation.ads.MaxRewardedAd;
import com.applovin.mediation.nativeAds.MaxNativeAdLoader;
import com.facebook.ads.AdView;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.gms.cast.MediaInfo;
import com.google.android.gms.cast.MediaQueueItem;
import com.google.android.gms.cast.framework.CastButtonFactory;
import com.google.android.gms.cast.framework.CastContext;
import com.google.android.gms.cast.framework.CastSession;
import com.google.android.gms.cast.framework.IntroductoryOverlay;
import com.ironsource.mediationsdk.IronSourceBannerLayout;
import com.ixvaria.easyplexsupportedhosts.HostPicker;
import com.unity3d.services.banners.BannerView;
import com.vungle.warren.VungleBanner;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import dagger.android.AndroidInjection;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

/**
 * Series details: the series given as the "movie" extra is loaded by id and bound by
 * SerieDetailsObserver (details, cast, related series, favourite, resume, ads); picking a season
 * fills the episode list (SerieSelectionListener, EpisodeAdapter). Resuming the last watched
 * episode goes through the rewarded ad of the configured network, then openPlayer.
 */
public class SerieDetailsActivity extends AppCompatActivity {
    public static final int DEFAULT_INDEX = 0;

    // Set by DaggerAppComponent's injector.
    public boolean vpnCheck;
    public ApplicationInfo applicationInfo;
    public ApplicationInfo applicationInfo2;
    public MediaRepository mediaRepository;
    /**
     * Copied into both appVerified and finishOnExit by onCreate, so the two flags start out equal.
     */
    public boolean preferenceFlag;
    public SessionManager sessionManager;
    public SessionManager2 sessionManager2;
    public ViewModelProvider.Factory viewModelFactory;
    public SharedPreferences sharedPreferences;
    public AppConfigManager appConfigManager;
    public AccountRepository accountRepository;
    public String bindingsString;
    public String serviceString;

    // The injected values under the names that the screen's listeners read.
    public SessionManager settingsManager;
    public AppConfigManager authManager;
    public SessionManager2 tokenManager;
    public SharedPreferences preferences;
    public MediaRepository downloadRepository;

    public DetailsBinding binding;
    public SerieDetailViewModel viewModel;
    public LoginViewModel loginViewModel;
    /**
     * Holds the episode fetch and the history save subscriptions; onDestroy clears it, so their
     * results stop reaching this activity once it is gone.
     */
    public final CompositeDisposable disposables = new CompositeDisposable();

    public Media media;
    public Series series;
    public Integer mediaStatus;
    public String mediaGenre;
    public boolean inFavorites;
    public boolean localCasts;
    public CastAdapter castAdapter;
    public CommentsAdapter commentsAdapter;
    public EpisodeAdapter episodeAdapter;
    /**
     * Read once in onCreate; castLink queues media on its remote media client, so it must hold a
     * connected session by then.
     */
    public CastSession castSession;
    /**
     * Null until the first onResume, which is why onPause checks it before removing the listener.
     */
    public CastContext castContext;
    /** The toolbar's Cast button, which starts the session that episodes are cast to. */
    public MenuItem mediaRouteMenuItem;
    /**
     * Kept so that a later call to onCastDevicesAvailable can remove the previous overlay before
     * it builds a new one.
     */
    public IntroductoryOverlay introductoryOverlay;
    /** Calls onCastDevicesAvailable when Cast devices show up. */
    public final ActionConsumerDispatcher castStateListener = new ActionConsumerDispatcher(this, 0);
    public HostPicker hostPicker;

    /** Set when the season list has been bound; with the details, the screen is loaded. */
    public boolean episodesLoaded;
    public boolean appVerified;
    /** While false, a related-series emission closes the task. */
    public boolean finishOnExit;

    /**
     * Non-null while a loaded AdMob interstitial is waiting; loadInterstitial does not replace it
     * while it is set.
     */
    public InterstitialAd interstitialAd;
    /**
     * Created and loaded in onCreate only when the settings carry an AppLovin reward unit id;
     * otherwise it stays null.
     */
    public MaxRewardedAd rewardedAd;
    /**
     * The AdMob rewarded ad of the watch-ads choice; loaded with the screen, dropped once shown.
     */
    public com.google.android.gms.ads.rewarded.RewardedAd admobRewardedAd;
    public MaxInterstitialAd maxInterstitialAd;
    public MaxAdView maxAdView;
    public MaxNativeAdLoader maxNativeAdLoader;
    public MaxAd maxAd;
    public AdView facebookBannerView;
    public BannerView unityBannerView;
    public IronSourceBannerLayout ironSourceBannerLayout;
    public VungleBanner vungleBanner;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Injection runs first, so every injected field is set before the alias copies and the
        // settings reads below.
        AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);
        // Until these lines run the alias fields are null, so listeners that read them depend on
        // onCreate having passed this point.
        settingsManager = sessionManager;
        authManager = appConfigManager;
        tokenManager = sessionManager2;
        preferences = sharedPreferences;
        downloadRepository = mediaRepository;
        appVerified = preferenceFlag;
        finishOnExit = preferenceFlag;

        binding = DataBindingUtil.setContentView(this, R.layout.item_serie_detail);
        viewModel = new ViewModelProvider(this, viewModelFactory).get(SerieDetailViewModel.class);
        loginViewModel = new ViewModelProvider(this, viewModelFactory).get(LoginViewModel.class);
        castSession = androidx.appcompat.DialogCastHelpers.currentCastSession(this);

        // The whole task closes only when the VPN setting is 1 and vpnCheck is true; none of the
        // loading below starts then, and any other value lets the screen load.
        if (settingsManager.getSettings().getVpn() == 1 && vpnCheck) {
            Toast.makeText(this, R.string.vpn_message, Toast.LENGTH_SHORT).show();
            finishAffinity();
            return;
        }

        // Loading state: the bar shows and the content hides until checkAllDataLoaded swaps them.
        binding.progressBar.setVisibility(View.VISIBLE);
        binding.scrollView.setVisibility(View.GONE);
        if (settingsManager.getSettings().getApplovinRewardUnitId() != null) {
            rewardedAd = MaxRewardedAd.getInstance(settingsManager.getSettings().getApplovinRewardUnitId(), this);
            rewardedAd.loadAd();
        }
        if (settingsManager.getSettings().getAdUnitIdRewarded() != null) {
            // The load is asynchronous: admobRewardedAd stays null until onAdLoaded runs, and a
            // failed load sets it back to null.
            com.google.android.gms.ads.rewarded.RewardedAd.load(this, settingsManager.getSettings().getAdUnitIdRewarded(), new com.google.android.gms.ads.AdRequest.Builder().build(),
                    new com.google.android.gms.ads.rewarded.RewardedAdLoadCallback() {
                        @Override
                        public void onAdLoaded(@NonNull com.google.android.gms.ads.rewarded.RewardedAd ad) {
                            admobRewardedAd = ad;
                        }

                        @Override
                        public void onAdFailedToLoad(@NonNull com.google.android.gms.ads.LoadAdError loadAdError) {
                            admobRewardedAd = null;
                        }
                    });
        }
        loadInterstitial();

        // Without the "movie" extra nothing is requested, so media is never set and the loading
        // bar stays on screen.
        Media extra = getIntent().getParcelableExtra("movie");
        if (extra != null) {
            viewModel.getSerieDetails(extra.getId());
            // A value already posted by getSerieDetails still reaches the observer, because
            // LiveData hands its latest value to a newly active observer.
            viewModel.serieDetailLiveData.observe(this, new SerieDetailsObserver(this, 0));
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        super.onCreateOptionsMenu(menu);
        getMenuInflater().inflate(R.menu.menu, menu);
        // The returned item is stored before onCastDevicesAvailable runs, because that method
        // shows the overlay only for a set, visible item.
        mediaRouteMenuItem = CastButtonFactory.setUpMediaRouteButton(this, menu, R.id.media_route_menu_item);
        onCastDevicesAvailable();
        return true;
    }

    @Override
    protected void onResume() {
        super.onResume();
        castContext = CastContext.getSharedInstance(this);
        // The listener is added here and removed in onPause, so Cast state changes reach
        // onCastDevicesAvailable only while the screen is in the foreground.
        castContext.addCastStateListener(castStateListener);
    }

    @Override
    protected void onPause() {
        if (castContext != null) {
            castContext.removeCastStateListener(castStateListener);
        }
        super.onPause();
    }

    /**
     * Cast devices are around: the Cast button is introduced once.
     */
    public final void onCastDevicesAvailable() {
        // Any earlier overlay is removed first, so repeated calls do not stack overlays.
        if (introductoryOverlay != null) {
            introductoryOverlay.remove();
        }
        // Before onCreateOptionsMenu runs the item is null, and a hidden Cast button also gets no
        // overlay.
        if (mediaRouteMenuItem != null && mediaRouteMenuItem.isVisible()) {
            introductoryOverlay = new IntroductoryOverlay.Builder(this, mediaRouteMenuItem)
                    .setTitleText("Introducing Cast")
                    .setSingleTime()
                    .build();
            introductoryOverlay.show();
        }
    }

    @Override
    protected void onDestroy() {
        // Clearing disposes any pending fetch or history save, so their callbacks do not run on a
        // destroyed activity.
        disposables.clear();
        if (maxAdView != null) {
            maxAdView.destroy();
        }
        super.onDestroy();
    }

    /**
     * The AdMob interstitial; reloaded by AdMobFullScreenListener once it has been shown.
     */
    public final void loadInterstitial() {
        // It returns early when an ad is already held or when the settings have no interstitial
        // unit id.
        if (interstitialAd != null || settingsManager.getSettings().getAdUnitIdInterstitial() == null) {
            return;
        }
        InterstitialAd.load(this, settingsManager.getSettings().getAdUnitIdInterstitial(), new AdRequest.Builder().build(),
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(@NonNull InterstitialAd ad) {
                        interstitialAd = ad;
                        // The full-screen callback is attached as soon as the ad arrives, so the
                        // show and dismiss events of this ad reach AdMobFullScreenListener.
                        interstitialAd.setFullScreenContentCallback(new AdMobFullScreenListener(SerieDetailsActivity.this));
                    }

                    @Override
                    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                        interstitialAd = null;
                    }
                });
    }

    /**
     * Shows the first-air date as its year, e.g. "2019-09-20" as "2019".
     */
    public final void loadReleaseDate(String date) throws ParseException {
        // Null or empty clears the text. A non-empty string that does not fit yyyy-MM-dd, such as
        // "2019", makes parse throw ParseException to the caller.
        if (date != null && !date.isEmpty()) {
            // Locale.US makes the parsing and the year digits independent of the device language.
            Date parsed = new SimpleDateFormat("yyyy-MM-dd", Locale.US).parse(date);
            binding.descriptionText.setText(new SimpleDateFormat("yyyy", Locale.US).format(parsed));
        } else {
            binding.descriptionText.setText("");
        }
    }

    /**
     * Once the details and a season are bound, the loading bar gives way to the content.
     */
    public final void checkAllDataLoaded() {
        // Both must hold: media is non-null and episodesLoaded is true. A call made while only one
        // is set leaves the loading bar up.
        if (episodesLoaded && media != null) {
            binding.progressBar.setVisibility(View.GONE);
            binding.scrollView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Plays the history's episode: it is fetched by id, then SerieDetailsLoadCallback offers its
     * sources.
     */
    public final void openPlayer(History history, Media media) {
        // The episode is looked up by history.episodeTmdb with the API key from the settings. The
        // request runs on the io scheduler and the callback on the main thread, because onNext
        // builds a dialog.
        mediaRepository.apiService.getSeriesEpisodeByTmdb(history.episodeTmdb, settingsManager.getSettings().apiKey)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SerieDetailsLoadCallback(this, history, media));
    }

    /**
     * Opens the player on the resumed episode's link; the history entry moves to the front.
     */
    public static void startPlayer(SerieDetailsActivity activity, String url, History history, HomeContent serie, Media media) {
        // Only the first episode and its first source are used, so both lists must be non-empty,
        // as onNext checks before it offers the sources.
        Episode episode = serie.getEpisodes().get(0);
        EpisodeSource source = episode.getSources().get(0);
        // A one-digit season gets a leading zero and the episode number gets none. For example,
        // season 3, episode 5 named "Pilot" gives "S03E5 : Pilot", and season 12 gives "S12E5 :
        // Pilot".
        String title = (String.valueOf(history.seasonNumber).length() < 2 ? "S0" : "S") + history.seasonNumber + "E" + episode.getEpisodeNumber() + " : " + episode.getName();
        // A missing vote becomes 0, and "7.8" becomes 7.8f; a non-numeric string makes parseFloat
        // throw NumberFormatException.
        float vote = episode.getVoteAverage() == null ? 0F : Float.parseFloat(episode.getVoteAverage());
        Intent intent = new Intent(activity, IxvaRiaMainPlayer.class);
        // history.position is a string: null maps to 0, otherwise it must parse as an int, for
        // example "125000" gives 125000, or Integer.parseInt throws.
        intent.putExtra("ixvaria_media_key", MediaFactory.create(media.getId(), null, null, "1", title, url, history.getBackdropPath(), null,
                episode.getId(), history.seasonNumber, String.valueOf(episode.getId()), history.seasonNumber, episode.getName(),
                media.getName(), history.position == null ? 0 : Integer.parseInt(history.position), String.valueOf(episode.getId()), 0, source.getHls(), null, null, media.getPosterPath(),
                episode.getSkipRecapStartIn(), episode.getHasRecap(), null, media.getName(), vote, source.getDrmUuid(),
                source.getDrmLicenceUri(), source.getDrm()));
        intent.putExtra("movie", media);
        activity.startActivity(intent);
        // The history is saved after the player starts, on the io scheduler; adding the
        // subscription to disposables lets onDestroy cancel it if it is still pending.
        activity.disposables.add(Completable.fromAction(() -> activity.mediaRepository.saveHistory(history))
                .subscribeOn(Schedulers.io()).subscribe());
    }

    /**
     * Plays the episode's first source as it is, or in the embed page when it is an embed.
     */
    public static void openStreams(SerieDetailsActivity activity, History history, HomeContent serie, Media media) {
        EpisodeSource source = serie.getEpisodes().get(0).getSources().get(0);
        // Only an embed value of exactly 1 opens EmbedActivity; null or any other value plays the
        // link directly.
        if (source.getEmbed() != null && source.getEmbed() == 1) {
            Intent embed = new Intent(activity, EmbedActivity.class);
            embed.putExtra("link", source.getLink());
            activity.startActivity(embed);
        } else {
            startPlayer(activity, source.getLink(), history, serie, media);
        }
    }

    /**
     * Receives the episode to resume and offers its sources; SerieDetailsItemClickListener plays
     * the one picked.
     */
    public static final class SerieDetailsLoadCallback implements Observer<HomeContent> {
        public final SerieDetailsActivity activity;
        public final History history;
        public final Media media;

        public SerieDetailsLoadCallback(SerieDetailsActivity activity, History history, Media media) {
            this.activity = activity;
            this.history = history;
            this.media = media;
        }

        @Override
        public void onSubscribe(@NonNull Disposable d) {
            // The subscription joins the activity's disposables, so after onDestroy no later
            // onNext reaches this screen.
            activity.disposables.add(d);
        }

        @Override
        public void onNext(@NonNull HomeContent serie) {
            // An answer with no episodes, or whose first episode has no sources, ends with a toast
            // and no dialog.
            if (serie.getEpisodes() == null || serie.getEpisodes().isEmpty()
                    || serie.getEpisodes().get(0).getSources() == null || serie.getEpisodes().get(0).getSources().isEmpty()) {
                Toast.makeText(activity, R.string.about_no_stream_download, Toast.LENGTH_SHORT).show();
                return;
            }
            java.util.List<EpisodeSource> sources = serie.getEpisodes().get(0).getSources();
            // One row per source, in source order, so row i stands for sources.get(i);
            // String.valueOf turns a null server into the text "null".
            String[] servers = new String[sources.size()];
            for (int i = 0; i < sources.size(); i++) {
                servers[i] = String.valueOf(sources.get(i).getServer());
            }
            AlertDialog.Builder builder = new AlertDialog.Builder(activity, R.style.MyAlertDialogTheme);
            builder.setTitle(R.string.source_quality);
            builder.setCancelable(true);
            // The click listener receives this callback together with the episode data, the
            // history and the media; the dialog passes it the index of the row picked.
            builder.setItems(servers, new SerieDetailsItemClickListener(this, serie, history, media, 0));
            builder.show();
        }

        @Override
        public void onError(@NonNull Throwable e) {
            // Any failure of the fetch only shows a generic toast, and the dialog never appears.
            Toast.makeText(activity, "Error", Toast.LENGTH_SHORT).show();
        }

        @Override
        public void onComplete() {
        }

        /**
         * Sends the link to the Cast device.
         */
        public final void castLink(HomeContent serie, String url) {
            // Every link is sent with the content type set to video/mp4 and the stream type set to
            // buffered.
            MediaInfo mediaInfo = new MediaInfo.Builder(url).setStreamType(MediaInfo.STREAM_TYPE_BUFFERED).setContentType("video/mp4").build();
            // A one-item queue starting at item 0 and position 0 is loaded, which replaces the
            // queue on the receiver.
            activity.castSession.getRemoteMediaClient().queueLoad(new MediaQueueItem[]{new MediaQueueItem.Builder(mediaInfo).build()}, 0, 0, null);
            AppUtils.showToast(activity, media.getName() + " : " + serie.getEpisodes().get(0).getName());
        }
    }
}
