/*
 * Implements the LiveData callbacks for several screens in one class: the constructor stores an
 * owner and a type code, and onChanged casts both the owner and the posted value to the classes
 * that code expects before updating that owner's views or state. Cases 0 to 9 drive the
 * add-download folder list, two paged lists, login, the favourites list, the payment result,
 * player stream sources, search suggestions, subtitle language choice and the streaming details
 * screen. Cases 10 to 13 and the default hand off to payment library classes. A mismatch between
 * type, owner and value fails with a ClassCastException at the first cast.
 */
package com.alnelix.ui.downloadmanager.ui.adddownload;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alnelix.R;
import com.alnelix.data.local.entity.Media;
import com.alnelix.data.local.entity.Stream;
import com.alnelix.data.model.HomeContent;
import com.alnelix.data.model.auth.AuthToken;
import com.alnelix.data.model.auth.UserProfile;
import com.alnelix.data.model.genres.Genre;
import com.alnelix.data.model.media.MediaResponse;
import com.alnelix.data.model.stream.StreamLink;
import com.alnelix.data.model.substitles.SubtitleLanguage;
import com.alnelix.data.remote.Resource;
import com.alnelix.data.repository.MediaRepository;
import com.alnelix.databinding.FavouriteFragmentBinding;
import com.alnelix.ui.animes.ActionClickListener2;
import com.alnelix.ui.animes.AnimeActionClickListener;
import com.alnelix.ui.animes.AnimeFunctionHolder;
import com.alnelix.ui.animes.ClickDispatcher;
import com.alnelix.ui.animes.WatchAdsClickListener;
import com.alnelix.ui.base.ActionDispatcher;
import com.alnelix.ui.base.BaseActivity;
import com.alnelix.ui.casts.ActionClickListener;
import com.alnelix.ui.casts.CastDataObserver;
import com.alnelix.ui.downloadmanager.core.model.data.entity.DownloadEntry;
import com.alnelix.ui.downloadmanager.ui.filemanager.FileManagerClickListener;
import com.alnelix.ui.library.GenreSpinnerListener;
import com.alnelix.ui.library.LibraryGenresFragment;
import com.alnelix.ui.library.LiveDataObserverDispatcher;
import com.alnelix.ui.library.SortSelectionListener;
import com.alnelix.ui.login.LoginActivity;
import com.alnelix.ui.manager.SessionManager;
import com.alnelix.ui.mylist.MediaListAdapter;
import com.alnelix.ui.mylist.MyListFragment;
import com.alnelix.ui.payment.Payment;
import com.alnelix.ui.player.activities.IxvaRiaMainPlayer;
import com.alnelix.ui.player.adapters.PlayerDialogListener;
import com.alnelix.ui.player.adapters.StreamSourceAdapter;
import com.alnelix.ui.search.SearchFragment;
import com.alnelix.ui.settings.SettingsActivity;
import com.alnelix.ui.streaming.AdMobListener;
import com.alnelix.ui.streaming.FacebookAdListener;
import com.alnelix.ui.streaming.IronSourceBannerListener;
import com.alnelix.ui.streaming.StreamingBannerCallbacks;
import com.alnelix.ui.streaming.StreamingNativeAdListener;
import com.alnelix.ui.streaming.StreamingAdViewListener;
import com.alnelix.ui.streaming.StreamingVungleCallback;
import com.alnelix.ui.streaming.StreamingetailsActivity;
import com.alnelix.ui.streaming.UnityBannerListener;
import com.alnelix.ui.viewmodels.LoginViewModel;
import com.alnelix.ui.viewmodels.ReportResultConsumer;
import com.alnelix.ui.viewmodels.ResumeResultConsumer;
import com.alnelix.ui.viewmodels.StreamingDetailViewModel;
import com.alnelix.util.AppUtils;
import com.alnelix.util.DialogUtils;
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
import com.startapp.sdk.adsbase.AutoInterstitialPreferences;
import com.startapp.sdk.adsbase.StartAppAd;
import com.stripe.android.paymentsheet.PaymentSheetActivity;
import com.stripe.android.paymentsheet.paymentdatacollection.CardDataCollectionFragment;
import com.stripe.android.paymentsheet.viewmodels.BaseSheetViewModel;
import com.stripe.android.stripe3ds2.transaction.ChallengeAction;
import com.stripe.android.stripe3ds2.transaction.ChallengeRequestResult;
import com.stripe.android.stripe3ds2.views.ChallengeActivity;
import com.stripe.android.stripe3ds2.views.ChallengeFragment;
import com.stripe.android.view.PaymentAuthWebViewActivity;
import com.unity3d.services.banners.BannerView;
import com.unity3d.services.banners.UnityBannerSize;
import com.vungle.warren.AdConfig;
import com.vungle.warren.BannerAdConfig;
import com.vungle.warren.Banners;
import com.vungle.warren.VungleBanner;

