/*
 * Turns an episode response into a subtitle for the player. onNext takes the first subtitle the
 * language filter accepts. A zipped one is downloaded to subs.zip in the player's external files
 * folder and a task is posted four seconds later. An unzipped one goes to a task posted after 200
 * ms, and with no match the whole list is posted after two seconds. extractSubtitle then walks the
 * entries of subs.zip with an extractor picked by the subtitle's type.
 */
package com.alnelix.ui.player.activities

import android.os.Environment
import android.os.Handler
import android.os.Looper
import android.widget.Toast
import com.alnelix.R
import com.alnelix.data.model.episode.EpisodeSource
import com.alnelix.data.model.substitles.Subtitle
import com.alnelix.ui.downloadmanager.core.model.DownloadInfoConsumer
import com.alnelix.util.SubtitleDownloadTask
import com.google.android.exoplayer2.util.Log
import io.reactivex.rxjava3.core.Observer
import io.reactivex.rxjava3.disposables.Disposable
import net.lingala.zip4j.ZipFile
import net.lingala.zip4j.exception.ZipException
import net.lingala.zip4j.model.FileHeader
import java.io.File

class EpisodeSubtitleObserver(val mainPlayer: IxvaRiaMainPlayer, val language: String) : Observer<Any> {
    /** The player, as the unzip consumers read it. */
    @JvmField val player: IxvaRiaMainPlayer = mainPlayer


    override fun onNext(modelResponse: Any) {
        // Any other response type throws ClassCastException here, and a null or empty subtitles
        // list does nothing at all.
        val mResume = modelResponse as EpisodeSource
        val mList = mResume.subtitles

        if (mList != null) {
            if(mList.isNotEmpty()){
                // to get the selected subtitle object from list received in response
                val selectedSubtitle = mList.stream()
                    .filter(SubtitleFilter(language, 1))
                    .findFirst()
                    .orElse(null)
                if(selectedSubtitle != null){
                    if(selectedSubtitle.zip == 1){
                        val subtitle = SubtitleDownloadTask("${mainPlayer.getExternalFilesDir(Environment.getDataDirectory().absolutePath)}/subs.zip",
                            DownloadInfoConsumer(this, selectedSubtitle, 3))
                        subtitle.execute(selectedSubtitle.url)
                        Toast.makeText(mainPlayer, "The "+selectedSubtitle.lang+mainPlayer.getString(R.string.ready_5sec), Toast.LENGTH_LONG).show()

                        mainPlayer.playerUi.refresh()

                        // Runs on the main thread 4000 ms after the download was started, whether
                        // or not the download has finished by then.
                        Handler(Looper.getMainLooper()).postDelayed(androidx.constraintlayout.motion.widget.UnpackSubtitleTask(this, selectedSubtitle, 4), 4000)
                    }else{
                        Handler(Looper.getMainLooper()).postDelayed(androidx.fragment.app.strictmode.ApplySubtitleTask(this, selectedSubtitle, 1), 200)
                    }
                }else{
                    // no subtitle matched: hand the whole list on
                    Handler(Looper.getMainLooper()).postDelayed(PlayerTaskRunnable(this, mList, 1), 2000)
                }
            }
        }
    }

    @Throws(ZipException::class)
    fun extractSubtitle(selectedSubtitle: Subtitle, file: File){
        Log.i("TAG", "file download completed")
        val destinationFolder = mainPlayer.getExternalFilesDir(Environment.getDataDirectory().absolutePath)
        val zipFile: ZipFile = ZipFile(file)
        // If the archive has an entry named by the full subs.zip path, that entry is removed and
        // nothing is extracted; a subtitle type is chosen only when no such entry exists.
        val fileHeader: FileHeader? = zipFile.getFileHeader("$destinationFolder/subs.zip")
        if(fileHeader != null){
            zipFile.removeFile(fileHeader)
        }else{
            // pick the extractor matching the subtitle type
            if(selectedSubtitle.type != null && !selectedSubtitle.type!!.isEmpty() &&
                selectedSubtitle.type == "vtt"){
                // Entries are read from the subs.zip file at the fixed path rather than from file,
                // and each extractor gets every entry together with file.
                ZipFile(destinationFolder.toString() + "/subs.zip").fileHeaders.forEach(
                    VttUnzipper(this, file, 1)
                )
            }else if(selectedSubtitle.type != null && !selectedSubtitle.type!!.isEmpty() &&
                selectedSubtitle.type == "ass"){
                ZipFile(destinationFolder.toString() + "/subs.zip").fileHeaders.forEach(AssUnzipper(this, file, 1))
            }else if(selectedSubtitle.type != null && !selectedSubtitle.type!!.isEmpty() &&
                selectedSubtitle.type == "srt"){
                ZipFile(destinationFolder.toString() + "/subs.zip").fileHeaders.forEach(
                    SrtUnzipConsumer(this, file, 1)
                )
            }else{
                // Reached for a null, empty or unknown type; the match is case-sensitive, so "SRT"
                // ends here too.
                Toast.makeText(mainPlayer, R.string.cannot_load_subs, Toast.LENGTH_SHORT).show()
            }
        }
    }

    /**
     * Left empty, so an upstream error ends the stream with no subtitle set and no message shown.
     */
    override fun onError(exp: Throwable) {

    }

    override fun onSubscribe(d: Disposable) {

    }

    override fun onComplete() {

    }
}
