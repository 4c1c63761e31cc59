/*
 * Exposes the download manager's settings by reading each value from the app's default
 * SharedPreferences, using string resources as keys and a default when a key is absent. No value
 * is cached: every getter reads the store again, so a change made elsewhere shows up on the next
 * call. The two setters write the battery flags back to the same store. observeChanges wraps a
 * change source in an RxJava Flowable for callers that react to edits.
 */
package com.alnelix.ui.downloadmanager.core.settings

import android.content.Context
import android.content.SharedPreferences
import android.media.RingtoneManager
import android.preference.PreferenceManager

import androidx.core.content.ContextCompat
import androidx.core.content.edit

import com.alnelix.R
import com.alnelix.ui.downloadmanager.core.system.FileSystemHelper
import com.alnelix.ui.downloadmanager.core.system.SystemUtils
import com.alnelix.ui.downloadmanager.core.utils.AppUtils

import io.reactivex.BackpressureStrategy
import io.reactivex.Flowable

/**
 * load settings from shared preference
 *
 */

class DownloadSettings(val context: Context): AppSettings {

    /**
     * This is the app-wide default preferences file, so these keys must not collide with keys
     * written by other settings code that uses it.
     */
    val preferences: SharedPreferences = PreferenceManager.getDefaultSharedPreferences(context)

    /**
     * getString returns the default only when the key is absent; the !! throws if the lookup still
     * yields null.
     */
    override val notifySound: String
        get() = preferences.getString(context.getString(R.string.pref_key_notify_sound),
                Defaults.defaultNotificationSound)!!

    override fun isUnmeteredConnectionsOnly(): Boolean {
        return preferences.getBoolean(context.getString(R.string.pref_key_umnetered_connections_only), false)
    }

    override fun isDownloadOnlyWhenCharging(): Boolean {
        return preferences.getBoolean(context.getString(R.string.pref_key_download_only_when_charging), false)
    }

    override val downloadPath: String
        get() {
            val defaultPath = "file://" + (SystemUtils.getComponent(this.context) as FileSystemHelper).getDefaultDownloadPath()
            return preferences.getString(context.getString(R.string.pref_key_save_downloads_in), defaultPath)!!
        }

    override val user_agent: String
        get() {
            // The system user agent wins; only when it is null does the first entry of
            // kotlin.jvm.internal.DownloadUserAgents.USER_AGENTS become the default.
            val systemUserAgent = SystemUtils.getNetworkHelper(context).getUserAgent()
            return preferences.getString(context.getString(R.string.pref_key_user_agent),
                    systemUserAgent ?: kotlin.jvm.internal.DownloadUserAgents.USER_AGENTS[0].userAgent)!!
        }

    /**
     * The value is stored as an int, but its default is parsed from a string resource, so that
     * resource must hold a numeric string or parseInt throws NumberFormatException.
     */
    override val theme: Int
        get() = preferences.getInt(context.getString(R.string.pref_key_theme),
                Integer.parseInt(context.getString(R.string.pref_theme_light_value)))

    override fun observeChanges(): Flowable<String> {
        // LATEST keeps only the newest pending item when the subscriber falls behind, so
        // intermediate change notifications can be dropped.
        return Flowable.create(SettingsChangeSource(this, 0), BackpressureStrategy.LATEST)
    }

    override val ledIndicatorColor: Int
        get() = preferences.getInt(context.getString(R.string.pref_key_led_indicator_color_notify),
                ContextCompat.getColor(context, R.color.primary))

    override fun isRoamingEnabled(): Boolean {
        // Roaming is the only flag here that defaults to true; the other boolean flags default to
        // false.
        return preferences.getBoolean(context.getString(R.string.pref_key_enable_roaming), true)
    }

    override fun isCpuKeepAwake(): Boolean {
        return preferences.getBoolean(context.getString(R.string.pref_key_cpu_do_not_sleep), false)
    }

    override fun isBatteryControlEnabled(): Boolean {
        return preferences.getBoolean(context.getString(R.string.pref_key_battery_control), false)
    }

    override fun setBatteryControl(value: Boolean) {
        // The androidx edit extension applies by default, so reads in this process see the change
        // at once while the disk write may finish later.
        preferences.edit {putBoolean(context.getString(R.string.pref_key_battery_control), value) }
    }

    override fun isCustomBatteryControlEnabled(): Boolean {
        return preferences.getBoolean(context.getString(R.string.pref_key_custom_battery_control), false)
    }

    override fun setCustomBatteryControl(value: Boolean) {
        preferences.edit { putBoolean(context.getString(R.string.pref_key_custom_battery_control), value) }
    }

    override val timeout: Int
        get() = preferences.getInt(context.getString(R.string.pref_key_timeout), 20000)

    override val moveAfterDownloadPath: String
        get() {
            // Uses the same default as downloadPath, so both resolve to the same folder until one
            // of them is saved.
            val defaultPath = "file://" + (SystemUtils.getComponent(this.context) as FileSystemHelper).getDefaultDownloadPath()
            return preferences.getString(context.getString(R.string.pref_key_move_after_download_in), defaultPath)!!
        }

    /**
     * Kotlin initialises this object on its first access, so both values are computed once and
     * then reused; the !! throws if the system reports no default notification URI.
     */
    object Defaults {
        val defaultNotificationSound = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)!!.toString()
        val defaultConnections = AppUtils.getDefaultConnections()
    }
}
