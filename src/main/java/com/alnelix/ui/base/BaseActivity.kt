/*
 * Hosts the app's main screen and runs its start-up in onCreate. That start-up injects
 * dependencies, binds the layout, applies language and theme, logs an analytics event, starts the
 * ad SDKs, may show a custom alert and an update dialog, fetches settings on first install, builds
 * the enabled banners, configures the bottom navigation and shows the first fragment. Fragments
 * are swapped through showFragment, which keeps each one alive under its tag and hides the
 * previous primary one. Cast state lives in castContext and castSession: onResume registers
 * listeners and adopts the current session, onPause removes them, and CastSessionListener updates
 * castSession and invalidates the menu so onPrepareOptionsMenu can show or hide the Cast items.
 * Most branches read sessionManager.settings, mostly as 0/1 integer flags.
 */
package com.alnelix.ui.base

import android.app.Dialog
import android.content.Intent
import android.content.SharedPreferences
import android.content.pm.ApplicationInfo
import android.os.Bundle
import android.os.Handler
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.KeyEvent
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider
import androidx.mediarouter.media.r
import androidx.mediarouter.media.DispatchingTask

import com.alnelix.IxvaRiaApp
import com.alnelix.R
import com.alnelix.databinding.MainBaseBinding
import com.alnelix.di.Injectable
import com.alnelix.ui.animes.DismissDialogClickListener
import com.alnelix.ui.animes.StreamingDismissClickListener
import com.alnelix.ui.downloadmanager.core.settings.ClearHistoryAction
import com.alnelix.ui.downloadmanager.ui.main.DownloadManagerFragment
import com.alnelix.ui.home.HomeFragment
import com.alnelix.ui.manager.AppConfigManager
import com.alnelix.ui.manager.SessionManager
import com.alnelix.ui.manager.SessionManager2
import com.alnelix.ui.mylist.MyListFragment2
import com.alnelix.ui.player.cast.queue.ui.QueueListViewActivity
import com.alnelix.ui.player.cast.settings.CastPreference
import com.alnelix.ui.settings.SettingsActivity
import com.alnelix.ui.viewmodels.MediaResultConsumer
import com.alnelix.ui.viewmodels.SettingsViewModel
import com.alnelix.util.AppUtils
import com.alnelix.util.DialogUtils
import com.applovin.mediation.ads.MaxAdView
import com.applovin.sdk.AppLovinSdkUtils
import com.appnext.banners.BannerAdRequest
import com.appnext.banners.BannerSize
import com.appnext.banners.BannerView
import com.appodeal.ads.Appodeal
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.google.android.gms.cast.framework.CastButtonFactory
import com.google.android.gms.cast.framework.CastContext
import com.google.android.gms.cast.framework.CastSession
import com.google.android.gms.cast.framework.CastStateListener
import com.google.android.gms.cast.framework.IntroductoryOverlay
import com.google.android.gms.cast.framework.SessionManagerListener
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.messaging.FirebaseMessaging
import com.ironsource.mediationsdk.ISBannerSize
import com.ironsource.mediationsdk.IronSource
import com.ironsource.mediationsdk.IronSourceBannerLayout
import com.unity3d.services.banners.UnityBannerSize
import com.vungle.warren.AdConfig
import com.vungle.warren.BannerAdConfig
import com.vungle.warren.Banners
import com.vungle.warren.VungleBanner

import javax.inject.Inject

import dagger.android.AndroidInjection

open class BaseActivity : AppCompatActivity(), Injectable {
    /**
     * Set in onCreate from the activity_main layout. The bottom navigation, every ad container and
     * footerView are reached through it, so no method that touches them may run before onCreate
     * has assigned it.
     */
    lateinit var binding: MainBaseBinding
    @JvmField
    var snifferApp: ApplicationInfo? = null
    @JvmField
    var rootedApp: ApplicationInfo? = null
    @JvmField
    var vpnActive: Boolean = false

    @Inject
    lateinit var sessionManager2: SessionManager2

    @Inject
    lateinit var appConfigManager: AppConfigManager

    @Inject
    lateinit var sessionManager: SessionManager

    @Inject
    lateinit var preferences: SharedPreferences

    @Inject
    lateinit var preferencesEditor: SharedPreferences.Editor

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    lateinit var settingsViewModel: SettingsViewModel

    /**
     * AdMob banner, created only when adBanner is 1 and an ad unit id is set. onPause pauses it
     * and onDestroy destroys it, each only when it is not null.
     */
    var adView: AdView? = null
    /**
     * Created when appnextBanner is 1. onDestroy destroys it and clears the reference.
     */
    var appnextBanner: BannerView? = null
    /**
     * Assigned only when Banners.canPlayAd reports the placement ready. onDestroy calls destroyAd
     * on it when present.
     */
    var vungleBanner: VungleBanner? = null
    /**
     * Initialized only on the ironsourceBanner == 1 path in onCreate; reading it on any other path
     * throws UninitializedPropertyAccessException.
     */
    lateinit var ironSourceBanner: IronSourceBannerLayout