import java.util.List;

/**
 * Shared observer that routes a LiveData update to one of several owners, selected by {@link #type}.
 */
public final class SwitchObserver implements Observer {
    /**
     * Selects the branch in onChanged; 0 to 13 have their own cases and any other value falls to
     * the default branch.
     */
    public final int type;
    /**
     * The object the update is applied to; it must be of the class that the type's case casts to,
     * for example AddDownloadDialog for type 0.
     */
    public final Object owner;

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        // i is shared by the loops of cases 0 and 8; selectedIndex is used only by case 0, where
        // -1 means no folder matched.
        int i = 0;
        int selectedIndex = -1;
        int type = this.type;
        Object owner = this.owner;
        switch (type) {
            case 0:
                AddDownloadDialog addDownloadDialog = (AddDownloadDialog) owner;
                List<DownloadEntry> list = (List) obj;
                String str = addDownloadDialog.viewModel.state.dirPath;
                // Searches for the saved path by comparing it with equals against each entry's
                // path and stops at the first match; a null path skips the search and leaves the
                // index at -1.
                if (str != null) {
                    while (true) {
                        if (i >= list.size()) {
                            break;
                        } else if (str.equals(list.get(i).path)) {
                            selectedIndex = i;
                            break;
                        } else {
                            i++;
                        }
                    }
                }
                // Keep a directory that is not in the list selectable by adding it as a custom entry
                if (selectedIndex < 0 && str != null) {
                    // Example: entries with paths A and B and a saved path C give no match, so C
                    // is appended as a custom entry at index 2 and selected. The posted list
                    // itself is modified.
                    DownloadEntry downloadEntry = new DownloadEntry(str);
                    downloadEntry.isCustom = true;
                    list.add(downloadEntry);
                    selectedIndex = list.size() - 1;
                }
                // dirList is refilled in place rather than replaced, so anything holding that list
                // reference sees the new entries; the selection is set after the refill so the
                // index points into the new contents.
                addDownloadDialog.dirList.clear();
                addDownloadDialog.dirList.addAll(list);
                // With a null saved path the index is still -1 here and is passed to setSelection
                // unchanged.
                addDownloadDialog.binding.folderSpinner.setSelection(selectedIndex);
                return;
            case 1:
                GenreSpinnerListener genreSpinnerListener = (GenreSpinnerListener) owner;
                androidx.paging.PagedList pagingData = (androidx.paging.PagedList) obj;
                // A null paged list is ignored. Otherwise the grid is set to three columns,
                // spacing from dpToPx of 0 is added, the list is submitted and the adapter is
                // attached, and each non-null update repeats all four steps.
                if (pagingData != null) {
                    LibraryGenresFragment libraryGenresFragment = genreSpinnerListener.fragment;
                    libraryGenresFragment.binding.recyclerView.setLayoutManager(new GridLayoutManager(libraryGenresFragment.requireActivity(), 3));
                    LibraryGenresFragment libraryGenresFragment2 = genreSpinnerListener.fragment;
                    libraryGenresFragment2.binding.recyclerView.addItemDecoration(new GridSpacingItemDecoration(3, AppUtils.dpToPx(libraryGenresFragment2.requireActivity(), 0)));
                    genreSpinnerListener.fragment.adapter.submitList(pagingData);
                    LibraryGenresFragment libraryGenresFragment3 = genreSpinnerListener.fragment;
                    libraryGenresFragment3.binding.recyclerView.setAdapter(libraryGenresFragment3.adapter);
                    return;
                }
                return;
            case 2:
                ((SortSelectionListener) owner).fragment.adapter.submitList((androidx.paging.PagedList) obj);
                return;
            case 3:
                LoginActivity loginActivity = (LoginActivity) owner;
                Resource resource = (Resource) obj;
                // The form is hidden and the loader shown on every emission before the status is
                // checked, so the failure path below has to restore both.
                loginActivity.hideKeyboard();
                loginActivity.formContainer.setVisibility(View.GONE);
                loginActivity.loader.setVisibility(View.VISIBLE);
                // Only SUCCESS stores the access and refresh tokens through the session editor,
                // opens BaseActivity and finishes the login screen; any other status takes the
                // failure path.
                if (resource.status == Resource.Status2.SUCCESS) {
                    loginActivity.sessionManager2.editor.putString("access_token", ((AuthToken) resource.data).getAccessToken()).putString("refresh_token", ((AuthToken) resource.data).getRefreshToken()).apply();
                    loginActivity.startActivity(new Intent(loginActivity, BaseActivity.class));
                    loginActivity.finish();
                    return;
                }
                loginActivity.formContainer.setVisibility(View.VISIBLE);
                loginActivity.loader.setVisibility(View.GONE);
                DialogUtils.showLoginErrorDialog(loginActivity);
                return;
            case 4:
                MyListFragment myListFragment = (MyListFragment) owner;
                UserProfile userProfile = (UserProfile) obj;
                MediaListAdapter mediaListAdapter = myListFragment.adapter;
                List<Media> favoritesAnimes = userProfile.getFavoritesAnimes();
                FragmentActivity requireActivity = myListFragment.requireActivity();
                // The adapter's items and context are set directly and notifyDataSetChanged then
                // redraws; the adapter is attached again and emptyView is registered with the
                // list.
                mediaListAdapter.items = favoritesAnimes;
                mediaListAdapter.context = requireActivity;
                mediaListAdapter.notifyDataSetChanged();
                myListFragment.binding.recyclerView.setAdapter(myListFragment.adapter);
                FavouriteFragmentBinding favouriteFragmentBinding = myListFragment.binding;
                favouriteFragmentBinding.recyclerView.setEmptyView(favouriteFragmentBinding.emptyView);
                return;
            case 5:
                Payment payment = (Payment) owner;
                Resource resource2 = (Resource) obj;
                // On success both the form and the loader are hidden and a result dialog is built;
                // on any other status the form comes back and an error dialog is shown.
                if (resource2.status == Resource.Status2.SUCCESS) {
                    payment.formContainer.setVisibility(View.GONE);
                    payment.loader.setVisibility(View.GONE);
                    Dialog dialog = new Dialog(payment);
                    // Feature 1 is Window.FEATURE_NO_TITLE, which has to be requested before
                    // setContentView.
                    dialog.requestWindowFeature(1);
                    dialog.setContentView(R.layout.dialog_success_payment);
                    // setCancelable(false) stops the back key and outside touches from dismissing
                    // the dialog, so closing is left to the dialog's own buttons.
                    dialog.setCancelable(false);
                    WindowManager.LayoutParams layoutParams = androidx.appcompat.DialogCastHelpers.layoutParamsWithBackground(0, dialog.getWindow());
                    android.support.v4.media.session.DialogAndTextHelpers.copyWindowAttributes(dialog, layoutParams);
                    // Gravity 80 is Gravity.BOTTOM and -1 is MATCH_PARENT, so the dialog fills the
                    // window and is anchored at the bottom.
                    layoutParams.gravity = 80;
                    layoutParams.width = -1;
                    layoutParams.height = -1;
                    dialog.findViewById(R.id.btn_start_watching).setOnClickListener(new ClickHandler(payment, 5));
                    dialog.show();
                    dialog.getWindow().setAttributes(layoutParams);
                    dialog.findViewById(R.id.bt_close).setOnClickListener(new ClickDispatcher(payment, 1));
                    dialog.show();
                    dialog.getWindow().setAttributes(layoutParams);
                    return;
                }
                payment.formContainer.setVisibility(View.VISIBLE);
                payment.loader.setVisibility(View.GONE);
                DialogUtils.showPaymentErrorDialog(payment);
                return;
            case 6:
                IxvaRiaMainPlayer ixvaRiaMainPlayer = (IxvaRiaMainPlayer) owner;
                Media media = (Media) obj;
                // A new StreamSourceAdapter is created on each update and filled with the media's
                // streams, the session manager and this activity as context; item clicks go to the
                // activity's mainPlayer field.
                ixvaRiaMainPlayer.binding.recyclerViewStreaming.setLayoutManager(new LinearLayoutManager(ixvaRiaMainPlayer));
                ixvaRiaMainPlayer.binding.recyclerViewStreaming.setHasFixedSize(true);
                ixvaRiaMainPlayer.streamSourceAdapter = new StreamSourceAdapter();
                List<StreamLink> streams = media.getStreams();
                IxvaRiaMainPlayer mainPlayer = ixvaRiaMainPlayer.mainPlayer;
                SessionManager sessionManager = ixvaRiaMainPlayer.sessionManager;
                StreamSourceAdapter streamSourceAdapter = ixvaRiaMainPlayer.streamSourceAdapter;
                streamSourceAdapter.streams = streams;
                streamSourceAdapter.manager = sessionManager;
                streamSourceAdapter.context = ixvaRiaMainPlayer;
                streamSourceAdapter.notifyDataSetChanged();
                streamSourceAdapter.clickListener = mainPlayer;
                ixvaRiaMainPlayer.binding.recyclerViewStreaming.setAdapter(ixvaRiaMainPlayer.streamSourceAdapter);
                return;
            case 7:
                SearchFragment searchFragment = (SearchFragment) owner;
                HomeContent homeContent = (HomeContent) obj;
                // Only the suggested items from the home content are used; the adapter also
                // receives the activity and the repositories and managers it is given here.
                searchFragment.searchAdapter.setItems(homeContent.getSuggested(), searchFragment.requireActivity(), searchFragment.sessionManager, searchFragment.appConfigManager, searchFragment.sessionManager2, searchFragment.mediaRepository, searchFragment.libraryRepository);
                return;
            case 8:
                SettingsActivity settingsActivity = (SettingsActivity) owner;
                List languages = (List) obj;
                // Builds one label per language in list order, so entry n of the dialog matches
                // languages.get(n). Example: three languages give a three-item dialog.
                String[] languageNames = new String[languages.size()];
                while (i < languages.size()) {
                    languageNames[i] = String.valueOf(((SubtitleLanguage) languages.get(i)).getLanguage());
                    i++;
                }
                androidx.appcompat.app.AlertDialog.Builder dialogBuilder = new androidx.appcompat.app.AlertDialog.Builder(settingsActivity, R.style.MyAlertDialogTheme);
                dialogBuilder.setTitle(R.string.default_lang_substitles);
                dialogBuilder.setCancelable(true);
                // The full list is passed along so the listener can resolve the tapped index;
                // setCancelable(true) lets the back key close the chooser without a choice.
                dialogBuilder.setItems(languageNames, new PlayerDialogListener(settingsActivity, languages, 1));
                dialogBuilder.show();
                return;
            case 9:
                StreamingetailsActivity streamingetailsActivity = (StreamingetailsActivity) owner;
                Media media2 = (Media) obj;
                // The Stream record uses the media id for its first two fields and leaves the last
                // one empty.
                streamingetailsActivity.stream = new Stream(media2.getId(), media2.getId(), media2.getImage(), media2.getTitle(), media2.getCategory(), "");
                String image = media2.getImage();
                AppUtils.loadImage(streamingetailsActivity, streamingetailsActivity.binding.gridImageView, image);
                String title = media2.getTitle();
                String id = media2.getId();
                streamingetailsActivity.binding.firstTextView.setText(title);
                // Tapping secondImageView passes the title and id captured here to
                // WatchAdsClickListener type 5.
                streamingetailsActivity.binding.secondImageView.setOnClickListener(new WatchAdsClickListener(streamingetailsActivity, title, id, 5));
                String overview = media2.getOverview();
                streamingetailsActivity.binding.secondTextView.setText(overview);
                // The view joins all genre names and genreName ends up holding the last genre.
                // An empty list leaves both unchanged.
                StringBuilder genreNames = new StringBuilder();
                for (Genre genre : media2.getGenres()) {
                    if (genreNames.length() > 0) genreNames.append(", ");
                    genreNames.append(genre.getName());
                    streamingetailsActivity.subtitle = genre.getName();
                }
                if (genreNames.length() > 0) streamingetailsActivity.binding.titleView.setText(genreNames);
                // finishAffinity only asks the task's activities to finish; this method keeps
                // running through the rest of the case, and the same holds for the second check
                // below.
                if (!streamingetailsActivity.isVerified) {
                    streamingetailsActivity.finishAffinity();
                }
                streamingetailsActivity.binding.adIconView.setOnClickListener(new FileManagerClickListener(streamingetailsActivity, 4));
                // Integer.parseInt throws NumberFormatException if the media id is not a plain
                // integer, which would stop the rest of this setup.
                int parseInt = Integer.parseInt(media2.getId());
                StreamingDetailViewModel streamingDetailViewModel = streamingetailsActivity.streamingDetailViewModel;
                io.reactivex.rxjava3.disposables.CompositeDisposable compositeDisposable = streamingDetailViewModel.compositeDisposable;
                MediaRepository mediaRepository = streamingDetailViewModel.dataRepository;
                String token = streamingDetailViewModel.downloadManager.getSettings().apiKey;
                // Requests related titles on the io scheduler and delivers them on the main
                // thread; values go into detailLiveData through ReportResultConsumer type 3,
                // errors go to the dispatcher type 15, and the observer is added to the view
                // model's CompositeDisposable so it is disposed together with the others.
                io.reactivex.rxjava3.core.Observable<HomeContent> mediaDetails = mediaRepository.apiService.getRelatedStreaming(parseInt, token);
                io.reactivex.rxjava3.core.Scheduler scheduler = io.reactivex.rxjava3.schedulers.Schedulers.io();
                io.reactivex.rxjava3.core.Observable detailsFlow = android.support.v4.media.RxAndTextHelpers.observeOnMainThread(mediaDetails.subscribeOn(scheduler));
                androidx.lifecycle.MutableLiveData<HomeContent> detailLiveData = streamingDetailViewModel.detailLiveData;
                io.reactivex.rxjava3.internal.observers.LambdaObserver detailsObserver = new io.reactivex.rxjava3.internal.observers.LambdaObserver<>(new ReportResultConsumer(detailLiveData, 3), new androidx.mediarouter.media.RxNativeAdDispatcher(streamingDetailViewModel, 15), io.reactivex.rxjava3.internal.functions.Functions.EMPTY_ACTION, io.reactivex.rxjava3.internal.functions.Functions.emptyConsumer());
                detailsFlow.subscribe(detailsObserver);
                compositeDisposable.add(detailsObserver);
                // detailLiveData is observed with this activity as lifecycle owner, so
                // LiveDataObserverDispatcher type 11 only receives values while the activity is at
                // least started.
                streamingetailsActivity.streamingDetailViewModel.detailLiveData.observe(streamingetailsActivity, new LiveDataObserverDispatcher(streamingetailsActivity, 11));
                String viewCount = media2.getViews();
                // The view count is parsed as an int before it is formatted, so a non-numeric or
                // out-of-range string throws here. Example: "1500" becomes 1500 and is passed to
                // formatCount.
                streamingetailsActivity.binding.thirdTextView.setText(streamingetailsActivity.getString(R.string.views) + AppUtils.formatCount(Integer.valueOf(Integer.parseInt(viewCount))));
                if (!streamingetailsActivity.isVerified) {
                    streamingetailsActivity.finishAffinity();
                }
                // When r.d for deviceManager returns 1, none of the ad setup runs and the three ad
                // containers are hidden; any other value runs the ad setup below.
                if (androidx.mediarouter.media.r.d(streamingetailsActivity.deviceManager) != 1) {
                    // Each ad network is gated by its own settings flag, where 1 means enabled;
                    // the custom banner also needs a non-null image.
                    if (streamingetailsActivity.appSettings.getSettings().getCustomBannerImage() != null && streamingetailsActivity.appSettings.getSettings().getBannerEnabled() == 1) {
                        AppUtils.loadBannerImage(streamingetailsActivity, streamingetailsActivity.binding.thirdAdFrame, streamingetailsActivity.appSettings.getSettings().getCustomBannerImage());
                    }
                    if (streamingetailsActivity.appSettings.getSettings().getFacebookBannerEnabled() == 1) {
                        FacebookAdListener facebookAdListener = new FacebookAdListener();
                        streamingetailsActivity.bannerAdView = new AdView(streamingetailsActivity, streamingetailsActivity.appSettings.getSettings().getFacebookBannerUnitId(), AdSize.BANNER_HEIGHT_50);
                        streamingetailsActivity.binding.bottomAdFrame.addView(streamingetailsActivity.bannerAdView);
                        streamingetailsActivity.bannerAdView.loadAd(streamingetailsActivity.bannerAdView.buildLoadAdConfig().withAdListener(facebookAdListener).build());
                    } else {
                        // 8 is View.GONE.
                        streamingetailsActivity.binding.bottomAdFrame.setVisibility(8);
                    }
                    if (streamingetailsActivity.appSettings.getSettings().getAppodealBannerEnabled() == 1) {
                        Appodeal.setBannerViewId(R.id.appodealBannerView);
                        Appodeal.setBannerCallbacks(new StreamingBannerCallbacks(streamingetailsActivity));
                        Appodeal.show(streamingetailsActivity, 64);
                    }
                    if (streamingetailsActivity.appSettings.getSettings().getAppodealInterstitialEnabled() == 1) {
                        Appodeal.show(streamingetailsActivity, 3);
                    }
                    if (streamingetailsActivity.appSettings.getSettings().getSuggestionsVisible() == 1) {
                        streamingetailsActivity.binding.appodealBanner.setVisibility(View.VISIBLE);
                    } else {
                        streamingetailsActivity.binding.appodealBanner.setVisibility(View.GONE);
                    }
                    if (streamingetailsActivity.appSettings.getSettings().getStartappInterstitialEnabled() == 1) {
                        StartAppAd.setAutoInterstitialPreferences(new AutoInterstitialPreferences().setActivitiesBetweenAds(3));
                    }
                    // The SDK initialisation calls here and further down run whenever this branch
                    // is taken, regardless of the individual banner flags.
                    AppUtils.initSdk(streamingetailsActivity, streamingetailsActivity.appSettings.getSettings().getInitKey(), streamingetailsActivity.appSettings.getSettings().getInitSecret(), streamingetailsActivity.appSettings);
                    if (streamingetailsActivity.appSettings.getSettings().getUnityBannerEnabled() == 1) {
                        // The banner is 320 by 50 and is added to relativeLayout before load is
                        // called.
                        streamingetailsActivity.unityBanner = new BannerView(streamingetailsActivity, streamingetailsActivity.appSettings.getSettings().getUnityPlacementId(), new UnityBannerSize(320, 50));
                        streamingetailsActivity.unityBanner.setListener(new UnityBannerListener(streamingetailsActivity));
                        streamingetailsActivity.binding.relativeLayout.addView(streamingetailsActivity.unityBanner);
                        streamingetailsActivity.unityBanner.load();
                    }
                    if (streamingetailsActivity.appSettings.getSettings().getAdmobNativeEnabled() == 1) {
                        AdLoader.Builder builder = new AdLoader.Builder(streamingetailsActivity, streamingetailsActivity.appSettings.getSettings().getAdmobNativeUnitId());
                        builder.forNativeAd(new androidx.mediarouter.media.RxNativeAdDispatcher(streamingetailsActivity, 11));
                        VideoOptions build = new VideoOptions.Builder().build();
                        builder.withNativeAdOptions(new NativeAdOptions.Builder().setVideoOptions(build).build());
                        builder.withAdListener(new AdMobListener()).build().loadAd(new AdRequest.Builder().build());
                    }
                    if (streamingetailsActivity.appSettings.getSettings().getIronsourceBannerEnabled() == 1) {
                        streamingetailsActivity.ironSourceBanner = IronSource.createBanner(streamingetailsActivity, ISBannerSize.BANNER);
                        // -1 and -2 are MATCH_PARENT width and WRAP_CONTENT height, and index 0
                        // puts the banner first in firstAdFrame.
                        FrameLayout.LayoutParams bannerLayoutParams = new FrameLayout.LayoutParams(-1, -2);
                        streamingetailsActivity.binding.firstAdFrame.addView(streamingetailsActivity.ironSourceBanner, 0, bannerLayoutParams);
                        streamingetailsActivity.ironSourceBanner.setBannerListener(new IronSourceBannerListener(streamingetailsActivity));
                        IronSource.loadBanner(streamingetailsActivity.ironSourceBanner, streamingetailsActivity.appSettings.getSettings().getIronsourceBannerPlacementName());
                    }
                    AppUtils.initIronSource(streamingetailsActivity.appSettings.getSettings().getIronSourceAppKey(), streamingetailsActivity.appSettings.getSettings().getIronSourceUserId());
                    if (streamingetailsActivity.appSettings.getSettings().getAppnextPlacementId() != null) {
                        BaseBannerView baseBannerView = streamingetailsActivity.binding.appnextBanner;
                        baseBannerView.setPlacementId(streamingetailsActivity.appSettings.getSettings().getAppnextPlacementId());
                        baseBannerView.setBannerSize(BannerSize.BANNER);
                        streamingetailsActivity.binding.appnextBanner.loadAd(new BannerAdRequest());
                    }
                    AppUtils.initVungle(streamingetailsActivity.appSettings.getSettings().getPrimaryAdId(), streamingetailsActivity.appSettings.getSettings().getSecondaryAdId(), streamingetailsActivity.appSettings, streamingetailsActivity);
                    if (streamingetailsActivity.appSettings.getSettings().getVungleBannerEnabled() == 1) {
                        BannerAdConfig bannerAdConfig = new BannerAdConfig();
                        bannerAdConfig.setAdSize(AdConfig.AdSize.BANNER);
                        // The banner is fetched and added only when canPlayAd reports an ad for
                        // this placement and size; otherwise topAdFrame stays empty.
                        if (Banners.canPlayAd(streamingetailsActivity.appSettings.getSettings().getVungleBannerPlacement(), bannerAdConfig.getAdSize())) {
                            VungleBanner banner = Banners.getBanner(streamingetailsActivity.appSettings.getSettings().getVungleBannerPlacement(), bannerAdConfig, new StreamingVungleCallback());
                            streamingetailsActivity.binding.topAdFrame.addView(banner);
                        }
                    }
                    AppUtils.initVungleInterstitial(streamingetailsActivity.appSettings.getSettings().getVungleInterstitialId(), streamingetailsActivity.appSettings.getSettings().getVungleInterstitialKey(), streamingetailsActivity.appSettings);
                    // The interstitial loader runs only if the key is non-null and non-empty and
                    // maxInterstitialAd already exists; isReady is read at the time of the call.
                    if (streamingetailsActivity.appSettings.getSettings().getAppLovinKey() != null && !streamingetailsActivity.appSettings.getSettings().getAppLovinKey().isEmpty() && streamingetailsActivity.maxInterstitialAd != null) {
                        AppUtils.loadAppLovinInterstitial(streamingetailsActivity.appSettings.getSettings().getAppLovinSdkKey(), streamingetailsActivity.appSettings.getSettings().getApplovinInterstitialUnitId(), streamingetailsActivity.maxInterstitialAd.isReady(), streamingetailsActivity.maxInterstitialAd);
                    }
                    if (streamingetailsActivity.appSettings.getSettings().getApplovinBannerEnabled() == 1) {
                        streamingetailsActivity.maxBannerView = new MaxAdView(streamingetailsActivity.appSettings.getSettings().getApplovinBannerUnitId(), streamingetailsActivity);
                        streamingetailsActivity.binding.fourthAdFrame.addView(streamingetailsActivity.maxBannerView);
                        streamingetailsActivity.maxBannerView.loadAd();
                        streamingetailsActivity.maxBannerView.setListener(new StreamingAdViewListener());
                        streamingetailsActivity.maxBannerView.setRevenueListener(AnimeFunctionHolder.PROTO_ENCODER_MAPPER);
                    }
                    // A native ad loader is created and started whenever a native unit id is set,
                    // with no separate enabled flag.
                    if (streamingetailsActivity.appSettings.getSettings().getApplovinNativeUnitId() != null) {
                        streamingetailsActivity.maxNativeLoader = new MaxNativeAdLoader(streamingetailsActivity.appSettings.getSettings().getApplovinNativeUnitId(), streamingetailsActivity);
                        streamingetailsActivity.maxNativeLoader.setNativeAdListener(new StreamingNativeAdListener(streamingetailsActivity));
                        streamingetailsActivity.maxNativeLoader.loadAd();
                    }
                } else {
                    streamingetailsActivity.binding.bottomAdFrame.setVisibility(View.GONE);
                    streamingetailsActivity.binding.thirdAdFrame.setVisibility(View.GONE);
                    streamingetailsActivity.binding.adContainer.setVisibility(View.GONE);
                }
                // subtitleView is shown only when the media's premium value is 1.
                if (media2.getPremium() == 1) {
                    streamingetailsActivity.binding.subtitleView.setVisibility(View.VISIBLE);
                } else {
                    streamingetailsActivity.binding.subtitleView.setVisibility(View.GONE);
                }
                // The adImageView listener set here is replaced at the end of this case by
                // ActionClickListener2 type 13, so only adImage keeps the type 12 listener set
                // here.
                streamingetailsActivity.binding.adImageView.setOnClickListener(new ActionClickListener(streamingetailsActivity, media2, 12));
                streamingetailsActivity.binding.adImage.setOnClickListener(new AnimeActionClickListener(streamingetailsActivity, media2, 12));
                // With auth enabled and a user id, the favourite state comes from the server
                // through isStreamingFavorite, into mediaListLiveData and then CastDataObserver
                // type 8; otherwise the local watchlist picks the icon right away.
                if (streamingetailsActivity.appSettings.getSettings().getAuthEnabled() == 1 && streamingetailsActivity.appSettings.getUser().getId() != null) {
                    LoginViewModel loginViewModel = streamingetailsActivity.loginViewModel;
                    String id2 = media2.getId();
                    io.reactivex.rxjava3.disposables.CompositeDisposable loginDisposable = loginViewModel.disposables;
                    // This reuses the io scheduler from the related-titles request above, so that
                    // variable must stay in scope if this block is moved.
                    io.reactivex.rxjava3.core.Observable profileFlow = android.support.v4.media.RxAndTextHelpers.observeOnMainThread(loginViewModel.repository.apiService.isStreamingFavorite(id2).subscribeOn(scheduler));
                    androidx.lifecycle.MutableLiveData<MediaResponse> resumeLiveData = loginViewModel.mediaListLiveData;
                    io.reactivex.rxjava3.internal.observers.LambdaObserver profileObserver = new io.reactivex.rxjava3.internal.observers.LambdaObserver<>(new ResumeResultConsumer(resumeLiveData, 0), new ActionDispatcher(loginViewModel, 10), io.reactivex.rxjava3.internal.functions.Functions.EMPTY_ACTION, io.reactivex.rxjava3.internal.functions.Functions.emptyConsumer());
                    profileFlow.subscribe(profileObserver);
                    loginDisposable.add(profileObserver);
                    streamingetailsActivity.loginViewModel.mediaListLiveData.observe(streamingetailsActivity, new CastDataObserver(streamingetailsActivity, 8));
                } else if (streamingetailsActivity.streamRepository.isInWatchlist(Integer.parseInt(media2.getId()))) {
                    streamingetailsActivity.binding.adImage.setImageResource(R.drawable.ic_in_favorite);
                } else {
                    streamingetailsActivity.binding.adImage.setImageResource(R.drawable.add_from_queue);
                }
                streamingetailsActivity.binding.adImageView.setOnClickListener(new ActionClickListener2(streamingetailsActivity, media2, 13));
                // The content replaces the progress bar only after all of the setup above has run.
                streamingetailsActivity.binding.progressBar.setVisibility(View.GONE);
                streamingetailsActivity.binding.nestedScrollView.setVisibility(View.VISIBLE);
                streamingetailsActivity.binding.adImageView.setVisibility(View.VISIBLE);
                return;
            case 10:
                // Cases 10 to 13 and the default pass the owner and the value to static methods of
                // payment library classes; the default also catches any unknown type and casts its
                // owner to PaymentAuthWebViewActivity.
                PaymentSheetActivity.G((PaymentSheetActivity) owner, (BaseSheetViewModel.Event) obj);
                return;
            case 11:
                CardDataCollectionFragment.l((CardDataCollectionFragment) owner, (Boolean) obj);
                return;
            case 12:
                ChallengeActivity.o((ChallengeActivity) owner, (ChallengeAction) obj);
                return;
            case 13:
                ChallengeFragment.k((ChallengeFragment) owner, (ChallengeRequestResult) obj);
                return;
            default:
                PaymentAuthWebViewActivity.o((PaymentAuthWebViewActivity) owner, (Boolean) obj);
                return;
        }
    }

    /**
     * Nothing here ties the type to the owner's class; a wrong pairing fails only when a value
     * arrives.
     */
    public SwitchObserver(Object obj, int i) {
        this.type = i;
        this.owner = obj;
    }
}
