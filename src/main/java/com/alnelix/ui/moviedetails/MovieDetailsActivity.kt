/*
 * Shows the details screen for one media item and starts its playback, download or cast. onCreate
 * reads the item from the "movie" extra or from a deep-link URI, asks MovieDetailViewModel for
 * details, related titles and comments, and preloads ads. onResume loads the resume position
 * through loadMovieStreams each time the screen returns to the foreground. startPlayback hands the
 * first stream to EmbedActivity, resolveHostLinks, a connected cast session, the player chooser or
 * the default player, and the default player also records a History entry. castSession is kept
 * current by CastSessionListener between onResume and onPause, and it decides which cast menu
 * items are visible.
 */
package com.alnelix.ui.moviedetails

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Intent
import android.content.SharedPreferences
import android.content.pm.ApplicationInfo
import android.net.Uri
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Handler
import android.os.Looper
import android.view.Gravity
import android.view.KeyEvent
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alnelix.R
import com.alnelix.data.local.entity.Download
import com.alnelix.data.local.entity.History
import com.alnelix.data.local.entity.Media
import com.alnelix.data.model.stream.StreamLink
import com.alnelix.data.repository.FavoritesRepository
import com.alnelix.data.repository.MediaRepository
import com.alnelix.databinding.MainContentBinding
import com.alnelix.ui.animes.AnimeActionClickListener
import com.alnelix.ui.animes.AnimeDeclineListener
import com.alnelix.ui.animes.DialogDismissListener5
import com.alnelix.ui.animes.DialogDismissOnClickListener
import com.alnelix.ui.animes.LiveDataObserverDispatcher
import com.alnelix.ui.animes.SwitchingObserver
import com.alnelix.ui.base.ActionDispatcher
import com.alnelix.ui.base.BaseActivity
import com.alnelix.ui.base.MultiTypeCallback
import com.alnelix.ui.casts.CastDataObserver
import com.alnelix.ui.comments.CommentsAdapter
import com.alnelix.ui.downloadmanager.ui.main.StreamOptionClickListener as DownloadStreamOptionClickListener
import com.alnelix.ui.home.adapters.StreamOptionClickListener4
import com.alnelix.ui.manager.AppConfigManager
import com.alnelix.ui.manager.SessionManager
import com.alnelix.ui.manager.SessionManager2
import com.alnelix.ui.moviedetails.adapters.CastAdapter
import com.alnelix.ui.moviedetails.adapters.DownloadAdapter
import com.alnelix.ui.moviedetails.adapters.RelatedAdapter
import com.alnelix.ui.player.activities.EmbedActivity
import com.alnelix.ui.player.cast.queue.ui.QueueListViewActivity
import com.alnelix.ui.player.cast.settings.CastPreference
import com.alnelix.ui.viewmodels.LoginViewModel
import com.alnelix.ui.viewmodels.MovieDetailViewModel
import com.alnelix.ui.viewmodels.ResumeResultConsumer
import com.alnelix.util.AppConstants
import com.alnelix.util.AppUtils
import com.alnelix.util.GridSpacingItemDecoration
import com.applovin.mediation.MaxAd
import com.applovin.mediation.ads.MaxAdView
import com.applovin.mediation.ads.MaxInterstitialAd
import com.applovin.mediation.ads.MaxRewardedAd
import com.applovin.mediation.nativeAds.MaxNativeAdLoader
import com.appnext.ads.fullscreen.RewardedVideo
import com.appnext.base.Appnext
import com.appodeal.ads.Appodeal
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.rewarded.RewardedAd
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback
import com.google.android.gms.cast.framework.CastButtonFactory
import com.google.android.gms.cast.framework.CastContext
import com.google.android.gms.cast.framework.CastSession
import com.google.android.gms.cast.framework.IntroductoryOverlay
import com.google.android.gms.cast.framework.SessionManagerListener
import com.ironsource.mediationsdk.IronSource
import com.ironsource.mediationsdk.IronSourceBannerLayout
import com.startapp.sdk.adsbase.StartAppAd
import com.vungle.warren.Vungle
import com.vungle.warren.VungleBanner
import java.text.DateFormat
import java.text.ParseException
import java.text.SimpleDateFormat

class MovieDetailsActivity : AppCompatActivity() {
    /**
     * Read in setReleaseYear under prefKey, and compared with defaultPrefValue.
     */
    lateinit var preferences: SharedPreferences
    @JvmField
    var defaultPrefValue: String? = null
    @JvmField
    var prefKey: String? = null
    /**
     * Source of every feature flag and ad key on this screen. getSettings() is called again at
     * each check rather than cached, so each check sees the current settings object.
     */
    lateinit var appConfig: SessionManager
    @JvmField
    var vpnRequired = false

