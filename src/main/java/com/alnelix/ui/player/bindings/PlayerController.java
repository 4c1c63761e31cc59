/*
 * Holds the player's stream state as data-binding ObservableFields that bound views can watch. It
 * also extends java.util.Observable, so plain observers can be told of changes through refresh.
 * The subclass supplies media identity (ids, names, season, episode, cover) through the abstract
 * getters, while stream values live in the fields here. Many final getters are aliases that return
 * the same field or abstract getter, so callers get one value whichever name they use. Control
 * visibility is held in controlsShowing.
 */
package com.alnelix.ui.player.bindings;

import android.net.Uri;

import androidx.databinding.ObservableField;

import java.util.Observable;

/**
 * What the screens around the player read from its controller (the PlayerBindings that
 * IxvaRiaMainPlayer.getPlayerController returns): the stream being played and its media. The
 * player fills the fields when it loads a media.
 */
public abstract class PlayerController extends Observable implements PlayerModel {

    /**
     * String fields start as "" so bound text shows nothing rather than null. videoHeader,
     * videoUserAgent, drmLicense, drmUuid, subtitleUrl and mediaUserAgent start null, so their
     * getters return null until set.
     */
    public final ObservableField<String> videoUrl = new ObservableField<>("");
    public final ObservableField<String> videoType = new ObservableField<>("");
    public final ObservableField<String> videoSource = new ObservableField<>("");
    public final ObservableField<String> videoHeader = new ObservableField<>();
    public final ObservableField<String> videoUserAgent = new ObservableField<>();
    public final ObservableField<String> streamLink = new ObservableField<>("");
    public final ObservableField<String> drmLicense = new ObservableField<>();
    public final ObservableField<String> drmUuid = new ObservableField<>();
    public final ObservableField<String> mediaKey = new ObservableField<>("");
    public final ObservableField<String> tmdbId = new ObservableField<>("");
    public final ObservableField<String> imdbId = new ObservableField<>("");
    public final ObservableField<String> seasonId = new ObservableField<>("");
    public final ObservableField<String> seasonTitle = new ObservableField<>("");
    public final ObservableField<String> genreName = new ObservableField<>("");
    public final ObservableField<String> releaseDate = new ObservableField<>("");
    public final ObservableField<String> episodeOverview = new ObservableField<>("");
    public final ObservableField<String> mediaRating = new ObservableField<>("");
    public final ObservableField<String> subtitleUrl = new ObservableField<>();
    /**
     * Numeric fields start at 0 and flags at FALSE, so unboxing their get() cannot hit null unless
     * something sets null.
     */
    public final ObservableField<Integer> mediaPremium = new ObservableField<>(0);
    public final ObservableField<Integer> mediaHls = new ObservableField<>(0);
    public final ObservableField<Integer> retryCount = new ObservableField<>(0);
    public final ObservableField<Integer> bufferSize = new ObservableField<>(0);
    public final ObservableField<Integer> bufferedPercent = new ObservableField<>(0);
    public final ObservableField<Integer> currentSeconds = new ObservableField<>(0);
    public final ObservableField<Float> volume = new ObservableField<>(1.0F);
    public final ObservableField<Integer> currentPage = new ObservableField<>(0);
    public final ObservableField<Integer> mediaDuration = new ObservableField<>(0);
    public final ObservableField<Integer> mediaStartPosition = new ObservableField<>(0);
    public final ObservableField<Integer> mediaWatched = new ObservableField<>(0);
    public final ObservableField<Integer> resumePosition = new ObservableField<>(0);
    public final ObservableField<Integer> recapStartTime = new ObservableField<>(0);
    public final ObservableField<Integer> hasRecap = new ObservableField<>(0);
    public final ObservableField<String> mediaUserAgent = new ObservableField<>();
    public final ObservableField<Boolean> isAdPlaying = new ObservableField<>(Boolean.FALSE);
    public final ObservableField<Boolean> isRequestPending = new ObservableField<>(Boolean.FALSE);
    public final ObservableField<Boolean> controlsShowing = new ObservableField<>(Boolean.FALSE);

    /**
     * Media identity comes from the subclass, and the final getters below build on these, so
     * overriding one changes every alias of it.
     */
    public abstract String getMediaId();

    public abstract String getMediaType();

    public abstract String getMediaName();

    public abstract String getSerieId();

    public abstract String getSerieName();

    public abstract String getSeasonNumber();

    public abstract String getSeasonName();

    public abstract String getEpisodeId();

    public abstract String getEpisodeName();

    public abstract String getEpisodeNumber();

    public abstract String getMediaGenre();

    public abstract String getMediaCover();

    public abstract String getQuality();

    public abstract Uri getPosterUrl();

    public abstract void setSubtitleLabel(String label);

    public abstract String getEpisodePosition();

    public abstract void reloadPlayer();

    public final String getVideoUrl() {
        return videoUrl.get();
    }

    public final String getVideoId() {
        return getMediaId();
    }

    public final String getVideoName() {
        return getMediaName();
    }

    public final String getVideoType() {
        return videoType.get();
    }

    public final String getVideoSource() {
        return videoSource.get();
    }

    public final String getVideoQuality() {
        return getQuality();
    }

    /**
     * getStreamHeader and getHeaders both read videoHeader and always agree; a header never set
     * stays null.
     */
    public final String getStreamHeader() {
        return videoHeader.get();
    }