    /**
     * Shared Cast context, set in onCreate when Play services are available and cleared in
     * onDestroy. dispatchKeyEvent consults it only while it is not null.
     */
    var castContext: CastContext? = null
    /**
     * Filled in onResume if still null and updated by CastSessionListener on start, resume and
     * end. Its isConnected decides whether the queue and Cast settings menu items are visible.
     */
    var castSession: CastSession? = null
    /**
     * Returned by CastButtonFactory in onCreateOptionsMenu. showCastIntro posts its task only when
     * this item exists and is visible.
     */
    var mediaRouteMenuItem: MenuItem? = null
    /**
     * The action_show_queue item, kept so onResume can update its visibility without waiting for
     * onPrepareOptionsMenu.
     */
    var queueMenuItem: MenuItem? = null

    // The IntroductoryOverlay instance used to highlight the MediaRouteActionProvider.
    var introOverlay: IntroductoryOverlay? = null
    /**
     * Assigned only when androidx.appcompat.LibraryHelpers.isPlayServicesAvailable(this) holds in onCreate, and onPause and onResume
     * touch it only behind the same check.
     */
    lateinit var castStateListener: CastStateListener
    /**
     * Registered with the Cast session manager in onResume, removed in onPause, and set to null in
     * onDestroy.
     */
    var sessionListener: CastSessionListener? = CastSessionListener()


    /**
     * Shows the fragment registered under tag, adding the given one only when the FragmentManager
     * holds none under that tag. A fragment passed for an existing tag is therefore dropped, and
     * the old instance is shown with its state. For example, two calls with new HomeFragment
     * instances both end up showing the first one. The previous primary fragment is hidden, not
     * removed. commitNowAllowingStateLoss runs the transaction synchronously and does not throw
     * after the state has been saved.
     */
    fun showFragment(fragment: Fragment?, tag: String?) {
        val fragmentManager: FragmentManager = supportFragmentManager
        val transaction = fragmentManager.beginTransaction()

        // The primary navigation fragment marks the one currently on screen; it is null before the
        // first call.
        val currentFragment = fragmentManager.primaryNavigationFragment
        if (currentFragment != null) {
            transaction.hide(currentFragment)
        }

        var fragmentTemp = fragmentManager.findFragmentByTag(tag)
        if (fragmentTemp == null) {
            fragmentTemp = fragment
            // fragment must be non-null here, because !! throws when the tag is new and no
            // fragment was passed.
            transaction.add(R.id.fragment_container, fragmentTemp!!, tag)
        } else {
            transaction.show(fragmentTemp)
        }

        // Marking the shown fragment as primary lets the next call find it and hide it.
        transaction.setPrimaryNavigationFragment(fragmentTemp)
        // Lets the FragmentManager reorder and optimize the hide, add and show operations of this
        // one transaction.
        transaction.setReorderingAllowed(true)
        transaction.commitNowAllowingStateLoss()
    }


    /**
     * On any tab other than home, Back switches to home instead of leaving. On home, a first press
     * shows a toast and stores the time in AppUtils.lastBackPressTime. A second press within 2000
     * ms finishes every activity in the task and ends the process. For example, presses at 0 and
     * 1500 ms exit, while presses at 0 and 2500 ms just show the toast twice.
     */
    override fun onBackPressed() {
        if (binding.bottomNavigation.selectedItemId == R.id.navigation_home) {
            if ((System.currentTimeMillis() - AppUtils.lastBackPressTime) > 2000) {
                Toast.makeText(
                    this,
                    R.string.exit_the_app,
                    Toast.LENGTH_SHORT
                ).show()
                AppUtils.lastBackPressTime = System.currentTimeMillis()
            } else {
                finishAffinity()
                System.exit(0)
            }
        } else {
            // Setting selectedItemId in code goes through the bottom navigation's item-selected
            // listener when one is attached.
            binding.bottomNavigation.selectedItemId = R.id.navigation_home
        }
    }

