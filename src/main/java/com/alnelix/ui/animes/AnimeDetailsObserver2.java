/*
 * Reacts to two kinds of LiveData values for the anime details screen, chosen by the kind given at
 * construction. For kind 0 it takes a loaded Media and fills the screen's views. It then starts
 * requests on the view models for related animes, credits and the favorite state, and subscribes
 * further observers to the LiveData those requests post to. It also wires click listeners, scroll
 * handling and ads according to the settings. For any other kind it takes a MediaResponse from the
 * favorite check and sets the favorite flag and icon; the kind 0 path registers a kind 1 instance
 * itself, so that result comes back through this same class.
 */
package com.alnelix.ui.animes;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alnelix.R;
import com.alnelix.data.local.entity.Animes;
import com.alnelix.data.local.entity.Media;
import com.alnelix.data.model.HomeContent;
import com.alnelix.data.model.credits.Credits;
import com.alnelix.data.model.genres.Genre;
import com.alnelix.data.model.media.MediaResponse;
import com.alnelix.data.model.serie.SerieSeason;
import com.alnelix.data.repository.LibraryRepository;
import com.alnelix.data.repository.MediaRepository;
import androidx.mediarouter.media.RxNativeAdDispatcher;
import com.alnelix.ui.viewmodels.AnimeErrorHandler;
import com.alnelix.ui.moviedetails.adapters.CastAdapter;
import com.alnelix.ui.viewmodels.AnimeViewModel;
import com.alnelix.ui.viewmodels.ListPoster;
import com.alnelix.ui.viewmodels.LoginViewModel;
import com.alnelix.ui.viewmodels.MediaResultConsumer;
import com.alnelix.ui.viewmodels.ResultPoster;
import com.alnelix.util.AppUtils;
import com.alnelix.util.GridSpacingItemDecoration;
import com.applovin.mediation.ads.MaxAdView;
import com.appnext.banners.BannerAdRequest;
import com.appnext.banners.BannerSize;
import com.appnext.banners.BaseBannerView;
import com.appodeal.ads.Appodeal;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.VideoOptions;
import com.google.android.gms.ads.nativead.NativeAdOptions;
import com.ironsource.mediationsdk.ISBannerSize;
import com.ironsource.mediationsdk.IronSource;
import com.startapp.sdk.adsbase.StartAppAd;
import com.unity3d.services.banners.BannerView;
import com.unity3d.services.banners.UnityBannerSize;
import com.vungle.warren.BannerAdConfig;
import com.vungle.warren.Banners;
import com.vungle.warren.VungleBanner;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Iterator;
import java.util.Objects;

/**
 * Each instance is bound to one activity and one kind, and onChanged casts its argument by kind. A
 * kind 0 observer must receive only Media and any other kind only MediaResponse, or the cast
 * throws ClassCastException.
 */
public final class AnimeDetailsObserver2 implements androidx.lifecycle.Observer {

    /**
     * The screen whose binding, view models and settings every branch reads and writes; LiveData
     * calls onChanged on the main thread, so touching its views here is allowed.
     */
    public final AnimeDetailsActivity activity;
    /**
     * Selects the branch in onChanged: 0 for the Media details, any other value for the favorite
     * status.
     */
    public final int kind;

    public AnimeDetailsObserver2(AnimeDetailsActivity animeDetailsActivity, int kind) {
        this.kind = kind;
        this.activity = animeDetailsActivity;
    }


