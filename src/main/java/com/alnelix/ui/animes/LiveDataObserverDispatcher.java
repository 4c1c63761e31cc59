/*
 * Routes LiveData updates for several screens through one Observer, where caseId fixes both the
 * type of target and the type of every emitted value. Cases 0 and 1 pass paged media to a
 * fragment's adapter. Cases 3 and 4 refill list adapters in place and redraw them. Case 5 reacts
 * to a user profile on the settings screen, and any other case hands off to a payment-sheet
 * helper. Case 2 does most of the work: from one Media it fills the movie-details screen, starts
 * credit and favourite requests whose results return through further LiveData observers, loads the
 * ad networks turned on in app settings, and wires the screen's click and scroll listeners.
 */
package com.alnelix.ui.animes;

import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alnelix.R;
import com.alnelix.data.local.entity.Download;
import com.alnelix.data.local.entity.Media;
import com.alnelix.data.model.HomeContent;
import com.alnelix.data.model.auth.UserProfile;
import com.alnelix.data.model.credits.MovieCreditsResponse;
import com.alnelix.data.model.genres.Genre;
import com.alnelix.data.model.media.MediaResponse;
import com.alnelix.data.repository.MediaRepository;
import com.alnelix.databinding.FavouriteFragmentBinding;
import com.alnelix.databinding.MainContentBinding;
import com.alnelix.ui.base.CallbackAdapter;
import com.alnelix.ui.casts.ClickDispatcher;
import com.alnelix.ui.base.MultiRoleFactory;
import com.alnelix.ui.downloadmanager.ui.adddownload.ClickHandler;
import com.alnelix.ui.downloadmanager.ui.adddownload.LiveDataObserver;
import com.alnelix.ui.downloadmanager.ui.browser.DispatchingObserver;
import com.alnelix.ui.downloadmanager.ui.main.ActionClickListener;
import com.alnelix.ui.home.ScreenUpdateObserver;
import com.alnelix.ui.library.LibraryClickListener;
import com.alnelix.ui.library.GenreSpinnerListener2;
import com.alnelix.ui.library.GenreSpinnerListener;
import com.alnelix.ui.moviedetails.AdViewListener;
import com.alnelix.ui.moviedetails.FacebookAdListener;
import com.alnelix.ui.moviedetails.MovieBannerListener;
import com.alnelix.ui.moviedetails.MovieDetailsActivity;
import com.alnelix.ui.moviedetails.MovieDetailsAdListener;
import com.alnelix.ui.moviedetails.MovieDetailsBannerListener;
import com.alnelix.ui.moviedetails.NativeAdListener;
import com.alnelix.ui.moviedetails.ScrollTitleListener;
import com.alnelix.ui.moviedetails.VunglePlayAdapter;
import com.alnelix.ui.moviedetails.adapters.CastAdapter;
import com.alnelix.ui.mylist.MoviesWatchlistFragment;
import com.alnelix.ui.mylist.SeriesWatchlistAdapter;
import com.alnelix.ui.seriedetails.SerieDetailsActivity;
import com.alnelix.ui.settings.SettingsActivity;
import com.alnelix.ui.viewmodels.CreditsResultConsumer;
import com.alnelix.ui.viewmodels.ErrorConsumer;
import com.alnelix.ui.viewmodels.GenresResultConsumer;
import com.alnelix.ui.viewmodels.LoginViewModel;
import com.alnelix.ui.viewmodels.MovieDetailViewModel;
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
import com.stripe.android.paymentsheet.PaymentSheetActivity;
import com.stripe.android.paymentsheet.model.PaymentSheetViewState;
import com.unity3d.services.banners.BannerView;
import com.unity3d.services.banners.UnityBannerSize;
import com.vungle.warren.AdConfig;
import com.vungle.warren.BannerAdConfig;
import com.vungle.warren.Banners;
import com.vungle.warren.VungleBanner;

import java.text.ParseException;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

/**
 * Observer shared by several screens; caseId selects which screen's handler runs.
 */
public final class LiveDataObserverDispatcher implements Observer {
    /**
     * Set once at construction, so a given instance always runs the same branch for every
     * emission.
     */
    public final int caseId;
    /**
     * The object each branch updates; it is cast on every call, so it must match the type that
     * caseId expects or a ClassCastException follows.
     */
    public final Object target;

