package com.alnelix.ui.downloadmanager.core.settings

import io.reactivex.Flowable

/**
 * The download manager's settings: where files go, what connections and power state downloads
 * need, how the user is told. DownloadSettings keeps them in the shared preferences.
 */
interface AppSettings {
    val notifySound: String

    fun isUnmeteredConnectionsOnly(): Boolean

    fun isDownloadOnlyWhenCharging(): Boolean

    /** The folder new downloads go to, as a file:// Uri text. */
    val downloadPath: String

    val user_agent: String

    val theme: Int

    /** The key of each setting that changes. */
    fun observeChanges(): Flowable<String>

    val ledIndicatorColor: Int

    fun isRoamingEnabled(): Boolean

    fun isCpuKeepAwake(): Boolean

    fun isBatteryControlEnabled(): Boolean

    fun setBatteryControl(value: Boolean)

    fun isCustomBatteryControlEnabled(): Boolean

    fun setCustomBatteryControl(value: Boolean)

    /** Connection and read timeout, in milliseconds. */
    val timeout: Int

    val moveAfterDownloadPath: String
}
