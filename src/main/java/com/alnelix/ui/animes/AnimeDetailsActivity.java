package com.alnelix.ui.animes;

import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.alnelix.R;
import com.alnelix.data.local.entity.Animes;
import com.alnelix.data.local.entity.History;
import com.alnelix.data.local.entity.Media;
import com.alnelix.data.model.HomeContent;
import com.alnelix.data.model.episode.Episode;
import com.alnelix.data.model.episode.EpisodeSource;
import com.alnelix.data.model.media.MediaFactory;
import com.alnelix.data.repository.AccountRepository;
import com.alnelix.data.repository.FavoritesRepository;
import com.alnelix.data.repository.MediaRepository;
import com.alnelix.databinding.DetailsBinding;
import com.alnelix.ui.comments.CommentsAdapter;
import com.alnelix.ui.manager.AppConfigManager;
import com.alnelix.ui.manager.SessionManager;
import com.alnelix.ui.manager.SessionManager2;
import com.alnelix.ui.moviedetails.adapters.CastAdapter;
import com.alnelix.ui.player.activities.EmbedActivity;
import com.alnelix.ui.player.activities.IxvaRiaMainPlayer;
import com.alnelix.ui.viewmodels.AnimeViewModel;
import com.alnelix.ui.viewmodels.LoginViewModel;
import com.alnelix.util.AppConstants;
import com.applovin.mediation.MaxAd;
import com.applovin.mediation.ads.MaxAdView;
import com.applovin.mediation.ads.MaxInterstitialAd;
import com.applovin.mediation.nativeAds.MaxNativeAdLoader;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.cast.framework.CastButtonFactory;
import com.google.android.gms.cast.framework.CastContext;
import com.google.android.gms.cast.framework.IntroductoryOverlay;
import com.ironsource.mediationsdk.IronSource;
import com.ironsource.mediationsdk.IronSourceBannerLayout;
import com.ixvaria.easyplexsupportedhosts.HostPicker;
import com.unity3d.services.banners.BannerView;

import org.jetbrains.annotations.NotNull;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

/**
 * Anime details screen. It opens with the Media under the "movie" extra, loads the anime by its
 * id and fills the screen through AnimeDetailsObserver2: details, cast, related titles, seasons
 * (the spinner) and their episodes (EpisodeAdapter), favourites, comments, report and the resume
 * bar of the last watched episode.
 */
public class AnimeDetailsActivity extends AppCompatActivity {

    // Read by the listeners' static references only; their values are not used.
    public static final int DETAILS_FLAG = 0;
    public static final int REQUEST_CODE = 0;
    public static final int DEFAULT_VALUE = 0;
    public static final int DEFAULT_INDEX = 0;

    // Set by injection (DaggerAppComponent).
    public ViewModelProvider.Factory viewModelFactory;
    public AccountRepository accountRepository;
    /**
     * The stored verification flag. While false, binding the details finishes the task.
     */
    public boolean preferenceFlag;
    public SharedPreferences sharedPreferences;
    public SessionManager2 sessionManager2;
    public SessionManager sessionManager;
    public AppConfigManager appConfigManager;
    public MediaRepository mediaRepository;
    public boolean vpnCheck;
    public ApplicationInfo applicationInfo;
    public ApplicationInfo applicationInfo2;
    /**
     * The preference that the episode list checks on its first row, and the value that it must
     * no longer hold (the screen closes while it does).
     */
    public String prefKey;
    public String defaultPrefValue;

    // The injected managers under the names that the listeners read; set once in onCreate.
    public SessionManager settingsManager;
    public SessionManager authManager;
    public SessionManager2 tokenManager;
    public FavoritesRepository favoritesRepository;

    public DetailsBinding binding;
    public AnimeViewModel animeViewModel;
    public LoginViewModel loginViewModel;

    /**
     * The anime as it is kept in the local watchlist; set when the details arrive.
     */
    public Animes anime;
    public Media media;
    /**
     * The anime's last genre; it is handed to the episodes and the player as the media's language.
     */
    public String mediaGenre;
    public boolean isAnimeFavorite;
    public boolean internalCast;
    public boolean seasonSelected;

    public CastAdapter castAdapter;
    public CommentsAdapter commentsAdapter;
    public EpisodeAdapter episodeAdapter;
    public HostPicker hostPicker;

