/*
 * One final class serves eight callback interfaces from preference, ad and ExoPlayer libraries,
 * and its int kind steers the methods that have alternatives. Thirteen shared instances are built
 * as static fields for kinds 0 and 2 through 13, and callers choose the instance whose kind
 * selects the branch they need. Methods without a switch behave the same for every kind: the
 * edit-text binder installs a character filter, invoke reports a processed seek to a player
 * listener, accept signals loaded DRM keys, and the two ad callbacks do nothing.
 */
package com.alnelix.ui.base;

import android.net.Uri;
import android.os.Bundle;
import android.text.InputFilter;
import android.widget.EditText;

import androidx.preference.EditTextPreference;

import com.alnelix.ui.downloadmanager.core.CharacterFilter;
import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdRevenueListener;
import com.appnext.core.callbacks.OnVideoEnded;
import com.criteo.publisher.s;
import com.google.android.exoplayer2.Bundleable;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.drm.DrmSessionEventListener;
import com.google.android.exoplayer2.extractor.Extractor;
import com.google.android.exoplayer2.extractor.ExtractorsFactory;
import com.google.android.exoplayer2.extractor.mkv.MatroskaExtractor;
import com.google.android.exoplayer2.extractor.ts.PsExtractor;
import com.google.android.exoplayer2.util.Consumer;
import com.google.android.exoplayer2.util.ListenerSet;
import com.google.android.exoplayer2.video.ColorInfo;

import java.util.List;
import java.util.Map;

public final class MultiRoleFactory implements MaxAdRevenueListener, EditTextPreference.OnBindEditTextListener, OnVideoEnded, s.a, ListenerSet.Event, Bundleable.Creator, Consumer, ExtractorsFactory {
    /**
     * Created once when the class loads; the instances can be shared because their only state is
     * the final kind.
     */
    public static final MultiRoleFactory factory0 = new MultiRoleFactory(0);
    public static final MultiRoleFactory factory2 = new MultiRoleFactory(2);
    public static final MultiRoleFactory factory3 = new MultiRoleFactory(3);
    public static final MultiRoleFactory factory4 = new MultiRoleFactory(4);
    public static final MultiRoleFactory factory5 = new MultiRoleFactory(5);
    public static final MultiRoleFactory factory6 = new MultiRoleFactory(6);
    public static final MultiRoleFactory factory7 = new MultiRoleFactory(7);
    public static final MultiRoleFactory factory8 = new MultiRoleFactory(8);
    public static final MultiRoleFactory factory9 = new MultiRoleFactory(9);
    public static final MultiRoleFactory factory10 = new MultiRoleFactory(10);
    public static final MultiRoleFactory factory11 = new MultiRoleFactory(11);
    public static final MultiRoleFactory factory12 = new MultiRoleFactory(12);
    public static final MultiRoleFactory factory13 = new MultiRoleFactory(13);
    /**
     * Read only by a(), both createExtractors and fromBundle: 5 and 6 matter in a(), 11 in
     * createExtractors(), 9 in fromBundle(); every other kind takes each method's default.
     */
    public final int kind;

    public MultiRoleFactory(int i) {
        this.kind = i;
    }

    @Override // androidx.preference.EditTextPreference.OnBindEditTextListener
    public final void onBindEditText(EditText editText) {
        // setFilters replaces any existing filters, so each bind leaves exactly one
        // CharacterFilter, built with 1, on the edit text.
        editText.setFilters(new InputFilter[]{new CharacterFilter(1)});
    }

    @Override // com.criteo.publisher.s.a
    public final Object a() {
        // Kinds 5 and 6 have their own result; every other kind falls to s.n1(), including kinds
        // made for other interfaces.
        switch (this.kind) {
            case 5:
                return s.A1();
            case 6:
                return new com.criteo.publisher.advancednative.e();
            default:
                return s.n1();
        }
    }

    @Override // com.google.android.exoplayer2.util.ListenerSet.Event
    public final void invoke(Object obj) {
        ((Player.Listener) obj).onSeekProcessed();
    }

    @Override // com.appnext.core.callbacks.OnVideoEnded
    public final void videoEnded() {
    }

    @Override // com.applovin.mediation.MaxAdRevenueListener
    public final void onAdRevenuePaid(MaxAd maxAd) {
    }

    @Override // com.google.android.exoplayer2.util.Consumer
    public final void accept(Object obj) {
        ((DrmSessionEventListener.EventDispatcher) obj).drmKeysLoaded();
    }

    @Override // com.google.android.exoplayer2.extractor.ExtractorsFactory
    public final Extractor[] createExtractors() {
        // For example, factory11 returns MatroskaExtractor.a(), while factory0 or any other kind
        // returns PsExtractor.a().
        switch (this.kind) {
            case 11:
                return MatroskaExtractor.a();
            default:
                return PsExtractor.a();
        }
    }

    @Override // com.google.android.exoplayer2.extractor.ExtractorsFactory
    public final Extractor[] createExtractors(Uri uri, Map<String, List<String>> map) {
        // Both branches make the same call with this factory, the uri and the response headers
        // map, so this method does not branch on kind itself.
        switch (this.kind) {
            case 11:
                return com.google.android.exoplayer2.extractor.b.a(this, uri, map);
            default:
                return com.google.android.exoplayer2.extractor.b.a(this, uri, map);
        }
    }

    @Override // com.google.android.exoplayer2.Bundleable.Creator
    public final Bundleable fromBundle(Bundle bundle) {
        // Kind 9 hands the bundle to Timeline.Period.a, and any other kind hands it to
        // ColorInfo.a, so the caller must use the instance matching the bundled type.
        switch (this.kind) {
            case 9:
                return Timeline.Period.a(bundle);
            default:
                return ColorInfo.a(bundle);
        }
    }
}
