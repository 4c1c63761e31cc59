// Stand-in for ExoPlayer: the player behind ExoPlayer.Builder. A media item becomes ready on prepare, with the duration and audio track that its header gives (a WAV file's), which the track selector maps; while playing its position follows the clock, and it ends at its end position (the clipping end of the item, else that duration), if known.
package com.google.android.exoplayer2;

import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.source.TrackGroup;
import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.trackselection.MappingTrackSelector;

import java.io.DataInputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.CopyOnWriteArrayList;

final class PlainPlayer implements ExoPlayer {
    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Listeners get only the callbacks sent below; ExoPlayer also sends onEvents,
     * onTimelineChanged and onTracksChanged.
     */
    private final CopyOnWriteArrayList<Listener> listeners = new CopyOnWriteArrayList<>();
    private final CopyOnWriteArrayList<AnalyticsListener> analyticsListeners = new CopyOnWriteArrayList<>();
    private final Runnable endCheck = this::checkEnded;
    private final MappingTrackSelector trackSelector;
    private MediaItem mediaItem;
    private int state = STATE_IDLE;
    private boolean playWhenReady;
    private long positionMs;
    private long mediaDurationMs = C.TIME_UNSET;
    /** The audio track of the prepared item, as its header gives it; null when unknown. */
    private Format audioFormat;
    private long playingSinceMs = -1L;
    private PlaybackParameters parameters = PlaybackParameters.DEFAULT;
    private boolean released;

    PlainPlayer(MappingTrackSelector trackSelector) {
        this.trackSelector = trackSelector;
    }

    @Override
    public void addListener(Listener listener) {
        listeners.addIfAbsent(listener);
    }

    @Override
    public void removeListener(Listener listener) {
        listeners.remove(listener);
    }

    @Override
    public void addAnalyticsListener(AnalyticsListener listener) {
        analyticsListeners.addIfAbsent(listener);
    }

    @Override
    public void removeAnalyticsListener(AnalyticsListener listener) {
        analyticsListeners.remove(listener);
    }

    @Override
    public void setMediaItem(MediaItem item) {
        freezePosition();
        mediaItem = item;
        positionMs = 0L;
        mediaDurationMs = C.TIME_UNSET;
        // Falls back to IDLE, so a new item needs prepare again; ExoPlayer keeps a prepared player
        // prepared and loads the new item.
        setState(STATE_IDLE);
        for (Listener listener : listeners) {
            listener.onMediaItemTransition(item, MEDIA_ITEM_TRANSITION_REASON_PLAYLIST_CHANGED);
        }
    }

    @Override
    public void setMediaSource(MediaSource mediaSource) {
        setMediaSource(mediaSource, true);
    }

    @Override
    public void setMediaSource(MediaSource mediaSource, boolean resetPosition) {
        long keep = getCurrentPosition();
        setMediaItem(mediaSource.getMediaItem());
        if (!resetPosition) {
            positionMs = keep;
        }
    }

    @Override
    public MediaItem getCurrentMediaItem() {
        return mediaItem;
    }

    @Override
    public int getCurrentMediaItemIndex() {
        return 0;
    }

    /**
     * Reads the header on the calling thread, even over the network, and goes from IDLE straight
     * to READY; ExoPlayer loads on its own thread and passes through BUFFERING first.
     */
    @Override
    public void prepare() {
        if (mediaItem != null && !released) {
            readHeader(mediaItem.uri);
            // Gives the selector one audio group, or null for other media; ExoPlayer maps the
            // tracks of all its renderers.
            trackSelector.onSelectionActivated(audioFormat == null ? null : new MappingTrackSelector.MappedTrackInfo(
                    new int[]{C.TRACK_TYPE_AUDIO}, new TrackGroupArray[]{new TrackGroupArray(new TrackGroup(audioFormat))}));
            // Becomes READY even when the header could not be read; ExoPlayer would report
            // onPlayerError and return to IDLE.
            setState(STATE_READY);
            checkEnded();
        }
    }

    @Override
    public void play() {
        setPlayWhenReady(true);
    }

    @Override
    public void pause() {
        setPlayWhenReady(false);
    }

    @Override
    public void setPlayWhenReady(boolean play) {
        if (play == playWhenReady) {
            return;
        }
        boolean wasPlaying = isPlaying();
        freezePosition();
        playWhenReady = play;
        for (Listener listener : listeners) {
            listener.onPlayWhenReadyChanged(play, PLAY_WHEN_READY_CHANGE_REASON_USER_REQUEST);
            listener.onPlayerStateChanged(play, state);
        }
        playingChanged(wasPlaying);
    }

    @Override
    public boolean getPlayWhenReady() {
        return playWhenReady;
    }

    @Override
    public boolean isPlaying() {
        return playWhenReady && state == STATE_READY;
    }

    @Override
    public int getPlaybackState() {
        return state;
    }

    @Override
    public void seekTo(long position) {
        seekTo(0, position);
    }

    /**
     * Ignores the item index; ExoPlayer moves to that item of its playlist.
     */
    @Override
    public void seekTo(int mediaItemIndex, long position) {
        freezePosition();
        long duration = getDuration();
        positionMs = Math.max(0L, duration == C.TIME_UNSET ? position : Math.min(position, duration));
        if (isPlaying()) {
            playingSinceMs = SystemClock.elapsedRealtime();
        }
        for (Listener listener : listeners) {
            listener.onPositionDiscontinuity(DISCONTINUITY_REASON_SEEK);
        }
        // Goes back to READY directly; ExoPlayer leaves ENDED through BUFFERING.
        if (state == STATE_ENDED && (duration == C.TIME_UNSET || positionMs < duration)) {
            setState(STATE_READY);
        }
        checkEnded();
    }

