/*
 * Shows the details of one streaming item and turns a play request into access checks, optional ad
 * gates, stream selection and then a local player, an embed page or the Cast queue. onCreate
 * injects dependencies first. Unless r.d(deviceManager) returns 1, it initialises the ad SDKs. It
 * then builds both view models and asks for the media by the deep link's last path segment or by
 * the id of the "movie" extra; results arrive through mediaLiveData. handlePlayRequest chooses
 * between direct playback, a subscribe dialog and a premium dialog, and several ad methods call
 * selectStreamAndPlay when their ad finishes. The shared castSession field is kept current by
 * CastSessionListener between onResume and onPause, and it decides both the Cast menu items and
 * whether a direct link goes to the Cast queue popup.
 */
package com.alnelix.ui.streaming

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Intent
import android.content.SharedPreferences
import android.content.pm.ApplicationInfo
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.Gravity
import android.view.KeyEvent
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.WindowManager
import android.widget.LinearLayout
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.PopupMenu
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.mediarouter.media.DispatchingTask

import com.alnelix.R
import com.alnelix.data.local.entity.Media
import com.alnelix.data.local.entity.Stream
import com.alnelix.data.model.media.MediaFactory
import com.alnelix.data.model.stream.StreamLink
import com.alnelix.data.repository.FavoritesRepository
import com.alnelix.data.repository.MediaRepository
import com.alnelix.databinding.AdsBinding
import com.alnelix.ui.animes.ActionClickListener
import com.alnelix.ui.animes.ActionClickListener4
import com.alnelix.ui.animes.AnimeDeclineListener
import com.alnelix.ui.animes.AnimeDialogClickListener
import com.alnelix.ui.animes.DialogActionClickListener
import com.alnelix.ui.animes.DialogDismissListener2
import com.alnelix.ui.animes.DialogOptionClickListener
import com.alnelix.ui.animes.StreamingDismissClickListener
import com.alnelix.ui.animes.WatchAdsClickListener
import com.alnelix.ui.base.CallbackAdapter
import com.alnelix.ui.downloadmanager.core.model.CastQueueMenuVideoListener
import com.alnelix.ui.downloadmanager.core.model.DownloadInfoConsumer
import com.alnelix.ui.downloadmanager.core.model.MediaFactoryDispatcher
import com.alnelix.ui.downloadmanager.ui.adddownload.SwitchObserver
import com.alnelix.ui.downloadmanager.ui.settings.sections.SettingsCallback
import com.alnelix.ui.home.DialogActionListener
import com.alnelix.ui.manager.AppConfigManager
import com.alnelix.ui.manager.SessionManager
import com.alnelix.ui.manager.SessionManager2
import com.alnelix.ui.moviedetails.adapters.DownloadAdapter
import com.alnelix.ui.mylist.DetailsClickListener
import com.alnelix.ui.player.activities.IxvaRiaMainPlayer
import com.alnelix.ui.player.activities.EmbedActivity
import com.alnelix.ui.player.cast.queue.CastQueueManager
import com.alnelix.ui.player.cast.queue.ui.QueueListViewActivity
import com.alnelix.ui.player.cast.settings.CastPreference
import com.alnelix.ui.search.MediaItemClickListener
import com.alnelix.ui.seriedetails.AdClickHandler
import com.alnelix.ui.seriedetails.AdLoadedListener
import com.alnelix.ui.seriedetails.AdOpenedListener
import com.alnelix.ui.viewmodels.LoginViewModel
import com.alnelix.ui.viewmodels.StreamingDetailViewModel
import com.alnelix.util.AppConstants
import com.alnelix.util.AppUtils
import com.alnelix.util.DialogUtils
import com.applovin.mediation.MaxAd
import com.applovin.mediation.ads.MaxAdView
import com.applovin.mediation.ads.MaxInterstitialAd
import com.applovin.mediation.ads.MaxRewardedAd
import com.applovin.mediation.nativeAds.MaxNativeAdLoader
import com.appnext.ads.fullscreen.RewardedVideo
import com.appnext.base.Appnext
import com.appodeal.ads.Appodeal
import com.facebook.ads.Ad
import com.facebook.ads.AdView
import com.facebook.ads.InterstitialAd
import com.facebook.ads.InterstitialAdListener
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.rewarded.RewardedAd
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback
import com.google.android.gms.cast.MediaInfo
import com.google.android.gms.cast.MediaMetadata
import com.google.android.gms.cast.framework.CastButtonFactory
import com.google.android.gms.cast.framework.CastContext
import com.google.android.gms.cast.framework.CastSession
import com.google.android.gms.cast.framework.IntroductoryOverlay
import com.google.android.gms.cast.framework.SessionManagerListener
import com.google.android.gms.common.images.WebImage
import com.ironsource.mediationsdk.IronSource
import com.ironsource.mediationsdk.IronSourceBannerLayout
import com.ironsource.mediationsdk.logger.IronSourceError
import com.ironsource.mediationsdk.model.Placement
import com.ironsource.mediationsdk.sdk.RewardedVideoListener
import com.startapp.sdk.adsbase.StartAppAd
import com.startapp.sdk.adsbase.adlisteners.AdEventListener
import com.unity3d.services.banners.BannerView
import com.vungle.warren.AdConfig
import com.vungle.warren.LoadAdCallback
import com.vungle.warren.PlayAdCallback
import com.vungle.warren.Vungle
import com.vungle.warren.error.VungleException

/**
 * Activity bound to item_stream_detail. Most fields are set by injection or in onCreate, and the
 * ad objects are released in onDestroy.
 */
