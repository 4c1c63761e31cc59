/*
 * Fills the series details screen from LiveData and starts its follow-up loads, with kind choosing
 * the role. With kind 0 it receives a Media, stores it and a derived Series on the activity, binds
 * texts, rating, seasons and click handlers, and starts RxJava requests for related series, cast
 * credits and favorite state whose results land in view model LiveData. The same path sets up each
 * ad network the settings enable, and it observes the related LiveData with a kind 1 instance. Any
 * other kind receives HomeContent and shows its related items in a horizontal list; both roles
 * read and write fields of the shared SerieDetailsActivity.
 */
package com.alnelix.ui.seriedetails;

import android.view.View;
import android.widget.FrameLayout;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alnelix.R;
import com.alnelix.data.local.entity.Media;
import com.alnelix.data.local.entity.Series;
import com.alnelix.data.model.HomeContent;
import com.alnelix.data.model.credits.Credits;
import com.alnelix.data.model.genres.Genre;
import com.alnelix.data.model.media.MediaResponse;
import com.alnelix.data.repository.MediaRepository;
import com.alnelix.databinding.DetailsBinding;
import com.alnelix.ui.animes.AnimeClickListener;
import com.alnelix.ui.animes.ClickActionListener;
import com.alnelix.ui.animes.ClickActionListener2;
import com.alnelix.ui.animes.ClickHandler;
import com.alnelix.ui.animes.TaggedCallback;
import com.alnelix.ui.animes.ScrollToolbarListener;
import com.alnelix.ui.base.MultiRoleFactory;
import com.alnelix.ui.casts.ClickDispatcher;
import androidx.mediarouter.media.RxNativeAdDispatcher;
import com.alnelix.ui.downloadmanager.ui.browser.DispatchingObserver;
import com.alnelix.ui.library.LibraryClickListener;
import com.alnelix.ui.library.LiveDataObserverDispatcher;
import com.alnelix.ui.library.SwitchObserver;
import com.alnelix.ui.moviedetails.adapters.CastAdapter;
import com.alnelix.ui.viewmodels.LiveDataPostConsumer;
import com.alnelix.ui.viewmodels.LiveDataSetConsumer;
import com.alnelix.ui.viewmodels.LiveDataValueConsumer;
import com.alnelix.ui.viewmodels.LoginViewModel;
import com.alnelix.ui.viewmodels.SerieDetailViewModel;
import com.alnelix.util.AppUtils;
import com.alnelix.util.GridSpacingItemDecoration;
import com.applovin.mediation.ads.MaxAdView;
import com.applovin.mediation.nativeAds.MaxNativeAdLoader;
import com.appnext.banners.BannerAdRequest;
import com.appnext.banners.BannerSize;
import com.appnext.banners.BaseBannerView;
import com.appodeal.ads.Appodeal;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.VideoOptions;
import com.google.android.gms.ads.nativead.NativeAdOptions;
import com.ironsource.mediationsdk.ISBannerSize;
import com.ironsource.mediationsdk.IronSource;
import com.startapp.sdk.adsbase.StartAppAd;
import com.unity3d.services.banners.BannerView;
import com.unity3d.services.banners.UnityBannerSize;
import com.vungle.warren.AdConfig;
import com.vungle.warren.BannerAdConfig;
import com.vungle.warren.Banners;
import com.vungle.warren.VungleBanner;

import java.text.ParseException;
import java.util.Iterator;
import java.util.List;

public final class SerieDetailsObserver implements Observer {
    /**
     * 0 handles a Media emission; every other value handles a HomeContent of related series, which
     * is how the kind 0 branch uses a second instance with kind 1.
     */
    public final int kind;

    public final SerieDetailsActivity activity;