    public CastContext castContext;
    public IntroductoryOverlay introductoryOverlay;
    public MenuItem mediaRouteMenuItem;
    public final AnimeCastListener castListener = new AnimeCastListener(this);
    public RewardedAd rewardedAd;
    public MaxInterstitialAd maxInterstitialAd;
    public MaxAdView maxAdView;
    public MaxNativeAdLoader nativeAdLoader;
    public MaxAd nativeAd;
    public BannerView unityBannerView;
    public IronSourceBannerLayout ironSourceBannerLayout;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        dagger.android.AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);
        settingsManager = sessionManager;
        authManager = sessionManager;
        tokenManager = sessionManager2;
        favoritesRepository = accountRepository;

        binding = DataBindingUtil.setContentView(this, R.layout.item_serie_detail);

        // A VPN is refused when the settings ask for it: the screen closes as its back button does
        // (whose listener is set only once the details arrive).
        if (settingsManager.getSettings().getVpn() == 1 && vpnCheck) {
            onBackPressed();
            Toast.makeText(getApplicationContext(), getString(R.string.vpn_message), Toast.LENGTH_SHORT).show();
        }

        if (settingsManager.getSettings().getApplovinInterstitialUnitId() != null
                && !settingsManager.getSettings().getApplovinInterstitialUnitId().isEmpty()) {
            maxInterstitialAd = new MaxInterstitialAd(settingsManager.getSettings().getApplovinInterstitialUnitId(), this);
            maxInterstitialAd.loadAd();
        }

        animeViewModel = new ViewModelProvider(getViewModelStore(), viewModelFactory).get(AnimeViewModel.class);
        loginViewModel = new ViewModelProvider(getViewModelStore(), viewModelFactory).get(LoginViewModel.class);

        media = getIntent().getParcelableExtra("movie");

        // The content stays hidden behind the progress bar until the details arrive.
        binding.progressBar.setVisibility(View.VISIBLE);
        binding.scrollView.setVisibility(View.GONE);

        mediaRepository.apiService.getAnimeDetail(media.getId(), settingsManager.getSettings().apiKey)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DetailsLoader());
    }

    /**
     * Receives the anime's details and hands them to the screen's observer.
     */
    public final class DetailsLoader implements Observer<Media> {
        @Override
        public void onSubscribe(@NotNull Disposable d) {
        }

        @Override
        public void onNext(@NotNull Media loaded) {
            new AnimeDetailsObserver2(AnimeDetailsActivity.this, 0).onChanged(loaded);
            binding.progressBar.setVisibility(View.GONE);
            binding.scrollView.setVisibility(View.VISIBLE);
        }

        @Override
        public void onError(@NotNull Throwable e) {
            binding.progressBar.setVisibility(View.GONE);
            Toast.makeText(AnimeDetailsActivity.this, getString(R.string.not_found_series), Toast.LENGTH_SHORT).show();
        }

        @Override
        public void onComplete() {
        }
    }

    /**
     * Preloads the rewarded ad of the configured network, so that "watch an ad to play" can
     * show it at once.
     */
    public void initAds() {
        String network = settingsManager.getSettings().getDefaultRewardedNetworkAds();
        if (getString(R.string.admob).equals(network) && rewardedAd == null) {
            RewardedAd.load(this, settingsManager.getSettings().getAdUnitIdRewarded(), new AdRequest.Builder().build(),
                    new AdLoadCallback(this));
        } else if (getString(R.string.ironsource).equals(network)) {
            IronSource.loadRewardedVideo();
        }
    }

    /**
     * Shows the episodes of the selected season: the list appears once the spinner chose one.
     */
    public void loadEpisodes() {
        binding.similarRecycler.setVisibility(seasonSelected ? View.VISIBLE : View.GONE);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        super.onCreateOptionsMenu(menu);
        getMenuInflater().inflate(R.menu.menu, menu);
        mediaRouteMenuItem = CastButtonFactory.setUpMediaRouteButton(this, menu, R.id.media_route_menu_item);
        showIntroductoryOverlay();
        return true;
    }

    @Override
    protected void onResume() {
        super.onResume();
        castContext = CastContext.getSharedInstance(this);
        castContext.addCastStateListener(castListener);
    }

    @Override
    protected void onPause() {
        if (castContext != null) {
            castContext.removeCastStateListener(castListener);
        }
        super.onPause();
    }

    /**
     * Points the user once at the Cast button, when Cast devices are found and the button shows.
     */
    public void showIntroductoryOverlay() {
        if (introductoryOverlay != null) {
            introductoryOverlay.remove();
        }
        if (mediaRouteMenuItem != null && mediaRouteMenuItem.isVisible()) {
            introductoryOverlay = new IntroductoryOverlay.Builder(this, mediaRouteMenuItem)
                    .setTitleText("Introducing Cast")
                    .setSingleTime()
                    .setOnOverlayDismissedListener(castListener)
                    .build();
            introductoryOverlay.show();
        }
    }

    /**
     * Plays the rewarded AdMob ad; the reward resumes the episode of the history entry.
     */
    public void showAdmobRewardedAd(History history, Media anime) {
        if (rewardedAd == null) {
            Toast.makeText(this, "The rewarded ad wasn't ready yet", Toast.LENGTH_SHORT).show();
            initAds();
            return;
        }
        rewardedAd.show(this, new DispatchRewardAndMenuHandler(this, history, anime, 0));
        rewardedAd = null;
    }

    /**
     * Shows a Facebook interstitial; its dismissal resumes the episode of the history entry.
     */
    public void showFacebookAd(History history, Media anime) {
        InterstitialAd interstitialAd = new InterstitialAd(this, settingsManager.getSettings().getFacebookInterstitialUnitId());
        interstitialAd.loadAd(interstitialAd.buildLoadAdConfig()
                .withAdListener(new InterstitialAdListener() {
                    @Override
                    public void onAdLoaded(Ad ad) {
                        interstitialAd.show();
                    }

                    @Override
                    public void onInterstitialDismissed(Ad ad) {
                        startStream(history, anime);
                    }

                    @Override
                    public void onError(Ad ad, AdError adError) {
                    }

                    @Override
                    public void onInterstitialDisplayed(Ad ad) {
                    }

                    @Override
                    public void onAdClicked(Ad ad) {
                    }

                    @Override
                    public void onLoggingImpression(Ad ad) {
                    }
                })
                .build());
    }

    /**
     * Resumes the episode of a history entry: the episode is fetched by the id saved with it,
     * then its stream is picked and played (HistoryObserver).
     */
    public void startStream(History history, Media anime) {
        mediaRepository.apiService.getAnimeEpisodeByTmdb(history.episodeTmdb, settingsManager.getSettings().apiKey)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new HistoryObserver(this, history, anime));
    }

    /**
     * Plays the first source of the episode in content, resolving it through the hosts when it
     * needs that.
     */
    public static void playFromHistory(AnimeDetailsActivity activity, History history, HomeContent content, Media media) {
        EpisodeSource source = content.getEpisodes().get(0).getVideos().get(0);
        if (source.getEmbed() == 1) {
            Intent intent = new Intent(activity, EmbedActivity.class);
            intent.putExtra("link", source.getLink());
            activity.startActivity(intent);
        } else if (source.getSupportedHosts() == 1) {
            HistoryObserver observer = new HistoryObserver(activity, history, media);
            activity.hostPicker = new HostPicker(activity);
            activity.hostPicker.callback = new LinkResolveCallback(observer, history, content, media);
            activity.hostPicker.resolve(source.getLink());
        } else {
            playStream(activity, source.getLink(), history, content, media);
        }
    }

    /**
     * Opens the app's player on url for the episode of a history entry, at the saved position.
     */
    public static void playStream(AnimeDetailsActivity activity, String url, History history, HomeContent content, Media media) {
        Episode episode = content.getEpisodes().get(0);
        EpisodeSource source = episode.getVideos().get(0);
        if (source.getHeader() != null && !source.getHeader().isEmpty()) {
            AppConstants.HEADER = source.getHeader();
        }
        if (source.getUserAgent() != null && !source.getUserAgent().isEmpty()) {
            AppConstants.USER_AGENT = source.getUserAgent();
        }
        Intent intent = new Intent(activity, IxvaRiaMainPlayer.class);
        intent.putExtra("ixvaria_media_key", MediaFactory.create(
                history.serieId,
                null,
                null,
                "anime",
                history.getTitle(),
                url,
                episode.getImageUrl(),
                null,
                android.support.v4.media.EpisodeAndTextHelpers.episodeId(episode),
                history.seasonNumber,
                history.episodeId,
                history.slug,
                episode.getName(),
                history.animeTitle,
                history.position == null ? 0 : Integer.parseInt(history.position),
                history.episodeTmdb,
                history.mediaType,
                source.getHls(),
                null,
                history.getThumbnail(),
                history.getPosterPath(),
                episode.getSkipRecapStartIn(),
                episode.getHasRecap(),
                activity.mediaGenre,
                history.serieName,
                Float.parseFloat(episode.getVoteAverage()),
                source.getDrmUuid(),
                source.getDrmLicenceUri(),
                source.getDrm()));
        intent.putExtra("movie", media);
        activity.startActivity(intent);
    }

    /**
     * Receives the episode of a history entry and lets the user pick one of its servers;
     * StreamChooserClickListener plays the pick.
     */
    public static final class HistoryObserver implements Observer<HomeContent> {
        public final AnimeDetailsActivity activity;
        public final History history;
        public final Media media;

        public HistoryObserver(AnimeDetailsActivity activity, History history, Media media) {
            this.activity = activity;
            this.history = history;
            this.media = media;
        }

        @Override
        public void onSubscribe(@NotNull Disposable d) {
        }

        @Override
        public void onNext(@NotNull HomeContent content) {
            Episode episode = content.getEpisodes().get(0);
            String[] servers = new String[episode.getVideos().size()];
            for (int i = 0; i < servers.length; i++) {
                servers[i] = String.valueOf(episode.getVideos().get(i).getServer());
            }
            AlertDialog.Builder builder = new AlertDialog.Builder(activity, R.style.MyAlertDialogTheme);
            builder.setTitle(activity.getString(R.string.select_qualities));
            builder.setCancelable(true);
            builder.setItems(servers, new StreamChooserClickListener(this, content, history, media, 0));
            builder.show();
        }

        @Override
        public void onError(@NotNull Throwable e) {
            Toast.makeText(activity, "Error", Toast.LENGTH_SHORT).show();
        }

        @Override
        public void onComplete() {
        }
    }
}