    @JvmField
    var movieRepository: FavoritesRepository? = null
    @JvmField
    var streamRepository: MediaRepository? = null
    /**
     * Any non-null value makes onResume show a toast and finish the whole task.
     */
    @JvmField
    var snifferInfo: ApplicationInfo? = null
    /**
     * Checked in onResume only when root detection is set to 1; a non-null value then finishes the
     * task.
     */
    @JvmField
    var rootInfo: ApplicationInfo? = null
    @JvmField
    var appSettings: SessionManager2? = null
    @JvmField
    var genreAdapter: CastAdapter? = null
    @JvmField
    var relatedAdapter: RelatedAdapter? = null
    @JvmField
    var commentsController: CommentsAdapter? = null
    @JvmField
    var rewardedAd: RewardedAd? = null
    @JvmField
    var binding: MainContentBinding? = null

    @JvmField
    var movie: Media? = null

    @JvmField
    var genreName: String? = null

    /**
     * Passed unchanged to the DownloadAdapter built in showDownloadDialog.
     */
    @JvmField
    var download: Download? = null

    /**
     * Overwritten by both showDownloadDialog and playWithDefaultPlayer; only playWithDefaultPlayer
     * fills in the extra fields and submits it to the view model.
     */
    @JvmField
    var history: History? = null

    /**
     * Assigned only when Play Services are available. onPause and onResume dereference it with !!
     * under the same availability check, which keeps those calls from reaching a null.
     */
    var castContext: CastContext? = null
    /**
     * The cast session in use, or null when none is known. onResume fills it from the shared
     * session manager, and CastSessionListener sets or clears it. Playback paths cast instead of
     * playing locally only while it is connected.
     */
    @JvmField
    var castSession: CastSession? = null
    /**
     * Set in onCreateOptionsMenu; showCastOverlay posts its task only while this item exists and
     * is visible.
     */
    var mediaRouteItem: MenuItem? = null
    /**
     * Its visibility is refreshed in onResume, because the menu may already exist when a session
     * connects or drops.
     */
    var queueMenuItem: MenuItem? = null
    var castOverlay: IntroductoryOverlay? = null
    /**
     * Registered with castContext in onResume and removed in onPause, so it listens only while the
     * screen is in the foreground.
     */
    var castStateListener: MultiTypeCallback? = null
    /**
     * A single instance, so the object removed in onPause is the same one added in onResume.
     */
    val castListener = CastSessionListener()
    @JvmField
    var applovinRewardedAd: MaxRewardedAd? = null
    @JvmField
    var appnextVideo: RewardedVideo? = null
    /**
     * Deep-link URI from the intent. Its last path segment is used as the media id both in
     * onCreate and on every onResume.
     */
    var dataUri: Uri? = null
    @JvmField
    var startAppAd: StartAppAd? = null
    @JvmField
    var interstitialAd: MaxInterstitialAd? = null
    @JvmField
    var vungleBanner: VungleBanner? = null
    @JvmField
    var ironSourceBanner: IronSourceBannerLayout? = null
    lateinit var loginViewModel: LoginViewModel
    @JvmField
    var countDownTimer: CountDownTimer? = null
    @JvmField
    var bannerLoaded = false
    var adLoaded = false
    var webViewLaunched = false
    @JvmField
    var nativeAd: NativeAd? = null
    @JvmField
    var maxBannerView: MaxAdView? = null
    /**
     * Touched only in onDestroy, and only when nativeMaxAd is non-null, so it is never read
     * uninitialised when no native ad was shown.
     */
    lateinit var nativeAdLoader: MaxNativeAdLoader
    @JvmField
    var nativeMaxAd: MaxAd? = null
    lateinit var viewModelFactory: ViewModelProvider.Factory
    lateinit var movieViewModel: MovieDetailViewModel
    var pendingState = false

    /**
     * Set by injection from the stored verification flag. While false, binding the details
     * finishes the task.
     */
    @JvmField
    var isVerified = false

    /**
     * True when the cast list comes from the media itself, false when it is requested by TMDB id.
     */
    @JvmField
    var internalCasts = false

    /**
     * Whether this movie is in the online favourites; the favourite button toggles it.
     */
    @JvmField
    var rewardGranted = false
    /**
     * Supplies the current user whose id is stored in each History entry.
     */
    lateinit var adManager: AppConfigManager

    /**
     * Volume keys are first offered to the cast context so they can change the cast device's
     * volume. The default dispatch runs only when there is no cast context or it did not consume
     * the event.
     */
    override fun dispatchKeyEvent(event: KeyEvent): Boolean {
        return (castContext != null && castContext!!.onDispatchVolumeKeyEventBeforeJellyBean(
            event
        )) || super.dispatchKeyEvent(event)
    }

    /**
     * Starts a load only when no ad is cached. rewardedAd stays null until the callback fires, so
     * a second call during a pending load starts another load. A failed load clears the field,
     * which lets a later call retry.
     */
    fun loadRewardedAd() {
        if (rewardedAd == null) {
            val adRequest = AdRequest.Builder().build()
            RewardedAd.load(
                this,
                appConfig.getSettings().getAdUnitIdRewarded(),
                adRequest,
                object : RewardedAdLoadCallback() {
                    override fun onAdLoaded(ad: RewardedAd) {
                        this@MovieDetailsActivity.rewardedAd = ad
                    }

                    override fun onAdFailedToLoad(adError: LoadAdError) {
                        this@MovieDetailsActivity.rewardedAd = null
                    }
                }
            )
        }
    }

