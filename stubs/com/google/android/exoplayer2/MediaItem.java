// Stand-in for ExoPlayer: what to play: an address, an id and an optional end position (clipping).
package com.google.android.exoplayer2;

import android.net.Uri;
import android.os.Bundle;

public final class MediaItem implements Bundleable {
    public final String mediaId;
    public final Uri uri;
    public final ClippingConfiguration clippingConfiguration;
    public final MediaMetadata mediaMetadata;

    MediaItem(String mediaId, Uri uri, ClippingConfiguration clipping, MediaMetadata metadata) {
        this.mediaId = mediaId;
        this.uri = uri;
        this.clippingConfiguration = clipping;
        this.mediaMetadata = metadata;
    }

    public static MediaItem fromUri(String uri) {
        return new Builder().setUri(uri).build();
    }

    public static MediaItem fromUri(Uri uri) {
        return new Builder().setUri(uri).build();
    }

    @Override
    public Bundle toBundle() {
        Bundle bundle = new Bundle();
        bundle.putString("id", mediaId);
        // Writes the address; ExoPlayer leaves the local configuration, which holds it, out of the
        // bundle.
        bundle.putParcelable("uri", uri);
        bundle.putBundle("clipping", clippingConfiguration.toBundle());
        return bundle;
    }

    /**
     * Metadata is not carried, so it comes back EMPTY; ExoPlayer keeps it.
     */
    public static MediaItem a(Bundle bundle) {
        Bundle clipping = bundle.getBundle("clipping");
        return new MediaItem(bundle.getString("id", ""), bundle.getParcelable("uri"),
                clipping == null ? ClippingConfiguration.UNSET : ClippingConfiguration.a(clipping), MediaMetadata.EMPTY);
    }

    public static final class Builder {
        private String mediaId = "";
        private Uri uri;
        private long endPositionMs = C.TIME_END_OF_SOURCE;
        private MediaMetadata metadata = MediaMetadata.EMPTY;

        public Builder setMediaId(String mediaId) {
            this.mediaId = mediaId;
            return this;
        }

        public Builder setUri(String uri) {
            return setUri(uri == null ? null : Uri.parse(uri));
        }

        public Builder setUri(Uri uri) {
            this.uri = uri;
            return this;
        }

        public Builder setMediaMetadata(MediaMetadata metadata) {
            this.metadata = metadata;
            return this;
        }

        /**
         * Keeps only the end; ExoPlayer's clipping also has a start position.
         */
        public Builder setClippingConfiguration(ClippingConfiguration clipping) {
            this.endPositionMs = clipping.endPositionMs;
            return this;
        }

        public MediaItem build() {
            return new MediaItem(mediaId, uri, new ClippingConfiguration(endPositionMs), metadata);
        }
    }

    /** endPositionMs is where the item ends, or C.TIME_END_OF_SOURCE. */
    public static class ClippingConfiguration implements Bundleable {
        public static final ClippingConfiguration UNSET = new ClippingConfiguration(C.TIME_END_OF_SOURCE);
        public final long endPositionMs;

        public ClippingConfiguration(long endPositionMs) {
            this.endPositionMs = endPositionMs;
        }

        @Override
        public Bundle toBundle() {
            Bundle bundle = new Bundle();
            bundle.putLong("end", endPositionMs);
            return bundle;
        }

        public static ClippingConfiguration a(Bundle bundle) {
            return new ClippingConfiguration(bundle.getLong("end", C.TIME_END_OF_SOURCE));
        }
    }

    public static final class LiveConfiguration implements Bundleable {
        public static final LiveConfiguration UNSET = new LiveConfiguration();

        @Override
        public Bundle toBundle() {
            return new Bundle();
        }

        /**
         * Ignores the bundle, unlike ExoPlayer, which reads the live settings back.
         */
        public static LiveConfiguration a(Bundle bundle) {
            return UNSET;
        }
    }
}