    public SerieDetailsObserver(SerieDetailsActivity serieDetailsActivity, int i8) {
        this.kind = i8;
        this.activity = serieDetailsActivity;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (this.kind) {
            case 0:
                {
                    SerieDetailsActivity serieDetailsActivity = this.activity;
                    // The LiveData observed with kind 0 must emit Media; anything else throws
                    // ClassCastException here.
                    Media media = (Media) obj;
                    int defaultIndex = SerieDetailsActivity.DEFAULT_INDEX;
                    // The media id fills both of the first two Series arguments, together with
                    // poster path and name, and the result replaces activity.series on every
                    // emission.
                    serieDetailsActivity.series = new Series(media.getId(), media.getId(), media.getPosterPath(), media.getName());
                    serieDetailsActivity.media = media;
                    serieDetailsActivity.mediaStatus = media.getStatus();
                    String posterPath = media.getPosterPath();
                    // Text views are bound by the binding's own names, which differ from their
                    // content here: countryText gets the name, yearText the overview, titleText
                    // the genres, errorText the rating and retryText the views.
                    AppUtils.loadImage(serieDetailsActivity, serieDetailsActivity.binding.gridImage, posterPath);
                    String name = media.getName();
                    serieDetailsActivity.binding.countryText.setText(name);
                    // Seasons UI is only touched for a non-null, non-empty list; with 3 seasons
                    // ratingText reads "Seasons: 3" and the spinner starts at index 0, otherwise
                    // ratingText and the spinner keep what they showed before.
                    if (media.getSeasons() != null && !media.getSeasons().isEmpty()) {
                        serieDetailsActivity.binding.ratingText.setText(android.support.v4.media.EpisodeAndTextHelpers.builderOf("Seasons: ").append(media.getSeasons().size()).toString());
                        serieDetailsActivity.binding.seasonSpinner.setItem(media.getSeasons());
                        serieDetailsActivity.binding.seasonSpinner.setSelection(0);
                        serieDetailsActivity.binding.seasonSpinner.setOnItemSelectedListener(new SerieSelectionListener(serieDetailsActivity, media));
                    }
                    // A date loadReleaseDate cannot parse is only printed, so the rest of the
                    // screen is still bound.
                    try {
                        serieDetailsActivity.loadReleaseDate(media.getReleaseDate());
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                    String overview = media.getOverview();
                    serieDetailsActivity.binding.yearText.setText(overview);
                    List<Genre> genres = media.getGenres();
                    String genreNames = AppUtils.genreNames(genres);
                    // An empty genre string leaves titleText as it was instead of blanking it.
                    if (!genreNames.isEmpty()) serieDetailsActivity.binding.titleText.setText(genreNames);
                    // genres must be non-null because its iterator is taken directly; each genre
                    // overwrites mediaGenre, so for Drama then Comedy it ends as Comedy, and an
                    // empty list leaves the earlier value.
                    Iterator<Genre> iterator = genres.iterator();
                    while (iterator.hasNext()) {
                        serieDetailsActivity.mediaGenre = iterator.next().getName();
                    }
                    // This is the library package's ClickActionListener, not the animes one
                    // imported above and used for posterImage.
                    serieDetailsActivity.binding.backgroundImage.setOnClickListener(new com.alnelix.ui.library.ClickActionListener(serieDetailsActivity, 3));
                    float rating = media.getVoteAverage();
                    serieDetailsActivity.binding.errorText.setText(String.valueOf(rating));
                    // errorText shows the raw vote average while the bar gets half of it, so 7.4
                    // appears as text and as 3.7 on the bar.
                    serieDetailsActivity.binding.ratingBar.setRating(rating / 2.0F);
                    // views must be a decimal integer string; a null or non-numeric value throws
                    // NumberFormatException and stops everything below, including the related,
                    // cast, ads and favorite steps.
                    String views = media.getViews();
                    serieDetailsActivity.binding.retryText.setText(serieDetailsActivity.getString(R.string.views)
                            + AppUtils.formatCount(Integer.valueOf(Integer.parseInt(views))));

                    // Related series
                    int seriesId = Integer.parseInt(media.getId());
                    // The related-series request runs on the io scheduler and is passed through
                    // observeOnMainThread; each result is posted into relatedLiveData, errors go
                    // to RxNativeAdDispatcher with the view model, and completion and subscription
                    // use empty handlers.
                    SerieDetailViewModel model = serieDetailsActivity.viewModel;
                    io.reactivex.rxjava3.disposables.CompositeDisposable compositeDisposable = model.compositeDisposable;
                    MediaRepository mediaRepository = model.mediaRepository;
                    // The API key is read from the settings current at the moment this Media
                    // arrives.
                    String serverKey = model.settingsManager.getSettings().apiKey;
                    io.reactivex.rxjava3.core.Observable<HomeContent> relatedSource = mediaRepository.apiService.getRelatedSeries(seriesId, serverKey);
                    io.reactivex.rxjava3.core.Scheduler scheduler = io.reactivex.rxjava3.schedulers.Schedulers.io();
                    io.reactivex.rxjava3.core.Observable relatedObservable = android.support.v4.media.RxAndTextHelpers.observeOnMainThread(relatedSource.subscribeOn(scheduler));
                    MutableLiveData<HomeContent> relatedLiveData = model.relatedLiveData;
                    LiveDataPostConsumer postConsumer = new LiveDataPostConsumer(relatedLiveData, 4);
                    RxNativeAdDispatcher errorConsumer = new RxNativeAdDispatcher(model, 14);
                    io.reactivex.rxjava3.internal.observers.LambdaObserver relatedObserver = new io.reactivex.rxjava3.internal.observers.LambdaObserver<>(postConsumer,
                            errorConsumer, io.reactivex.rxjava3.internal.functions.Functions.EMPTY_ACTION, io.reactivex.rxjava3.internal.functions.Functions.emptyConsumer());
                    relatedObservable.subscribe(relatedObserver);
                    // Adding the observer to the view model's CompositeDisposable ties it to that
                    // composite, so clearing the composite cancels the request.
                    compositeDisposable.add(relatedObserver);
                    // Related results come back through this class's other branch via a kind 1
                    // instance bound to the activity's lifecycle.
                    serieDetailsActivity.viewModel.relatedLiveData.observe(serieDetailsActivity, new SerieDetailsObserver(serieDetailsActivity, 1));

                    // Cast
                    if ("IMDB".equals(serieDetailsActivity.settingsManager.getSettings().getCastSource())) {
                        // With the IMDB cast source, remote credits are fetched only when the
                        // media has an external id; if it is null no cast adapter is created here
                        // and castAdapter keeps its earlier value.
                        if (media.getExternalId() != null) {
                            serieDetailsActivity.localCasts = false;
                            serieDetailsActivity.castAdapter = new CastAdapter(serieDetailsActivity.settingsManager, serieDetailsActivity, false);
                            SerieDetailViewModel creditsModel = serieDetailsActivity.viewModel;
                            // externalId must parse as an integer; it drives the TV credits lookup
                            // together with the key from sessionManager's settings.
                            int externalId = Integer.parseInt(media.getExternalId());
                            io.reactivex.rxjava3.disposables.CompositeDisposable creditsDisposable = creditsModel.compositeDisposable;
                            MediaRepository creditsRepository = creditsModel.mediaRepository;
                            io.reactivex.rxjava3.core.Observable creditsObservable = android.support.v4.media.RxAndTextHelpers.observeOnMainThread(creditsRepository.apiService.getTvCredits(externalId,
                                    creditsRepository.sessionManager.getSettings().getTmdbKey()).subscribeOn(scheduler));
                            MutableLiveData<Credits> creditsLiveData = creditsModel.creditsLiveData;
                            // Credits are set into creditsLiveData, which a DispatchingObserver
                            // with kind 7 observes below on the activity's lifecycle.
                            LiveDataValueConsumer creditsConsumer = new LiveDataValueConsumer(creditsLiveData, 2);
                            RxNativeAdDispatcher creditsErrorConsumer = new RxNativeAdDispatcher(creditsModel, 14);
                            io.reactivex.rxjava3.internal.observers.LambdaObserver creditsObserver = new io.reactivex.rxjava3.internal.observers.LambdaObserver<>(creditsConsumer,
                                    creditsErrorConsumer, io.reactivex.rxjava3.internal.functions.Functions.EMPTY_ACTION, io.reactivex.rxjava3.internal.functions.Functions.emptyConsumer());
                            creditsObservable.subscribe(creditsObserver);
                            creditsDisposable.add(creditsObserver);
                            serieDetailsActivity.viewModel.creditsLiveData.observe(serieDetailsActivity, new DispatchingObserver(serieDetailsActivity, 7));
                        }
                    } else {
                        // Any other cast source uses the casts embedded in the Media and attaches
                        // them to episodeRecycler at once, with localCasts set to true.
                        serieDetailsActivity.localCasts = true;
                        serieDetailsActivity.castAdapter = new CastAdapter(serieDetailsActivity.settingsManager, serieDetailsActivity, true);
                        serieDetailsActivity.castAdapter.setCast(media.getCasts());
                        serieDetailsActivity.binding.episodeRecycler.setAdapter(serieDetailsActivity.castAdapter);
                    }
                    serieDetailsActivity.binding.favoriteButton.setOnClickListener(new ClickDispatcher(serieDetailsActivity, media, 10));

                    // Ads
                    if (androidx.mediarouter.media.r.d(serieDetailsActivity.authManager) != 1
                            && serieDetailsActivity.settingsManager.getSettings().getPrimaryInterstitialEnabled() == 1
                            && serieDetailsActivity.settingsManager.getSettings().getPrimaryInterstitialUnitId() != null) {
                        // The primary interstitial needs the r.d check on authManager to differ
                        // from 1, its enabled flag to equal 1 and a non-null unit id.
                        AppUtils.loadInterstitialAd(serieDetailsActivity, serieDetailsActivity.settingsManager.getSettings().getPrimaryInterstitialEnabled(),
                                serieDetailsActivity.settingsManager.getSettings().getPrimaryInterstitialUnitId(),
                                serieDetailsActivity.settingsManager.getSettings().getPrimaryInterstitialShow());
                    }
                    if (androidx.mediarouter.media.r.d(serieDetailsActivity.authManager) != 1) {
                        // The secondary interstitial has no enabled or id check here; its enabled
                        // flag, unit id and show value go to loadInterstitialAd as they are.
                        AppUtils.loadInterstitialAd(serieDetailsActivity, serieDetailsActivity.settingsManager.getSettings().getSecondaryInterstitialEnabled(),
                                serieDetailsActivity.settingsManager.getSettings().getSecondaryInterstitialUnitId(),
                                serieDetailsActivity.settingsManager.getSettings().getSecondaryInterstitialShow());
                    }
                    // Every banner, native and network interstitial below depends on the same r.d
                    // check; when it returns 1 the else branch hides bannerContainer,
                    // buttonsLayout, playerFrame and reviewFrame instead.
                    if (androidx.mediarouter.media.r.d(serieDetailsActivity.authManager) != 1) {
                        if (serieDetailsActivity.settingsManager.getSettings().getBannerUnitId() != null
                                && serieDetailsActivity.settingsManager.getSettings().getBannerEnabled() == 1) {
                            // The AdMob banner goes into buttonsLayout only with a unit id and its
                            // enabled flag equal to 1.
                            AppUtils.loadAdmobBanner(serieDetailsActivity, serieDetailsActivity.binding.buttonsLayout,
                                    serieDetailsActivity.settingsManager.getSettings().getBannerUnitId());
                        }
                        if (serieDetailsActivity.settingsManager.getSettings().getFacebookBannerEnabled() == 1) {
                            EmptyAdListener2 facebookBannerListener = new EmptyAdListener2();
                            // The Facebook banner view is kept in facebookBannerView on the
                            // activity, added to bannerContainer, and then loaded with an
                            // EmptyAdListener2 attached.
                            AdView facebookBannerView = serieDetailsActivity.facebookBannerView = new AdView(serieDetailsActivity,
                                    serieDetailsActivity.settingsManager.getSettings().getFacebookBannerUnitId(), AdSize.BANNER_HEIGHT_50);
                            serieDetailsActivity.binding.bannerContainer.addView(facebookBannerView);
                            AdView loadedBannerView = serieDetailsActivity.facebookBannerView;
                            loadedBannerView.loadAd(loadedBannerView.buildLoadAdConfig().withAdListener(facebookBannerListener).build());
                        } else {
                            // When the Facebook banner is off, bannerContainer is hidden (8 is
                            // View.GONE).
                            serieDetailsActivity.binding.bannerContainer.setVisibility(8);
                        }
                        if (serieDetailsActivity.settingsManager.getSettings().getAppodealBannerEnabled() == 1) {
                            Appodeal.setBannerViewId(R.id.appodealBannerView);
                            Appodeal.show(serieDetailsActivity, 64);
                        }
                        if (serieDetailsActivity.settingsManager.getSettings().getAppodealInterstitialEnabled() == 1) {
                            Appodeal.show(serieDetailsActivity, 3);
                        }
                        if (serieDetailsActivity.settingsManager.getSettings().getStartappBannerEnabled() == 1) {
                            // The StartApp banner view is only shown or hidden here; this code
                            // loads no ad into it.
                            serieDetailsActivity.binding.startAppBanner.setVisibility(View.VISIBLE);
                        } else {
                            serieDetailsActivity.binding.startAppBanner.setVisibility(View.GONE);
                        }
                        if (serieDetailsActivity.settingsManager.getSettings().getStartappInterstitialEnabled() == 1) {
                            StartAppAd.showAd(serieDetailsActivity);
                        }
                        // Whether the Unity interstitial appears is decided inside AppUtils from
                        // the enabled and show settings.
                        AppUtils.showUnityInterstitial(serieDetailsActivity, serieDetailsActivity.settingsManager.getSettings().getUnityInterstitialEnabled(),
                                serieDetailsActivity.settingsManager.getSettings().getUnityInterstitialShow(), serieDetailsActivity.settingsManager);
                        if (serieDetailsActivity.settingsManager.getSettings().getUnityBannerEnabled() == 1) {
                            // A 320 by 50 Unity banner is stored on the activity, given its
                            // listener before load so load callbacks reach it, and placed in
                            // errorLayout.
                            serieDetailsActivity.unityBannerView = new BannerView(serieDetailsActivity,
                                    serieDetailsActivity.settingsManager.getSettings().getUnityBannerPlacementId(), new UnityBannerSize(320, 50));
                            serieDetailsActivity.unityBannerView.setListener(new SerieBannerListener2(serieDetailsActivity));
                            serieDetailsActivity.binding.errorLayout.addView(serieDetailsActivity.unityBannerView);
                            serieDetailsActivity.unityBannerView.load();
                        }
                        if (serieDetailsActivity.settingsManager.getSettings().getAdmobNativeEnabled() == 1) {
                            // The AdMob native loader hands each loaded ad to a TaggedCallback
                            // with kind 9 and uses default video options.
                            AdLoader.Builder builder = new AdLoader.Builder(serieDetailsActivity,
                                    serieDetailsActivity.settingsManager.getSettings().getAdmobNativeUnitId());
                            builder.forNativeAd(new TaggedCallback(serieDetailsActivity, 9));
                            VideoOptions videoOptions = new VideoOptions.Builder().build();
                            builder.withNativeAdOptions(new NativeAdOptions.Builder().setVideoOptions(videoOptions).build());
                            builder.withAdListener(new EmptyAdListener()).build().loadAd(new AdRequest.Builder().build());
                        }
                        if (serieDetailsActivity.settingsManager.getSettings().getIronsourceBannerEnabled() == 1) {
                            serieDetailsActivity.ironSourceBannerLayout = IronSource.createBanner(serieDetailsActivity, ISBannerSize.BANNER);
                            // The ironSource banner spans the frame width with wrapped height and
                            // is inserted at index 0, before the frame's other children; its
                            // listener is set before loadBanner.
                            FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(-1, -2);
                            serieDetailsActivity.binding.contentFrame.addView(serieDetailsActivity.ironSourceBannerLayout, 0, layoutParams);
                            serieDetailsActivity.ironSourceBannerLayout.setBannerListener(new SerieBannerListener(serieDetailsActivity));
                            IronSource.loadBanner(serieDetailsActivity.ironSourceBannerLayout,
                                    serieDetailsActivity.settingsManager.getSettings().getIronsourceBannerPlacement());
                        }
                        AppUtils.showIronsourceInterstitial(serieDetailsActivity.settingsManager.getSettings().getIronsourceInterstitialEnabled(),
                                serieDetailsActivity.settingsManager.getSettings().getIronsourceInterstitialShow());
                        if (serieDetailsActivity.settingsManager.getSettings().getAppnextPlacementId() != null) {
                            // The Appnext banner loads only when a placement id is configured; it
                            // has no separate enabled flag.
                            BaseBannerView appnextBannerView = serieDetailsActivity.binding.appnextBanner;
                            appnextBannerView.setPlacementId(serieDetailsActivity.settingsManager.getSettings().getAppnextPlacementId());
                            appnextBannerView.setBannerSize(BannerSize.BANNER);
                            serieDetailsActivity.binding.appnextBanner.loadAd(new BannerAdRequest());
                        }
                        AppUtils.showAppnextInterstitial(serieDetailsActivity.settingsManager.getSettings().getAppnextInterstitialEnabled(),
                                serieDetailsActivity.settingsManager.getSettings().getAppnextInterstitialShow(), serieDetailsActivity.settingsManager,
                                serieDetailsActivity);
                        if (serieDetailsActivity.settingsManager.getSettings().getVungleBannerEnabled() == 1) {
                            BannerAdConfig bannerAdConfig = new BannerAdConfig();
                            bannerAdConfig.setAdSize(AdConfig.AdSize.BANNER);
                            // The Vungle banner is created and added to adContainer only when
                            // canPlayAd reports an ad for the placement at banner size; otherwise
                            // nothing is added.
                            if (Banners.canPlayAd(serieDetailsActivity.settingsManager.getSettings().getVungleBannerPlacement(), bannerAdConfig.getAdSize())) {
                                VungleBanner vungleBanner = serieDetailsActivity.vungleBanner = Banners.getBanner(
                                        serieDetailsActivity.settingsManager.getSettings().getVungleBannerPlacement(), bannerAdConfig,
                                        new NoOpPlayAdCallback());
                                serieDetailsActivity.binding.adContainer.addView(vungleBanner);
                            }
                        }
                        AppUtils.showVungleInterstitial(serieDetailsActivity.settingsManager.getSettings().getVungleInterstitialEnabled(),
                                serieDetailsActivity.settingsManager.getSettings().getVungleInterstitialShow(), serieDetailsActivity.settingsManager);
                        // The AppLovin interstitial step is skipped unless the unit id is
                        // non-empty and maxInterstitialAd already exists on the activity; the ad's
                        // current isReady value is passed along.
                        if (serieDetailsActivity.settingsManager.getSettings().getApplovinInterstitialUnitId() != null
                                && !serieDetailsActivity.settingsManager.getSettings().getApplovinInterstitialUnitId().isEmpty()
                                && serieDetailsActivity.maxInterstitialAd != null) {
                            AppUtils.showApplovinInterstitial(serieDetailsActivity.settingsManager.getSettings().getApplovinInterstitialEnabled(),
                                    serieDetailsActivity.settingsManager.getSettings().getApplovinInterstitialShow(),
                                    serieDetailsActivity.maxInterstitialAd.isReady(), serieDetailsActivity.maxInterstitialAd);
                        }
                        if (serieDetailsActivity.settingsManager.getSettings().getApplovinBannerEnabled() == 1) {
                            // The AppLovin banner is stored in maxAdView and placed in
                            // trailerFrame; its listener and revenue listener are attached after
                            // loadAd is called.
                            MaxAdView maxAdView = serieDetailsActivity.maxAdView = new MaxAdView(
                                    serieDetailsActivity.settingsManager.getSettings().getApplovinBannerUnitId(), serieDetailsActivity);
                            serieDetailsActivity.binding.trailerFrame.addView(maxAdView);
                            serieDetailsActivity.maxAdView.loadAd();
                            serieDetailsActivity.maxAdView.setListener(new EmptyAdViewListener());
                            serieDetailsActivity.maxAdView.setRevenueListener(MultiRoleFactory.factory0);
                        }
                        if (serieDetailsActivity.settingsManager.getSettings().getApplovinNativeEnabled() == 1
                                && serieDetailsActivity.settingsManager.getSettings().getApplovinNativeUnitId() != null) {
                            // The AppLovin native loader needs both its enabled flag and a unit
                            // id; its listener is attached before loadAd.
                            serieDetailsActivity.maxNativeAdLoader = new MaxNativeAdLoader(
                                    serieDetailsActivity.settingsManager.getSettings().getApplovinNativeUnitId(), serieDetailsActivity);
                            serieDetailsActivity.maxNativeAdLoader.setNativeAdListener(new NativeAdLoadListener(serieDetailsActivity));
                            serieDetailsActivity.maxNativeAdLoader.loadAd();
                        }
                    } else {
                        serieDetailsActivity.binding.bannerContainer.setVisibility(View.GONE);
                        serieDetailsActivity.binding.buttonsLayout.setVisibility(View.GONE);
                        serieDetailsActivity.binding.playerFrame.setVisibility(View.GONE);
                        serieDetailsActivity.binding.reviewFrame.setVisibility(View.GONE);
                    }
                    serieDetailsActivity.binding.scrollView.getViewTreeObserver()
                            .addOnScrollChangedListener(new ScrollToolbarListener(serieDetailsActivity, media, 1));
                    DetailsBinding binding = serieDetailsActivity.binding;
                    AppUtils.setupToolbar(serieDetailsActivity, binding.toolbar, binding.appBar);
                    serieDetailsActivity.binding.shareIcon.setOnClickListener(new ClickActionListener2(serieDetailsActivity, media, 9));
                    serieDetailsActivity.binding.posterImage.setOnClickListener(new ClickActionListener(serieDetailsActivity, media, 12));

                    // Favorite state: online when logged in, local otherwise
                    if (serieDetailsActivity.settingsManager.getSettings().getOnlineFavorites() == 1
                            && serieDetailsActivity.authManager.getUser().getId() != null) {
                        // Online favorites need the settings flag equal to 1 and a logged-in user
                        // id; the server's isSeriesFavorite answer is set into mediaListLiveData
                        // and handled by LiveDataObserverDispatcher kind 9, reusing the io
                        // scheduler taken for the related request.
                        LoginViewModel loginViewModel = serieDetailsActivity.loginViewModel;
                        String id = media.getId();
                        io.reactivex.rxjava3.disposables.CompositeDisposable loginDisposable = loginViewModel.disposables;
                        io.reactivex.rxjava3.core.Observable favoriteObservable = android.support.v4.media.RxAndTextHelpers.observeOnMainThread(
                                loginViewModel.repository.apiService.isSeriesFavorite(id).subscribeOn(scheduler));
                        MutableLiveData<MediaResponse> favoriteLiveData = loginViewModel.mediaListLiveData;
                        LiveDataSetConsumer favoriteConsumer = new LiveDataSetConsumer(favoriteLiveData, 0);
                        androidx.mediarouter.media.RxNativeAdDispatcher favoriteErrorConsumer = new androidx.mediarouter.media.RxNativeAdDispatcher(loginViewModel, 12);
                        io.reactivex.rxjava3.internal.observers.LambdaObserver favoriteObserver = new io.reactivex.rxjava3.internal.observers.LambdaObserver<>(favoriteConsumer,
                                favoriteErrorConsumer, io.reactivex.rxjava3.internal.functions.Functions.EMPTY_ACTION, io.reactivex.rxjava3.internal.functions.Functions.emptyConsumer());
                        favoriteObservable.subscribe(favoriteObserver);
                        loginDisposable.add(favoriteObserver);
                        serieDetailsActivity.loginViewModel.mediaListLiveData.observe(serieDetailsActivity, new LiveDataObserverDispatcher(serieDetailsActivity, 9));
                    } else if (serieDetailsActivity.mediaRepository.isSeriesSaved(Integer.parseInt(media.getId()))) {
                        serieDetailsActivity.binding.posterImage.setImageResource(R.drawable.ic_in_favorite);
                    } else {
                        serieDetailsActivity.binding.posterImage.setImageResource(R.drawable.add_from_queue);
                    }
                    MediaRepository repository = serieDetailsActivity.mediaRepository;
                    int mediaId = Integer.parseInt(media.getId());
                    // History for this series is looked up by id with type "1", and SwitchObserver
                    // kind 2 reacts to that LiveData while the activity lives.
                    repository.historyDao.findByIdAndType(mediaId, "1").observe(serieDetailsActivity, new SwitchObserver(serieDetailsActivity, media, 2));
                    serieDetailsActivity.binding.actionButton.setOnClickListener(new AnimeClickListener(serieDetailsActivity, media, 13));
                    serieDetailsActivity.binding.watchlistIcon.setOnClickListener(new ClickHandler(serieDetailsActivity, media, 7));
                    return;
                }
            default:
                {
                    SerieDetailsActivity serieDetailsActivity = this.activity;
                    // The related LiveData emits HomeContent; its getRelateds list becomes the
                    // adapter's data directly.
                    HomeContent homeContent = (HomeContent) obj;
                    int defaultIndex = SerieDetailsActivity.DEFAULT_INDEX;
                    // A new RelatedMediaAdapter is built on every emission and filled before it is
                    // attached to commentsRecycler.
                    RelatedMediaAdapter relatedMediaAdapter = new RelatedMediaAdapter();
                    relatedMediaAdapter.media = homeContent.getRelateds();
                    relatedMediaAdapter.notifyDataSetChanged();
                    if (!serieDetailsActivity.finishOnExit) {
                        serieDetailsActivity.finishAffinity();
                    }
                    serieDetailsActivity.binding.commentsRecycler.setAdapter(relatedMediaAdapter);
                    serieDetailsActivity.binding.commentsRecycler.setHasFixedSize(true);
                    serieDetailsActivity.binding.commentsRecycler.setNestedScrollingEnabled(false);
                    // Orientation 0 is horizontal, and the list is not reversed.
                    serieDetailsActivity.binding.commentsRecycler.setLayoutManager(new LinearLayoutManager(serieDetailsActivity, 0, false));
                    serieDetailsActivity.binding.commentsRecycler.addItemDecoration(new GridSpacingItemDecoration(1, AppUtils.dpToPx(serieDetailsActivity, 0)));
                    // The default passed to getString equals the value it is compared with, so a
                    // missing preference under bindingsString also leads to finishAffinity.
                    if (serieDetailsActivity.preferences.getString(serieDetailsActivity.bindingsString, serieDetailsActivity.serviceString).equals(serieDetailsActivity.serviceString)) {
                        serieDetailsActivity.finishAffinity();
                    }
                    // genresLayout is shown (0 is View.VISIBLE) when there are no related items
                    // and hidden (8 is View.GONE) otherwise, using the adapter count taken from
                    // getRelateds.
                    if (relatedMediaAdapter.getItemCount() == 0) {
                        serieDetailsActivity.binding.genresLayout.setVisibility(0);
                    } else {
                        serieDetailsActivity.binding.genresLayout.setVisibility(8);
                    }
                    return;
                }
        }
    }
}
