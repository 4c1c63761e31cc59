/*
 * Applies one subtitle from an emitted episode source to the player, choosing the entry whose
 * label equals the requested language, or else the first entry. A matched entry with zip 1 is
 * downloaded to the subs.zip path and unpacked by format through the companion helpers, both from
 * the download callback and again from a check posted four seconds later. Other matched entries,
 * and the fallback, rebuild the player's media with MediaFactory from the current PlayerBindings
 * state plus the subtitle path and format, then push it with updateMedia and update the subtitle
 * label. Subscription, errors and completion are ignored.
 */
package com.alnelix.ui.player.activities

import android.net.Uri
import android.os.Environment
import android.os.Handler
import android.os.Looper
import android.widget.Toast
import com.alnelix.R
import com.alnelix.data.model.episode.EpisodeSource
import com.alnelix.data.model.media.MediaFactory
import com.alnelix.data.model.substitles.Subtitle
import com.alnelix.ui.player.bindings.PlayerBindings
import com.alnelix.util.AppUtils
import com.alnelix.util.UriUtils
import com.alnelix.util.SubtitleDownloadTask
import com.google.android.exoplayer2.util.Log
import io.reactivex.rxjava3.core.Observer
import io.reactivex.rxjava3.disposables.Disposable
import net.lingala.zip4j.ZipFile
import net.lingala.zip4j.exception.ZipException
import java.io.File

/**
 * language may be null; it is compared with each subtitle label using ==, so a null language only
 * matches a null label.
 */