    public LiveDataObserverDispatcher(Object target, int caseId) {
        this.caseId = caseId;
        this.target = target;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (this.caseId) {
            case 0:
                GenreSpinnerListener spinnerListener = (GenreSpinnerListener) this.target;
                androidx.paging.PagedList pagedMedia = (androidx.paging.PagedList) obj;
                // The listener's fragment owns the adapter; each new paged list replaces what that
                // adapter showed before.
                spinnerListener.fragment.adapter.submitList(pagedMedia);
                return;
            case 1:
                GenreSpinnerListener2 librarySpinnerListener = (GenreSpinnerListener2) this.target;
                androidx.paging.PagedList libraryPagedMedia = (androidx.paging.PagedList) obj;
                // Same handling as case 0, reached through the second spinner listener type.
                librarySpinnerListener.fragment.adapter.submitList(libraryPagedMedia);
                return;
            case 2:
                MovieDetailsActivity movieDetailsActivity = (MovieDetailsActivity) this.target;
                Media media = (Media) obj;
                int defaultValue = MovieDetailsActivity.DEFAULT_VALUE;
                Objects.requireNonNull(movieDetailsActivity);
                // The Download record is rebuilt from this media's ids, poster and title on every
                // emission, with an empty string as its last argument.
                movieDetailsActivity.download = new Download(media.getId(), media.getTmdbId(), media.getPosterPath(), media.getTitle(), "");
                media.getTmdbId();
                // Each pass overwrites genreName, so it ends holding the last genre's name. For
                // genres [Action, Drama] it keeps "Drama", and an empty list leaves the earlier
                // value in place.
                Iterator<Genre> it = media.getGenres().iterator();
                while (it.hasNext()) {
                    movieDetailsActivity.genreName = it.next().getName();
                }
                String backdropPath = media.getBackdropPath();
                AppUtils.loadImage(movieDetailsActivity, movieDetailsActivity.binding.gridImage, backdropPath);
                String title = media.getTitle();
                movieDetailsActivity.binding.seeAllText.setText(title);
                // A release date that fails to parse is only logged, so the rest of the screen
                // still fills.
                try {
                    movieDetailsActivity.setReleaseYear(media.getReleaseDate());
                } catch (ParseException e2) {
                    e2.printStackTrace();
                }
                String overview = media.getOverview();
                movieDetailsActivity.binding.ratingLabel.setText(overview);
                // Same overwrite rule here: only the last genre's name stays in descriptionText.
                Iterator<Genre> it2 = media.getGenres().iterator();
                while (it2.hasNext()) {
                    String genreName = it2.next().getName();
                    movieDetailsActivity.binding.descriptionText.setText(genreName);
                }
                // finishAffinity closes this activity and the ones below it in the task with the
                // same affinity. Nothing returns here, so the rest of this branch still runs.
                if (!movieDetailsActivity.isVerified) {
                    movieDetailsActivity.finishAffinity();
                }
                movieDetailsActivity.binding.backgroundImage.setOnClickListener(new ClickHandler(movieDetailsActivity, 4));
                // The activity is the lifecycle owner, so related-movie updates stop once it is
                // destroyed.
                movieDetailsActivity.movieViewModel.relatedMovies.observe(movieDetailsActivity, new DispatchingObserver(movieDetailsActivity, 3));
                // With the cast option "IMDB", credits are fetched from the remote API and the
                // adapter is built for external casts. Any other value, including null, uses the
                // casts embedded in the media. With "IMDB" and a null tmdb id, no cast adapter is
                // created in this call.
                if (movieDetailsActivity.appConfig.getSettings().getDefaultCastOption() != null && movieDetailsActivity.appConfig.getSettings().getDefaultCastOption().equals("IMDB")) {
                    if (media.getTmdbId() != null) {
                        movieDetailsActivity.internalCasts = false;
                        movieDetailsActivity.genreAdapter = new CastAdapter(movieDetailsActivity.appConfig, movieDetailsActivity, false);
                        MovieDetailViewModel movieDetailViewModel = movieDetailsActivity.movieViewModel;
                        // A non-numeric tmdb id throws NumberFormatException here, which ends this
                        // update before the rest of the screen is filled.
                        int parseInt = Integer.parseInt(media.getTmdbId());
                        io.reactivex.rxjava3.disposables.CompositeDisposable compositeDisposable = movieDetailViewModel.compositeDisposable;
                        MediaRepository repository = movieDetailViewModel.mediaRepository;
                        // subscribeOn moves the credits request onto the RxJava IO scheduler; the
                        // TMDB key comes from the repository's session settings.
                        io.reactivex.rxjava3.core.Observable creditsSource = android.support.v4.media.RxAndTextHelpers.observeOnMainThread(repository.apiService.getMovieCredits(parseInt,
                                repository.sessionManager.getSettings().getTmdbApiKey()).subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io()));
                        androidx.lifecycle.MutableLiveData<MovieCreditsResponse> movieCredits = movieDetailViewModel.movieCredits;
                        Objects.requireNonNull(movieCredits);
                        CreditsResultConsumer creditsConsumer = new CreditsResultConsumer(movieCredits, 2);
                        ErrorConsumer errorConsumer = new ErrorConsumer(movieDetailViewModel, 1);
                        // Success goes to the credits consumer, which writes into movieCredits,
                        // and errors go to the view-model's error consumer. The empty action and
                        // consumer mean completion and subscription need no handling.
                        io.reactivex.rxjava3.internal.observers.LambdaObserver creditsObserver = new io.reactivex.rxjava3.internal.observers.LambdaObserver<>(creditsConsumer, errorConsumer, io.reactivex.rxjava3.internal.functions.Functions.EMPTY_ACTION, io.reactivex.rxjava3.internal.functions.Functions.emptyConsumer());
                        creditsSource.subscribe(creditsObserver);
                        // Adding the observer to the view-model's CompositeDisposable means
                        // disposing that composite cancels the request.
                        compositeDisposable.add(creditsObserver);
                        // The credits UI is filled by the observer on movieCredits once the
                        // response arrives, not in this method.
                        movieDetailsActivity.movieViewModel.movieCredits.observe(movieDetailsActivity, new ScreenUpdateObserver(movieDetailsActivity, 5));
                    }
                } else {
                    movieDetailsActivity.internalCasts = true;
                    movieDetailsActivity.genreAdapter = new CastAdapter(movieDetailsActivity.appConfig, movieDetailsActivity, true);
                    // Internal casts skip the network and come straight from the media.
                    movieDetailsActivity.genreAdapter.setCast(media.getCasts());
                    movieDetailsActivity.binding.similarRecycler.setAdapter(movieDetailsActivity.genreAdapter);
                    movieDetailsActivity.binding.similarRecycler.setHasFixedSize(true);
                    movieDetailsActivity.binding.similarRecycler.setNestedScrollingEnabled(false);
                    // Orientation 0 is LinearLayoutManager.HORIZONTAL, so the cast row scrolls
                    // sideways; the decoration uses one column and 0 dp spacing.
                    movieDetailsActivity.binding.similarRecycler.setLayoutManager(new LinearLayoutManager(movieDetailsActivity, 0, false));
                    movieDetailsActivity.binding.similarRecycler.addItemDecoration(new GridSpacingItemDecoration(1, AppUtils.dpToPx(movieDetailsActivity, 0)));
                }
                float rating = media.getVoteAverage();
                // The vote average is halved for the star bar while the text keeps the raw value:
                // 8.4 shows as 4.2 stars next to the label "8.4".
                movieDetailsActivity.binding.ratingBar.setRating(rating / 2.0f);
                String ratingText = String.valueOf(rating);
                movieDetailsActivity.binding.errorText.setText(ratingText);
                String views = media.getViews();
                // The views string is parsed as an int, so a null or non-numeric value throws
                // NumberFormatException; AppUtils.formatCount shapes the number appended to the
                // localized label.
                movieDetailsActivity.binding.retryText.setText(movieDetailsActivity.getString(R.string.views)
                        + AppUtils.formatCount(Integer.valueOf(Integer.parseInt(views))));
                // Streams are requested by media id only after the details above are filled.
                movieDetailsActivity.loadMovieStreams(media.getId());
                movieDetailsActivity.binding.countryIcon.setOnClickListener(new ActionClickListener(movieDetailsActivity, media, 5));
                // Ads load only when the value this call reads from preferences is not 1;
                // otherwise the else branch hides the three banner containers.
                if (androidx.mediarouter.media.r.d(movieDetailsActivity.preferences) != 1) {
                    AppUtils.loadInterstitialAd(movieDetailsActivity, movieDetailsActivity.appConfig.getSettings().getAdInterstitial(), movieDetailsActivity.appConfig.getSettings().getAdUnitIdInterstitial(), movieDetailsActivity.appConfig.getSettings().getAdShowInterstitial());
                    // The AdMob banner needs both a non-null unit id and the flag equal to 1.
                    if (movieDetailsActivity.appConfig.getSettings().getAdUnitIdBanner() != null && movieDetailsActivity.appConfig.getSettings().getAdBanner() == 1) {
                        AppUtils.loadAdmobBanner(movieDetailsActivity, movieDetailsActivity.binding.bannerContainer, movieDetailsActivity.appConfig.getSettings().getAdUnitIdBanner());
                    }
                    if (movieDetailsActivity.appConfig.getSettings().getAdFaceAudienceBanner() == 1) {
                        FacebookAdListener facebookAdListener = new FacebookAdListener();
                        // The Audience Network banner is 50 dp high and is added to buttonsLayout
                        // before loadAd, so it has a parent when it renders; with the setting off,
                        // the container is hidden (8 is View.GONE).
                        AdView adView = new AdView(movieDetailsActivity, movieDetailsActivity.appConfig.getSettings().getAdUnitIdFacebookBanner(), AdSize.BANNER_HEIGHT_50);
                        movieDetailsActivity.binding.buttonsLayout.addView(adView);
                        adView.loadAd(adView.buildLoadAdConfig().withAdListener(facebookAdListener).build());
                    } else {
                        movieDetailsActivity.binding.buttonsLayout.setVisibility(8);
                    }
                    if (movieDetailsActivity.appConfig.getSettings().getAppodealBanner() == 1) {
                        // The banner view id is registered before show so Appodeal knows which
                        // view to fill.
                        Appodeal.setBannerViewId(R.id.appodealBannerView);
                        Appodeal.show(movieDetailsActivity, 64);
                    }
                    AppUtils.initAppodealInterstitial(movieDetailsActivity, movieDetailsActivity.appConfig.getSettings().getAppodealInterstitial());
                    // The StartApp banner view is in the layout; this only toggles its visibility.
                    if (movieDetailsActivity.appConfig.getSettings().getStartappBanner() == 1) {
                        movieDetailsActivity.binding.startAppBanner.setVisibility(View.VISIBLE);
                    } else {
                        movieDetailsActivity.binding.startAppBanner.setVisibility(View.GONE);
                    }
                    if (movieDetailsActivity.appConfig.getSettings().getStartappInterstitial() == 1) {
                        StartAppAd.showAd(movieDetailsActivity);
                    }
                    AppUtils.showUnityInterstitial(movieDetailsActivity, movieDetailsActivity.appConfig.getSettings().getUnityInterstitialPlacementId(), movieDetailsActivity.appConfig.getSettings().getUnityShow(), movieDetailsActivity.appConfig);
                    if (movieDetailsActivity.appConfig.getSettings().getUnityBanner() == 1) {
                        // The Unity banner is a fixed 320×50 size, and its listener is set before
                        // load so load callbacks reach the activity.
                        BannerView bannerView = new BannerView(movieDetailsActivity, movieDetailsActivity.appConfig.getSettings().getUnityBannerPlacementId(), new UnityBannerSize(320, 50));
                        bannerView.setListener(new MovieDetailsBannerListener(movieDetailsActivity));
                        movieDetailsActivity.binding.errorLayout.addView(bannerView);
                        bannerView.load();
                    }
                    if (movieDetailsActivity.appConfig.getSettings().getAdmobNative() == 1) {
                        AdLoader.Builder builder = new AdLoader.Builder(movieDetailsActivity, movieDetailsActivity.appConfig.getSettings().getAdmobNativeUnitId());
                        // CallbackAdapter case 5 receives the loaded native ad; the video options
                        // are left at their defaults.
                        builder.forNativeAd(new CallbackAdapter(movieDetailsActivity, 5));
                        VideoOptions build = new VideoOptions.Builder().build();
                        builder.withNativeAdOptions(new NativeAdOptions.Builder().setVideoOptions(build).build());
                        builder.withAdListener(new MovieDetailsAdListener(movieDetailsActivity)).build().loadAd(new AdRequest.Builder().build());
                    }
                    if (movieDetailsActivity.appConfig.getSettings().getIronsourceBanner() == 1) {
                        // The IronSource banner is stored on the activity and inserted at index 0
                        // of contentFrame with MATCH_PARENT width and WRAP_CONTENT height (-1,
                        // -2).
                        movieDetailsActivity.ironSourceBanner = IronSource.createBanner(movieDetailsActivity, ISBannerSize.BANNER);
                        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(-1, -2);
                        movieDetailsActivity.binding.contentFrame.addView(movieDetailsActivity.ironSourceBanner, 0, layoutParams);
                        movieDetailsActivity.ironSourceBanner.setBannerListener(new MovieBannerListener(movieDetailsActivity));
                        IronSource.loadBanner(movieDetailsActivity.ironSourceBanner, movieDetailsActivity.appConfig.getSettings().getIronsourceBannerPlacementName());
                    }
                    AppUtils.showIronsourceInterstitial(movieDetailsActivity.appConfig.getSettings().getIronsourceInterstitial(), movieDetailsActivity.appConfig.getSettings().getIronsourceInterstitialShow());
                    if (movieDetailsActivity.appConfig.getSettings().getAppnextBanner() == 1) {
                        BaseBannerView appnextBannerView = new com.appnext.banners.BannerView(movieDetailsActivity);
                        appnextBannerView.setPlacementId(movieDetailsActivity.appConfig.getSettings().getAppnextPlacementId());
                        appnextBannerView.setBannerSize(BannerSize.BANNER);
                        movieDetailsActivity.binding.appnextBanner.loadAd(new BannerAdRequest());
                    }
                    AppUtils.showAppnextInterstitial(movieDetailsActivity.appConfig.getSettings().getAppnextInterstitial(), movieDetailsActivity.appConfig.getSettings().getAppnextInterstitialShow(), movieDetailsActivity.appConfig, movieDetailsActivity);
                    if (movieDetailsActivity.appConfig.getSettings().getVungleBanner() == 1) {
                        BannerAdConfig bannerAdConfig = new BannerAdConfig();
                        bannerAdConfig.setAdSize(AdConfig.AdSize.BANNER);
                        // A Vungle banner is fetched only when canPlayAd reports one available for
                        // this placement and size; otherwise nothing is added.
                        if (Banners.canPlayAd(movieDetailsActivity.appConfig.getSettings().getVungleBannerPlacementName(), bannerAdConfig.getAdSize())) {
                            VungleBanner banner = Banners.getBanner(movieDetailsActivity.appConfig.getSettings().getVungleBannerPlacementName(), bannerAdConfig, new VunglePlayAdapter());
                            movieDetailsActivity.vungleBanner = banner;
                            movieDetailsActivity.binding.adContainer.addView(banner);
                        }
                    }
                    AppUtils.showVungleInterstitial(movieDetailsActivity.appConfig.getSettings().getVungleInterstitial(), movieDetailsActivity.appConfig.getSettings().getVungleInterstitialShow(), movieDetailsActivity.appConfig);
                    // The AppLovin interstitial needs a non-empty unit id and an existing
                    // interstitialAd, whose readiness is passed into the helper.
                    if (movieDetailsActivity.appConfig.getSettings().getApplovinInterstitialUnitId() != null && !movieDetailsActivity.appConfig.getSettings().getApplovinInterstitialUnitId().isEmpty() && movieDetailsActivity.interstitialAd != null) {
                        AppUtils.showApplovinInterstitial(movieDetailsActivity.appConfig.getSettings().getApplovinInterstitial(), movieDetailsActivity.appConfig.getSettings().getApplovinInterstitialShow(), movieDetailsActivity.interstitialAd.isReady(), movieDetailsActivity.interstitialAd);
                    }
                    if (movieDetailsActivity.appConfig.getSettings().getApplovinBanner() == 1) {
                        // The MaxAdView is kept on the activity and attached to reviewFrame before
                        // loadAd.
                        movieDetailsActivity.maxBannerView = new MaxAdView(movieDetailsActivity.appConfig.getSettings().getApplovinBannerUnitId(), movieDetailsActivity);
                        movieDetailsActivity.binding.reviewFrame.addView(movieDetailsActivity.maxBannerView);
                        movieDetailsActivity.maxBannerView.loadAd();
                        movieDetailsActivity.maxBannerView.setListener(new AdViewListener());
                        movieDetailsActivity.maxBannerView.setRevenueListener(MultiRoleFactory.factory0);
                    }
                    // The native loader is created only when the flag is 1 and a unit id exists;
                    // its listener is set before loadAd.
                    if (movieDetailsActivity.appConfig.getSettings().getApplovinNative() == 1 && movieDetailsActivity.appConfig.getSettings().getApplovinNativeUnitId() != null) {
                        movieDetailsActivity.nativeAdLoader = new MaxNativeAdLoader(movieDetailsActivity.appConfig.getSettings().getApplovinNativeUnitId(), movieDetailsActivity);
                        movieDetailsActivity.nativeAdLoader.setNativeAdListener(new NativeAdListener(movieDetailsActivity));
                        movieDetailsActivity.nativeAdLoader.loadAd();
                    }
                } else {
                    movieDetailsActivity.binding.buttonsLayout.setVisibility(View.GONE);
                    movieDetailsActivity.binding.bannerContainer.setVisibility(View.GONE);
                    movieDetailsActivity.binding.startAppBanner.setVisibility(View.GONE);
                }
                // Only a premium value of exactly 1 shows ratingText; any other value hides it.
                if (media.getPremium() == 1) {
                    movieDetailsActivity.binding.ratingText.setVisibility(View.VISIBLE);
                } else {
                    movieDetailsActivity.binding.ratingText.setVisibility(View.GONE);
                }
                // The listener is registered on the scroll view's tree observer, which fires on
                // every scroll change, and it is given this media.
                movieDetailsActivity.binding.scrollView.getViewTreeObserver().addOnScrollChangedListener(new ScrollTitleListener(movieDetailsActivity, media));
                MainContentBinding binding = movieDetailsActivity.binding;
                AppUtils.setupToolbar(movieDetailsActivity, binding.toolbar, binding.appBar);
                // With downloads disabled, the poster shows the not-available image, but its click
                // listener below is still attached.
                if (movieDetailsActivity.appConfig.getSettings().getEnableDownload() == 0) {
                    movieDetailsActivity.binding.posterImage.setImageResource(R.drawable.ic_notavailable);
                }
                // Each button gets a listener that carries the activity, the media and a case
                // number; the case number picks the action inside that listener class.
                movieDetailsActivity.binding.posterImage.setOnClickListener(new com.alnelix.ui.casts.ActionClickListener(movieDetailsActivity, media, 7));
                movieDetailsActivity.binding.shareIcon.setOnClickListener(new AnimeActionClickListener(movieDetailsActivity, media, 7));
                movieDetailsActivity.binding.actionButton.setOnClickListener(new ActionClickListener2(movieDetailsActivity, media, 7));
                movieDetailsActivity.binding.closeIcon.setOnClickListener(new ClickDispatcher(movieDetailsActivity, media, 6));
                movieDetailsActivity.binding.commentsIcon.setOnClickListener(new TaggedClickListener(movieDetailsActivity, media, 7));
                // With online favourites on and a user id present, the favourite state is
                // requested through the login view model. The result lands in mediaListLiveData
                // and is handled by LiveDataObserver case 4. Otherwise, a local bookmark lookup
                // picks the icon immediately.
                if (movieDetailsActivity.appConfig.getSettings().getFavoriteOnline() == 1 && movieDetailsActivity.adManager.getUser().getId() != null) {
                    LoginViewModel loginViewModel = movieDetailsActivity.loginViewModel;
                    String id2 = media.getId();
                    io.reactivex.rxjava3.disposables.CompositeDisposable loginDisposable = loginViewModel.disposables;
                    io.reactivex.rxjava3.core.Observable favoriteSource = android.support.v4.media.RxAndTextHelpers.observeOnMainThread(loginViewModel.repository.apiService.isMovieFavorite(id2)
                            .subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io()));
                    androidx.lifecycle.MutableLiveData<MediaResponse> favoriteResponse = loginViewModel.mediaListLiveData;
                    Objects.requireNonNull(favoriteResponse);
                    GenresResultConsumer favoriteConsumer = new GenresResultConsumer(favoriteResponse, 1);
                    CallbackAdapter favoriteErrorHandler = new CallbackAdapter(loginViewModel, 9);
                    io.reactivex.rxjava3.internal.observers.LambdaObserver favoriteObserver = new io.reactivex.rxjava3.internal.observers.LambdaObserver<>(favoriteConsumer, favoriteErrorHandler, io.reactivex.rxjava3.internal.functions.Functions.EMPTY_ACTION, io.reactivex.rxjava3.internal.functions.Functions.emptyConsumer());
                    favoriteSource.subscribe(favoriteObserver);
                    loginDisposable.add(favoriteObserver);
                    movieDetailsActivity.loginViewModel.mediaListLiveData.observe(movieDetailsActivity, new LiveDataObserver(movieDetailsActivity, 4));
                } else if (!movieDetailsActivity.streamRepository.isBookmarked(Integer.parseInt(media.getId()))) {
                    movieDetailsActivity.binding.closeIcon.setImageResource(R.drawable.add_from_queue);
                } else {
                    movieDetailsActivity.binding.closeIcon.setImageResource(R.drawable.ic_in_favorite);
                }
                MediaRepository mediaRepository = movieDetailsActivity.streamRepository;
                int parseInt2 = Integer.parseInt(media.getId());
                // The resume button appears only when local history exists for this media id.
                if (mediaRepository.hasHistory(parseInt2)) {
                    movieDetailsActivity.binding.retryButton.setVisibility(View.VISIBLE);
                    movieDetailsActivity.binding.retryButton.setOnClickListener(new LibraryClickListener(movieDetailsActivity, 2));
                } else {
                    movieDetailsActivity.binding.retryButton.setVisibility(View.GONE);
                }
                movieDetailsActivity.binding.favoriteButton.setOnClickListener(new ClickActionListener(movieDetailsActivity, media, 6));
                if (movieDetailsActivity.binding != null) {
                    // UiTask case 1 is posted to the main looper to run 200 ms later, after this
                    // method has returned.
                    new Handler(Looper.getMainLooper()).postDelayed(new androidx.activity.UiTask(movieDetailsActivity, 1), 200L);
                }
                return;
            case 3:
                MoviesWatchlistFragment moviesWatchlistFragment = (MoviesWatchlistFragment) this.target;
                UserProfile userProfile = (UserProfile) obj;
                // Series favourites are fed into a series watchlist adapter by direct field
                // assignment, then notifyDataSetChanged refreshes any view that already holds the
                // adapter.
                SeriesWatchlistAdapter seriesWatchlistAdapter = moviesWatchlistFragment.mediaAdapter;
                List<Media> favoriteMovies = userProfile.getFavoritesSeries();
                FragmentActivity requireActivity = moviesWatchlistFragment.requireActivity();
                seriesWatchlistAdapter.mediaList = favoriteMovies;
                seriesWatchlistAdapter.context = requireActivity;
                seriesWatchlistAdapter.notifyDataSetChanged();
                // The adapter and its empty view are re-attached on every emission of the profile.
                moviesWatchlistFragment.binding.recyclerView.setAdapter(moviesWatchlistFragment.mediaAdapter);
                FavouriteFragmentBinding favouriteBinding = moviesWatchlistFragment.binding;
                favouriteBinding.recyclerView.setEmptyView(favouriteBinding.emptyView);
                return;
            case 4:
                SerieDetailsActivity serieDetailsActivity = (SerieDetailsActivity) this.target;
                HomeContent homeContent = (HomeContent) obj;
                // Shows the episodes in the adapter the activity holds when the data arrives, as
                // SerieSelectionListener fills a season's adapter.
                serieDetailsActivity.episodeAdapter.episodes = homeContent.getEpisodes();
                // notifyDataSetChanged redraws every row, with no per-item diff.
                serieDetailsActivity.episodeAdapter.notifyDataSetChanged();
                return;
            case 5:
                SettingsActivity settingsActivity = (SettingsActivity) this.target;
                UserProfile userProfile2 = (UserProfile) obj;
                int settingsDefault = SettingsActivity.DEFAULT_VALUE;
                Objects.requireNonNull(settingsActivity);
                // A null profile does nothing; any non-null profile shows the short toast (0 is
                // Toast.LENGTH_SHORT) and returns.
                if (userProfile2 != null) {
                    Toast.makeText(settingsActivity, "You Subscription has ended !", 0).show();
                    return;
                }
                return;
            default:
                // For every other caseId, the target must be a Kotlin Function1 and the value a
                // PaymentSheetViewState, or the casts throw.
                PaymentSheetActivity.w((kotlin.jvm.functions.Function1) this.target, (PaymentSheetViewState) obj);
                return;
        }
    }
}