class StreamingetailsActivity : AppCompatActivity(){
    /**
     * Created in onCreate from viewModelFactory. Its mediaLiveData feeds the details screen
     * through SwitchObserver.
     */
    lateinit var streamingDetailViewModel: StreamingDetailViewModel
    /**
     * Created only when a StartApp id is configured, and cleared in onDestroy.
     * showStartAppRewarded dereferences it with !!, so that method needs it to have been created.
     */
    var startAppAd: StartAppAd? = null
    /**
     * Source of every settings flag read here: ad network ids, multi-server mode, quality
     * selection, player chooser, and the VPN and root checks. It is read right after injection,
     * before super.onCreate.
     */
    lateinit var appSettings: SessionManager
    /**
     * Only ever passed to r.d(...). That call's result gates ad initialisation in onCreate and the
     * premium branches in handlePlayRequest.
     */
    lateinit var deviceManager: AppConfigManager
    lateinit var mediaRepository: FavoritesRepository
    lateinit var streamRepository: MediaRepository
    /**
     * prepare() is called before premium media plays, in the branch where r.d(deviceManager)
     * returns 1.
     */
    lateinit var castHelper: SessionManager2
    @JvmField
    var media: Media? = null
    lateinit var preferences: SharedPreferences
    lateinit var loginViewModel: LoginViewModel
    @JvmField
    var vpnDetected = false
    @JvmField
    var snifferAppInfo: ApplicationInfo? = null
    @JvmField
    var rootAppInfo: ApplicationInfo? = null
    /**
     * The media's genre (the last of its genres), sent as the Cast subtitle.
     */
    @JvmField
    var subtitle: String? = null
    var selectedLink: String? = null
    var streamLink: String? = null
    @JvmField
    var stream: Stream? = null
    @JvmField
    var bannerAdView: AdView? = null
    @JvmField
    var ironSourceBanner: IronSourceBannerLayout? = null
    @JvmField
    var unityBanner: BannerView? = null
    @JvmField
    var maxBannerView: MaxAdView? = null
    @JvmField
    var maxAd: MaxAd? = null
    @JvmField
    var maxNativeLoader: MaxNativeAdLoader? = null
    var nativeAd: NativeAd? = null
    /**
     * Set in onCreate and cleared at the end of onDestroy. Every access uses !!, so views may only
     * be reached between those two points.
     */
    @JvmField
    var binding: AdsBinding? = null
    @JvmField
    var isFirstLoad = false

    /**
     * Registered with castContext in onResume and removed in onPause, paired with sessionListener.
     */
    lateinit var castStateListener: CallbackAdapter
    lateinit var castContext: CastContext
    /**
     * Set in onCreateOptionsMenu. showCastIntroOverlay schedules the overlay only while this item
     * exists and is visible.
     */
    var mediaRouteMenuItem: MenuItem? = null
    /**
     * Null until the options menu has been created, which is why onResume checks it before use.
     */
    var queueMenuItem: MenuItem? = null
    /**
     * Any existing overlay is removed before showCastIntroOverlay can schedule another one.
     */
    @JvmField
    var introOverlay: IntroductoryOverlay? = null
    /**
     * The Cast session, or null. It is seeded in onResume and then updated by sessionListener.
     * When it is connected, selectStreamAndPlay sends non-embed links to the queue popup instead
     * of a local player.
     */
    @JvmField
    var castSession: CastSession? = null
    /**
     * Created and loaded only when the default rewarded network equals the applovin string
     * resource.
     */
    @JvmField
    var maxRewardedAd: MaxRewardedAd? = null
    /**
     * Stays null unless a non-empty interstitial unit id is configured.
     */
    @JvmField
    var maxInterstitialAd: MaxInterstitialAd? = null
    /**
     * Holds at most one loaded rewarded ad, and null means none is ready. loadRewardedAd fills it;
     * showRewardedAd uses it and clears it after dismissal or a failed show.
     */
    var rewardedAd: RewardedAd? = null
    /**
     * Injected. onCreate dereferences it with !! for both view models, so injection must set it.
     */
    @JvmField
    var viewModelFactory: ViewModelProvider.Factory? = null
    var adsLoaded = false
    /**
     * A single instance, so that the same object registered in onResume is the one removed in
     * onPause.
     */
    val sessionListener = CastSessionListener()

    /**
     * Set by injection from the stored verification flag. While false, binding the details
     * finishes the task.
     */
    @JvmField
    var isVerified = false

    /**
     * The preference key and its default value, set by injection. When the stored value still
     * equals the default, binding the related list finishes the task.
     */
    @JvmField
    var prefKey: String? = null
    @JvmField
    var defaultPrefValue: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection has to run before super.onCreate and before any field is read, because
        // appSettings, deviceManager and viewModelFactory come from it.
        dagger.android.AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
        // Runs before setContentView, so the layout is inflated after the stored language has been
        // applied.
        AppUtils.setLanguage(appSettings.getSettings().getLanguage(),this@StreamingetailsActivity)

        binding = DataBindingUtil
            .setContentView(this@StreamingetailsActivity, R.layout.item_stream_detail)