    @Override
    public final void onChanged(Object object) {
        switch (kind) {
            case 0: {
                AnimeDetailsActivity animeDetailsActivity = activity;
                Media media = (Media) object;

                int detailsFlag = AnimeDetailsActivity.DETAILS_FLAG;
                // Throws NullPointerException before any view is touched if no activity was
                // supplied.
                Objects.requireNonNull(animeDetailsActivity);

                // The Animes entity is built from this media with the media id passed as both of
                // its first two arguments, and it replaces whatever the activity's anime field
                // held before.
                animeDetailsActivity.anime = new Animes(media.getId(), media.getId(),
                        media.getPosterPath(),
                        media.getName());
                String posterPath = media.getPosterPath();
                AppUtils.loadImage(animeDetailsActivity, animeDetailsActivity.binding.gridImage, posterPath);

                String name = media.getName();
                animeDetailsActivity.binding.countryText.setText(name);


                // The season block runs only for a non-null, non-empty list; otherwise ratingText,
                // the spinner and its listener are left as they were.
                if (media.getSeasons() != null && !media.getSeasons().isEmpty()) {

                    StringBuilder stringBuilder = new StringBuilder();
                    stringBuilder.append("Seasons: ");
                    // The count is taken before the loop below removes seasons named Specials.
                    stringBuilder.append(media.getSeasons().size());
                    String countingSeasons = stringBuilder.toString();
                    animeDetailsActivity.binding.ratingText.setText(countingSeasons);
                    // Removing through the iterator is required; calling remove on the list inside
                    // a for-each loop would throw ConcurrentModificationException.
                    Iterator<SerieSeason> iterator = media.getSeasons().iterator();
                    while (iterator.hasNext()) {
                        SerieSeason currentSeason = iterator.next();

                        // The match is exact and case-sensitive, and a season whose name is null
                        // throws NullPointerException here.
                        if (currentSeason.getName().equals("Specials")) {
                            iterator.remove();
                        }


                    }


                    animeDetailsActivity.binding.seasonSpinner.setItem(media.getSeasons());

                    // Selection of the first entry happens before MediaSpinnerListener is attached
                    // on the next line.
                    animeDetailsActivity.binding.seasonSpinner.setSelection(0);
                    animeDetailsActivity.binding.seasonSpinner.setOnItemSelectedListener(new MediaSpinnerListener(animeDetailsActivity, media));
                }
                String firstAirDate = media.getFirstAirDate();

                TextView textView = animeDetailsActivity.binding.descriptionText;
                int utilsFlag = AppUtils.UTILS_FLAG;
                // A null or blank first air date clears descriptionText instead of being parsed.
                if (firstAirDate == null || firstAirDate.trim().isEmpty()) {
                    textView.setText("");
                } else {
                    // The date is parsed as yyyy-MM-dd and reformatted to only its year, so
                    // "2019-04-05" shows "2019".
                    SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");

                    SimpleDateFormat simpleDateFormat_1 = new SimpleDateFormat("yyyy");

                    try {
                        textView.setText(simpleDateFormat_1.format(simpleDateFormat.parse(firstAirDate)));
                    } catch (ParseException e) {
                        Object[] args = new Object[1];
                        args[0] = Arrays.toString(e.getStackTrace());
                        timber.log.Timber.d("%s", args);
                    }
                }

                String overview = media.getOverview();


                animeDetailsActivity.binding.yearText.setText(overview);

                float voteAverage = media.getVoteAverage();

                animeDetailsActivity.binding.errorText.setText(String.valueOf(voteAverage));
                // errorText shows the raw average while the rating bar gets half of it, so 8.4
                // shows "8.4" and a rating of 4.2.
                animeDetailsActivity.binding.ratingBar.setRating(voteAverage / 2);


                // The label joins all genre names and mediaGenre ends up holding the last genre.
                // An empty list leaves both unchanged.
                StringBuilder genreNames = new StringBuilder();
                for (Genre genre : media.getGenres()) {
                    if (genreNames.length() > 0) genreNames.append(", ");
                    genreNames.append(genre.getName());
                    animeDetailsActivity.mediaGenre = genre.getName();
                }
                if (genreNames.length() > 0) animeDetailsActivity.binding.titleText.setText(genreNames);

                animeDetailsActivity.binding.backgroundImage.setOnClickListener(new ClickDispatcher(animeDetailsActivity, 0));


                String views = media.getViews();

                // views goes through Integer.parseInt, so a null or non-numeric value throws
                // NumberFormatException and nothing after this line runs. The formatted count is
                // appended right after the views string resource with no separator added here.
                animeDetailsActivity.binding.retryText.setText(animeDetailsActivity.getString(R.string.views) + AppUtils.formatCount(Integer.parseInt(views)));
                // The media id must also be a decimal integer string; it is the id for the
                // related-anime request and is parsed again for the local favorite and history
                // lookups.
                int mediaId = Integer.parseInt(media.getId());

                // Load the related animes on the io scheduler and post the result to the view model's live data
                AnimeViewModel animeViewModel = animeDetailsActivity.animeViewModel;
                io.reactivex.rxjava3.disposables.CompositeDisposable compositeDisposable = animeViewModel.disposables;
                MediaRepository mediaRepository = animeViewModel.repository;
                // The related animes are requested with the settings' API key.
                String accessToken = animeViewModel.userManager.getSettings().apiKey;
                io.reactivex.rxjava3.core.Observable<HomeContent> contentRequest = mediaRepository.apiService.getRelatedAnimes(mediaId, accessToken);
                io.reactivex.rxjava3.core.Scheduler ioScheduler = io.reactivex.rxjava3.schedulers.Schedulers.io();
                // subscribeOn puts the request on the io scheduler; this same ioScheduler instance
                // is reused for the credits and favorite requests below.
                io.reactivex.rxjava3.core.Observable observedContentRequest = android.support.v4.media.RxAndTextHelpers.observeOnMainThread(contentRequest.subscribeOn(ioScheduler));
                androidx.lifecycle.MutableLiveData<HomeContent> listLiveData = animeViewModel.listLiveData;
                Objects.requireNonNull(listLiveData);
                ListPoster listPoster = new ListPoster(listLiveData, 0);
                AnimeErrorHandler errorCallback = new AnimeErrorHandler(animeViewModel, 4);
                // Each HomeContent is posted to listLiveData through ListPoster, and errors go to
                // AnimeErrorHandler with code 4; completion and subscription use empty callbacks.
                io.reactivex.rxjava3.internal.observers.LambdaObserver contentObserver = new io.reactivex.rxjava3.internal.observers.LambdaObserver<>(listPoster,
                        errorCallback, io.reactivex.rxjava3.internal.functions.Functions.EMPTY_ACTION, io.reactivex.rxjava3.internal.functions.Functions.emptyConsumer());
                observedContentRequest.subscribe(contentObserver);
                // Adding the already subscribed observer to the view model's CompositeDisposable
                // means disposing that composite cancels the request. The credits and favorite
                // requests follow the same pattern.
                compositeDisposable.add(contentObserver);
                // With the activity as lifecycle owner, AnimeDetailsObserver receives related
                // animes only while the activity is started, and it is removed when the activity
                // is destroyed.
                animeDetailsActivity.animeViewModel.listLiveData.observe(animeDetailsActivity, new AnimeDetailsObserver(animeDetailsActivity, 0));
                // Only a default cast option of exactly "IMDB" fetches the cast remotely by TMDB
                // id; any other option shows the casts carried in the Media.
                if (animeDetailsActivity.settingsManager.getSettings().getDefaultCastOption().equals("IMDB")) {
                    // Without a TMDB id this branch creates no cast adapter and starts no credits
                    // request, leaving internalCast and castAdapter unchanged.
                    if (media.getTmdbId() != null) {
                        animeDetailsActivity.internalCast = false;
                        // The third CastAdapter argument mirrors internalCast: false here and true
                        // in the bundled-cast branch.
                        animeDetailsActivity.castAdapter = new CastAdapter(animeDetailsActivity.settingsManager, animeDetailsActivity, false);
                        AnimeViewModel creditsViewModel = animeDetailsActivity.animeViewModel;
                        int tmdbId = Integer.parseInt(media.getTmdbId());
                        io.reactivex.rxjava3.disposables.CompositeDisposable creditsDisposable = creditsViewModel.disposables;
                        LibraryRepository libraryRepository = creditsViewModel.mediaRepository;
                        io.reactivex.rxjava3.core.Observable creditsRequest = android.support.v4.media.RxAndTextHelpers.observeOnMainThread(creditsViewModel.repository.apiService.getTvCredits(tmdbId,
                                creditsViewModel.repository.sessionManager.getSettings().getTmdbKey()).subscribeOn(ioScheduler));
                        androidx.lifecycle.MutableLiveData<Credits> creditsLiveData = creditsViewModel.creditsLiveData;
                        Objects.requireNonNull(creditsLiveData);
                        ResultPoster resultPoster = new ResultPoster(creditsLiveData, 0);
                        com.alnelix.ui.viewmodels.AnimeErrorHandler errorConsumer = new com.alnelix.ui.viewmodels.AnimeErrorHandler(creditsViewModel, 6);
                        io.reactivex.rxjava3.internal.observers.LambdaObserver creditsObserver = new io.reactivex.rxjava3.internal.observers.LambdaObserver<>(resultPoster,
                                errorConsumer, io.reactivex.rxjava3.internal.functions.Functions.EMPTY_ACTION, io.reactivex.rxjava3.internal.functions.Functions.emptyConsumer());
                        creditsRequest.subscribe(creditsObserver);
                        creditsDisposable.add(creditsObserver);
                        // Credits reach creditsLiveData through ResultPoster and errors go to
                        // AnimeErrorHandler with code 6; MultiScreenObserver is registered right
                        // after to react to the posted credits.
                        animeDetailsActivity.animeViewModel.creditsLiveData.observe(animeDetailsActivity, new MultiScreenObserver(animeDetailsActivity, 0));
                    }


                } else {
                    animeDetailsActivity.internalCast = true;
                    animeDetailsActivity.castAdapter = new CastAdapter(animeDetailsActivity.settingsManager, animeDetailsActivity, true);
                    // The casts come straight from the Media and are shown in a horizontal row
                    // with a fixed-size recycler and nested scrolling disabled.
                    animeDetailsActivity.castAdapter.setCast(media.getCasts());
                    animeDetailsActivity.binding.episodeRecycler.setAdapter(animeDetailsActivity.castAdapter);
                    animeDetailsActivity.binding.episodeRecycler.setHasFixedSize(true);
                    animeDetailsActivity.binding.episodeRecycler.setNestedScrollingEnabled(false);
                    animeDetailsActivity.binding.episodeRecycler.setLayoutManager(new LinearLayoutManager(animeDetailsActivity, RecyclerView.HORIZONTAL, false));
                    // addItemDecoration adds rather than replaces, so each kind 0 delivery adds
                    // one more GridSpacingItemDecoration to this recycler.
                    animeDetailsActivity.binding.episodeRecycler.addItemDecoration(new GridSpacingItemDecoration(1, AppUtils.dpToPx(animeDetailsActivity, 0)));
                }
                animeDetailsActivity.binding.favoriteButton.setOnClickListener(new AnimeActionClickListener(animeDetailsActivity, media, 0));

                // When preferenceFlag is false, finishAffinity finishes this activity and those
                // below it in the task with the same affinity, but the rest of this method still
                // runs.
                if (!animeDetailsActivity.preferenceFlag) {
                    animeDetailsActivity.finishAffinity();
                }
                // Ad setup below runs only when r.d on authManager returns something other than 1.
                int ratingAgeMedia = androidx.mediarouter.media.r.d(animeDetailsActivity.authManager);

                if (ratingAgeMedia != 1) {
                    // The AdMob banner needs both a non-null unit id and the banner flag set to 1.
                    if (animeDetailsActivity.settingsManager.getSettings().getAdUnitIdBanner() != null && animeDetailsActivity.settingsManager.getSettings().getAdBanner() == 1) {

                        AppUtils.loadAdmobBanner(animeDetailsActivity, animeDetailsActivity.binding.bannerContainer, animeDetailsActivity.settingsManager.getSettings().getAdUnitIdBanner());

                    }

                    animeDetailsActivity.initAds();

                    // Most of the blocks below are gated by their own setting compared with 1, so
                    // any mix of networks can load at once. The AppUtils interstitial helpers are
                    // called unconditionally and receive the flags as arguments.
                    if (animeDetailsActivity.settingsManager.getSettings().getAppodealBanner() == 1) {
                        int bannerViewId = R.id.appodealBannerView;
                        Appodeal.setBannerViewId(bannerViewId);
                        Appodeal.show(animeDetailsActivity, Appodeal.BANNER_VIEW);

                    }

                    AppUtils.initAppodealInterstitial(animeDetailsActivity, animeDetailsActivity.settingsManager.getSettings().getAppodealInterstitial());

                    // Any StartApp banner value other than 1 hides the view with GONE, so it takes
                    // no layout space.
                    if (animeDetailsActivity.settingsManager.getSettings().getStartappBanner() == 1) {
                        animeDetailsActivity.binding.startAppBanner.setVisibility(View.VISIBLE);
                    } else {
                        animeDetailsActivity.binding.startAppBanner.setVisibility(View.GONE);

                    }

                    if (animeDetailsActivity.settingsManager.getSettings().getStartappInterstitial() == 1) {
                        StartAppAd.showAd(animeDetailsActivity);
                    }

                    AppUtils.showUnityInterstitial(animeDetailsActivity, animeDetailsActivity.settingsManager.getSettings().getUnityInterstitialEnabled(), animeDetailsActivity.settingsManager.getSettings().getUnityInterstitialShow(), animeDetailsActivity.settingsManager);
                    if (animeDetailsActivity.settingsManager.getSettings().getUnityBanner() == 1) {

                        // A 320 by 50 Unity banner is kept on unityBannerView, given
                        // AnimeBannerListener, added to errorLayout and then loaded.
                        animeDetailsActivity.unityBannerView = new BannerView(animeDetailsActivity, animeDetailsActivity.settingsManager.getSettings().getUnityBannerPlacementId(), new UnityBannerSize(320, 50));
                        animeDetailsActivity.unityBannerView.setListener(new AnimeBannerListener(animeDetailsActivity));
                        animeDetailsActivity.binding.errorLayout.addView(animeDetailsActivity.unityBannerView);
                        animeDetailsActivity.unityBannerView.load();
                    }

                    if (animeDetailsActivity.settingsManager.getSettings().getAdmobNativeEnabled() == 1) {
                        // The native ad loader uses default video options; TaggedCallback receives
                        // a loaded native ad and AdFailureListener is set as the loader's ad
                        // listener.
                        AdLoader.Builder builder = new AdLoader.Builder(animeDetailsActivity, animeDetailsActivity.settingsManager.getSettings().getAdmobNativeUnitId());
                        builder.forNativeAd(new TaggedCallback(animeDetailsActivity, 0));

                        VideoOptions videoOptions =
                                new VideoOptions.Builder()
                                        .build();

                        com.google.android.gms.ads.nativead.NativeAdOptions adOptions =
                                new NativeAdOptions.Builder()
                                        .setVideoOptions(videoOptions)
                                        .build();

                        builder.withNativeAdOptions(adOptions);
                        AdLoader adLoader = builder.withAdListener(new AdFailureListener()).build();
                        AdRequest adRequest = new AdRequest.Builder().build();
                        adLoader.loadAd(adRequest);
                    }

                    if (animeDetailsActivity.settingsManager.getSettings().getIronsourceBanner() == 1) {

                        animeDetailsActivity.ironSourceBannerLayout = IronSource.createBanner(animeDetailsActivity, ISBannerSize.BANNER);
                        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT);
                        // The IronSource banner is inserted as the first child of contentFrame,
                        // full width and wrap-content height.
                        animeDetailsActivity.binding.contentFrame.addView(animeDetailsActivity.ironSourceBannerLayout, 0, layoutParams);
                        animeDetailsActivity.ironSourceBannerLayout.setBannerListener(new BannerAdListener(animeDetailsActivity));
                        IronSource.loadBanner(animeDetailsActivity.ironSourceBannerLayout, animeDetailsActivity.settingsManager.getSettings().getIronsourceBannerPlacementName());


                    }

                    if (animeDetailsActivity.settingsManager.getSettings().getIronsourceInterstitial() == 1) {


                        IronSource.loadInterstitial();

                        IronSource.setInterstitialListener(new AnimeInterstitialAdListener(animeDetailsActivity));

                    }
                    // A non-null Appnext placement id is the only condition for loading the
                    // Appnext banner, and its size is fixed to BANNER.
                    if (animeDetailsActivity.settingsManager.getSettings().getAppnextPlacementId() != null) {


                        BaseBannerView baseBannerView = animeDetailsActivity.binding.appnextBanner;
                        baseBannerView.setPlacementId(animeDetailsActivity.settingsManager.getSettings().getAppnextPlacementId());
                        baseBannerView.setBannerSize(BannerSize.BANNER);
                        animeDetailsActivity.binding.appnextBanner.loadAd(new BannerAdRequest());

                    }

                    AppUtils.showAppnextInterstitial(animeDetailsActivity.settingsManager.getSettings().getAppnextInterstitialEnabled(), animeDetailsActivity.settingsManager.getSettings().getAppnextInterstitialShow(), animeDetailsActivity.settingsManager, animeDetailsActivity);
                    BannerAdConfig adConfig = new BannerAdConfig();
                    adConfig.setAdSize(com.vungle.warren.AdConfig.AdSize.BANNER);

                    // The Vungle banner is attached only when canPlayAd reports an ad for the
                    // placement at BANNER size; otherwise adContainer is left untouched.
                    if (Banners.canPlayAd(animeDetailsActivity.settingsManager.getSettings().getVunglePlacementId(), adConfig.getAdSize())) {

                        VungleBanner vungleBanner = Banners.getBanner(animeDetailsActivity.settingsManager.getSettings().getVunglePlacementId(), adConfig, new EmptyPlayAdCallback());

                        animeDetailsActivity.binding.adContainer.addView(vungleBanner);

                    }


                    AppUtils.showVungleInterstitial(animeDetailsActivity.settingsManager.getSettings().getVungleInterstitialEnabled(), animeDetailsActivity.settingsManager.getSettings().getVungleInterstitialShow(), animeDetailsActivity.settingsManager);

                    // The AppLovin interstitial helper is called only with a non-empty unit id and
                    // an existing maxInterstitialAd, whose ready state is read here and passed in.
                    if (animeDetailsActivity.settingsManager.getSettings().getApplovinInterstitialUnitId() != null && !animeDetailsActivity.settingsManager.getSettings().getApplovinInterstitialUnitId().isEmpty() && animeDetailsActivity.maxInterstitialAd != null) {
                        AppUtils.showApplovinInterstitial(animeDetailsActivity.settingsManager.getSettings().getApplovinInterstitial(), animeDetailsActivity.settingsManager.getSettings().getApplovinInterstitialShow(), animeDetailsActivity.maxInterstitialAd.isReady(), animeDetailsActivity.maxInterstitialAd);
                    }

                    if (animeDetailsActivity.settingsManager.getSettings().getApplovinBanner() == 1) {
                        // The AppLovin banner is created for its unit id, added to trailerFrame
                        // and loaded, and then EmptyMaxAdViewListener and a MultiRoleFactory of
                        // kind 0 are set as its ad and revenue listeners.
                        animeDetailsActivity.maxAdView = new MaxAdView(animeDetailsActivity.settingsManager.getSettings().getApplovinBannerUnitId(), animeDetailsActivity);
                        animeDetailsActivity.binding.trailerFrame.addView(animeDetailsActivity.maxAdView);
                        animeDetailsActivity.maxAdView.loadAd();

                        animeDetailsActivity.maxAdView.setListener(new EmptyMaxAdViewListener());
                        animeDetailsActivity.maxAdView.setRevenueListener(new com.alnelix.ui.base.MultiRoleFactory(0));
                    }

                    // Native AppLovin ads need both the flag and a non-null unit id;
                    // AnimeNativeAdListener receives the loader's results.
                    if (animeDetailsActivity.settingsManager.getSettings().getApplovinNative() == 1 && animeDetailsActivity.settingsManager.getSettings().getApplovinNativeUnitId() != null) {

                        animeDetailsActivity.nativeAdLoader = new com.applovin.mediation.nativeAds.MaxNativeAdLoader(animeDetailsActivity.settingsManager.getSettings().getApplovinNativeUnitId(), animeDetailsActivity);
                        animeDetailsActivity.nativeAdLoader.setNativeAdListener(new AnimeNativeAdListener(animeDetailsActivity));

                        animeDetailsActivity.nativeAdLoader.loadAd();
                    }

                } else {
                    // When r.d returns 1, these four views are hidden instead and none of the ad
                    // blocks run.
                    animeDetailsActivity.binding.buttonsLayout.setVisibility(View.GONE);
                    animeDetailsActivity.binding.bannerContainer.setVisibility(View.GONE);
                    animeDetailsActivity.binding.appodealBanner.setVisibility(View.GONE);
                    animeDetailsActivity.binding.playerFrame.setVisibility(View.GONE);
                }

                animeDetailsActivity.binding.watchlistIcon.setOnClickListener(new ActionClickListener2(animeDetailsActivity, media, 0));

                // Favorite state is asked from the server only when online favorites are set to 1
                // and the user has an id; otherwise it is read from the local repository.
                if (animeDetailsActivity.settingsManager.getSettings().getFavoriteOnline() == 1 && animeDetailsActivity.authManager.getUser().getId() != null) {

                    // Ask the server whether this anime is in the user's favorites
                    LoginViewModel loginViewModel = animeDetailsActivity.loginViewModel;
                    String id = media.getId();
                    io.reactivex.rxjava3.disposables.CompositeDisposable loginDisposable = loginViewModel.disposables;
                    io.reactivex.rxjava3.core.Observable favoriteRequest = android.support.v4.media.RxAndTextHelpers.observeOnMainThread(loginViewModel.repository.apiService.checkAnimeFavorite(id).subscribeOn(ioScheduler));
                    androidx.lifecycle.MutableLiveData<MediaResponse> mediaListLiveData = loginViewModel.mediaListLiveData;
                    Objects.requireNonNull(mediaListLiveData);
                    MediaResultConsumer resultConsumer = new MediaResultConsumer(mediaListLiveData, 0);
                    RxNativeAdDispatcher clearHistoryAction = new RxNativeAdDispatcher(loginViewModel,
                            12);
                    // MediaResultConsumer posts the response to mediaListLiveData, and errors go
                    // to an RxNativeAdDispatcher built from the login view model with 12.
                    io.reactivex.rxjava3.internal.observers.LambdaObserver favoriteObserver = new io.reactivex.rxjava3.internal.observers.LambdaObserver<>(resultConsumer,
                            clearHistoryAction, io.reactivex.rxjava3.internal.functions.Functions.EMPTY_ACTION, io.reactivex.rxjava3.internal.functions.Functions.emptyConsumer());
                    favoriteRequest.subscribe(favoriteObserver);
                    loginDisposable.add(favoriteObserver);
                    // A kind 1 instance of this class observes that LiveData, so the response is
                    // handled by the default branch below, which sets both isAnimeFavorite and the
                    // icon.
                    animeDetailsActivity.loginViewModel.mediaListLiveData.observe(animeDetailsActivity, new AnimeDetailsObserver2(animeDetailsActivity, 1));
                } else {
                    // The local path sets only the poster icon and leaves the activity's
                    // isAnimeFavorite field unchanged.
                    if (animeDetailsActivity.mediaRepository.isAnimeFavorite(Integer.parseInt(media.getId()))) {
                        animeDetailsActivity.binding.posterImage.setImageResource(R.drawable.ic_in_favorite);
                    } else {
                        animeDetailsActivity.binding.posterImage.setImageResource(R.drawable.add_from_queue);
                    }
                }

                // LiveDataObserver2 receives each value that the history LiveData for this id and
                // type "anime" emits while the activity is started.
                animeDetailsActivity.mediaRepository.historyDao.hasHistory(Integer.parseInt(media.getId()), "anime").observe(animeDetailsActivity, new LiveDataObserver2(animeDetailsActivity, media, 0));
                // Scroll-changed listeners on the ViewTreeObserver fire for scrolls anywhere in
                // that view tree, not only in scrollView.
                animeDetailsActivity.binding.scrollView.getViewTreeObserver().addOnScrollChangedListener(new ScrollToolbarListener(animeDetailsActivity, media, 0));

                AppUtils.setupToolbar(animeDetailsActivity, animeDetailsActivity.binding.toolbar, animeDetailsActivity.binding.appBar);

                // The share, action and poster listeners each capture this Media, so they act on
                // the details loaded by this delivery.
                animeDetailsActivity.binding.shareIcon.setOnClickListener(new ClickActionListener2(animeDetailsActivity, media, 0));
                animeDetailsActivity.binding.actionButton.setOnClickListener(new ClickActionListener(animeDetailsActivity, media, 0));

                animeDetailsActivity.binding.posterImage.setOnClickListener(new AnimeClickListener(animeDetailsActivity, media, 0));

                return;
            }
            default: {
                AnimeDetailsActivity animeDetailsActivity = activity;
                MediaResponse mediaResponse = (MediaResponse) object;
                int detailsFlag = AnimeDetailsActivity.DETAILS_FLAG;
                Objects.requireNonNull(animeDetailsActivity);
                // Only status 1 marks the anime as a favorite; any other value clears the flag and
                // shows the add icon.
                if (mediaResponse.getStatus() == 1) {
                    animeDetailsActivity.isAnimeFavorite = true;
                    animeDetailsActivity.binding.posterImage.setImageResource(R.drawable.ic_in_favorite);
                } else {
                    animeDetailsActivity.isAnimeFavorite = false;
                    animeDetailsActivity.binding.posterImage.setImageResource(R.drawable.add_from_queue);
                }

                return;
            }
        }

    }
}
