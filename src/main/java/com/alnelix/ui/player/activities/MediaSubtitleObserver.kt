/*
 * Turns a media response into a subtitle for the player, falling back on the first subtitle when
 * the language filter finds none. An unzipped subtitle is applied at once: a new media model is
 * built from the current PlayerBindings values with that subtitle's language, path and type, then
 * passed to updateMedia and played. A zipped one is downloaded to subs.zip in the player's
 * external files folder, and a task is posted four seconds later. extractSubtitle and
 * extractSubtitles later walk the entries of subs.zip, choosing an extractor by the type of one
 * subtitle or of the list's first.
 */
package com.alnelix.ui.player.activities

import android.net.Uri
import android.os.Environment
import android.os.Handler
import android.os.Looper
import android.widget.Toast
import com.alnelix.R
import com.alnelix.data.local.entity.Media
import com.alnelix.data.model.media.MediaFactory
import com.alnelix.data.model.substitles.Subtitle
import com.alnelix.ui.downloadmanager.core.model.DownloadInfoConsumer
import com.alnelix.ui.downloadmanager.ui.settings.sections.AddToWatchlistTask
import com.alnelix.ui.player.bindings.PlayerBindings
import com.alnelix.util.AppUtils
import com.alnelix.util.UriUtils
import com.alnelix.util.SubtitleDownloadTask
import com.google.android.exoplayer2.util.Log
import io.reactivex.rxjava3.core.Observer
import io.reactivex.rxjava3.disposables.Disposable
import net.lingala.zip4j.ZipFile
import net.lingala.zip4j.exception.ZipException
import net.lingala.zip4j.model.FileHeader
import java.io.File

/**
 * Does its work only in onNext, and playerController must be a PlayerBindings because every
 * unzipped path casts it.
 */
class MediaSubtitleObserver(val mainPlayer: IxvaRiaMainPlayer, val language: String) : Observer<Any> {
    /** The player, as the unzip consumers read it. */
    @JvmField val player: IxvaRiaMainPlayer = mainPlayer