        // The ad SDKs are initialised only when r.d(deviceManager) is not 1. handlePlayRequest
        // compares the same call against 1 and 0 to choose its premium branches.
        if (androidx.mediarouter.media.r.d(deviceManager) != 1) {
            Appnext.init(this@StreamingetailsActivity)
            Appodeal.initialize(
                this@StreamingetailsActivity, appSettings.getSettings().getAppodealAppKey(),
                Appodeal.INTERSTITIAL or Appodeal.BANNER or Appodeal.REWARDED_VIDEO
            )

            IronSource.init(
                this@StreamingetailsActivity,
                appSettings.getSettings().getIronsourceAppKey(),
                IronSource.AD_UNIT.OFFERWALL,
                IronSource.AD_UNIT.REWARDED_VIDEO,
                IronSource.AD_UNIT.INTERSTITIAL,
                IronSource.AD_UNIT.BANNER
            )

            // The getter is called three times here: twice to check that the id is neither null
            // nor empty, and once to build the ad, which is then preloaded so it is ready later.
            if (appSettings.getSettings().getApplovinInterstitialUnitId() != null && !appSettings.getSettings().getApplovinInterstitialUnitId().isEmpty()) {
                maxInterstitialAd =  MaxInterstitialAd(
                	appSettings.getSettings().getApplovinInterstitialUnitId(),
                	this@StreamingetailsActivity
                )
                maxInterstitialAd!!.loadAd()
            }
            val adNetwork = appSettings.getSettings().getDefaultRewardedNetwork()
            // For example, if the default rewarded network equals getString(R.string.applovin),
            // the rewarded ad is fetched and loaded here; with any other value maxRewardedAd stays
            // null.
            if (getString(R.string.applovin) == adNetwork) {

                    maxRewardedAd =  MaxRewardedAd.getInstance(
                    	appSettings.getSettings().getApplovinRewardUnitId(),
                    	this@StreamingetailsActivity
                    )
                    maxRewardedAd!!.loadAd()
                }


        }


        castStateListener = CallbackAdapter(this, 7)
        castContext = CastContext.getSharedInstance(this)
        val intent = intent
        // A data URI means the screen was opened from a link. Its last path segment then replaces
        // the extra's id as the key for loadMedia.
        val appLinkData = intent.data
        media = intent.getParcelableExtra("movie")

        streamingDetailViewModel = ViewModelProvider(viewModelStore, viewModelFactory!!)[StreamingDetailViewModel::class.java]


        loginViewModel = ViewModelProvider(viewModelStore, viewModelFactory!!)[LoginViewModel::class.java]




        // For example, a URI whose path ends in /42 makes the view model load "42", and the
        // "movie" extra is not consulted for the id.
        if (appLinkData != null) {
            val keyword = appLinkData.lastPathSegment
            streamingDetailViewModel.loadMedia(keyword)
        } else if (media!!.id != null) {
            streamingDetailViewModel.loadMedia(media!!.id)
        }


        // Only the progress bar shows until data arrives. SwitchObserver receives each
        // mediaLiveData value while this activity is at least started.
        binding!!.progressBar.visibility = View.VISIBLE
        binding!!.nestedScrollView.visibility = View.GONE
        binding!!.adImageView.visibility = View.GONE
        streamingDetailViewModel.mediaLiveData.observe(this, SwitchObserver(this, 9))



        DownloadAdapter()
        // The rewarded ad is preloaded whenever a unit id is set, independent of the
        // r.d(deviceManager) check above.
        if (appSettings.getSettings().getAdUnitIdRewarded() != null) {
            loadRewardedAd()
        }

        if (appSettings.getSettings().getStartAppId() != null) {
            startAppAd = StartAppAd(this)
        }




