package com.alnelix.data.model.media

import com.google.android.exoplayer2.source.MediaSource
import java.io.Serializable

/**
 * What the player plays: the media's id, type ("0" movie, "1" serie, "anime", "streaming",
 * "trailer"), name, stream url, poster and subtitle, whether it is a VPAID ad, and for an episode
 * its id (the media's id is then its serie's or anime's). Handed to the player in its intent
 * ("ixvaria_media_key"); the player builds its renderer source into mediaSource.
 * An episode also keeps its season's number, its name, its serie's name and its index in the
 * season's list, which the screens pass tenth, thirteenth, fourteenth and fifteenth to create. The
 * other values are not kept, so create takes them as the screens hold them.
 * The constructor takes the fields in their stored order (the episode id first, the VPAID flag
 * after the season number); create takes them in the order the screens pass them.
 */
class MediaFactory(
    episode: Any?,
    val mediaId: String?,
    nextTitle: Any?,
    subtitlesLabel: Any?,
    val mediaType: String?,
    val mediaName: String?,
    val mediaUrl: String?,
    @JvmField val posterUrl: String?,
    val subtitleUrl: String?,
    season: Any?,
    @JvmField val vpaid: Boolean,
    episodeName: Any?,
    nextType: Any?,
    episodeTitle: Any?,
    serie: Any?,
    position: Any?,
    episodeLabel: Any?,
    seasonLabel: Any?,
    duration: Any?,
    format: Any?,
    allSubs: Any?,
    downloadUrl: Any?,
    bufferSize: Any?,
    retryCount: Any?,
    idMedia: Any?,
    mediaKind: Any?,
    volume: Any?,
    movieName: Any?,
    movieLabel: Any?,
    progress: Any?
) : Serializable {

    /**
     * The episode's id, or null: the episode screens pass it ninth to create (the value that
     * SubtitleObserver names aspectRatio).
     */
    val episodeId: String? = episode?.toString()

    /** The episode's season number and serie's name, "" as in the player's controller when not given. */
    val seasonNumber: String = season?.toString() ?: ""
    val serieName: String = serie?.toString() ?: ""

    /** The episode's own name ("Episode 2"), or null. */
    val episodeTitle: String? = episodeTitle?.toString()

    /** The episode's index in its season's list (0 when not given). */
    val position: Int = position as? Int ?: 0

    /** The renderer's source for mediaUrl, built by the player; not carried in intents. */
    @JvmField
    @Transient
    var mediaSource: MediaSource? = null

    companion object {
        /** The media to play; never a VPAID ad. */
        @JvmStatic
        fun create(
            videoUrl: String?, mediaNexTitle: Any?, selectSubsLabel: Any?, mediaKey: String?,
            mediaTitle: String?, imageUri: String?, posterUri: String?, mainSubs: String?,
            aspectRatio: Any?, episodeNumber: Any?, episodeName: Any?, mediaNexType: Any?,
            seasonNumber: Any?, releaseDate: Any?, bufferedPercent: Any?, episodeLabel: Any?,
            seasonLabel: Any?, duration: Any?, format: Any?, allSubs: Any?,
            downloadFileUrl: Any?, bufferSize: Any?, retryCount: Any?, idMedia: Any?,
            mediaType: Any?, mVolume4: Any?, movieName: Any?, movieLabel: Any?,
            mProgress: Any?
        ): MediaFactory = MediaFactory(aspectRatio, videoUrl, mediaNexTitle, selectSubsLabel, mediaKey,
            mediaTitle, imageUri, posterUri, mainSubs, episodeNumber, false, episodeName, mediaNexType,
            seasonNumber, releaseDate, bufferedPercent, episodeLabel, seasonLabel, duration, format, allSubs,
            downloadFileUrl, bufferSize, retryCount, idMedia, mediaType, mVolume4, movieName, movieLabel,
            mProgress)
    }
}
