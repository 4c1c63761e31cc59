/*
 * Runs one of several background jobs chosen by taskType, with two untyped inputs that each branch
 * casts to the types it needs. One job seeds the user agent table, one fills a download dialog's
 * folder path and free space from a URI, and the rest pass their cast arguments on to other
 * classes. A wrong pairing of taskType and arguments throws ClassCastException inside run.
 */
package com.alnelix.ui.downloadmanager.core.storage

import android.content.Context
import android.net.Uri

import com.alnelix.ui.downloadmanager.core.model.data.entity.UserAgent
import com.alnelix.ui.downloadmanager.core.system.FileSystemHelper
import com.alnelix.ui.downloadmanager.core.system.SystemUtils
import com.alnelix.ui.downloadmanager.ui.adddownload.AddDownloadHolder
import com.google.android.exoplayer2.util.NetworkTypeObserver
import com.my.target.h5
import com.my.target.i5
import com.my.target.l5

class StorageTask(val primary: Any, val secondary: Any, val taskType: Int) : Runnable {

    /**
     * The target becomes secondary and the context primary, which is the order the PAUSE and else
     * branches cast them in.
     */
    constructor(target: i5, context: Context, taskType: Int) : this(context, target, taskType)

    override fun run() {
        when (taskType) {
            DEFAULT_USER_AGENT ->   {
                val context = primary as Context
                val db = secondary as AppDatabase

                val userAgent = SystemUtils.getNetworkHelper(context).getUserAgent()
                // Prefers the system user agent. Otherwise the first built-in entry is used, and
                // that same object is flagged as the default and is also part of the addAll batch.
                val userAgentObj = userAgent?.let { UserAgent(it) }
                        ?: kotlin.jvm.internal.DownloadUserAgents.USER_AGENTS[0]

                userAgentObj.isDefault = true

                db.userAgentDao().add(userAgentObj)
                db.userAgentDao().addAll(*kotlin.jvm.internal.DownloadUserAgents.USER_AGENTS)

                return
            }
            FILE_INFO -> {
                val context = primary as AddDownloadHolder.ParamsChangedCallback
                val uri = secondary as Uri
                val viewModel = context.viewModel
                val params = viewModel.state
                params.dirPath = (viewModel.fileSystem as FileSystemHelper).getDirPath(uri)
                // Each field change gets its own notifyPropertyChanged call, so observers of
                // dirPath and freeSpace are told separately.
                params.notifyPropertyChanged(22)
                val viewModel2 = context.viewModel
                val params2 = viewModel2.state
                params2.freeSpace = (viewModel2.fileSystem as FileSystemHelper).getDirAvailableBytes(uri)
                params2.notifyPropertyChanged(5)
                return
            }
            REMOVE_NETWORK_CALLBACK -> {
                NetworkTypeObserver.a(primary as NetworkTypeObserver, secondary as NetworkTypeObserver.Listener)
                return
            }

            PAUSE -> {
                h5.a(secondary as h5, primary as Context)
                return
            }

            else -> {
                l5.a(secondary as l5, primary as Context)
                return
            }
        }
    }

    /**
     * These constants are private, so callers outside this class pass raw numbers; any value other
     * than 0 to 3 runs the else branch.
     */
    companion object {
        private val DEFAULT_USER_AGENT = 0
        private val FILE_INFO = 1
        private val REMOVE_NETWORK_CALLBACK = 2
        private val PAUSE = 3
    }


}
