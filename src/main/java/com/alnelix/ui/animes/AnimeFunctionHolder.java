/*
 * Bundles several single-method callbacks into one class, and the int passed to the constructor
 * chooses which behaviour each interface method runs. The static constants are prebuilt instances
 * for modes 0 to 12. A mode only matters to the methods that switch on mode1, which are apply,
 * test, fromBundle and onAdRevenuePaid; extract and both createExtractors overloads behave the
 * same on every instance. Each input is cast to the type its branch expects, so handing an
 * instance the wrong kind of object fails with ClassCastException rather than returning a value.
 */
package com.alnelix.ui.animes;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;

import com.alnelix.ui.downloadmanager.core.model.DownloadManager2;
import com.alnelix.ui.downloadmanager.core.model.data.entity.DownloadInfo;
import com.alnelix.ui.downloadmanager.core.model.data.entity.InfoAndPieces;
import com.alnelix.ui.downloadmanager.ui.browser.bookmarks.BrowserBookmarkItem;
import com.alnelix.ui.downloadmanager.ui.browser.bookmarks.BrowserBookmarksActivity;
import com.alnelix.ui.downloadmanager.ui.main.DownloadItem;
import com.alnelix.ui.streaming.StreamingetailsActivity;
import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdRevenueListener;
import com.google.android.datatransport.Transformer;
import com.google.android.exoplayer2.Bundleable;
import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.extractor.Extractor;
import com.google.android.exoplayer2.extractor.ExtractorsFactory;
import com.google.android.exoplayer2.extractor.mp4.FragmentedMp4Extractor;
import com.google.android.exoplayer2.source.ads.AdPlaybackState;
import com.google.firebase.FirebaseCommonRegistrar;
import com.google.firebase.encoders.proto.ProtobufEncoder;
import com.google.firebase.messaging.ProtoEncoderDoNotUse;
import com.google.firebase.messaging.reporting.MessagingClientEventExtension;
import com.google.firebase.platforminfo.LibraryVersionComponent;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.Map;
import java.util.Objects;