class SubtitleObserver(
    @JvmField val player: IxvaRiaMainPlayer, val language: String?
) : Observer<Any> {

    override fun onSubscribe(disposable: Disposable) {
    }
    override fun onNext(o: Any) {
        // Any emitted item that is not an EpisodeSource throws ClassCastException here.
        val subtitleList = (o as EpisodeSource).subtitles
        // With a null or empty list the player is left untouched, including the loader.
        if (subtitleList.isNullOrEmpty()) return
        // find returns the first match, so with duplicate labels the earliest one wins; the elvis
        // branch below runs when nothing matches, and also whenever this let block yields null.
        subtitleList.find { it.label == language }?.let {
            // Zip 1 is treated as an archive: it is downloaded to the subs.zip path and unpacked.
            // Any other type is passed straight into the rebuilt media by its URL.
            if (it.zip==1){
                // The same externalFilePath call with "/subs.zip" is used by both companion
                // helpers, so the download, the presence check and the unpacking all point at one
                // archive location.
                val file =
                    androidx.compose.runtime.external.kotlinx.collections.immutable.internal.DialogAndHeaderHelpers.externalFilePath(
                        player,
                        StringBuilder(),
                        "/subs.zip"
                    )
                // The task is handed the target file and the URL, and its callback passes the
                // downloaded file on to onDownloadCompleted.
                SubtitleDownloadTask(file) { downloadedFile ->
                    onDownloadCompleted(this, it, downloadedFile)
                }.execute(it.url)
                // The toast and the loader hide run as soon as the task starts, without waiting
                // for the download to finish.
                Toast.makeText(player, "The ${it.label}${player!!.getString(R.string.ready_5sec)}", Toast.LENGTH_LONG).show()
                player!!.loader.hide()
                // After 4000 ms extractSubtitles checks the archive path again; if the download
                // has not written the file by then, it only logs and stops.
                Handler(Looper.getMainLooper()).postDelayed({
                    extractSubtitles(this, it)
                }, 4000)
            }else{
                // Apply media with subtitles
                player.mediaData= MediaFactory.create(videoUrl=(player!!.getPlayerMarker() as PlayerBindings).videoUrl.get(),
                    mediaNexTitle = (player!!.getPlayerMarker()as PlayerBindings).upNextTitle,
                    selectSubsLabel = (player!!.getPlayerMarker() as PlayerBindings).selectSubsLabel.get(),
                    mediaKey = (player!!.getPlayerMarker() as PlayerBindings).mediaKey.get(),
                    mediaTitle = (player!!.getPlayerMarker() as PlayerBindings).mediaTitle,
                    imageUri= (player!!.getPlayerMarker() as PlayerBindings).imageUri.get().toString(),
                    posterUri = (player!!.getPlayerMarker() as PlayerBindings).posterUrl.get().toString(),
                    mainSubs = UriUtils.getPath(player, Uri.parse(it.url)).toString(),
                    aspectRatio = (player!!.getPlayerMarker() as PlayerBindings).videoAspectRatio.toInt(),
                    episodeNumber =(player!!.getPlayerMarker() as PlayerBindings).episodeNumber.get(),
                    episodeName =  (player!!.getPlayerMarker() as PlayerBindings).episodeName.get(),
                    mediaNexType =(player!!.getPlayerMarker() as PlayerBindings).streamType,
                    seasonNumber =  (player!!.getPlayerMarker() as PlayerBindings).seasonNumber.get(),
                    releaseDate = (player!!.getPlayerMarker() as PlayerBindings).mediaYear,
                    bufferedPercent= (player!!.getPlayerMarker() as PlayerBindings).bufferedPercent.get(),
                    episodeLabel = (player!!.getPlayerMarker() as PlayerBindings).episodeName.get(),
                    seasonLabel = (player!!.getPlayerMarker() as PlayerBindings).selectedSeason.get(),
                    duration = (player!!.getPlayerMarker() as PlayerBindings).duration.get()?.toInt(),
                    format = it.format,
                    allSubs =  (player!!.getPlayerMarker() as PlayerBindings).episodeUrl,
                    downloadFileUrl = (player!!.getPlayerMarker() as PlayerBindings).downloadUrl,
                    bufferSize = (player!!.getPlayerMarker() as PlayerBindings).bufferSize.get(),
                    retryCount = (player!!.getPlayerMarker() as PlayerBindings).retryCount.get(),
                    idMedia = (player!!.getPlayerMarker() as PlayerBindings).mediaId.get(),
                    mediaType = (player!!.getPlayerMarker() as PlayerBindings).mediaType.get(),
                    mVolume4 = (player!!.getPlayerMarker() as PlayerBindings).volume.get(),
                    movieName = (player!!.getPlayerMarker() as PlayerBindings).title,
                    movieLabel = (player!!.getPlayerMarker() as PlayerBindings).subtitle,
                    mProgress = (player!!.getPlayerMarker() as PlayerBindings).currentSeconds.get()
                )
                // Every field except mainSubs and format is copied from the current
                // PlayerBindings, so values such as currentSeconds and volume carry over into the
                // rebuilt media; each getPlayerMarker cast throws ClassCastException if the marker
                // is not a PlayerBindings.
                player.updateMedia(player!!.mediaData)
                (player!!.getPlayerMarker() as PlayerBindings).checkSubtitlesVisible()
                // The loader is hidden only after the new media has been pushed.
                player!!.loader.hide()
                (player!!.getPlayerMarker() as PlayerBindings).setSubtitlesLabel(it.label)
            }
        } ?: run {
            // Fallback when no label matches: the first entry is used, and index 0 exists because
            // of the early return above; its zip value is not consulted, so its URL goes straight
            // into mainSubs. Example: language "French" with labels English and Spanish applies
            // English.
            player.mediaData= MediaFactory.create(videoUrl=(player!!.getPlayerMarker() as PlayerBindings).videoUrl.get(),
                mediaNexTitle = (player!!.getPlayerMarker()as PlayerBindings).upNextTitle,
                selectSubsLabel = (player!!.getPlayerMarker() as PlayerBindings).selectSubsLabel.get(),
                mediaKey = (player!!.getPlayerMarker() as PlayerBindings).mediaKey.get(),
                mediaTitle = (player!!.getPlayerMarker() as PlayerBindings).mediaTitle,
                imageUri= (player!!.getPlayerMarker() as PlayerBindings).imageUri.get().toString(),
                posterUri = (player!!.getPlayerMarker() as PlayerBindings).posterUrl.get().toString(),
                mainSubs = UriUtils.getPath(player, Uri.parse(subtitleList[0].url)).toString(),
                aspectRatio = (player!!.getPlayerMarker() as PlayerBindings).videoAspectRatio.toInt(),
                episodeNumber =(player!!.getPlayerMarker() as PlayerBindings).episodeNumber.get(),
                episodeName =  (player!!.getPlayerMarker() as PlayerBindings).episodeName.get(),
                mediaNexType =(player!!.getPlayerMarker() as PlayerBindings).streamType,
                seasonNumber =  (player!!.getPlayerMarker() as PlayerBindings).seasonNumber.get(),
                releaseDate = (player!!.getPlayerMarker() as PlayerBindings).mediaYear,
                bufferedPercent= (player!!.getPlayerMarker() as PlayerBindings).bufferedPercent.get(),
                episodeLabel = (player!!.getPlayerMarker() as PlayerBindings).episodeName.get(),
                seasonLabel = (player!!.getPlayerMarker() as PlayerBindings).selectedSeason.get(),
                duration = (player!!.getPlayerMarker() as PlayerBindings).duration.get()?.toInt(),
                format = subtitleList[0].format,
                allSubs =  (player!!.getPlayerMarker() as PlayerBindings).episodeUrl,
                downloadFileUrl = (player!!.getPlayerMarker() as PlayerBindings).downloadUrl,
                bufferSize = (player!!.getPlayerMarker() as PlayerBindings).bufferSize.get(),
                retryCount = (player!!.getPlayerMarker() as PlayerBindings).retryCount.get(),
                idMedia = (player!!.getPlayerMarker() as PlayerBindings).mediaId.get(),
                mediaType = (player!!.getPlayerMarker() as PlayerBindings).mediaType.get(),
                mVolume4 = (player!!.getPlayerMarker() as PlayerBindings).volume.get(),
                movieName = (player!!.getPlayerMarker() as PlayerBindings).title,
                movieLabel = (player!!.getPlayerMarker() as PlayerBindings).subtitle,
                mProgress = (player!!.getPlayerMarker() as PlayerBindings).currentSeconds.get()
            )
            // The push and label update follow the same order as in the matched branch.
            player.updateMedia(player!!.mediaData)
            (player!!.getPlayerMarker() as PlayerBindings).checkSubtitlesVisible()
            player!!.loader.hide()
            (player!!.getPlayerMarker() as PlayerBindings).setSubtitlesLabel(subtitleList[0].label)
        }

    }

    /**
     * Upstream errors are dropped, so a failed load shows no message and leaves the loader as it
     * is.
     */
    override fun onError(e: Throwable) {}

    override fun onComplete() {}

    companion object {
        // Unpacks the downloaded subtitle archive according to the subtitle format
        @JvmStatic
        fun onDownloadCompleted(
            observer: SubtitleObserver,
            it: Subtitle,
            file: File
        ) {
            Log.i("TAG", "file download completed")
            val fileName = "subs.zip"
            // Reading the archive in getFileHeader or fileHeaders can throw ZipException; only the
            // call made from extractSubtitles catches it.
            val file2 = ZipFile(file)

            // The entry name looked up is a full path: the external files directory for the data
            // directory path, followed by "/subs.zip".
            val headers = file2.getFileHeader(
                observer.player.getExternalFilesDir(Environment.getDataDirectory().absolutePath)
                    .toString() + "/subs.zip"
            )

            if (headers != null) {

                // When such an entry exists, it is removed from the archive and nothing is
                // unpacked during this call.
                file2.removeFile(headers)
            } else {
                // Format matching is exact and case-sensitive, so "VTT", "Srt", an empty format or
                // null all reach the toast at the end.
                if (!it.format.isNullOrEmpty() && it.format == "vtt") {
                    // The archive is reopened from the externalFilePath location rather than from
                    // the file argument, while the consumer still receives the file argument.
                    val zipFile = ZipFile(
                        androidx.compose.runtime.external.kotlinx.collections.immutable.internal.DialogAndHeaderHelpers.externalFilePath(
                            observer.player,
                            StringBuilder(),
                            "/subs.zip"
                        )
                    )
                    // Each file header in the archive is passed to the consumer along with the
                    // observer, the file and 0.
                    zipFile.fileHeaders.forEach(
                        SubtitleVttUnzipConsumer(observer, file, 0)
                    )
                } else if (!it.format.isNullOrEmpty() && it.format == "ass") {

                    val zipFile = ZipFile(
                        androidx.compose.runtime.external.kotlinx.collections.immutable.internal.DialogAndHeaderHelpers.externalFilePath(
                            observer.player,
                            StringBuilder(),
                            "/subs.zip"
                        )
                    )

                    // For "ass", the headers are passed to AssSubtitleUnzipConsumer with the
                    // observer and the file.
                    zipFile.fileHeaders.forEach(
                        AssSubtitleUnzipConsumer(observer, file)
                    )
                } else if (!it.format.isNullOrEmpty() && it.format == "srt") {
                    val zipFile = ZipFile(
                        androidx.compose.runtime.external.kotlinx.collections.immutable.internal.DialogAndHeaderHelpers.externalFilePath(
                            observer.player,
                            StringBuilder(),
                            "/subs.zip"
                        )
                    )
                    // For "srt", the headers are passed to SrtSubtitleUnzipConsumer with the
                    // observer and the file.
                    zipFile.fileHeaders.forEach(
                        SrtSubtitleUnzipConsumer(observer, file)
                    )
                } else {

                    // Any other format shows cannot_load_subs, and the archive is left unopened
                    // beyond the header lookup.
                    Toast.makeText(
                        observer.player,
                        R.string.cannot_load_subs,
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }
        }

        /**
         * Called only from the delayed post in onNext, on the main looper.
         */
        private fun extractSubtitles(
            observer: SubtitleObserver,
            it: Subtitle
        ) {
            val file = File(
                androidx.compose.runtime.external.kotlinx.collections.immutable.internal.DialogAndHeaderHelpers.externalFilePath(
                    observer.player,
                    StringBuilder(),
                    "/subs.zip"
                )
            )
            // If no file exists at the archive path, the work stops here.
            // onDownloadCompleted runs only when the archive is present.
            if (!file.isFile) {
                Log.i("TAG", "File missing.")

            } else {
                try {
                    onDownloadCompleted(observer, it, file)
                } catch (e: ZipException) {
                    // Only ZipException is caught, and its stack trace is printed; other exception
                    // types thrown by onDownloadCompleted pass through this block.
                    e.printStackTrace()
                }
            }
        }
    }
}