    /**
     * The order of steps matters: injection comes before super.onCreate, and the layout is bound
     * before the language, the banners or the bottom navigation are touched. The steps that follow
     * are the dialogs, the first-install request, the version check, the banners, the navigation
     * set-up and the first fragment. Several of them read settings that may be null.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_main)
        // The language comes from the saved settings; with null settings, null is passed to
        // AppUtils.setLanguage.
        AppUtils.setLanguage(sessionManager.settings?.language, this)

        AppUtils.applyTheme(this)

        // Logs one SELECT_CONTENT event with the app id as ITEM_ID on every creation, including
        // recreation after a configuration change.
        val mFirebaseAnalytics = FirebaseAnalytics.getInstance(this)
        val bundle = Bundle()
        val mId = AppUtils.getAppId(this)
        bundle.putString(FirebaseAnalytics.Param.ITEM_ID, mId)
        mFirebaseAnalytics.logEvent(FirebaseAnalytics.Event.SELECT_CONTENT, bundle)

        // Keyed to this activity's ViewModelStore, so the same SettingsViewModel survives
        // rotation, while loadAll() still runs on every onCreate.
        settingsViewModel = ViewModelProvider(viewModelStore, viewModelFactory)[SettingsViewModel::class.java]
        settingsViewModel.loadAll()
        val appKey = sessionManager.settings?.ironSourceAppKey
        // Initializes IronSource for rewarded video, interstitial and banner units with the app
        // key from settings. This has to happen before the IronSource banner is created further
        // down.
        IronSource.init(
            this, appKey, IronSource.AD_UNIT.REWARDED_VIDEO,
            IronSource.AD_UNIT.INTERSTITIAL, IronSource.AD_UNIT.BANNER
        )
        // Appodeal is initialized for banners only, before its banner view is shown below.
        Appodeal.initialize(
            this,
            sessionManager.settings?.appodealAppKey,
            Appodeal.BANNER
        )

        // Without Play services castContext stays null, so dispatchKeyEvent skips Cast volume
        // handling.
        if (androidx.appcompat.LibraryHelpers.isPlayServicesAvailable(this)) {
            castContext = CastContext.getSharedInstance(this)
            castStateListener = CallbackAdapter(this, 0)
        }
        val fragmentManager = supportFragmentManager

        // Shown only when enableCustomMessage is 1 and DialogUtils.isDialogShown is still false.
        // The flag is set after showing, so the alert does not appear again while that flag holds,
        // for example when the activity is recreated.
        if (sessionManager.settings?.enableCustomMessage == 1) {
            val customAlertText = sessionManager.settings?.customMessage
            if (!DialogUtils.isDialogShown) {
                val dialog = Dialog(this)
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
                dialog.setContentView(R.layout.dialog_custom_alert)
                // Not cancelable, so only the two buttons wired below can close it.
                dialog.setCancelable(false)
                val lp: WindowManager.LayoutParams = androidx.appcompat.DialogCastHelpers.layoutParamsWithBackground(0, dialog.window)
                android.support.v4.media.session.DialogAndTextHelpers.copyWindowAttributes(dialog, lp)
                // Both dimensions wrap the content. lp is applied only after dialog.show(), so the
                // size takes effect on the window once it is showing.
                lp.width = WindowManager.LayoutParams.WRAP_CONTENT
                lp.height = WindowManager.LayoutParams.WRAP_CONTENT
                dialog.findViewById<View>(R.id.bt_getcode)
                    .setOnClickListener(StreamingDismissClickListener(dialog, 15))
                dialog.findViewById<View>(R.id.bt_close).setOnClickListener(DismissDialogClickListener(dialog, 17))
                dialog.findViewById<TextView>(R.id.custom_alert_text).text = customAlertText
                dialog.show()
                dialog.window?.attributes = lp
                DialogUtils.isDialogShown = true
            }
        }

        // Runs once per install. The flag is written before the request starts, so a failed
        // request is not retried on a later launch.
        if (!preferences.getBoolean("first_install", false)) {
            preferencesEditor = preferences.edit()
            preferencesEditor.putBoolean("first_install", true).apply()
            val viewModel = settingsViewModel
            val compositeDisposable = viewModel.compositeDisposable
            // The settings call is subscribed on the IO scheduler; it uses the API key from
            // settings without a safe call.
            val settingsRequest = android.support.v4.media.RxAndTextHelpers.observeOnMainThread(
                viewModel.contentRepository.apiService.getSettings(sessionManager.settings.apiKey)
                    .subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io())
            )
            val settingsLiveData = viewModel.settingsLiveData
            // Success values go to MediaResultConsumer, which is given settingsLiveData, and
            // errors go to ClearHistoryAction with the view model. Completion and subscription use
            // the library's empty defaults.
            val observer = io.reactivex.rxjava3.internal.observers.LambdaObserver(
                MediaResultConsumer(settingsLiveData, 3),
                ClearHistoryAction(viewModel, 14),
                io.reactivex.rxjava3.internal.functions.Functions.EMPTY_ACTION,
                io.reactivex.rxjava3.internal.functions.Functions.emptyConsumer()
            )
            settingsRequest.subscribe(observer)
            // Adding the observer to the view model's CompositeDisposable ties the request's
            // lifetime to that view model rather than to this activity.
            compositeDisposable.add(observer)
        }

        // A version is parsed into a list of integer parts plus a text suffix. The same parsing is
        // applied to the hard-coded "1.7.5" and to settings.latestVersion, and the two results are
        // compared below, numbers first.
        var latestAppVersionInt: ArrayList<Int> = ArrayList()
        var latestAppVersionSuffix = ""
        // Only a string starting with a digit is parsed; otherwise the list stays empty and the
        // suffix blank.
        if (io.github.g00fy2.versioncompare.VersionHelpers.startsWithDigit("1.7.5")) {
            // Whitespace is removed before splitting on dots, and empty pieces left by a trailing
            // dot are dropped.
            val split = "1.7.5".replace("\\s".toRegex(), "").split("\\.".toRegex())
                .dropLastWhile { it.isEmpty() }.toTypedArray()

            var suffix: StringBuilder? = null
            var foundSuffix = false
            // Each part is either all digits and added as a number, or it starts the suffix. Once
            // a suffix is found, every later part is appended to it after a dot. For example,
            // 2.0.1-beta.3 passes "2", "0" and "1" to parsePart and leaves the suffix "-beta.3".
            for (versionPart in split) {
                if (foundSuffix) {
                    suffix!!.append(".")
                    suffix.append(versionPart)
                } else {
                    // allDigits ends true only when the loop reaches the end without meeting a
                    // non-digit. An empty part keeps it false.
                    var allDigits = false
                    if (versionPart.isNotEmpty()) {
                        var i = 0
                        while (i < versionPart.length) {
                            allDigits = Character.isDigit(versionPart[i])
                            if (!allDigits) {
                                break
                            }
                            i++
                        }
                    }
                    if (allDigits) {
                        latestAppVersionInt.add(io.github.g00fy2.versioncompare.VersionHelpers.parsePart(versionPart))
                    } else {
                        // The first non-digit splits the part: the leading digits join the numbers
                        // and the rest starts the suffix. An empty part, as in 1..2, never enters
                        // this loop's body and is skipped.
                        for (i in 0 until versionPart.length) {
                            if (!Character.isDigit(versionPart[i])) {
                                suffix = StringBuilder()
                                if (i > 0) {
                                    latestAppVersionInt.add(io.github.g00fy2.versioncompare.VersionHelpers.parsePart(versionPart.substring(0, i)))
                                    suffix.append(versionPart.substring(i))
                                } else {
                                    suffix.append(versionPart)
                                }
                                foundSuffix = true
                                break
                            }
                        }
                    }
                }

            }
            // Drop trailing zero parts
            while (latestAppVersionInt.isNotEmpty() && latestAppVersionInt.lastIndexOf(0) == latestAppVersionInt.size - 1) {
                // lastIndexOf(0) equals the last index only while the final element is 0, so zeros
                // are stripped from the end only. For example, [1, 7, 0, 0] becomes [1, 7], so 1.7
                // and 1.7.0 give the same numbers.
                latestAppVersionInt.removeAt(latestAppVersionInt.lastIndexOf(0))
            }
            // When no suffix was found, the suffix is the empty string.
            latestAppVersionSuffix =
                suffix?.toString() ?: ""
        }
        var lastestVersionInt: ArrayList<Int> = ArrayList()
        var lastestVersionSuffix = ""

        // Both results start empty, so with null settings or a null latestVersion the comparison
        // runs against an empty list and an empty suffix.
        sessionManager.settings?.latestVersion?.let {
            val latestVersion: String = it
            if (latestVersion != null && io.github.g00fy2.versioncompare.VersionHelpers.startsWithDigit(latestVersion)) {
                val split = latestVersion.replace("\\s".toRegex(), "").split("\\.".toRegex())
                    .dropLastWhile { it.isEmpty() }.toTypedArray()
                var suffix: StringBuilder? = null
                var foundSuffix = false
                for (versionPart in split) {
                    if (foundSuffix) {
                        suffix!!.append(".")
                        suffix.append(versionPart)
                    } else {
                        var allDigits = false
                        // Same part rule as above; the for loop stops at the first non-digit with
                        // the same outcome as the manual counter.
                        if (!versionPart.isNullOrEmpty()) {
                            for (i in versionPart.indices) {
                                allDigits = Character.isDigit(versionPart[i])
                                if (!allDigits) {
                                    break
                                }
                            }
                        }
                        if (allDigits) {
                            lastestVersionInt.add(io.github.g00fy2.versioncompare.VersionHelpers.parsePart(versionPart))
                        } else {
                            for (i in 0 until versionPart.length) {
                                if (!Character.isDigit(versionPart[i])) {
                                    suffix = StringBuilder()
                                    if (i > 0) {
                                        lastestVersionInt.add(io.github.g00fy2.versioncompare.VersionHelpers.parsePart(versionPart.substring(0, i)))
                                        suffix.append(versionPart.substring(i))
                                    } else {
                                        suffix.append(versionPart)
                                    }
                                    foundSuffix = true
                                    break
                                }
                            }
                        }
                    }
                }
                // Drop trailing zero parts
                while (lastestVersionInt.isNotEmpty() && lastestVersionInt.lastIndexOf(0) == lastestVersionInt.size - 1) {
                    // Same trailing-zero trim as for the app version; for example, [2, 0] becomes
                    // [2].
                    lastestVersionInt.removeAt(lastestVersionInt.lastIndexOf(0))
                }
                lastestVersionSuffix = suffix?.toString() ?: ""
            }
        }

        val intVersionCompare = io.github.g00fy2.versioncompare.VersionHelpers.compareNumbers(latestAppVersionInt, lastestVersionInt)

        if (if (intVersionCompare != 0) intVersionCompare < 0 else io.github.g00fy2.versioncompare.VersionHelpers.compareSuffixes(latestAppVersionSuffix, lastestVersionSuffix) < 0
        ) {
            val dialog = Dialog(this)
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
            dialog.setContentView(R.layout.dialog_update_alert)
            // With forceUpdate 0, Back can dismiss the dialog; any other value blocks that. With
            // forceUpdate exactly 1 the close button is also hidden below, leaving only the update
            // link.
            dialog.setCancelable(sessionManager.settings!!.forceUpdate.toInt() == 0)
            val lp: WindowManager.LayoutParams = androidx.appcompat.DialogCastHelpers.layoutParamsWithBackground(0, dialog.window)
            android.support.v4.media.session.DialogAndTextHelpers.copyWindowAttributes(dialog, lp)
            // Full-screen params anchored to the bottom, applied after show() in the same way as
            // the custom alert.
            lp.gravity = Gravity.BOTTOM
            lp.width = WindowManager.LayoutParams.MATCH_PARENT
            lp.height = WindowManager.LayoutParams.MATCH_PARENT
            val linear: LinearLayout = dialog.findViewById(R.id.linearprogressactive)
            val downloadProgress: LinearLayout = dialog.findViewById(R.id.downloadProgress)
            val progress_bar_downloading: ProgressBar =
                dialog.findViewById(R.id.download_progress_bar_downloading)
            val downloadProgress2: TextView = dialog.findViewById(R.id.downloadProgres)
            val updatelinear: LinearLayout = dialog.findViewById(R.id.updateLinear)
            // The progress text starts hidden. UpdateClickListener is handed it together with the
            // update layout and the progress views of this same dialog.
            downloadProgress2.visibility = View.GONE

            dialog.findViewById<View>(R.id.getUpdateLink).setOnClickListener(
                UpdateClickListener(
                    this,
                    downloadProgress2,
                    updatelinear,
                    linear,
                    downloadProgress,
                    progress_bar_downloading
                )
            )
            val btnClose = dialog.findViewById<View>(R.id.bt_close)

            if (sessionManager.settings!!.forceUpdate.toInt() == 1) {
                btnClose.visibility = View.GONE
            }
            dialog.findViewById<View>(R.id.bt_close).setOnClickListener(DismissDialogClickListener(dialog, 3))
            // Title and release notes come straight from settings, which must be non-null here
            // because of !!.
            dialog.findViewById<TextView>(R.id.update_title).text =
                sessionManager.settings!!.updateTitle
            dialog.findViewById<TextView>(R.id.custom_alert_text).text =
                sessionManager.settings!!.releaseNotes
            dialog.show()
            dialog.window?.attributes = lp
        }

        if (!preferences.getBoolean("wifi_check", true)) {
            preferencesEditor.putBoolean("wifi_check", false)
                .apply()
        }

        // Push notifications default to on: with no stored preference the app subscribes to the
        // "all" topic, and turning the preference off unsubscribes on the next creation.
        if (preferences.getBoolean("switch_push_notification", true)) {
            FirebaseMessaging.getInstance().subscribeToTopic("all")
        } else {
            FirebaseMessaging.getInstance().unsubscribeFromTopic("all")
        }

        if (preferences.getBoolean("enable_extentions", false)) {
            preferencesEditor.putBoolean("enable_extentions", true)
                .apply()
        } else {
            preferencesEditor.putBoolean("enable_extentions", false)
                .apply()
        }
        // All banner set-up is skipped when r.d(appConfigManager) returns 1. Otherwise each
        // network below is set up only when its own flag is 1, and its container is hidden when
        // the flag is anything else.
        if (r.d(appConfigManager) != 1 && r.d(appConfigManager) != 1) {

            if (sessionManager.settings?.appodealBannerEnabled == 1) {
                // The view id is set before show(), so Appodeal draws into appodealBannerView.
                Appodeal.setBannerViewId(R.id.appodealBannerView)
                Appodeal.setBannerCallbacks(
                    AppodealBannerCallbacks(
                        this
                    )
                )
                Appodeal.show(this, Appodeal.BANNER_VIEW)
            } else {
                binding.appodealContainer.visibility = View.GONE
            }

            // Requires both the flag and a non-null unit id. The container is emptied first, so
            // this AdView is its only child.
            if (sessionManager.settings?.adBanner == 1 && sessionManager.settings?.adUnitIdBanner != null) {

                adView = AdView(this)
                adView!!.adUnitId = sessionManager.settings?.adUnitIdBanner
                binding.adMobContainer.removeAllViews()
                binding.adMobContainer.addView(adView)
                val display = windowManager.defaultDisplay
                val outMetrics = DisplayMetrics()
                display.getMetrics(outMetrics)
                val density = outMetrics.density
                // The container's width is still 0 before layout, as it is in onCreate, so the
                // screen width is used instead. Dividing by density gives dp; for example, 1080 px
                // at density 2.75 gives 392 dp for the adaptive size.
                var adWidthPixels = binding.adMobContainer.width.toFloat()
                if (adWidthPixels == 0f) {
                    adWidthPixels = outMetrics.widthPixels.toFloat()
                }
                val adWidth = (adWidthPixels / density).toInt()
                val adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(
                    this,
                    adWidth
                )
                adView!!.setAdSize(adSize)
                val adRequest: AdRequest = AdRequest.Builder().build()
                adView!!.loadAd(adRequest)
                binding.adMobContainer.visibility = View.VISIBLE
            } else {
                binding.adMobContainer.visibility = View.GONE
            }


            if (sessionManager.settings?.unityBanner == 1) {
                val unityAdsBanner = sessionManager.settings?.unityPlacementId
                // Width comes from Unity's dynamic size; the height is fixed at 50.
                val size = UnityBannerSize(UnityBannerSize.getDynamicSize(this).width, 50)
                val bannerView = com.unity3d.services.banners.BannerView(this, unityAdsBanner, size)
                bannerView.listener = UnityBannerListener(this)
                binding.unityContainer.addView(bannerView)
                bannerView.load()
            } else {
                binding.unityContainer.visibility = View.GONE
            }

            if (sessionManager.settings?.ironsourceBanner == 1) {
                // The lateinit field is assigned on this path alone.
                ironSourceBanner = IronSource.createBanner(this, ISBannerSize.BANNER)
                val layoutParams = FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.MATCH_PARENT,
                    FrameLayout.LayoutParams.WRAP_CONTENT
                )
                // Index 0 places the banner before any existing child, at full width and
                // wrap-content height.
                binding.ironSourceContainer.addView(ironSourceBanner, 0, layoutParams)
                ironSourceBanner.bannerListener = IronSourceBannerListener(this)
                IronSource.loadBanner(ironSourceBanner, sessionManager.settings?.ironsourceBannerPlacementName)
            } else {
                binding.ironSourceContainer.visibility = View.GONE
            }

            if (sessionManager.settings?.appnextBanner == 1) {
                appnextBanner = BannerView(this)
                appnextBanner!!.placementId = sessionManager.settings?.appnextPlacementId
                appnextBanner!!.bannerSize = BannerSize.BANNER
                binding.appnextContainer.loadAd(BannerAdRequest())
            } else {
                binding.appnextContainer.visibility = View.GONE
            }

            if (sessionManager.settings?.vungleBanner == 1) {
                val adConfig = BannerAdConfig()
                adConfig.adSize = AdConfig.AdSize.BANNER
                // The banner is fetched only if the placement can already play. Otherwise the
                // container stays visible but empty.
                if (Banners.canPlayAd(
                        sessionManager.settings?.vunglePlacementId,
                        adConfig.adSize
                    )
                ) {
                    vungleBanner = Banners.getBanner(
                        sessionManager.settings?.vunglePlacementId,
                        adConfig,
                        NoOpVunglePlayAdCallback()
                    )
                    binding.vungleContainer.addView(vungleBanner)
                }
            } else {
                binding.vungleContainer.visibility = View.GONE
            }

            if (sessionManager.settings?.applovinBanner == 1) {
                val adUnitId = sessionManager.settings?.applovinBannerUnitId
                val mRecyclerViewAdvert = MaxAdView(adUnitId, this)

                // 90 dp on tablets and 50 dp otherwise, converted to pixels for the container's
                // layout params.
                val heightDp =
                    if (AppLovinSdkUtils.isTablet(this)) 90 else 50
                val heightPx = AppLovinSdkUtils.dpToPx(this, heightDp)
                val layoutParams =
                    FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, heightPx)
                mRecyclerViewAdvert.layoutParams = layoutParams
                binding.applovinContainer.addView(mRecyclerViewAdvert)
                mRecyclerViewAdvert.loadAd()
                mRecyclerViewAdvert.setListener(NoOpMaxAdViewListener())
                mRecyclerViewAdvert.setRevenueListener(MultiRoleFactory.factory0)
            } else {
                binding.applovinContainer.visibility = View.GONE
            }

            if (sessionManager.settings?.enableBannerBottom == 1) {
                binding.footerView.visibility = View.VISIBLE
            } else {
                binding.footerView.visibility = View.GONE
            }

        }


        // streaming 0 hides the live tab; any other value, including null settings, shows it.
        if (sessionManager.settings?.streaming?.toInt() == 0) {
            binding.bottomNavigation.menu.findItem(R.id.navigation_live).isVisible = false
        } else {
            binding.bottomNavigation.menu.findItem(R.id.navigation_live).isVisible = true
        }

        // Same rule for the downloads tab: only enableDownload 0 hides it.
        if (sessionManager.settings?.enableDownload?.toInt() == 0) {
            binding.bottomNavigation.menu.findItem(R.id.navigation_download).isVisible = false
        } else {
            binding.bottomNavigation.menu.findItem(R.id.navigation_download).isVisible = true
        }


        // The listener is attached only when leftnavbar is 0; any other value, including null
        // settings, hides the bar and leaves it without a listener.
        if (sessionManager.settings?.leftnavbar == 0) {
            binding.bottomNavigation.setOnItemSelectedListener(ActionDispatcher(this, 0))
        } else {
            binding.bottomNavigation.visibility = View.GONE
        }

        // Logged-in users start on Home. Everyone else starts on Downloads, with the matching tab
        // selected.
        if (AppUtils.isLoggedIn(IxvaRiaApp.appContext)) {
            showFragment(HomeFragment(), HomeFragment::class.java.simpleName)
        } else {
            showFragment(
                DownloadManagerFragment(),
                DownloadManagerFragment::class.java.simpleName
            )
            binding.bottomNavigation.selectedItemId = R.id.navigation_download
        }

        sessionManager2.prepare()

        // Unlike the check in onResume, this one also requires settings.vpn to be 1 and
        // r.d(appConfigManager) to differ from 1. The toast is shown after finishAffinity, while
        // the activity is already finishing.
        if ((sessionManager.settings?.vpn == 1) && (r.d(appConfigManager) != 1) && sessionManager.settings?.vpnCheck == 1 && vpnActive) {
            finishAffinity()
            Toast.makeText(this, R.string.vpn_message, Toast.LENGTH_SHORT).show()
        }

    }

    /**
     * Inflates both menu resources into the same Menu, then binds the Cast button to
     * media_route_menu_item. mediaRouteMenuItem must be set before showCastIntro runs, because the
     * intro is only posted when that item exists and is visible.
     */
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        super.onCreateOptionsMenu(menu)
        menuInflater.inflate(R.menu.menu_main, menu)
        menuInflater.inflate(R.menu.menu, menu)
        mediaRouteMenuItem = CastButtonFactory.setUpMediaRouteButton(
            applicationContext,
            menu, R.id.media_route_menu_item
        )
        queueMenuItem = menu.findItem(R.id.action_show_queue)
        showCastIntro()
        return super.onCreateOptionsMenu(menu)
    }

    override fun onDestroy() {
        super.onDestroy()
        // A screen that is only turned or recreated keeps the saved settings for its next self.
        if (!isChangingConfigurations) sessionManager.clear()
        // Drops the Cast and menu references, then releases the banners that need an explicit
        // destroy.
        castContext = null
        mediaRouteMenuItem = null
        queueMenuItem = null
        sessionListener = null
        if (adView != null) {
            adView!!.destroy()
        }
        if (vungleBanner != null) {
            vungleBanner!!.destroyAd()
        }
        if (appnextBanner != null) {
            appnextBanner!!.destroy()
            appnextBanner = null
        }
    }

    /**
     * Each handled item returns true after opening a fragment or an activity. mylist goes through
     * showFragment, so an existing list fragment is reused rather than replaced.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {

        if (item.itemId == R.id.mylist) {
            showFragment(MyListFragment2(), MyListFragment2::class.java.simpleName)
        } else if (item.itemId == R.id.settings) {
            startActivity(Intent(this, SettingsActivity::class.java))
        } else if (item.itemId == R.id.action_settings) {
            startActivity(Intent(this, CastPreference::class.java))
        } else if (item.itemId == R.id.action_show_queue) {
            startActivity(Intent(this, QueueListViewActivity::class.java))
        } else {
            // Other items (the Downloads tab's) go on to the fragments through the superclass.
            return super.onOptionsItemSelected(item)
        }

        return true
    }

    /**
     * Removal mirrors the registration in onResume, so no Cast callback reaches a paused activity;
     * the AdMob banner is paused as well.
     */
    override fun onPause() {
        if (androidx.appcompat.LibraryHelpers.isPlayServicesAvailable(this)) {
            castContext!!.removeCastStateListener(castStateListener)
            castContext!!.sessionManager.removeSessionManagerListener(
                sessionListener,
                CastSession::class.java
            )
        }
        if (adView != null) {
            adView!!.pause()
        }

        super.onPause()
    }

    /**
     * Both Cast items are visible only with a connected session. CastSessionListener calls
     * invalidateOptionsMenu, so this runs again whenever a session starts, resumes or ends.
     */
    override fun onPrepareOptionsMenu(menu: Menu): Boolean {
        menu.findItem(R.id.action_show_queue)
            .setVisible(castSession != null && castSession!!.isConnected)
        menu.findItem(R.id.action_settings)
            .setVisible(castSession != null && castSession!!.isConnected)
        return super.onPrepareOptionsMenu(menu)
    }

    /**
     * Registers the Cast listeners and adopts the current session, then runs the environment
     * checks. A sniffer app, a rooted device with rootDetection 1, or an active VPN with vpnCheck
     * 1 each end the task. After super.onResume, the extra download_on_progress equal to yes
     * switches to the Downloads tab and fragment.
     */
    override fun onResume() {
        if (androidx.appcompat.LibraryHelpers.isPlayServicesAvailable(this)) {
            castContext!!.addCastStateListener(castStateListener)
            castContext!!.sessionManager.addSessionManagerListener(
                sessionListener,
                CastSession::class.java
            )
            // Only fills an empty castSession, so a session already set by the listener is kept.
            if (castSession == null) {
                castSession = CastContext.getSharedInstance(this)
                    .sessionManager.currentCastSession
            }
        }
        if (queueMenuItem != null) {
            queueMenuItem!!.isVisible = castSession != null && castSession!!.isConnected
        }
        if (snifferApp != null) {
            Toast.makeText(this, R.string.sniffer_message, Toast.LENGTH_SHORT).show()
            finishAffinity()
        }

        if (sessionManager.settings?.rootDetection == 1 && rootedApp != null) {
            Toast.makeText(this, R.string.rooted_message, Toast.LENGTH_SHORT).show()
            finishAffinity()
        }
        if (sessionManager.settings?.vpnCheck == 1 && vpnActive) {
            finishAffinity()
            Toast.makeText(this, R.string.vpn_message, Toast.LENGTH_SHORT).show()
        }
        super.onResume()
        val viewName = intent.getStringExtra("download_on_progress")
        // The extra is read from the same intent on every resume, so the switch repeats on each
        // resume while that intent stays in place.
        if (!(viewName.isNullOrEmpty()) && viewName == "yes") {
            binding.bottomNavigation.selectedItemId = R.id.navigation_download
            showFragment(DownloadManagerFragment(), DownloadManagerFragment::class.java.simpleName)

        }


    }

    /**
     * Removes any overlay already showing. When the route item is visible, it then posts
     * DispatchingTask to a Handler on the current thread, so the task runs after the current
     * message instead of inside menu creation.
     */
    fun showCastIntro() {
        if (introOverlay != null) {
            introOverlay!!.remove()
        }
        if (mediaRouteMenuItem != null && mediaRouteMenuItem!!.isVisible) {
            Handler().post(DispatchingTask(this, 2))
        }
    }

    /**
     * Gives the Cast context the first chance at key events; when it reports the event handled,
     * the activity's normal dispatch is skipped.
     */
    override fun dispatchKeyEvent(event: KeyEvent): Boolean {
        return if (castContext != null && castContext!!.onDispatchVolumeKeyEventBeforeJellyBean(event)) {
            true
        } else super.dispatchKeyEvent(event)
    }

    /**
     * Keeps castSession in step with the Cast framework and refreshes the menu through
     * invalidateOptionsMenu. The callbacks with empty bodies deliberately ignore those events.
     */
    inner class CastSessionListener :
        SessionManagerListener<CastSession> {
        override fun onSessionEnded(session: CastSession, error: Int) {
            // Only the tracked session is cleared, so the end of another session leaves the
            // current one in place.
            if (session === castSession) {
                castSession = null
            }
            invalidateOptionsMenu()
        }

        override fun onSessionResumed(session: CastSession, wasSuspended: Boolean) {
            castSession = session
            invalidateOptionsMenu()
        }

        /**
         * A failed start only shows a toast; castSession and the menu stay unchanged.
         */
        override fun onSessionStartFailed(session: CastSession, error: Int) {
            Toast.makeText(
                this@BaseActivity,
                getString(R.string.unable_cast),
                Toast.LENGTH_SHORT
            ).show()
        }

        override fun onSessionStarted(session: CastSession, sessionId: String) {
            castSession = session
            invalidateOptionsMenu()
        }

        override fun onSessionEnding(session: CastSession) {
        }

        override fun onSessionResuming(session: CastSession, sessionId: String) {
        }

        override fun onSessionResumeFailed(session: CastSession, error: Int) {
        }

        override fun onSessionSuspended(session: CastSession, reason: Int) {
        }

        override fun onSessionStarting(session: CastSession) {
        }

    }

    companion object {
        const val ZERO_VALUE = 0

    }

}