    /**
     * After the normal back handling finishes this screen, a screen opened from a deep link also
     * starts BaseActivity, so the user lands on the app's main screen instead of leaving the app.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        if (openedFromLink) {
            startActivity(Intent(this, BaseActivity::class.java))
        }
    }

    /**
     * The order matters: injection runs before super.onCreate so that appConfig and the factory
     * exist. setContentView assigns binding before any view is touched, and the view models are
     * created before the detail requests are sent and observed.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        dagger.android.AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
        AppUtils.hideSystemUi(this)
        AppUtils.hideSystemUi(this, true, 0)
        // Every binding!! below relies on this assignment. onDestroy sets binding to null last,
        // after its own uses.
        binding = DataBindingUtil.setContentView(
            this, R.layout.item_movie_detail
        )


        // Both conditions must hold: the VPN setting equal to 1 and vpnRequired true. The same
        // check is repeated in onResume.
        if (appConfig.getSettings().getVpn() == 1) {
            if (vpnRequired) {
                binding!!.backgroundImage.performClick()
                AppUtils.showToast(
                    applicationContext, getString(
                        R.string.vpn_message
                    )
                )
            }
        }


        //Networks START
        Appnext.init(this)
        // The ad types are OR-ed into one bitmask so a single call prepares interstitial, banner
        // and rewarded video; onDestroy destroys the same three types.
        Appodeal.initialize(
            this, appConfig.getSettings().getAppodealAppKey(),
            Appodeal.INTERSTITIAL or Appodeal.BANNER or Appodeal.REWARDED_VIDEO
        )



        IronSource.init(
            this, appConfig.getSettings().getIronsourceAppKey(),
            IronSource.AD_UNIT.REWARDED_VIDEO, IronSource.AD_UNIT.INTERSTITIAL, IronSource.AD_UNIT.BANNER
        )


        // An interstitial is created only for a non-null, non-empty unit id, and loadAd starts
        // fetching it at once so it is ready before it is needed.
        if (appConfig.getSettings().getApplovinInterstitialUnitId() != null && !appConfig.getSettings().getApplovinInterstitialUnitId()
                .isEmpty()
        ) {
            interstitialAd = MaxInterstitialAd(appConfig.getSettings().getApplovinInterstitialUnitId(), this)
            interstitialAd!!.loadAd()
        }

        // Only one rewarded network is preloaded: the one whose string resource equals the
        // configured default. For example, a default equal to R.string.vungle calls Vungle.loadAd
        // with a VungleLoadCallback, and a default that matches none of the four networks preloads
        // nothing here.
        if (getString(R.string.applovin) == appConfig.getSettings().getDefaultRewardedNetwork()) {
            applovinRewardedAd =
                MaxRewardedAd.getInstance(appConfig.getSettings().getApplovinRewardUnitId(), this)
            applovinRewardedAd!!.loadAd()
        } else if (getString(R.string.appnext) == appConfig.getSettings().getDefaultRewardedNetwork()) {
            appnextVideo = RewardedVideo(this, appConfig.getSettings().getAppnextPlacementId())
            appnextVideo!!.loadAd()
        } else if (getString(R.string.vungle) == appConfig.getSettings().getDefaultRewardedNetwork()) {
            Vungle.loadAd(appConfig.getSettings().getVungleRewardPlacementName(), VungleLoadCallback())
        } else if (getString(R.string.ironsource) == appConfig.getSettings().getDefaultRewardedNetwork()) {
            IronSource.loadRewardedVideo()
        }


        //네트워클르 끝내기
        if (androidx.appcompat.LibraryHelpers.isPlayServicesAvailable(this)) {
            castStateListener = MultiTypeCallback(this, 7)
            castContext = CastContext.getSharedInstance(this)
        }
        // May be null when the screen was started from a deep link; the else branch below then
        // relies on the extra being present.
        movie = intent.getParcelableExtra<Media>("movie")


        //Initialize ViewModel
        movieViewModel = ViewModelProvider(viewModelStore, viewModelFactory)
            .get(MovieDetailViewModel::class.java)

        loginViewModel = ViewModelProvider(viewModelStore, viewModelFactory)
            .get(LoginViewModel::class.java)


        // Initial loading state: the progress bar is shown and the content, share icon and year
        // are hidden until the details arrive.
        binding!!.progressBar.visibility = View.VISIBLE
        binding!!.scrollView.visibility = View.GONE
        binding!!.shareIcon.visibility = View.GONE
        binding!!.yearText.visibility = View.GONE



        dataUri = intent.data
        // A deep link takes priority over the extra. For a path ending in "/42", details are
        // requested with "42" and related titles and comments with 42. Integer.parseInt throws
        // NumberFormatException for a non-numeric segment.
        if (dataUri != null) {
            movieViewModel.loadMovieDetails(dataUri!!.lastPathSegment)
            movieViewModel.loadRelatedMovies(Integer.parseInt(dataUri!!.lastPathSegment))
            movieViewModel.loadComments(Integer.parseInt(dataUri!!.lastPathSegment))
            // Read by onBackPressed to return to BaseActivity.
            this.openedFromLink = true
        } else {
            // Without a URI, the "movie" extra must be present, or movie!! throws. A null id sends
            // no request, and the screen stays in its loading state.
            if (movie!!.getId() != null) {
                movieViewModel.loadMovieDetails(movie!!.getId())
                movieViewModel.loadRelatedMovies(Integer.parseInt(movie!!.getId()))
                movieViewModel.loadComments(Integer.parseInt(movie!!.getId()))
            }
        }


        // Detail results go to a dispatcher bound to this activity; the observation follows this
        // activity's lifecycle.
        movieViewModel.movieDetail.observe(this, LiveDataObserverDispatcher(this, 2))

        // This Google rewarded ad is loaded in addition to the default network's ad chosen above.
        if (appConfig.getSettings().getAdUnitIdRewarded() != null) {
            loadRewardedAd()
        }


        // The favourite button stays visible only when the favourites setting is exactly 1.
        if (appConfig.getSettings().getEnableFavorites() != 1) {
            binding!!.favoriteButton.visibility = View.GONE
        }
    }

    /**
     * The cast button is attached to its menu item, and the queue item is kept so that onResume
     * can update its visibility. The overlay can only be placed once the route item exists.
     */
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        super.onCreateOptionsMenu(menu)
        menuInflater.inflate(R.menu.menu, menu)
        mediaRouteItem = CastButtonFactory.setUpMediaRouteButton(
            this,
            menu,
            R.id.media_route_menu_item
        )
        queueMenuItem = menu.findItem(R.id.action_show_queue)
        showCastOverlay()
        return true
    }

    /**
     * Each ad object that exists is destroyed and its reference cleared. The banner views are
     * removed while binding is still set, and binding is cleared just before super.onDestroy.
     */
    override fun onDestroy() {
        if (appnextVideo != null) {
            appnextVideo!!.destroy()
            appnextVideo = null
        }
        if (maxBannerView != null) {
            maxBannerView!!.destroy()
            maxBannerView = null
        }
        if (nativeAd != null) {
            nativeAd!!.destroy()
            nativeAd = null
        }
        if (nativeMaxAd != null) {
            nativeAdLoader.destroy(nativeMaxAd)
            nativeMaxAd = null
        }
        binding!!.appodealBanner.removeAllViews()
        binding!!.appodealBanner.removeAllViewsInLayout()
        if (vungleBanner != null) {
            vungleBanner!!.destroyAd()
            vungleBanner = null
        }
        if (startAppAd != null) {
            startAppAd = null
        }
        if (applovinRewardedAd != null) {
            applovinRewardedAd = null
        }
        if (interstitialAd != null) {
            interstitialAd!!.destroy()
            interstitialAd = null
        }
        // Matches the three ad types passed to Appodeal.initialize in onCreate.
        Appodeal.destroy(Appodeal.BANNER)
        Appodeal.destroy(Appodeal.INTERSTITIAL)
        Appodeal.destroy(Appodeal.REWARDED_VIDEO)
        // Frees Glide's in-memory image cache when the screen goes away.
        com.bumptech.glide.Glide.get(this).clearMemory()
        binding = null
        super.onDestroy()
    }


    /**
     * Only the cast settings and queue items start screens. Every item returns true, so no item
     * falls through to the superclass handling.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.action_settings) {
            startActivity(
                Intent(
                    this@MovieDetailsActivity,
                    CastPreference::class.java
                )
            )
        } else if (item.itemId == R.id.action_show_queue) {
            startActivity(
                Intent(
                    this@MovieDetailsActivity,
                    QueueListViewActivity::class.java
                )
            )
        }
        return true
    }

    /**
     * Undoes the registrations made in onResume, under the same Play Services check, so that
     * castContext!! is never reached when it is null.
     */
    override fun onPause() {
        if (androidx.appcompat.LibraryHelpers.isPlayServicesAvailable(this)) {
            castContext!!.removeCastStateListener(castStateListener)
            castContext!!.sessionManager.removeSessionManagerListener(castListener, CastSession::class.java)
        }
        super.onPause()
        IronSource.onPause(this)
    }



    /**
     * Both cast items are visible only while a session is connected. invalidateOptionsMenu, called
     * from CastSessionListener, makes this run again.
     */
    override fun onPrepareOptionsMenu(menu: Menu): Boolean {
        menu.findItem(R.id.action_show_queue)
            .isVisible = castSession != null && castSession!!.isConnected
        menu.findItem(R.id.action_settings)
            .isVisible = castSession != null && castSession!!.isConnected
        return super.onPrepareOptionsMenu(menu)
    }


    /**
     * The work runs on every return to the foreground: the secure flag, cast registration, the
     * VPN, sniffer and root checks, and a reload of the resume position. The resume position is
     * reloaded so a position saved by the player shows up when the user comes back.
     */
    override fun onResume() {
        AppUtils.applySecureFlag(appConfig.getSettings().getSecureFlag(), this)
        if (androidx.appcompat.LibraryHelpers.isPlayServicesAvailable(this)) {
            castContext!!.addCastStateListener(castStateListener)
            castContext!!.sessionManager.addSessionManagerListener(castListener, CastSession::class.java)
            // The shared current session is taken only when none is known, so a session already
            // set by the listener is kept.
            if (castSession == null) {
                castSession = CastContext.getSharedInstance(this).sessionManager
                    .currentCastSession
            }
        }
        if (queueMenuItem != null) {
            queueMenuItem!!.isVisible = castSession != null && castSession!!.isConnected
        }




        if (appConfig.getSettings().getVpn() == 1) {
            if (vpnRequired) {
                binding!!.backgroundImage.performClick()
                AppUtils.showToast(
                    applicationContext, getString(
                        R.string.vpn_message
                    )
                )
            }
        }
        // Any detected sniffer finishes the whole task after the toast, whatever the other
        // settings are.
        if (snifferInfo != null) {
            AppUtils.showToast(
                applicationContext,
                getString(R.string.sniffer_message)
            )
            finishAffinity()
        }
        if (appConfig.getSettings().getRootDetection() == 1) {
            if (rootInfo != null) {
                AppUtils.showToast(
                    applicationContext,
                    getString(R.string.root_warning)
                )
                finishAffinity()
            }
        }
        // The same id source as onCreate: the URI's last segment when present, otherwise
        // movie!!.getId().
        if (dataUri != null) {
            loadMovieStreams(dataUri!!.lastPathSegment)
        } else {
            loadMovieStreams(movie!!.getId())
        }
        super.onResume()
        IronSource.onResume(this)
    }

    /**
     * Set only in onCreate for deep links; onBackPressed reads it.
     */
    var openedFromLink = false

    /**
     * The LiveData observed in offline-resume mode. Its observers are removed before it is
     * replaced, so repeated onResume calls do not stack up observers.
     */
    private var resumeSource: androidx.lifecycle.LiveData<*>? = null

    /**
     * In online mode the fetch repeats on every resume, but resumeLiveData must have only one
     * observer. This flag ensures the observer is attached once.
     */
    private var resumeObserved = false



    /**
     * Turns a year-month-day string into its year alone and shows it in durationText. A null or
     * blank value clears the text, and a malformed value throws ParseException to the caller.
     * Before parsing, finishAffinity is called when the preference under prefKey still equals
     * defaultPrefValue.
     */
    @Throws(ParseException::class)
    fun setReleaseYear(time: String?) {
        if (time != null) {
            if (!time.trim { it <= ' ' }.isEmpty()) {
                // Both formatters use the default locale, and the input pattern must match the
                // whole date prefix or parse throws.
                val inputFormatter: DateFormat = SimpleDateFormat("yyyy-MM-dd")
                val outputFormatter: DateFormat = SimpleDateFormat("yyyy")
                if (preferences.getString(prefKey, defaultPrefValue) == defaultPrefValue) {
                    finishAffinity()
                }
                val date = inputFormatter.parse(time)
                binding!!.durationText.text = outputFormatter.format(date)
            } else {
                binding!!.durationText.text = ""
            }
        } else {
            binding!!.durationText.text = ""
        }
    }

    /**
     * Opens a non-cancelable bottom dialog that fills the screen and lists the item's streams in a
     * three-column grid; it is closed through bt_close. The separate-download setting picks the
     * list: downloads when it equals 1, otherwise the playable videos.
     */
    fun showDownloadDialog(media: Media) {
        val dialog = Dialog(this)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(R.layout.dialog_downloads_list)
        dialog.setCancelable(false)
        val lp = androidx.appcompat.DialogCastHelpers.layoutParamsWithBackground(0, dialog.window)
        android.support.v4.media.session.DialogAndTextHelpers.copyWindowAttributes(dialog, lp)
        lp.gravity = Gravity.BOTTOM
        lp.width = WindowManager.LayoutParams.MATCH_PARENT
        lp.height = WindowManager.LayoutParams.MATCH_PARENT
        val recyclerView = dialog.findViewById<RecyclerView>(R.id.rv_movies_genres)
        val titleView = dialog.findViewById<TextView>(R.id.movietitle)
        // The media id is passed for both id arguments, and the last argument is null.
        history = History(
            media.getId(),
            media.getId(),
            media.getType(),
            media.getTitle(),
            media.getPosterPath(),
            null
        )
        val downloadAdapter: DownloadAdapter =
            DownloadAdapter()
        titleView.text = media.getTitle()
        // Local copies of the fields are taken and passed into the adapter.
        val download = download
        val streamRepository = streamRepository
        val adManager = appConfig
        if (appConfig.getSettings().getSeparateDownload() == 1) {
            downloadAdapter.streams = media.getDownloads()
            downloadAdapter.download = download
            downloadAdapter.context = this
            downloadAdapter.media = media
            downloadAdapter.repository = streamRepository
            downloadAdapter.manager = adManager
            downloadAdapter.notifyDataSetChanged()
        } else {
            downloadAdapter.streams = media.getVideos()
            downloadAdapter.download = download
            downloadAdapter.context = this
            downloadAdapter.media = media
            downloadAdapter.repository = streamRepository
            downloadAdapter.manager = adManager
            downloadAdapter.notifyDataSetChanged()
        }
        recyclerView.layoutManager = GridLayoutManager(this, 3)
        recyclerView.addItemDecoration(
            GridSpacingItemDecoration(
                3,
                AppUtils.dpToPx(this, 0)
            )
        )
        recyclerView.adapter = downloadAdapter
        // The layout params are applied after show so the bottom gravity and full size take effect
        // on the created window.
        dialog.show()
        dialog.window!!.attributes = lp
        dialog.findViewById<View>(R.id.bt_close)
            .setOnClickListener(
                DialogDismissOnClickListener(dialog, 9)
            )
        dialog.show()
        dialog.window!!.attributes = lp
    }

    /**
     * In offline mode, the local resume record is observed through a LiveData. Otherwise it is
     * fetched from the API on the io scheduler and delivered on the main thread. The result goes
     * into resumeLiveData and errors go to the view model's dispatcher. The subscription joins the
     * view model's CompositeDisposable, so clearing it cancels a pending fetch. Integer.parseInt
     * throws on a null or non-numeric id.
     */
    @SuppressLint("SetTextI18n")
    fun loadMovieStreams(id: String?) {
        binding!!.pageLoadingBar.visibility = View.VISIBLE
        if (appConfig.getSettings().getResumeOffline() == 1) {
            val observable = streamRepository!!.observeResume(Integer.parseInt(id))
            resumeSource?.removeObservers(this)
            resumeSource = observable
            observable.observe(this, SwitchingObserver(this, 2))
        } else {
            binding!!.pageLoadingBar.visibility = View.VISIBLE
            // Fetch the resume position from the API and publish it into the view model
            val viewModel = movieViewModel
            val compositeDisposable = viewModel.compositeDisposable
            val resumeRequest = android.support.v4.media.RxAndTextHelpers.observeOnMainThread(
                viewModel.mediaRepository.fetchResume(id, viewModel.settingsManager.getSettings().apiKey)
                    .subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io())
            )
            val resumeLiveData = viewModel.resumeLiveData
            val resultConsumer = ResumeResultConsumer(resumeLiveData, 1)
            val errorConsumer = ActionDispatcher(viewModel, 11)
            val observer = io.reactivex.rxjava3.internal.observers.LambdaObserver(resultConsumer, errorConsumer, io.reactivex.rxjava3.internal.functions.Functions.EMPTY_ACTION, io.reactivex.rxjava3.internal.functions.Functions.emptyConsumer())
            resumeRequest.subscribe(observer)
            compositeDisposable.add(observer)
            if (!resumeObserved) {
                resumeObserved = true
                movieViewModel.resumeLiveData.observe(this, CastDataObserver(this, 3))
            }
        }
    }


    /**
     * When quality selection equals 1, a picker lists each video's server name, and the chosen
     * index goes to MediaSourceClickListener. Otherwise only the first video is used, and an empty
     * video list throws IndexOutOfBoundsException.
     */
    fun startPlayback(media: Media) {
        if (appConfig.getSettings().getEnableQualitySelection() == 1) {
            val choiceArray = arrayOfNulls<String>(media.getVideos().size)
            for (i in 0 until media.getVideos().size) {
                choiceArray[i] = media.getVideos()[i].getServer()
            }
            val builder = AlertDialog.Builder(
                this, R.style.MyAlertDialogTheme
            )
            builder.setTitle(getString(R.string.select_qualities))
            builder.setCancelable(true)
            builder.setItems(
                choiceArray,
                MediaSourceClickListener(
                    this,
                    media, 0
                )
            )
            builder.show()
        } else {
            // The user agent and header are global values in AppConstants. They are overwritten
            // only when the first video has non-empty values, so earlier values remain otherwise.
            if (media.getVideos()[0]!!.getUserAgent() != null &&
                !media.getVideos()[0]!!.getUserAgent().isEmpty()
            ) {
                AppConstants.userAgent = media.getVideos()[0]!!.getUserAgent()
            }
            if (media.getVideos()[0]!!.getHeader() != null &&
                !media.getVideos()[0]!!.getHeader().isEmpty()
            ) {
                AppConstants.header = media.getVideos()[0]!!.getHeader()
            }
            // The order of precedence: an embed link goes to EmbedActivity, then supported-host
            // resolution, then a connected cast session, then the chooser or the default player.
            if (media.getVideos()[0]!!.getEmbed() == 1) {
                val embedLink = media.getVideos()[0]!!.getLink()
                val embedIntent = Intent(this, EmbedActivity::class.java)
                embedIntent.putExtra("link", embedLink)
                startActivity(embedIntent)
            } else {
                if (media.getVideos()[0]!!.getSupportedHosts() == 1) {
                    resolveHostLinks(
                        media, 0,
                        media.getVideos()[0]
                    )
                } else {
                    if (castSession != null && castSession!!.isConnected) {
                        castToDevice(
                            media,
                            media.getVideos()[0]!!.getLink()
                        )
                    } else {
                        if (appConfig.getSettings().getEnablePlayerChooser() == 1) {
                            showPlayerChooser(
                                media, 0,
                                media.getVideos()[0]!!.getLink(),
                                media.getVideos()[0]
                            )
                        } else {
                            playWithDefaultPlayer(
                                media, 0,
                                media.getVideos()[0]!!.getLink(),
                                media.getVideos().get(0)
                            )
                        }
                    }
                }
            }
        }
    }



    /**
     * Offers three actions in a non-cancelable bottom dialog: going pro, watching a rewarded ad to
     * play, or closing. The rewarded-ad listener receives the media, the tv flag and the dialog so
     * it can close the dialog and continue playback.
     */
    fun showSubscribeDialog(media: Media, tv: Boolean) {
        val dialog = Dialog(this)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(R.layout.dialog_subscribe)
        dialog.setCancelable(false)
        val lp = androidx.appcompat.DialogCastHelpers.layoutParamsWithBackground(0, dialog.window)
        android.support.v4.media.session.DialogAndTextHelpers.copyWindowAttributes(dialog, lp)
        lp.gravity = Gravity.BOTTOM
        lp.width = WindowManager.LayoutParams.MATCH_PARENT
        lp.height = WindowManager.LayoutParams.MATCH_PARENT
        dialog.findViewById<View>(R.id.text_view_go_pro).setOnClickListener(
            AnimeActionClickListener(
                this, dialog, 8
            )
        )
        dialog.findViewById<View>(R.id.view_watch_ads_to_play)
            .setOnClickListener(
                RewardedAdClickListener(
                    this,
                    media, tv, dialog
                )
            )


        dialog.findViewById<View>(R.id.bt_close).setOnClickListener(
            AnimeDeclineListener(dialog, 6)
        )
        dialog.show()
        dialog.window!!.attributes = lp
    }

    /**
     * Any earlier overlay is removed first. The new one is posted with zero delay, so it runs
     * after the menu has been laid out, and only while the cast route item is visible.
     */
    fun showCastOverlay() {
        if (castOverlay != null) {
            castOverlay!!.remove()
        }
        if (mediaRouteItem != null && mediaRouteItem!!.isVisible) {
            Handler(Looper.getMainLooper()).postDelayed(androidx.core.widget.UiUpdateTask(this, 2), 0L)
        }
    }


    /**
     * The player is started with genreName as it stood before this call. The loop then sets
     * genreName to the last genre's name, so genres Action and Drama leave "Drama", while an empty
     * list leaves it unchanged. The history entry is then built and submitted to the view model.
     */
    fun playWithDefaultPlayer(
        media: Media,
        index: Int,
        url: String?,
        streamLink: StreamLink
    ) {
        AppUtils.startPlayer(
            this, media, url,
            streamLink.getServer(), genreName, streamLink
        )
        var name = ""
        for (genres in media.getGenres()) {
            name = genres.getName()
            genreName = name
        }
        history = History(
            media.getId(),
            media.getId(),
            media.getType(),
            media.getTitle(),
            media.getPosterPath(),
            null
        )
        history!!.setUserId(adManager.getUser().getId())
        // The stored link comes from the item's video at index, not from url. For resolved hosts,
        // the two differ.
        history!!.link = media.getVideos().get(index)!!.getLink()
        // The position is stored as the string "0", so each playback started here records a fresh
        // start.
        history!!.position = "0"
        history!!.mediaId = media.getId()
        history!!.backdropPath = media.getBackdropPath()
        history!!.setExternalId(media.getExternalId())
        history!!.setReleaseDate(media.getReleaseDate())
        history!!.setVoteAverage(media.getVoteAverage())
        history!!.genreName = genreName
        history!!.setPremium(media.getPremium())
        movieViewModel.addHistory(history!!)
    }

    /**
     * Offers the external and internal players in a non-cancelable bottom dialog. Each option's
     * listener receives the same url, stream and dialog so it can close the dialog and record or
     * start playback.
     */
    fun showPlayerChooser(
        movie: Media,
        i: Int,
        url: String?,
        stream: StreamLink
    ) {
        val dialog = Dialog(this)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(R.layout.dialog_bottom_stream)
        dialog.setCancelable(false)
        val lp = androidx.appcompat.DialogCastHelpers.layoutParamsWithBackground(0, dialog.window)
        android.support.v4.media.session.DialogAndTextHelpers.copyWindowAttributes(dialog, lp)
        lp.gravity = Gravity.BOTTOM
        lp.width = WindowManager.LayoutParams.MATCH_PARENT
        lp.height = WindowManager.LayoutParams.MATCH_PARENT
        val vlcPlayer = dialog.findViewById<LinearLayout>(R.id.vlc)
        val mxPlayer = dialog.findViewById<LinearLayout>(R.id.mxPlayer)
        val ixvariaPlayer = dialog.findViewById<LinearLayout>(R.id.ixvariaPlayer)
        val webCastPlayer = dialog.findViewById<LinearLayout>(R.id.webCast)
        vlcPlayer.setOnClickListener(
            WatchHistoryOptionListener(
                this, url, movie,
                stream,
                dialog, 0
            )
        )
        mxPlayer.setOnClickListener(
            DownloadStreamOptionClickListener(
                this, url, movie, stream, dialog, 2
            )
        )
        webCastPlayer.setOnClickListener(
            StreamOptionClickListener4(
                this, url, movie, stream, dialog, 1
            )
        )
        ixvariaPlayer.setOnClickListener(
            StreamOptionClickListener(
                this, movie, i,
                url, stream, dialog
            )
        )
        dialog.show()
        dialog.window!!.attributes = lp
        dialog.findViewById<View>(R.id.bt_close).setOnClickListener(
            DialogDismissListener5(
                dialog, 2
            )
        )
        dialog.show()
        dialog.window!!.attributes = lp
    }

    /**
     * Resolves a hosted link into playable sources. The hosts key and the API base URL are static
     * fields on HostPicker, so they apply to every picker instance. The result arrives in
     * onResult: several sources open a quality picker, and one source follows the same cast,
     * chooser or default-player choice as startPlayback.
     */
    fun resolveHostLinks(
        media: Media,
        index: Int,
        stream: StreamLink
    ) {
        val ixvaRiaSupportedHost = com.ixvaria.easyplexsupportedhosts.HostPicker(this)
        // The hosts key from settings is applied only when set. The server's address is assigned
        // on every call.
        if (appConfig.getSettings().getHostsKey() != null && !androidx.appcompat.widget.TextSettingsHelpers.isHostsKeyEmpty(appConfig)) {
            com.ixvaria.easyplexsupportedhosts.HostPicker.hxfileKey =
                appConfig.getSettings().getHostsKey()
        }
        com.ixvaria.easyplexsupportedhosts.HostPicker.apiBaseUrl =
            AppConstants.BASE_URL
        ixvaRiaSupportedHost.callback = object : MovieLinksCallback(this@MovieDetailsActivity) {
            override fun onResult(
                sources: ArrayList<com.ixvaria.easyplexsupportedhosts.Model.VideoSource>?,
                isMultiLink: Boolean
            ) {
                if (isMultiLink) {
                    //Multiple Links
                    if (sources != null && !sources.isEmpty()) {
                        // One label per source, in source order, so the index picked in the dialog
                        // selects the matching source in StreamOptionClickListener2.
                        val Codes = arrayOfNulls<CharSequence>(sources.size)
                        for (i in sources.indices) {
                            Codes[i] = sources[i].label
                        }
                        val builder = AlertDialog.Builder(
                            this@MovieDetailsActivity, R.style.MyAlertDialogTheme
                        )
                        builder.setTitle(getString(R.string.select_qualities))
                        builder.setCancelable(true)
                        builder.setItems(
                            Codes, StreamOptionClickListener2(
                                this,
                                media, sources, index, stream
                            )
                        )
                        builder.show()
                    } else {
                        // A multi-link result with no sources shows a toast instead of a picker.
                        AppUtils.showToast(applicationContext, "NULL")
                    }
                } else {
                    //Single Link
                    if (castSession != null && castSession!!.isConnected) {
                        // For a single link, only the first source's url is used.
                        castToDevice(
                            media,
                            sources!![0].url
                        )
                    } else {
                        if (appConfig.getSettings().getEnablePlayerChooser() == 1) {
                            // The chooser receives the item's video at index as its stream, while
                            // the default player receives the stream passed in.
                            showPlayerChooser(
                                media, index,
                                sources!![0].url, media.getVideos().get(index)
                            )
                        } else {
                            playWithDefaultPlayer(
                                media, index,
                                sources!![0].url, stream
                            )
                        }
                    }
                }
            }

            override fun onError() {
                AppUtils.showToast(applicationContext, "Error")
            }
        }
        // Starts resolution; results reach the callback above.
        ixvaRiaSupportedHost.resolve(stream.getLink())
    }

    /**
     * The share icon is passed along with the media, genre and url to the casting helper.
     */
    fun castToDevice(media: Media, url: String?) {
        AppUtils.startCasting(
            this, media, genreName, url,
            binding!!.shareIcon
        )
    }


    /**
     * Only the start, resume and end events change castSession. Each of these then calls
     * invalidateOptionsMenu so onPrepareOptionsMenu updates the cast items. The other callbacks do
     * nothing, and a failed start only shows a toast.
     */
    inner class CastSessionListener : SessionManagerListener<CastSession> {
        override fun onSessionEnded(session: CastSession, error: Int) {
            // Cleared only when the ended session is the one held, so the end of an unrelated
            // session leaves the current one in place.
            if (session == castSession) {
                castSession = null
            }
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

        override fun onSessionStartFailed(session: CastSession, error: Int) {
            AppUtils.showToast(
                applicationContext,
                getString(R.string.unable_cast)
            )
        }

        override fun onSessionStarted(session: CastSession, sessionId: String) {
            castSession = session
            invalidateOptionsMenu()
        }

        override fun onSessionStarting(session: CastSession) {}
        override fun onSessionSuspended(session: CastSession, reason: Int) {}
    }



    /**
     * Host-resolution callback of this screen. The quality picker reaches the screen through
     * activity.
     */
    abstract class MovieLinksCallback(@JvmField val activity: MovieDetailsActivity) :
        com.ixvaria.easyplexsupportedhosts.HostPicker.HostPickerItem

    companion object {
        const val DEFAULT_VALUE = 0
        const val REQUEST_CODE = 0
    }

}
