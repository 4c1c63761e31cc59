/*
 * Holds one shared instance per kind of a class that implements several single-method factory and
 * callback interfaces. Callers pick an instance by its constant, and each interface method either
 * switches on kind or ignores it. fromBundle rebuilds playback objects from a Bundle, evaluate
 * chooses an ID3 frame predicate, the extractor methods build extractors, and onBindEditText adds
 * a character filter to an edit field. The kind in a constant's name tells which method that
 * instance answers meaningfully, since any instance accepts every call.
 */
package com.alnelix.ui.downloadmanager.core.model;

import android.net.Uri;
import android.os.Bundle;
import android.text.InputFilter;
import android.widget.EditText;

import androidx.preference.EditTextPreference;

import com.alnelix.ui.downloadmanager.core.CharacterFilter;
import com.alnelix.ui.downloadmanager.ui.settings.sections.AdvancedSettingsFragment;
import com.alnelix.ui.seriedetails.SerieDetailsActivity;
import com.alnelix.ui.streaming.StreamingetailsActivity;
import com.appnext.core.callbacks.OnVideoEnded;
import com.google.android.exoplayer2.Bundleable;
import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.PlaybackException;
import com.google.android.exoplayer2.TracksInfo;
import com.google.android.exoplayer2.analytics.PlayerId;
import com.google.android.exoplayer2.drm.DrmSessionManager;
import com.google.android.exoplayer2.ext.ima.ImaServerSideAdInsertionMediaSource;
import com.google.android.exoplayer2.extractor.Extractor;
import com.google.android.exoplayer2.extractor.ExtractorsFactory;
import com.google.android.exoplayer2.extractor.TrackOutput;
import com.google.android.exoplayer2.extractor.mp3.Mp3Extractor;
import com.google.android.exoplayer2.extractor.wav.WavExtractor;
import com.google.android.exoplayer2.metadata.id3.Id3Decoder;
import com.google.android.exoplayer2.source.TrackGroup;
import com.google.android.exoplayer2.source.chunk.ChunkExtractor;
import com.google.android.exoplayer2.source.chunk.MediaParserChunkExtractor;
import com.google.android.exoplayer2.text.Cue;

import java.util.List;
import java.util.Map;

public final class MediaFactoryDispatcher implements EditTextPreference.OnBindEditTextListener, OnVideoEnded, Bundleable.Creator, DrmSessionManager.DrmSessionReference, Id3Decoder.FramePredicate, ExtractorsFactory, ChunkExtractor.Factory {
    /**
     * Fixed at construction; for the shared instances it is a value from 1 to 13.
     */
    public final int kind;

    /**
     * The constants share no state beyond kind, so one instance can be reused wherever its
     * interface is expected.
     */
    public static final MediaFactoryDispatcher EDIT_TEXT_FILTER_BINDER = new MediaFactoryDispatcher(1);
    public static final MediaFactoryDispatcher SERIE_DETAILS_VIDEO_ENDED = new MediaFactoryDispatcher(2);
    public static final MediaFactoryDispatcher STREAMING_VIDEO_ENDED = new MediaFactoryDispatcher(3);
    public static final MediaFactoryDispatcher PLAYBACK_EXCEPTION_CREATOR = new MediaFactoryDispatcher(4);
    public static final MediaFactoryDispatcher TRACKS_INFO_CREATOR = new MediaFactoryDispatcher(5);
    public static final MediaFactoryDispatcher WAV_EXTRACTORS_FACTORY = new MediaFactoryDispatcher(6);
    public static final MediaFactoryDispatcher ADS_LOADER_STATE_CREATOR = new MediaFactoryDispatcher(7);
    public static final MediaFactoryDispatcher MP3_FRAME_PREDICATE = new MediaFactoryDispatcher(8);
    public static final MediaFactoryDispatcher CHUNK_EXTRACTOR_FACTORY = new MediaFactoryDispatcher(9);
    public static final MediaFactoryDispatcher EMPTY_DRM_SESSION_REFERENCE = new MediaFactoryDispatcher(10);
    public static final MediaFactoryDispatcher TRACK_GROUP_CREATOR = new MediaFactoryDispatcher(11);
    public static final MediaFactoryDispatcher ID3_FRAME_PREDICATE = new MediaFactoryDispatcher(12);
    public static final MediaFactoryDispatcher CUE_CREATOR = new MediaFactoryDispatcher(13);

    public MediaFactoryDispatcher(int i) {
        this.kind = i;
    }

    @Override // com.google.android.exoplayer2.Bundleable.Creator
    public final Bundleable fromBundle(Bundle bundle) {
        // Kinds 4, 5, 7 and 11 have their own decoders; any other kind, 13 included, falls through
        // to Cue.a.
        switch (this.kind) {
            case 4:
                // Rebuilds the exception through its Bundle constructor rather than a static
                // factory.
                return new PlaybackException(bundle);
            case 5:
                return TracksInfo.a(bundle);
            case 7:
                return ImaServerSideAdInsertionMediaSource.AdsLoader.State.a(bundle);
            case 11:
                return TrackGroup.a(bundle);
            default:
                return Cue.a(bundle);
        }
    }

    @Override // com.appnext.core.callbacks.OnVideoEnded
    public final void videoEnded() {
        // Both branches only read a static DEFAULT_INDEX and return, so ending a video triggers no
        // work here.
        switch (this.kind) {
            case 2:
                int i = SerieDetailsActivity.DEFAULT_INDEX;
                break;
            default:
                int i2 = StreamingetailsActivity.DEFAULT_INDEX;
                break;
        }
    }

    @Override // androidx.preference.EditTextPreference.OnBindEditTextListener
    public final void onBindEditText(EditText editText) {
        int i = AdvancedSettingsFragment.DEFAULT_INDEX;
        // setFilters replaces any filters already on the field with the single CharacterFilter
        // built with 0.
        editText.setFilters(new InputFilter[]{new CharacterFilter(0)});
    }

    @Override // com.google.android.exoplayer2.metadata.id3.Id3Decoder.FramePredicate
    public final boolean evaluate(int i, int i2, int i3, int i4, int i5) {
        // Kind 8 uses Mp3Extractor.b; every other kind uses Id3Decoder.a, with all five values
        // passed unchanged.
        switch (this.kind) {
            case 8:
                return Mp3Extractor.b(i, i2, i3, i4, i5);
            default:
                return Id3Decoder.a(i, i2, i3, i4, i5);
        }
    }

    @Override // com.google.android.exoplayer2.extractor.ExtractorsFactory
    public final Extractor[] createExtractors() {
        // Ignores kind and returns whatever WavExtractor.a builds.
        return WavExtractor.a();
    }

    @Override // com.google.android.exoplayer2.drm.DrmSessionManager.DrmSessionReference
    public final void release() {
        com.google.android.exoplayer2.drm.j.a();
    }

    @Override // com.google.android.exoplayer2.source.chunk.ChunkExtractor.Factory
    public final ChunkExtractor createProgressiveMediaExtractor(int i, Format format, boolean z, List list, TrackOutput trackOutput, PlayerId playerId) {
        // Passes all six arguments unchanged to MediaParserChunkExtractor.a.
        return MediaParserChunkExtractor.a(i, format, z, list, trackOutput, playerId);
    }

    @Override // com.google.android.exoplayer2.extractor.ExtractorsFactory
    public final Extractor[] createExtractors(Uri uri, Map map) {
        // Hands this instance along with the uri and map to b.a.
        return com.google.android.exoplayer2.extractor.b.a(this, uri, map);
    }
}