    @Override
    public long getCurrentPosition() {
        long position = positionMs;
        if (playingSinceMs >= 0L) {
            position += (long) ((SystemClock.elapsedRealtime() - playingSinceMs) * parameters.speed);
        }
        long duration = getDuration();
        return duration == C.TIME_UNSET ? position : Math.min(position, duration);
    }

    @Override
    public long getDuration() {
        if (mediaItem == null) {
            return C.TIME_UNSET;
        }
        long end = mediaItem.clippingConfiguration.endPositionMs;
        return end == C.TIME_END_OF_SOURCE ? mediaDurationMs : end;
    }

    /**
     * The length and audio track of a WAV file (a local file or an http(s) address) from its
     * header: the size of its data chunk over the byte rate of its fmt chunk, and the channel count
     * and sample rate of that chunk. Unknown for other media.
     */
    private void readHeader(Uri uri) {
        mediaDurationMs = C.TIME_UNSET;
        audioFormat = null;
        String scheme = uri == null ? null : uri.getScheme();
        // Only RIFF WAVE headers give a duration and track here; ExoPlayer extracts them from
        // every container it supports.
        if (uri == null || scheme != null && !scheme.equals("file") && !scheme.startsWith("http")) {
            return;
        }
        try (InputStream stream = scheme == null || scheme.equals("file") ? new FileInputStream(uri.getPath()) : new URL(uri.toString()).openStream()) {
            DataInputStream in = new DataInputStream(stream);
            byte[] id = new byte[4];
            in.readFully(id);
            boolean riff = new String(id, StandardCharsets.US_ASCII).equals("RIFF");
            in.readInt();
            in.readFully(id);
            if (!riff || !new String(id, StandardCharsets.US_ASCII).equals("WAVE")) {
                return;
            }
            long byteRate = 0L;
            while (true) {
                in.readFully(id);
                String chunk = new String(id, StandardCharsets.US_ASCII);
                long size = Integer.reverseBytes(in.readInt()) & 0xFFFFFFFFL;
                if (chunk.equals("data")) {
                    mediaDurationMs = byteRate > 0L ? size * 1000L / byteRate : C.TIME_UNSET;
                    return;
                }
                byte[] body = new byte[(int) (size + (size & 1L))];
                in.readFully(body);
                if (chunk.equals("fmt ") && size >= 12L) {
                    byteRate = (body[8] & 0xFFL) | (body[9] & 0xFFL) << 8 | (body[10] & 0xFFL) << 16 | (body[11] & 0xFFL) << 24;
                    int sampleRate = (body[4] & 0xFF) | (body[5] & 0xFF) << 8 | (body[6] & 0xFF) << 16 | (body[7] & 0xFF) << 24;
                    audioFormat = new Format("0", "audio/raw", null, null, (body[2] & 0xFF) | (body[3] & 0xFF) << 8, sampleRate);
                }
            }
        } catch (IOException e) {
            // unreadable: what was not read stays unknown
        }
    }

    /** Nothing is loaded here, so the buffer reaches the end when the end is known. */
    @Override
    public long getBufferedPosition() {
        long duration = getDuration();
        return duration == C.TIME_UNSET ? getCurrentPosition() : duration;
    }

    @Override
    public PlaybackParameters getPlaybackParameters() {
        return parameters;
    }

    @Override
    public void setPlaybackParameters(PlaybackParameters playbackParameters) {
        freezePosition();
        parameters = playbackParameters;
        if (isPlaying()) {
            playingSinceMs = SystemClock.elapsedRealtime();
        }
        for (Listener listener : listeners) {
            listener.onPlaybackParametersChanged(playbackParameters);
        }
        checkEnded();
    }

    @Override
    public void stop() {
        freezePosition();
        setState(STATE_IDLE);
    }

    @Override
    public void release() {
        stop();
        released = true;
        handler.removeCallbacks(endCheck);
        listeners.clear();
        analyticsListeners.clear();
    }

    private void freezePosition() {
        positionMs = getCurrentPosition();
        playingSinceMs = -1L;
    }

    private void setState(int newState) {
        if (newState == state) {
            return;
        }
        boolean wasPlaying = isPlaying();
        freezePosition();
        state = newState;
        for (Listener listener : listeners) {
            listener.onPlaybackStateChanged(newState);
            listener.onPlayerStateChanged(playWhenReady, newState);
        }
        playingChanged(wasPlaying);
    }

    private void playingChanged(boolean wasPlaying) {
        boolean playing = isPlaying();
        if (playing) {
            playingSinceMs = SystemClock.elapsedRealtime();
        }
        if (playing != wasPlaying) {
            for (Listener listener : listeners) {
                listener.onIsPlayingChanged(playing);
            }
        }
        checkEnded();
    }

    /** Ends the item once its position reaches a known duration; else looks again when it should. */
    private void checkEnded() {
        handler.removeCallbacks(endCheck);
        long duration = getDuration();
        if (state != STATE_READY || duration == C.TIME_UNSET) {
            return;
        }
        long left = duration - getCurrentPosition();
        if (left <= 0L) {
            positionMs = duration;
            playingSinceMs = -1L;
            setState(STATE_ENDED);
        } else if (isPlaying()) {
            handler.postDelayed(endCheck, Math.max(1L, (long) (left / parameters.speed)));
        }
    }
}
