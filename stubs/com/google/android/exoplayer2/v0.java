// Stand-in for ExoPlayer: the default (empty) handlers of Player.Listener, which the app calls first.
package com.google.android.exoplayer2;

import com.google.android.exoplayer2.audio.AudioAttributes;
import com.google.android.exoplayer2.metadata.Metadata;
import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.trackselection.TrackSelectionArray;
import com.google.android.exoplayer2.trackselection.TrackSelectionParameters;
import com.google.android.exoplayer2.video.VideoSize;

import java.util.List;

/**
 * Static handlers, one per Player.Listener event, each taking the listener and the event's values
 * and doing nothing with them.
 */
public final class v0 {
    private v0() {
    }

    public static void a(Player.Listener l, AudioAttributes attributes) {
    }

    public static void b(Player.Listener l, int audioSessionId) {
    }

    public static void c(Player.Listener l, Player.Commands commands) {
    }

    public static void d(Player.Listener l, List cues) {
    }

    public static void e(Player.Listener l, DeviceInfo info) {
    }

    public static void f(Player.Listener l, int volume, boolean muted) {
    }

    public static void g(Player.Listener l, Player player, Player.Events events) {
    }

    public static void h(Player.Listener l, boolean isLoading) {
    }

    public static void i(Player.Listener l, boolean isPlaying) {
    }

    public static void j(Player.Listener l, boolean isLoading) {
    }

    public static void k(Player.Listener l, long maxSeekToPreviousPositionMs) {
    }

    public static void l(Player.Listener l, MediaItem item, int reason) {
    }

    public static void m(Player.Listener l, MediaMetadata metadata) {
    }

    public static void n(Player.Listener l, Metadata metadata) {
    }

    public static void o(Player.Listener l, boolean playWhenReady, int reason) {
    }

    public static void q(Player.Listener l, int state) {
    }

    public static void r(Player.Listener l, int reason) {
    }

    public static void s(Player.Listener l, PlaybackException error) {
    }

    public static void t(Player.Listener l, PlaybackException error) {
    }

    public static void v(Player.Listener l, MediaMetadata metadata) {
    }

    public static void w(Player.Listener l, int reason) {
    }

    public static void x(Player.Listener l, Player.PositionInfo oldPosition, Player.PositionInfo newPosition, int reason) {
    }

    public static void A(Player.Listener l, long seekBackIncrementMs) {
    }

    public static void B(Player.Listener l, long seekForwardIncrementMs) {
    }

    public static void C(Player.Listener l) {
    }

    public static void E(Player.Listener l, boolean enabled) {
    }

    public static void F(Player.Listener l, int width, int height) {
    }

    public static void H(Player.Listener l, TrackSelectionParameters parameters) {
    }

    public static void I(Player.Listener l, TrackGroupArray groups, TrackSelectionArray selections) {
    }

    public static void J(Player.Listener l, TracksInfo info) {
    }

    public static void K(Player.Listener l, VideoSize size) {
    }

    public static void L(Player.Listener l, float volume) {
    }
}