    override fun onNext(modelResponse: Any) {
        // A response of any other type throws ClassCastException, and a null or empty subtitles
        // list leaves the player as it is.
        val mResume = modelResponse as Media
        if(mResume.subtitles != null && mResume.subtitles.isNotEmpty()){
            val mList = mResume.subtitles

            // Repeats the check above, so mList[0] in the fallback always has an element to read.
            if(mList != null && mList.isNotEmpty()){
                // to get the selected subtitle object from list received in response
                val selectedSubtitle = mList.stream()
                    .filter(SubtitleFilter(language, 0))
                    .findFirst()
                    .orElse(null)
                if(selectedSubtitle != null){
                    // zip is compared with 1 only, so any other value, 0 included, takes the
                    // direct path below.
                    if(selectedSubtitle.zip == 1){
                        // The download target is a fixed subs.zip path, the same one the extract
                        // methods read.
                        val subtitle = SubtitleDownloadTask("${mainPlayer.getExternalFilesDir(Environment.getDataDirectory().absolutePath)}/subs.zip",
                            DownloadInfoConsumer(this, selectedSubtitle, 2))
                        subtitle.execute(selectedSubtitle.url)
                        Toast.makeText(mainPlayer, "The "+selectedSubtitle.lang+mainPlayer.getString(R.string.ready_5sec), Toast.LENGTH_LONG).show()

                        mainPlayer.playerUi.refresh()

                        // Posted on the main looper 4000 ms after the download is started, whether
                        // or not it has finished by then.
                        Handler(Looper.getMainLooper()).postDelayed(androidx.constraintlayout.motion.widget.UnpackSubtitleTask(this, selectedSubtitle, 3), 4000)

                    }else{
                        // rebuild the media with the selected subtitle and play it
                        mainPlayer.mediaModel = MediaFactory.create(
                            ((mainPlayer.playerController as PlayerBindings).videoUrl.get()),(selectedSubtitle.lang),
                            ((mainPlayer.playerController as PlayerBindings).selectSubsLabel.get()),((mainPlayer.playerController as PlayerBindings).mediaKey.get()),
                            ((mainPlayer.playerController as PlayerBindings).mediaTitle),((mainPlayer.playerController as PlayerBindings).imageUri.get()).toString(),
                            ((mainPlayer.playerController as PlayerBindings).posterUrl.get()).toString(),(UriUtils.getPath(mainPlayer,
                                Uri.parse(selectedSubtitle.url))).toString(),
                            null,null,
                            null, null,
                            null,null,
                            null,null,
                            ((mainPlayer.playerController as PlayerBindings).selectedSeason.get()), ((mainPlayer.playerController as PlayerBindings).duration.get()?.toInt()),
                            selectedSubtitle.type, (mainPlayer.playerController as PlayerBindings).episodeUrl,
                            (mainPlayer.playerController as PlayerBindings).downloadUrl, (mainPlayer.playerController as PlayerBindings).bufferSize.get(),
                            (mainPlayer.playerController as PlayerBindings).retryCount.get(), (mainPlayer.playerController as PlayerBindings).mediaId.get(), null,
                            (mainPlayer.playerController as PlayerBindings).volume.get(), (mainPlayer.playerController as PlayerBindings).title,
                            (mainPlayer.playerController as PlayerBindings).subtitle, (mainPlayer.playerController as PlayerBindings).currentSeconds.get()
                        )
                        // The model built just above copies the URL, key, titles, images, season,
                        // duration, buffer size, retry count, id, volume and currentSeconds from
                        // the bindings. Only the language, path and type come from the chosen
                        // subtitle, and a null duration stays null. mediaModel is assigned first
                        // and then passed here, so the field and the player hold the same new
                        // object.
                        mainPlayer.updateMedia(mainPlayer.mediaModel)
                        (mainPlayer.playerController as PlayerBindings).setPlayWhenReady(true)
                        mainPlayer.playerUi.refresh()
                        (mainPlayer.playerController as PlayerBindings).setSubtitlesLabel(selectedSubtitle.lang)
                    }
                }else{
                    // no subtitle matched: fall back on the first one of the list
                    if(mList[0].zip != 1){
                        // rebuild the media with the first subtitle and play it
                        mainPlayer.mediaModel = MediaFactory.create(
                            ((mainPlayer.playerController as PlayerBindings).videoUrl.get()),(mList[0].lang),
                            ((mainPlayer.playerController as PlayerBindings).selectSubsLabel.get()),((mainPlayer.playerController as PlayerBindings).mediaKey.get()),
                            ((mainPlayer.playerController as PlayerBindings).mediaTitle),((mainPlayer.playerController as PlayerBindings).imageUri.get()).toString(),
                            ((mainPlayer.playerController as PlayerBindings).posterUrl.get()).toString(),(UriUtils.getPath(mainPlayer,
                                Uri.parse(mList[0].url))).toString(),
                            null,null,
                            null, null,
                            null,null,
                            null,null,
                            ((mainPlayer.playerController as PlayerBindings).selectedSeason.get()), ((mainPlayer.playerController as PlayerBindings).duration.get()?.toInt()),
                            mList[0].type, (mainPlayer.playerController as PlayerBindings).episodeUrl,
                            (mainPlayer.playerController as PlayerBindings).downloadUrl, (mainPlayer.playerController as PlayerBindings).bufferSize.get(),
                            (mainPlayer.playerController as PlayerBindings).retryCount.get(), (mainPlayer.playerController as PlayerBindings).mediaId.get(), null,
                            (mainPlayer.playerController as PlayerBindings).volume.get(), (mainPlayer.playerController as PlayerBindings).title,
                            (mainPlayer.playerController as PlayerBindings).subtitle, (mainPlayer.playerController as PlayerBindings).currentSeconds.get()
                        )
                        // This is the same rebuild as the matched case, with mList[0] in place of
                        // the selected subtitle: for a first entry with lang "fr" and zip 0, the
                        // model gets "fr" and the label is set to "fr".
                        mainPlayer.updateMedia(mainPlayer.mediaModel)
                        (mainPlayer.playerController as PlayerBindings).setPlayWhenReady(true)
                        mainPlayer.playerUi.refresh()
                        (mainPlayer.playerController as PlayerBindings).setSubtitlesLabel(mList[0].lang)
                    }else{
                        // The zipped fallback downloads only the first entry's URL, but it hands
                        // the whole list to the completion consumer.
                        val subtitle = SubtitleDownloadTask("${mainPlayer.getExternalFilesDir(Environment.getDataDirectory().absolutePath)}/subs.zip",
                            AddToWatchlistTask(this, mList, 1))
                        subtitle.execute(mList[0].url)
                        Toast.makeText(mainPlayer, "The "+mList[0].lang+mainPlayer.getString(R.string.ready_5sec), Toast.LENGTH_LONG).show()

                        mainPlayer.playerUi.refresh()

                        // Gets the whole list, not just mList[0], 4000 ms after the download
                        // starts, on the main looper.
                        Handler(Looper.getMainLooper()).postDelayed(PlayerTaskRunnable(this, mList, 0), 4000)

                    }
                }
            }
        }
    }

