// Stand-in for ExoPlayer: the player behind ExoPlayer.Builder. A media item becomes ready on prepare; while playing its position follows the clock, and it ends at its end position (the clipping end of the item), if known.
package com.google.android.exoplayer2;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.source.MediaSource;

import java.util.concurrent.CopyOnWriteArrayList;

final class PlainPlayer implements ExoPlayer {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final CopyOnWriteArrayList<Listener> listeners = new CopyOnWriteArrayList<>();
    private final CopyOnWriteArrayList<AnalyticsListener> analyticsListeners = new CopyOnWriteArrayList<>();
    private final Runnable endCheck = this::checkEnded;
    private MediaItem mediaItem;
    private int state = STATE_IDLE;
    private boolean playWhenReady;
    private long positionMs;
    private long playingSinceMs = -1L;
    private PlaybackParameters parameters = PlaybackParameters.DEFAULT;
    private boolean released;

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

    @Override
    public void prepare() {
        if (mediaItem != null && !released) {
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
        if (mediaItem == null || mediaItem.clippingConfiguration.endPositionMs == C.TIME_END_OF_SOURCE) {
            return C.TIME_UNSET;
        }
        return mediaItem.clippingConfiguration.endPositionMs;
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