    public final String getHeaders() {
        return videoHeader.get();
    }

    public final String getStreamUserAgent() {
        return videoUserAgent.get();
    }

    public final String getUserAgent() {
        return videoUserAgent.get();
    }

    public final String getDrmLicense() {
        return drmLicense.get();
    }

    /**
     * getDrmLicense and getDrmLicenseUri return the same drmLicense value, which is null until a
     * license is set.
     */
    public final String getDrmLicenseUri() {
        return drmLicense.get();
    }

    public final String getDrmUuid() {
        return drmUuid.get();
    }

    /**
     * Same value as getVideoType.
     */
    public final String getStreamType() {
        return videoType.get();
    }

    public final String getMediaKey() {
        return mediaKey.get();
    }

    public final String getTmdbId() {
        return tmdbId.get();
    }

    /**
     * Returns the media's tmdbId, the same as getTmdbId, because no separate episode id field
     * exists here.
     */
    public final String getEpisodeTmdbId() {
        return tmdbId.get();
    }

    public final String getImdbId() {
        return imdbId.get();
    }

    public final String getSeasonId() {
        return seasonId.get();
    }

    public final String getCurrentSeason() {
        return getSeasonNumber();
    }

    public final String getCurrentEpisodeId() {
        return getEpisodeId();
    }

    /**
     * getMediaTitle, getTitle and getUpNextTitle give getMediaName, while getTitleMedia and
     * getSerieTitle give getSerieName.
     */
    public final String getMediaTitle() {
        return getMediaName();
    }

    public final String getTitle() {
        return getMediaName();
    }

    public final String getTitleMedia() {
        return getSerieName();
    }

    public final String getSerieTitle() {
        return getSerieName();
    }

    public final String getUpNextTitle() {
        return getMediaName();
    }

    /**
     * All five cover getters, from getMediaPoster to getImageUrl, return getMediaCover unchanged.
     */
    public final String getMediaPoster() {
        return getMediaCover();
    }

    public final String getCoverPath() {
        return getMediaCover();
    }

    public final String getSerieCover() {
        return getMediaCover();
    }

    public final String getBackdropUrl() {
        return getMediaCover();
    }

    public final String getImageUrl() {
        return getMediaCover();
    }

    public final String getGenre() {
        return getMediaGenre();
    }

    public final String getReleaseDate() {
        return releaseDate.get();
    }

    /**
     * Returns the whole releaseDate string, not a year cut from it.
     */
    public final String getMediaYear() {
        return releaseDate.get();
    }

    public final String getMediaRating() {
        return mediaRating.get();
    }

    public final Integer getMediaPremium() {
        return mediaPremium.get();
    }

    /**
     * getMediaStatus and getServer both return videoSource.
     */
    public final String getMediaStatus() {
        return videoSource.get();
    }

    public final String getServer() {
        return videoSource.get();
    }

    public final String getEpisodeUrl() {
        return streamLink.get();
    }

    public final String getEpisodeLink() {
        return streamLink.get();
    }

    /**
     * The download URL is the playing videoUrl itself.
     */
    public final String getDownloadUrl() {
        return videoUrl.get();
    }

    public final String getSubtitle() {
        return subtitleUrl.get();
    }

    public final void setSubtitleUrl(String url) {
        subtitleUrl.set(url);
    }

    /**
     * Sets null rather than "", so after a reset getSubtitle returns null, as it did before any
     * subtitle was set.
     */
    public final void resetSubtitles() {
        subtitleUrl.set(null);
    }

    /**
     * Both setters pass straight to the abstract setSubtitleLabel, so the subclass decides how the
     * label is shown.
     */
    public final void setSubtitlesLabel(String label) {
        setSubtitleLabel(label);
    }

    public final void setSubtitleName(String label) {
        setSubtitleLabel(label);
    }

    /**
     * Reads back through the subclass's getSubtitleLabel.
     */
    public final String getCurrentLabel() {
        return getSubtitleLabel();
    }

    public abstract String getSubtitleLabel();

    /**
     * Only records the flag in controlsShowing; no view is touched here.
     */
    public final void setControllerVisible(boolean visible) {
        controlsShowing.set(visible);
    }

    /**
     * A touch on the player shows the controls when hidden and hides them when shown; the touch
     * is consumed.
     */
    public final boolean onControllerTouched() {
        // Treats null as hidden: from null or FALSE it sets TRUE, and from TRUE it sets FALSE.
        controlsShowing.set(!Boolean.TRUE.equals(controlsShowing.get()));
        return true;
    }

    /**
     * Hides without toggling, so repeated calls leave the controls hidden.
     */
    public final void dismiss() {
        controlsShowing.set(Boolean.FALSE);
    }

    /**
     * Tells the observers of the controller that its values changed.
     */
    public final void refresh() {
        // setChanged must come first, because Observable.notifyObservers does nothing unless the
        // changed flag is set, and it clears the flag afterwards. Only java.util.Observable
        // observers hear this; ObservableField listeners fire on their own set calls.
        setChanged();
        notifyObservers();
    }

    /**
     * A new source was given to the player: a former error no longer stands.
     */
    public final void onMediaReloaded() {
        // The retry counter goes back to 0 before observers are told, so they see the cleared
        // count.
        retryCount.set(0);
        refresh();
    }
}