public final class AnimeFunctionHolder implements MaxAdRevenueListener, io.reactivex.functions.Function, io.reactivex.functions.Predicate,
        Bundleable.Creator, ExtractorsFactory, LibraryVersionComponent.VersionExtractor, Transformer {
    public static final AnimeFunctionHolder ANIME_AD_LISTENER = new AnimeFunctionHolder(0);
    public static final AnimeFunctionHolder DOWNLOAD_INFO_FILTER = new AnimeFunctionHolder(1);
    public static final AnimeFunctionHolder CONTENT_TYPE_FILTER = new AnimeFunctionHolder(2);
    public static final AnimeFunctionHolder BOOKMARK_MAPPER = new AnimeFunctionHolder(3);
    public static final AnimeFunctionHolder DOWNLOAD_ITEM_MAPPER = new AnimeFunctionHolder(4);
    public static final AnimeFunctionHolder PROTO_ENCODER_MAPPER = new AnimeFunctionHolder(5);
    public static final AnimeFunctionHolder EXO_BUNDLE_CREATOR = new AnimeFunctionHolder(6);
    public static final AnimeFunctionHolder EXO_FORMAT_CREATOR = new AnimeFunctionHolder(7);
    public static final AnimeFunctionHolder EXO_COMMANDS_CREATOR = new AnimeFunctionHolder(8);
    public static final AnimeFunctionHolder EXO_AD_STATE_CREATOR = new AnimeFunctionHolder(9);
    public static final AnimeFunctionHolder EXO_PLAYBACK_CREATOR = new AnimeFunctionHolder(10);
    public static final AnimeFunctionHolder EXTRACTOR_FACTORY = new AnimeFunctionHolder(11);
    public static final AnimeFunctionHolder VERSION_EXTRACTOR = new AnimeFunctionHolder(12);
    /**
     * Selects the branch in each switch; a value without its own case falls to that switch's
     * default, so for example mode 5, but also 0 or 12, makes apply encode a protobuf.
     */
    public final int mode1;

    @Override
    public final Object apply(Object obj) {
        switch (this.mode1) {
            // Returns the bookmark item unchanged; the cast only checks that the input is a
            // BrowserBookmarkItem and throws ClassCastException otherwise.
            case 3:
                BrowserBookmarkItem bookmarkItem = (BrowserBookmarkItem) obj;
                int i = BrowserBookmarksActivity.CLASS_ID;
                return bookmarkItem;
            // Wraps the InfoAndPieces in a new DownloadItem, one output object per input.
            case 4:
                return new DownloadItem((InfoAndPieces) obj);
            // The default branch serializes a MessagingClientEventExtension into a byte array. A
            // null input fails requireNonNull with NullPointerException, and an object of any
            // other type fails the cast.
            default:
                MessagingClientEventExtension extension = (MessagingClientEventExtension) obj;
                Objects.requireNonNull(extension);
                ProtobufEncoder encoder = ProtoEncoderDoNotUse.a;
                Objects.requireNonNull(encoder);
                ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
                // An IOException is swallowed, so the caller gets whatever bytes were written
                // before the failure, possibly an empty array, instead of an error.
                try {
                    encoder.encode(extension, byteArrayOutputStream);
                } catch (IOException unused) {
                }
                return byteArrayOutputStream.toByteArray();
        }
    }

    public AnimeFunctionHolder(int i) {
        this.mode1 = i;
    }

    /**
     * Ignores mode1; the argument must be a Context or the cast throws ClassCastException.
     */
    @Override // com.google.firebase.platforminfo.LibraryVersionComponent.VersionExtractor
    public final String extract(Object obj) {
        return FirebaseCommonRegistrar.a((Context) obj);
    }

    /**
     * Ignores mode1, so every instance returns the same result from this overload.
     */
    @Override // com.google.android.exoplayer2.extractor.ExtractorsFactory
    public final Extractor[] createExtractors() {
        return FragmentedMp4Extractor.a();
    }

    /**
     * Ignores mode1 and passes this instance together with the URI and map to
     * com.google.android.exoplayer2.extractor.b.a, returning its result as is.
     */
    @Override // com.google.android.exoplayer2.extractor.ExtractorsFactory
    public final Extractor[] createExtractors(Uri uri, Map map) {
        return com.google.android.exoplayer2.extractor.b.a(this, uri, map);
    }

    @Override // com.google.android.exoplayer2.Bundleable.Creator
    public final Bundleable fromBundle(Bundle bundle) {
        // Mode 6 goes to ExoPlaybackException, 7 to Format and 8 to Player.Commands.
        switch (this.mode1) {
            case 6:
                return ExoPlaybackException.a(bundle);
            case 7:
                return Format.a(bundle);
            case 8:
                return Player.Commands.a(bundle);
            // Mode 9 and any mode other than 6, 7 and 8 land here and go to AdPlaybackState.a.
            default:
                return AdPlaybackState.a(bundle);
        }
    }

    @Override // com.applovin.mediation.MaxAdRevenueListener
    public final void onAdRevenuePaid(MaxAd maxAd) {
        // Neither branch uses maxAd; mode 0 and every other mode only read a static int from an
        // activity class and return.
        switch (this.mode1) {
            case 0: {
                int i = AnimeDetailsActivity.DEFAULT_VALUE;
                return;
            }
            default: {
                int i = StreamingetailsActivity.DEFAULT_INDEX;
                return;
            }
        }
    }

    @Override
    public final boolean test(Object obj) {
        // Both branches give the same answer: true for a non-null DownloadInfo and false for null.
        // A non-null object of another type throws ClassCastException instead of returning false.
        switch (this.mode1) {
            case 1: {
                DownloadInfo downloadInfo = (DownloadInfo) obj;
                DownloadManager2 engine = DownloadManager2.INSTANCE;
                return downloadInfo != null;
            }
            default: {
                DownloadInfo downloadInfo = (DownloadInfo) obj;
                DownloadManager2 engine = DownloadManager2.INSTANCE;
                return downloadInfo != null;
            }
        }
    }
}
