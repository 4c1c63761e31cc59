/*
 * Shows a splash screen with a logo and a background image, then takes one of three paths. If
 * snifferAppInfo is set, it shows a full-screen dialog naming that app. If the vpn setting is 1
 * and a VPN is active, it closes the task. Otherwise it loads settings and moves to BaseActivity
 * after a delay.
 */
package com.alnelix.ui.splash

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.LibraryHelpers
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider

import com.alnelix.R
import com.alnelix.databinding.SplashBaseBinding
import com.alnelix.di.Injectable
import com.alnelix.ui.base.BaseActivity
import com.alnelix.ui.manager.AppManager
import com.alnelix.ui.manager.SessionManager
import com.alnelix.ui.viewmodels.SettingsViewModel
import com.alnelix.util.AppUtils
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.BitmapTransitionOptions

import javax.inject.Inject

import dagger.android.AndroidInjection

@SuppressLint("CustomSplashScreen")
class SplashActivity : AppCompatActivity(), Injectable {
    /**
     * Both lateinit fields are assigned in onCreate, so reading them earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var settingsViewModel: SettingsViewModel
    lateinit var binding: SplashBaseBinding

    @Inject lateinit var viewModelFactory: ViewModelProvider.Factory
    @Inject lateinit var appConfig: SessionManager
    @Inject @JvmField var vpnActive = false
    /**
     * Not injected; when it is null the sniffer dialog branch is skipped.
     */
    @JvmField var snifferAppInfo: ApplicationInfo? = null
    @Inject lateinit var appManager: AppManager
    override fun onCreate(savedInstanceState: Bundle?) {
        // Must run before super.onCreate so the injected fields, including viewModelFactory used
        // below, are filled before use.
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_splash)
        // Scoping to viewModelStore keeps the same SettingsViewModel across configuration changes.
        settingsViewModel =
                ViewModelProvider(viewModelStore, viewModelFactory).get(SettingsViewModel::class.java)
        AppUtils.hideSystemUi(this, true, 0)
        AppUtils.loadLogo(this, binding.logoImage)
        // The URL comes from the stored settings; DiskCacheStrategy.ALL caches both the source and
        // the transformed bitmap, and the image crossfades in.
        LibraryHelpers.glideWith(applicationContext).asBitmap().load(appConfig.getSettings().splashImage).centerCrop().diskCacheStrategy(DiskCacheStrategy.ALL).transition(BitmapTransitionOptions.withCrossFade())
                .disallowHardwareConfig().into(binding.splashImage)
        // Branches are checked in order, so the sniffer dialog wins over the VPN check, and the
        // else path runs only when neither matches.
        when {
            snifferAppInfo != null -> {
                // loadLabel gives the user-visible app name, not the package name.
                val appName = snifferAppInfo!!.loadLabel(packageManager).toString()
                val dialog = Dialog(this)
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
                dialog.setContentView(R.layout.dialog_sniffer)
                dialog.setCancelable(true)
                val lWindowParams = WindowManager.LayoutParams()
                lWindowParams.copyFrom(dialog.getWindow()!!.getAttributes())
                lWindowParams.width = WindowManager.LayoutParams.MATCH_PARENT
                lWindowParams.height = WindowManager.LayoutParams.MATCH_PARENT
                // In this branch the splash never moves on to BaseActivity; closing the dialog
                // ends the activity instead.
                dialog.findViewById<View>(R.id.bt_close).setOnClickListener { finish() }
                dialog.findViewById<View>(R.id.bt_getcode).setOnClickListener {
                    appManager.openAppByPackageName(this@SplashActivity, "license")
                }
                // For an app labelled "Foo" this reads "Foo Detected !".
                dialog.findViewById<TextView>(R.id.app_sniffer_name).text = "$appName Detected !"
                dialog.show()
                dialog.window!!.attributes = lWindowParams
            }
            // Both conditions are required: the vpn setting must equal exactly 1 and a VPN must be
            // active. finishAffinity() closes every activity in this task, not just the splash.
            appConfig.settings.vpn == 1 && vpnActive -> {
                finishAffinity()
                // The activity context still works here because finishAffinity only schedules the
                // finishing.
                Toast.makeText(this, R.string.vpn_message, Toast.LENGTH_SHORT).show()
            }
            else -> {
                // Starts loading before the observers below attach, so they receive the results.
                settingsViewModel.loadAll()
                // The settings are saved (LibraryObserver kind 2); the ads are ignored here, observing
                // them keeps the source active while the splash is started.
                settingsViewModel.settingsLiveData.observe(this, com.alnelix.ui.library.LibraryObserver(this, 2))
                settingsViewModel.adsLiveData.observe(this) { }
                // Posted to the main looper, it runs after 2000 ms.
                Handler(Looper.getMainLooper()).postDelayed(
                        {
                            // Start main activity
                            startActivity(
                                    Intent(
                                            this@SplashActivity,
                                            BaseActivity::class.java))
                            // Finishing the splash keeps Back from returning to it.
                            finish()
                        },
                    2000)
            }
        }
    }

    companion object {
        const val NO_FLAG = 0
    }
}
