package com.alnelix.data.model.media

import com.google.android.exoplayer2.source.MediaSource
import java.io.Serializable

/**
 * What the player plays: the media's id, type ("0" movie, "1" serie, "anime", "streaming",
 * "trailer"), name, stream url, poster and subtitle, and whether it is a VPAID ad. Handed to the
 * player in its intent ("ixvaria_media_key"); the player builds its renderer source into mediaSource.
 * The duration, volume and progress that screens pass (of whatever type they hold) are not kept.
 * The constructor takes the fields in their stored order (the aspect ratio first, the VPAID flag
 * after the episode number); create takes them in the order the screens pass them.
 */
class MediaFactory(
    aspectRatio: Int?,
    val mediaId: String?,
    nextTitle: String?,
    subtitlesLabel: String?,
    val mediaType: String?,
    val mediaName: String?,
    val mediaUrl: String?,
    @JvmField val posterUrl: String?,
    val subtitleUrl: String?,
    episodeNumber: String?,
    @JvmField val vpaid: Boolean,
    episodeName: String?,
    nextType: String?,
    seasonNumber: String?,
    releaseDate: String?,
    position: Int?,
    episodeLabel: String?,
    seasonLabel: Int?,
    duration: Any?,
    format: String?,
    allSubs: String?,
    downloadUrl: String?,
    bufferSize: Int?,
    retryCount: Int?,
    idMedia: String?,
    mediaKind: String?,
    volume: Any?,
    movieName: String?,
    movieLabel: String?,
    progress: Any?
) : Serializable {

    /** The renderer's source for mediaUrl, built by the player; not carried in intents. */
    @JvmField
    @Transient
    var mediaSource: MediaSource? = null

    companion object {
        /** The media to play; never a VPAID ad. */
        @JvmStatic
        fun create(
            videoUrl: String?, mediaNexTitle: String?, selectSubsLabel: String?, mediaKey: String?,
            mediaTitle: String?, imageUri: String?, posterUri: String?, mainSubs: String?,
            aspectRatio: Int?, episodeNumber: String?, episodeName: String?, mediaNexType: String?,
            seasonNumber: String?, releaseDate: String?, bufferedPercent: Int?, episodeLabel: String?,
            seasonLabel: Int?, duration: Any?, format: String?, allSubs: String?,
            downloadFileUrl: String?, bufferSize: Int?, retryCount: Int?, idMedia: String?,
            mediaType: String?, mVolume4: Any?, movieName: String?, movieLabel: String?,
            mProgress: Any?
        ): MediaFactory = MediaFactory(aspectRatio, videoUrl, mediaNexTitle, selectSubsLabel, mediaKey,
            mediaTitle, imageUri, posterUri, mainSubs, episodeNumber, false, episodeName, mediaNexType,
            seasonNumber, releaseDate, bufferedPercent, episodeLabel, seasonLabel, duration, format, allSubs,
            downloadFileUrl, bufferSize, retryCount, idMedia, mediaType, mVolume4, movieName, movieLabel,
            mProgress)
    }
}
