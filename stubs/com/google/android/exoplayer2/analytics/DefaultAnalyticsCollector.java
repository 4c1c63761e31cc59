// Stand-in for ExoPlayer: the analytics collector's event steps, which the app's event objects call; the ones with an AnalyticsListener handler pass the event on.
package com.google.android.exoplayer2.analytics;

import com.google.android.exoplayer2.DeviceInfo;
import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.MediaMetadata;
import com.google.android.exoplayer2.PlaybackException;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.TracksInfo;
import com.google.android.exoplayer2.decoder.DecoderCounters;
import com.google.android.exoplayer2.decoder.DecoderReuseEvaluation;
import com.google.android.exoplayer2.source.LoadEventInfo;
import com.google.android.exoplayer2.source.MediaLoadData;
import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.trackselection.TrackSelectionArray;
import com.google.android.exoplayer2.util.FlagSet;

import java.util.List;

/**
 * Only d, u, B and W pass events to the listener; every other step ignores it, where ExoPlayer's
 * collector hands each event on to its listeners.
 */
public class DefaultAnalyticsCollector {
    public static void a(AnalyticsListener.EventTime t, PlaybackParameters p, AnalyticsListener l) {
    }

    public static void d(AnalyticsListener.EventTime t, Format f, DecoderReuseEvaluation e, AnalyticsListener l) {
        l.onVideoInputFormatChanged(t, f);
    }

    public static void i(AnalyticsListener.EventTime t, MediaMetadata m, AnalyticsListener l) {
    }

    public static void j(AnalyticsListener.EventTime t, MediaLoadData d, AnalyticsListener l) {
    }

    public static void n(AnalyticsListener.EventTime t, DeviceInfo d, AnalyticsListener l) {
    }

    public static void o(AnalyticsListener.EventTime t, List cues, AnalyticsListener l) {
    }

    public static void u(AnalyticsListener.EventTime t, MediaItem item, int reason, AnalyticsListener l) {
        l.onMediaItemTransition(t, item, reason);
    }

    public static void v(AnalyticsListener.EventTime t, Exception e, AnalyticsListener l) {
    }

    public static void w(AnalyticsListener.EventTime t, LoadEventInfo i, MediaLoadData d, AnalyticsListener l) {
    }

    public static void x(AnalyticsListener.EventTime t, Player.Commands c, AnalyticsListener l) {
    }

    public static void A(AnalyticsListener.EventTime t, TracksInfo i, AnalyticsListener l) {
    }

    public static void B(AnalyticsListener.EventTime t, PlaybackException e, AnalyticsListener l) {
        l.onPlayerError(t, e);
    }

    public static void C(AnalyticsListener.EventTime t, MediaLoadData d, AnalyticsListener l) {
    }

    public static void G(AnalyticsListener.EventTime t, Format f, DecoderReuseEvaluation e, AnalyticsListener l) {
    }

    public static void J(AnalyticsListener.EventTime t, AnalyticsListener l) {
    }

    public static void L(AnalyticsListener.EventTime t, LoadEventInfo i, MediaLoadData d, AnalyticsListener l) {
    }

    public static void Q(AnalyticsListener.EventTime t, Exception e, AnalyticsListener l) {
    }

    public static void R(AnalyticsListener.EventTime t, MediaMetadata m, AnalyticsListener l) {
    }

    public static void V(AnalyticsListener.EventTime t, String s, AnalyticsListener l) {
    }

    public static void W(AnalyticsListener.EventTime t, boolean isPlaying, AnalyticsListener l) {
        l.onIsPlayingChanged(t, isPlaying);
    }

    public static void Y(AnalyticsListener.EventTime t, AnalyticsListener l) {
    }

    public static void b0(AnalyticsListener.EventTime t, DecoderCounters c, AnalyticsListener l) {
    }

    public static void d0(AnalyticsListener.EventTime t, DecoderCounters c, AnalyticsListener l) {
    }

    public static void f0(DefaultAnalyticsCollector collector, Player player, AnalyticsListener l, FlagSet flags) {
    }

    public static void g0(AnalyticsListener l, FlagSet flags) {
    }

    public static void k0(AnalyticsListener.EventTime t, TrackGroupArray g, TrackSelectionArray s, AnalyticsListener l) {
    }

    public static void l0(AnalyticsListener.EventTime t, DecoderCounters c, AnalyticsListener l) {
    }

    public static void m0(AnalyticsListener.EventTime t, String s, AnalyticsListener l) {
    }

    public static void p0(AnalyticsListener.EventTime t, Exception e, AnalyticsListener l) {
    }

    public static void q0(AnalyticsListener.EventTime t, AnalyticsListener l) {
    }
}