    /**
     * For any known type, subs.zip must exist in the external files folder. If file has an entry
     * named by the full subs.zip path, that entry is removed instead and nothing is extracted.
     */
    @Throws(ZipException::class)
    fun extractSubtitle(selectedSubtitle: Subtitle, file: File){
        Log.i("TAG", "file download completed")
        val destinationFolder = mainPlayer.getExternalFilesDir(Environment.getDataDirectory().absolutePath)
        val zipFile: ZipFile = ZipFile(file)
        val fileHeader: FileHeader? = zipFile.getFileHeader("$destinationFolder/subs.zip")
        if(fileHeader != null){
            zipFile.removeFile(fileHeader)
        }else{
            // pick the extractor matching the subtitle type
            if(selectedSubtitle.type != null && !selectedSubtitle.type!!.isEmpty() &&
                selectedSubtitle.type == "vtt"){
                // Every entry of subs.zip is passed in turn to the extractor, which also gets the
                // downloaded file.
                ZipFile(destinationFolder.toString() + "/subs.zip").fileHeaders.forEach(
                    VttUnzipper(this, file, 0)
                )
            }else if(selectedSubtitle.type != null && !selectedSubtitle.type!!.isEmpty() &&
                selectedSubtitle.type == "ass"){
                ZipFile(destinationFolder.toString() + "/subs.zip").fileHeaders.forEach(AssUnzipper(this, file, 0))
            }else if(selectedSubtitle.type != null && !selectedSubtitle.type!!.isEmpty() &&
                selectedSubtitle.type == "srt"){
                ZipFile(destinationFolder.toString() + "/subs.zip").fileHeaders.forEach(
                    SrtUnzipConsumer(this, file, 0)
                )
            }else{
                // A null, empty or unknown type lands here; matching is case-sensitive, so "VTT"
                // shows this toast too.
                Toast.makeText(mainPlayer, R.string.cannot_load_subs, Toast.LENGTH_SHORT).show()
            }
        }
    }

    /**
     * Follows the same flow as extractSubtitle but for the fallback list, and it uses different
     * extractors from the single-subtitle ones. Only mList[0].type decides the branch, so an empty
     * list throws an index error.
     */
    @Throws(ZipException::class)
    fun extractSubtitles(mList: List<Subtitle>, file: File){
        Log.i("TAG", "file download completed")
        val destinationFolder = mainPlayer.getExternalFilesDir(Environment.getDataDirectory().absolutePath)
        val zipFile: ZipFile = ZipFile(file)
        val fileHeader: FileHeader? = zipFile.getFileHeader("$destinationFolder/subs.zip")
        if(fileHeader != null){
            zipFile.removeFile(fileHeader)
        }else{
            // pick the extractor matching the type of the first subtitle
            if(mList[0].type != null && !mList[0].type!!.isEmpty() &&
                mList[0].type == "vtt"){
                ZipFile(destinationFolder.toString() + "/subs.zip").fileHeaders.forEach(
                    VttUnzipConsumer(this, file)
                )
            }else if(mList[0].type != null && !mList[0].type!!.isEmpty() &&
                mList[0].type == "ass"){
                ZipFile(destinationFolder.toString() + "/subs.zip").fileHeaders.forEach(UnzipConsumer(this, file, 0))
            }else if(mList[0].type != null && !mList[0].type!!.isEmpty() && mList[0].type == "srt"){
                ZipFile(destinationFolder.toString() + "/subs.zip").fileHeaders.forEach(
                    SrtAssUnzipper(this, file, 0)
                )
            }else{
                Toast.makeText(mainPlayer, R.string.cannot_load_subs, Toast.LENGTH_SHORT).show()
            }
        }
    }

    /**
     * Left empty, so an upstream error ends the stream with no subtitle set and no message shown.
     */
    override fun onError(exp: Throwable) {

    }

    /**
     * The Disposable is not kept, so this observer cannot cancel its own subscription.
     */
    override fun onSubscribe(d: Disposable) {

    }

    override fun onComplete() {

    }
}