        AppUtils.hideSystemUi(this, true, 0)
        AppUtils.hideSystemUi(this)
    }

    /**
     * Inflates the menu, attaches the Cast button to media_route_menu_item, and keeps both items
     * for showCastIntroOverlay and onResume.
     */
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        super.onCreateOptionsMenu(menu)
        menuInflater.inflate(R.menu.menu, menu)

        mediaRouteMenuItem = CastButtonFactory.setUpMediaRouteButton(
            applicationContext,
            menu,
            R.id.media_route_menu_item
        )

        queueMenuItem = menu.findItem(R.id.action_show_queue)
        // Called only after mediaRouteMenuItem is assigned, because the overlay check reads that
        // item.
        showCastIntroOverlay()

        return true
    }

    /**
     * Releases ad views, native ads and SDK state before super.onDestroy. binding is read for the
     * Appodeal container and then set to null, so nothing may use binding after this method.
     */
    override fun onDestroy() {
        if (maxBannerView != null) {
            maxBannerView!!.destroy()
            maxBannerView = null
        }

        if (maxAd != null) {
            // maxNativeLoader is dereferenced with !!, so a non-null maxAd requires the loader to
            // exist.
            maxNativeLoader!!.destroy(maxAd)
            maxAd = null
        }

        if (nativeAd != null) {
            nativeAd!!.destroy()
            nativeAd = null
        }

        if (nativeAd != null) {
            nativeAd!!.destroy()
            nativeAd = null
        }
        val adContainer = binding!!.appodealBanner
        adContainer.removeAllViews()
        adContainer.removeAllViewsInLayout()
        if (unityBanner != null) {
            unityBanner!!.destroy()
            unityBanner = null
        }

        if (startAppAd != null) {
            startAppAd = null
        }

        if (rewardedAd != null) {
            rewardedAd = null
        }
        if (bannerAdView != null) {
            bannerAdView!!.destroy()
            bannerAdView = null
        }

        // Releases each of the three Appodeal ad types that onCreate initialised.
        Appodeal.destroy(Appodeal.BANNER)
        Appodeal.destroy(Appodeal.INTERSTITIAL)
        Appodeal.destroy(Appodeal.REWARDED_VIDEO)
        // Clears Glide's in-memory cache as part of releasing this screen's resources.
        com.bumptech.glide.Glide.get(this).clearMemory()
        binding = null
        super.onDestroy()
    }

    /**
     * Opens the Cast preferences or the queue list. It returns true for every item, including ones
     * not handled here, so no selection reaches super.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.action_settings) {
            startActivity(Intent(this, CastPreference::class.java))
        } else if (item.itemId == R.id.action_show_queue) {
            startActivity(Intent(this, QueueListViewActivity::class.java))
        }

        return true
    }

    /**
     * Removes both Cast listeners so no session callbacks arrive while paused; onResume adds the
     * same instances back.
     */
    override fun onPause() {
        castContext.removeCastStateListener(castStateListener)
        castContext.sessionManager.removeSessionManagerListener(sessionListener, CastSession::class.java)

        super.onPause()
        IronSource.onPause(this@StreamingetailsActivity)
    }

    /**
     * The queue and Cast settings items are visible only while a session is connected.
     * invalidateOptionsMenu in CastSessionListener makes this run again on each session change.
     */
    override fun onPrepareOptionsMenu(menu: Menu): Boolean {
        val queueItem = menu.findItem(R.id.action_show_queue)
        queueItem.isVisible = castSession != null && castSession!!.isConnected
        val settingsItem = menu.findItem(R.id.action_settings)
        settingsItem.isVisible = castSession != null && castSession!!.isConnected
        return super.onPrepareOptionsMenu(menu)
    }

    override fun onResume() {
        castContext.addCastStateListener(castStateListener)
        castContext.sessionManager.addSessionManagerListener(
            sessionListener, CastSession::class.java
        )
        // If no session has been reported yet, the framework's current session is read directly,
        // so one started while this screen was paused is picked up.
        if (castSession == null) {
            castSession = CastContext.getSharedInstance(this).sessionManager
                .currentCastSession
        }

        if (queueMenuItem != null) {
            // Kept in step with onPrepareOptionsMenu, so the queue item shows only with a
            // connected session.
            queueMenuItem!!.isVisible = castSession != null && castSession!!.isConnected
        }

        // In this mode the VPN case clicks adIconView (Back, which leaves the activity) and shows
        // a toast.
        if (appSettings.getSettings().getVpn() == 1 &&  vpnDetected) {
            binding!!.adIconView.performClick()
            Toast.makeText(this, R.string.vpn_message, Toast.LENGTH_SHORT).show()
        }

        // Unlike the VPN and root checks, this check depends on no setting.
        if (snifferAppInfo != null) {
            Toast.makeText(this, R.string.sniffer_message, Toast.LENGTH_SHORT).show()
            this.finishAffinity()
        }

        // The toast is shown and the task closed only when both the root-detection setting is 1
        // and rootAppInfo is set.
        if (appSettings.getSettings().getRootDetection() == 1 && rootAppInfo != null) {
            Toast.makeText(this, R.string.root_warning, Toast.LENGTH_SHORT).show()
            this.finishAffinity()
        }
        super.onResume()
        IronSource.onResume(this@StreamingetailsActivity)
    }




    /**
     * Decides how a play request proceeds. Multi-server mode needs a non-empty stream link list,
     * and otherwise a non-empty single link; when that is missing, the no-stream dialog shows. The
     * branches below are tried in order, and the first match wins.
     */
    fun handlePlayRequest(media: Media) {
        if (appSettings.getSettings().getLivetvMultiServers() == 1) {
            if (media.getStreamLinks() != null && !media.getStreamLinks().isEmpty()) {
                // Premium media with r.d(deviceManager) equal to 1 calls prepare on castHelper and
                // then plays.
                if (media.getPremium() == 1 && androidx.mediarouter.media.r.d(deviceManager) == 1) {
                    castHelper.prepare()
                    selectStreamAndPlay(media)
                } else if (appSettings.getSettings().getWatchAdsToUnlock() == 1
                    && media.getPremium() != 1 && androidx.mediarouter.media.r.d(deviceManager) == 0
                ) {
                    // With watch-ads set to 1, any media not marked premium 1 (premium 0 or 2, for
                    // example) shows the subscribe dialog when r.d(deviceManager) is 0.
                    showSubscribeDialog(media)
                } else if (appSettings.getSettings().getWatchAdsToUnlock() == 0
                    && media.getPremium() == 0
                ) {
                    // With watch-ads set to 0, free media (premium 0) plays, whatever r.d returns.
                    selectStreamAndPlay(media)
                } else if (androidx.mediarouter.media.r.d(deviceManager) == 1 && media.getPremium() == 0) {
                    // Reached, for example, with premium 0, watch-ads 1 and r.d equal to 1: the
                    // media plays without the subscribe dialog.
                    selectStreamAndPlay(
                        media
                    )
                } else {
                    // All remaining cases, such as premium 1 with r.d equal to 0, or premium 0
                    // with watch-ads 1 and r.d equal to 2, show the premium dialog.
                    DialogUtils.showPremiumDialog(
                        this
                    )
                }
            } else {
                DialogUtils.showNoStreamDialog(this)
            }
        } else {
            // Single-link mode applies the same branch order to getLink instead of the stream link
            // list.
            if (media.getLink() != null && !media.getLink().isEmpty()) {
                if (media.getPremium() == 1 && androidx.mediarouter.media.r.d(deviceManager) == 1) {
                    castHelper.prepare()
                    selectStreamAndPlay(media)
                } else if (appSettings.getSettings().getWatchAdsToUnlock() == 1
                    && media.getPremium() != 1 && androidx.mediarouter.media.r.d(deviceManager) == 0
                ) {
                    showSubscribeDialog(media)
                } else if (appSettings.getSettings().getWatchAdsToUnlock() == 0
                    && media.getPremium() == 0
                ) {
                    selectStreamAndPlay(media)
                } else if (androidx.mediarouter.media.r.d(deviceManager) == 1 && media.getPremium() == 0) {
                    selectStreamAndPlay(
                        media
                    )
                } else {
                    DialogUtils.showPremiumDialog(this)
                }
            } else {
                DialogUtils.showNoStreamDialog(this)
            }
        }
    }

    /**
     * Shows the preloaded rewarded ad; without one it only shows a toast. The reward listener is
     * given the media, and playback is left to it.
     */
    fun showRewardedAd(media: Media) {
        if (rewardedAd == null) {
            Toast.makeText(this, "The rewarded ad wasn't ready yet", Toast.LENGTH_SHORT).show()
            return
        }

        // The callback is attached before show() so the failure and dismissal events reach it.
        rewardedAd!!.fullScreenContentCallback = object : FullScreenContentCallback() {
            override fun onAdShowedFullScreenContent() {

            }

            // After a failed show the slot is cleared, but no new ad is requested here.
            override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                super.onAdFailedToShowFullScreenContent(adError)
                rewardedAd = null
            }

            // After dismissal the slot is cleared and a fresh ad is requested, so a later call can
            // find one ready.
            override fun onAdDismissedFullScreenContent() {
                rewardedAd = null
                loadRewardedAd()
            }
        }
        rewardedAd!!.show(
            this,
            DownloadInfoConsumer(this, media, 4)
        )
    }

    /**
     * Starts a request only when no ad is held. The result arrives asynchronously and fills
     * rewardedAd, or leaves it null on failure.
     */
    fun loadRewardedAd() {
        if (rewardedAd == null) {
            val adRequest = AdRequest.Builder().build()
            RewardedAd.load(this, appSettings.getSettings().getAdUnitIdRewarded(), adRequest,
                object : RewardedAdLoadCallback() {
                    override fun onAdLoaded(ad: RewardedAd) {
                        rewardedAd = ad
                    }

                    override fun onAdFailedToLoad(adError: LoadAdError) {
                        rewardedAd = null
                    }
                })
        }
    }

    /**
     * Creates a new rewarded video on each call. Of its callbacks, only the closed listener is
     * given the media, so any continuation to playback depends on that listener.
     */
    fun showAppnextRewardedVideo(media: Media) {
        val rewardedVideo =
            RewardedVideo(this@StreamingetailsActivity, appSettings.getSettings().getAppnextPlacementId())
        rewardedVideo.loadAd()
        rewardedVideo.showAd()
        rewardedVideo.setOnAdLoadedCallback(AdLoadedListener.oneInstance)
        rewardedVideo.setOnAdOpenedCallback(AdOpenedListener.streamingInstance)
        rewardedVideo.setOnAdClickedCallback(AdClickHandler.STREAMING)
        rewardedVideo.setOnAdClosedCallback(
            AppnextAdClosedListener(this, media)
        )
        rewardedVideo.setOnAdErrorCallback(AppnextAdErrorListener(this))
        rewardedVideo.setOnVideoEndedCallback(
            MediaFactoryDispatcher.STREAMING_VIDEO_ENDED
        )
    }

    /**
     * Builds a new interstitial for each call and shows it as soon as it loads. Playback starts
     * only when the ad is dismissed.
     */
    fun showFacebookInterstitial(media: Media) {
        val interstitialAd = InterstitialAd(
            this@StreamingetailsActivity,
            appSettings.getSettings().getFacebookInterstitialId()
        )

        val adListener = object : InterstitialAdListener {
            // A load error calls nothing, so playback does not start when the ad fails to load.
            override fun onError(ad: Ad, adError: com.facebook.ads.AdError) {

            }

            override fun onAdLoaded(ad: Ad) {
                interstitialAd.show()
            }

            override fun onAdClicked(ad: Ad) {

            }

            override fun onLoggingImpression(ad: Ad) {

            }

            override fun onInterstitialDisplayed(ad: Ad) {

            }

            override fun onInterstitialDismissed(ad: Ad) {
                selectStreamAndPlay(
                    media
                )
            }
        }

        interstitialAd.loadAd(
            interstitialAd.buildLoadAdConfig().withAdListener(adListener).build()
        )
    }

    /**
     * Playback starts only in the rewarded callback. Closing the ad without a reward, or a failed
     * show, does nothing.
     */
    fun showIronSourceRewarded(media: Media) {
        IronSource.showRewardedVideo(appSettings.getSettings().getIronsourceRewardPlacementName())
        IronSource.setRewardedVideoListener(object : RewardedVideoListener {
            override fun onRewardedVideoAdClicked(placement: Placement) {
            }

            override fun onRewardedVideoAdClosed() {
            }

            override fun onRewardedVideoAdEnded() {
            }

            override fun onRewardedVideoAdOpened() {
            }

            override fun onRewardedVideoAdRewarded(placement: Placement) {
                selectStreamAndPlay(media)
            }

            override fun onRewardedVideoAdShowFailed(error: IronSourceError) {
            }

            override fun onRewardedVideoAdStarted() {
            }

            override fun onRewardedVideoAvailabilityChanged(available: Boolean) {
            }
        })
    }

    /**
     * Needs startAppAd to have been created in onCreate. The video listener is given the media,
     * and the rewarded ad is shown as soon as it is received.
     */
    fun showStartAppRewarded(media: Media) {
        startAppAd!!.setVideoListener(
            SettingsCallback(
                this,
                media,
                1
            )
        )
        startAppAd!!.loadAd(StartAppAd.AdMode.REWARDED_VIDEO, object : AdEventListener {
            override fun onReceiveAd(ad: com.startapp.sdk.adsbase.Ad) {
                startAppAd!!.showAd()
            }

            // A failed load does nothing, so no playback starts from this path.
            override fun onFailedToReceiveAd(ad: com.startapp.sdk.adsbase.Ad) {

            }
        })
    }

    @SuppressLint("StaticFieldLeak")
    fun selectStreamAndPlay(media: Media) {
        if (appSettings.getSettings().getLivetvMultiServers() == 1) {
            if (media.getStreamLinks() != null && !media.getStreamLinks().isEmpty()) {
                if (appSettings.getSettings().getEnableQualitySelection() == 1) {
                    // Each row is built as name, then " - ", then quality. For example, name
                    // "Server A" with quality "720p" gives "Server A - 720p", and each row index
                    // matches that link's index in the stream link list.
                    val streamLinks =
                        arrayOfNulls<String>(media.getStreamLinks().size)
                    for (i in 0 until media.getStreamLinks().size) {
                        val streamLink =
                            media.getStreamLinks()[i] as StreamLink
                        streamLinks[i] = streamLink.getName() + " - " + streamLink.getQuality()
                    }

                    val builder = AlertDialog.Builder(
                        this,
                        R.style.MyAlertDialogTheme
                    )
                    builder.setTitle(getString(R.string.select_qualities))
                    builder.setCancelable(true)
                    builder.setItems(
                        streamLinks,
                        MediaItemClickListener(
                            this, media,
                            1
                        )
                    )
                    builder.show()
                } else {
                    // Without quality selection, the first stream link is always used.
                    val streamLink =
                        media.getStreamLinks()[0] as StreamLink
                    // Referer and user agent are written to the shared AppConstants only when they
                    // are non-empty; otherwise any values stored earlier stay in place.
                    if (streamLink.getReferer() != null && !streamLink.getReferer().isEmpty()) {
                        AppConstants.referer = streamLink.getReferer()
                    }
                    if (streamLink.getUserAgent() != null && !streamLink.getUserAgent().isEmpty()) {
                        AppConstants.userAgent = streamLink.getUserAgent()
                    }
                    // Embed links open in EmbedActivity even while a Cast session is connected.
                    // Other links go to the Cast queue when connected, and otherwise to the
                    // chooser or directly to the player.
                    if (streamLink.getEmbed() == 1) {
                        openEmbed(streamLink.getUrl())
                    } else {
                        if (castSession != null && castSession!!.isConnected) {
                            showQueuePopup2(media, streamLink.getUrl())
                        } else {
                            if (appSettings.getSettings().getEnablePlayerChooser() == 1) {
                                showPlayerChooserDialog(media, streamLink.getUrl(), streamLink)
                            } else {
                                playWithStreamInfo(
                                    media,
                                    streamLink.getUrl(), streamLink
                                )
                            }
                        }
                    }
                }
            } else {
                DialogUtils.showNoStreamDialog(this)
            }
        } else {
            if (media.getLink() != null && !media.getLink().isEmpty()) {
                // Single-link mode follows the same order: embed first, then Cast, then the
                // chooser or the player.
                if (media.getEmbed() == 1) {
                    openEmbed(media.getLink())
                } else {
                    if (castSession != null && castSession!!.isConnected) {
                        showQueuePopup2(media, media.getLink())
                    } else {
                        if (appSettings.getSettings().getEnablePlayerChooser() == 1) {
                            // The media's hls value is an Int, and it is passed on as sourceId.
                            showPlayerChooserDialog2(
                                media,
                                media.getLink(), media.getHls()
                            )
                        } else {
                            playMedia(
                                media,
                                media.getLink(),
                                media.getHls()
                            )
                        }
                    }
                }
            } else {
                DialogUtils.showNoStreamDialog(this)
            }
        }
    }

    /**
     * Shows a full-size, non-cancelable dialog anchored at the bottom, with go-pro, watch-ads and
     * close actions. Only the watch-ads listener is given the media.
     */
    fun showSubscribeDialog(media: Media) {
        val mDialog = Dialog(this)
        mDialog.requestWindowFeature(1)
        mDialog.setContentView(R.layout.dialog_subscribe)
        mDialog.setCancelable(false)
        // The layout params are derived from the dialog's window and assigned after show(), the
        // same order the player chooser dialogs use.
        val lp: WindowManager.LayoutParams = androidx.appcompat.DialogCastHelpers.layoutParamsWithBackground(0, mDialog.window)
        android.support.v4.media.session.DialogAndTextHelpers.copyWindowAttributes(mDialog, lp)
        lp.gravity = Gravity.BOTTOM
        lp.width = WindowManager.LayoutParams.MATCH_PARENT
        lp.height = WindowManager.LayoutParams.MATCH_PARENT
        mDialog.findViewById<View>(R.id.text_view_go_pro).setOnClickListener(
            com.alnelix.ui.casts.ActionClickListener(
                this,
                mDialog,
                13
            )
        )
        mDialog.findViewById<View>(R.id.view_watch_ads_to_play).setOnClickListener(
            DialogActionListener(
                this,
                media,
                mDialog,
                3
            )
        )
        mDialog.findViewById<View>(R.id.bt_close).setOnClickListener(
            StreamingDismissClickListener(
                mDialog,
                14
            )
        )
        mDialog.show()
        mDialog.window!!.attributes = lp
    }

    /**
     * Starts a load and then plays the placement right away. Only the three-argument onAdEnd
     * continues to playback, and it does so whether or not the ad completed or was clicked.
     */
    fun showVungleAd(media: Media) {

            Vungle.loadAd(
                appSettings.getSettings().getVungleRewardPlacementName(), VungleLoadListener()
            )

        Vungle.playAd(
            appSettings.getSettings().getVungleRewardPlacementName(),
            AdConfig(),
            object : PlayAdCallback {
                override fun onAdEnd(placementId: String?) {
                }

                override fun onAdEnd(
                    placementId: String,
                    completed: Boolean,
                    isCTAClicked: Boolean
                ) {
                    selectStreamAndPlay(media)
                }

                override fun onAdStart(placementId: String?) {
                }

                override fun onAdViewed(placementId: String?) {
                }

                override fun onAdClick(placementId: String?) {
                }

                override fun onAdRewarded(placementId: String?) {
                }

                override fun onAdLeftApplication(placementId: String?) {
                }

                override fun onError(placementId: String?, exception: VungleException?) {

                }

                override fun creativeId(creativeId: String?) {
                }

            })
    }

    /**
     * Removes any current overlay. When the Cast button is visible, it posts DispatchingTask to
     * the main looper with zero delay, so the task runs after the current message finishes.
     */
    fun showCastIntroOverlay() {
        if (introOverlay != null) {
            introOverlay!!.remove()
        }
        if (mediaRouteMenuItem != null && mediaRouteMenuItem!!.isVisible) {
            Handler(Looper.getMainLooper()).postDelayed(DispatchingTask(this, 5), 0)
        }
    }

    /**
     * The Cast context sees the key event first, and the event goes to super only when Cast does
     * not consume it.
     */
    override fun dispatchKeyEvent(event: KeyEvent): Boolean {
        return castContext.onDispatchVolumeKeyEventBeforeJellyBean(event)
                || super.dispatchKeyEvent(event)
    }

    /**
     * Builds a live-stream MediaInfo from the media's title, the subtitle field and the poster. It
     * reads the current session again instead of relying on castSession, and logs a warning
     * without showing anything when no session is connected or it has no RemoteMediaClient.
     */
    fun showQueuePopup2(media: Media, streamLink: String) {
        val metadata = MediaMetadata(
            MediaMetadata.MEDIA_TYPE_MOVIE
        )
        metadata.putString(MediaMetadata.KEY_TITLE, media.getTitle())
        metadata.putString(MediaMetadata.KEY_SUBTITLE, subtitle)
        metadata.addImage(WebImage(Uri.parse(media.getPosterUrl())))
        val mediaInfo: MediaInfo = MediaInfo.Builder(streamLink)
            .setStreamType(MediaInfo.STREAM_TYPE_LIVE)
            .setMetadata(metadata)
            .build()

        val session = CastContext.getSharedInstance(this)
            .sessionManager
            .currentCastSession
        if (session != null && session.isConnected) {
            val remoteMediaClient = session.remoteMediaClient
            if (remoteMediaClient == null) {
                timber.log.Timber.tag("MovieDetailsActivity").w("showQueuePopup(): null RemoteMediaClient")
                return
            }
            val queueManager = CastQueueManager
                .getInstance(this)
            // The popup is anchored to adImageView, which onCreate hides until data arrives.
            val popup = PopupMenu(this, binding!!.adImageView)
            val inflater = popup.menuInflater
            // A detached or empty queue gets the detached menu; otherwise the full add-to-queue
            // menu is used.
            inflater.inflate(
                if (queueManager.detached || queueManager.getCount() == 0) R.menu.detached_popup_add_to_queue
                else
                    R.menu.popup_add_to_queue,
                popup.menu
            )
            popup.setOnMenuItemClickListener(
              CastQueueMenuVideoListener(
                    this, mediaInfo, remoteMediaClient,
                    4
                )
            )
            popup.show()
        } else timber.log.Timber.tag("MovieDetailsActivity")
            .w("showQueuePopup(): not connected to a cast device")

    }


    /**
     * Keeps castSession in step with the Cast framework. Each change that alters the field calls
     * invalidateOptionsMenu, so onPrepareOptionsMenu re-evaluates the Cast items.
     */
    inner class CastSessionListener :
        SessionManagerListener<CastSession> {
        override fun onSessionEnded(session: CastSession, error: Int) {
            // Only the session this activity holds is cleared, so another session ending does not
            // drop the current one; the menu is refreshed either way.
            if (session === castSession) {
                castSession = null
            }
            invalidateOptionsMenu()
        }

        override fun onSessionStarted(session: CastSession, sessionId: String) {
            castSession = session
            invalidateOptionsMenu()
        }

        override fun onSessionEnding(session: CastSession) {
        }

        override fun onSessionResumeFailed(session: CastSession, error: Int) {
        }

        override fun onSessionResumed(session: CastSession, wasSuspended: Boolean) {
            castSession = session
            invalidateOptionsMenu()
        }

        override fun onSessionResuming(session: CastSession, sessionId: String) {
        }

        /**
         * A failed start only shows a toast; castSession is left unchanged.
         */
        override fun onSessionStartFailed(
            session: CastSession,
            error: Int,
        ) {
            Toast.makeText(
                this@StreamingetailsActivity,
                this@StreamingetailsActivity.getString(R.string.unable_cast),
                Toast.LENGTH_SHORT
            ).show()
        }

        override fun onSessionStarting(session: CastSession) {
        }

        override fun onSessionSuspended(session: CastSession, reason: Int) {
        }
    }


    /**
     * Stores a non-empty referer and user agent on the settings object, then starts
     * IxvaRiaMainPlayer. The player gets a MediaFactory object under "ixvaria_media_key" and the
     * media under "movie". From the stream link it passes the hls flag and the DRM licence URI,
     * type and flag; the other slots are null or zero.
     */
    fun playWithStreamInfo(media: Media, url: String, streamLink: StreamLink) {
        if (streamLink.getReferer() != null && !streamLink.getReferer().isEmpty()) {
            this@StreamingetailsActivity.appSettings.getSettings()
                .setReferer(streamLink.getReferer())
        }
        if (streamLink.getUserAgent() != null && !streamLink.getUserAgent().isEmpty()) {
            this@StreamingetailsActivity.appSettings.getSettings()
                .setUserAgent(streamLink.getUserAgent())
        }
        val imageUrl = media.getPosterUrl()
        val videoSubtitle = media.getGenre()

        val intent =
            Intent(this@StreamingetailsActivity, IxvaRiaMainPlayer::class.java)
        intent.putExtra(
            "ixvaria_media_key", MediaFactory.create(
                media.id, null, null,
                "streaming", videoSubtitle, url, imageUrl,
                null, null, null,
                null,

                null,
                null, null,
                        null,null,
                null, streamLink.getHls(),
                null,

                null, null, 0,
                0,
                null,
                null
                , 0f, streamLink.getDrmLicenceUri(),
                streamLink.getDrmType(),
                streamLink.getDrm()
            )
        )
        intent.putExtra("movie", media)
        this@StreamingetailsActivity.startActivity(
            intent
        )

    }

    /**
     * Starts the same player for single-link mode. sourceId fills the slot that playWithStreamInfo
     * uses for the stream's hls flag, and the DRM slots are null, null and 0. The stored referer
     * and user agent are left as they are.
     */
    fun playMedia(media: Media, url: String, sourceId: Int) {
        val imageUrl = media.getPosterUrl()
        val videoSubtitle = media.getGenre()

        val intent =
            Intent(this@StreamingetailsActivity, IxvaRiaMainPlayer::class.java)
        intent.putExtra(
            "ixvaria_media_key", MediaFactory.create(
                media.id, null, null,
                "streaming", videoSubtitle, url, imageUrl,
                null, null, null,

                null,
                null, null,
                null, null,
                null, null, sourceId,

                null, null, null, 0,
                0,
                null,
                null
                , 0f, null,
                null,
                0
            )
        )
        intent.putExtra("movie", media)
        this@StreamingetailsActivity.startActivity(
            intent
        )
    }

    /**
     * Hands the raw link to EmbedActivity under the "link" extra.
     */
    fun openEmbed(link: String) {
        val intent = Intent(this, EmbedActivity::class.java)
        intent.putExtra("link", link)
        startActivity(intent)
    }

    /**
     * Offers four player choices in a full-size, non-cancelable bottom dialog. Each choice's
     * listener gets the link, the stream link and the dialog, and the in-app player choice also
     * gets the media.
     */
    fun showPlayerChooserDialog(
        media: Media,
        link: String,
        streamLink: StreamLink
    ) {
        val mDialog = Dialog(this)
        mDialog.requestWindowFeature(1)
        mDialog.setContentView(R.layout.dialog_bottom_stream)
        mDialog.setCancelable(false)
        val lp: WindowManager.LayoutParams = androidx.appcompat.DialogCastHelpers.layoutParamsWithBackground(0,mDialog.window)
        android.support.v4.media.session.DialogAndTextHelpers.copyWindowAttributes(mDialog,lp)
        lp.gravity = Gravity.BOTTOM
        lp.width = WindowManager.LayoutParams.MATCH_PARENT
        lp.height = WindowManager.LayoutParams.MATCH_PARENT
        val vlc = mDialog.findViewById<LinearLayout>(R.id.vlc)
        val mx = mDialog.findViewById<LinearLayout>(R.id.mxPlayer)
        val easy = mDialog.findViewById<LinearLayout>(R.id.ixvariaPlayer)
        val cast = mDialog.findViewById<LinearLayout>(R.id.webCast)

        vlc.setOnClickListener(
            ActionClickListener4(
                this,
                link, streamLink, mDialog, 12
            )
        )
        mx.setOnClickListener(
            DialogOptionClickListener(
                this, link,
                streamLink, mDialog, 11
            )
        )
        cast.setOnClickListener(
            ActionClickListener(
                this,
                link,
                streamLink,
                mDialog,
                5
            )
        )
        easy.setOnClickListener(
            AnimeDialogClickListener(
                this,
                media,
                link, streamLink,
                mDialog, 2
            )
        )
        mDialog.show()
        mDialog.window!!.attributes = lp

        // The close button is wired after the first show(), and then show() and the window
        // attributes are applied once more.
        mDialog.findViewById<View>(R.id.bt_close).setOnClickListener(
            AnimeDeclineListener(
                mDialog,
                13
            )
        )
        // Display the dialog
        mDialog.show()
        mDialog.window!!.attributes = lp
    }

    /**
     * Single-link counterpart of showPlayerChooserDialog, built on the same layout. The listeners
     * get the link and the dialog, and only the in-app player choice also gets the media and
     * sourceId.
     */
    private fun showPlayerChooserDialog2(media: Media, link: String, sourceId: Int) {
        val mDialog = Dialog(this)
        mDialog.requestWindowFeature(1)
        mDialog.setContentView(R.layout.dialog_bottom_stream)
        mDialog.setCancelable(false)
        val lp: WindowManager.LayoutParams = androidx.appcompat.DialogCastHelpers.layoutParamsWithBackground(0,mDialog.window)
        android.support.v4.media.session.DialogAndTextHelpers.copyWindowAttributes(mDialog,lp)
        lp.gravity = Gravity.BOTTOM
        lp.width = WindowManager.LayoutParams.MATCH_PARENT
        lp.height = WindowManager.LayoutParams.MATCH_PARENT
        val vlc = mDialog.findViewById<LinearLayout>(R.id.vlc)
        val mx = mDialog.findViewById<LinearLayout>(R.id.mxPlayer)
        val easy = mDialog.findViewById<LinearLayout>(R.id.ixvariaPlayer)
        val cast = mDialog.findViewById<LinearLayout>(R.id.webCast)

        vlc.setOnClickListener(
            WatchAdsClickListener(
               this,
               link,
               mDialog,
                6
            )
        )
        mx.setOnClickListener(
            DialogActionClickListener(
                this, link,
                mDialog, 4
            )
        )
        cast.setOnClickListener(
           DetailsClickListener(
                this,
                link,
                mDialog,
                2
            )
        )
        easy.setOnClickListener(
            com.alnelix.ui.home.adapters.DialogActionClickListener(
                this,
                media,
                link, sourceId,
                mDialog, 9
            )
        )
        mDialog.show()
        mDialog.window!!.attributes = lp
        // As in the other chooser, the close listener is set after the dialog is shown, and show()
        // and the attributes follow again.
        mDialog.findViewById<View>(R.id.bt_close).setOnClickListener(
            DialogDismissListener2(
                mDialog,
                15
            )
        )

        // Display the dialog
        mDialog.show()
        mDialog.window!!.attributes = lp

    }


    /**
     * A load callback whose methods do nothing. showVungleAd does not wait for it before playing.
     */
    class VungleLoadListener :
        LoadAdCallback {
        override fun onAdLoad(placementId: String?) {

        }

        override fun onError(placementId: String?, exception: VungleException?) {
        }

    }
    companion object {
        const val DEFAULT_INDEX = 0
    }
}
