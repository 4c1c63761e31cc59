/*
 * Gathers several unrelated callbacks into one class: an RxJava error consumer, an
 * EditTextPreference binder, a toast bad-token handler, an ad revenue listener, ExoPlayer
 * extractor and bundle factories, and a checkout interceptor. The int type given at construction
 * is the only state. The two createExtractors methods and fromBundle switch on it, while the other
 * callbacks behave the same for every instance. Nine shared instances cover types 1 through 9.
 */
package com.alnelix.ui.downloadmanager.core.model;

import android.net.Uri;
import android.os.Bundle;
import android.text.InputFilter;
import android.util.Log;
import android.widget.EditText;

import androidx.preference.EditTextPreference;

import com.alnelix.ui.downloadmanager.core.CharacterFilter;
import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdRevenueListener;
import com.google.android.exoplayer2.Bundleable;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.StarRating;
import com.google.android.exoplayer2.extractor.Extractor;
import com.google.android.exoplayer2.extractor.ExtractorsFactory;
import com.google.android.exoplayer2.extractor.amr.AmrExtractor;
import com.google.android.exoplayer2.extractor.ogg.OggExtractor;
import com.paypal.pyplcheckout.interfaces.Progression;
import com.paypal.pyplcheckout.interfaces.SDKInterceptFinishListener;
import com.paypal.pyplcheckout.interfaces.SDKInterceptor;
import com.paypal.pyplcheckout.model.DebugConfigManager;

import java.util.Map;

import io.reactivex.functions.Consumer;

public final class DelegatingCallback implements Consumer, EditTextPreference.OnBindEditTextListener,
        me.drakeet.support.toast.BadTokenListener, MaxAdRevenueListener, Bundleable.Creator, ExtractorsFactory, SDKInterceptor {
    /**
     * Instances hold nothing but their type, so one can be handed to many callers. KIND_7 selects
     * AMR extractors and KIND_5 selects clipping-configuration decoding.
     */
    public static final DelegatingCallback KIND_1 = new DelegatingCallback(1);
    public static final DelegatingCallback KIND_2 = new DelegatingCallback(2);
    public static final DelegatingCallback KIND_3 = new DelegatingCallback(3);
    public static final DelegatingCallback KIND_4 = new DelegatingCallback(4);
    public static final DelegatingCallback KIND_5 = new DelegatingCallback(5);
    public static final DelegatingCallback KIND_6 = new DelegatingCallback(6);
    public static final DelegatingCallback KIND_7 = new DelegatingCallback(7);
    public static final DelegatingCallback KIND_8 = new DelegatingCallback(8);
    public static final DelegatingCallback KIND_9 = new DelegatingCallback(9);
    public final int type;

    public DelegatingCallback(int i2) {
        this.type = i2;
    }

    @Override
    public void onBadTokenCaught(android.widget.Toast toast) {
        timber.log.Timber.e("Failed to toast", new Object[0]);
    }

    @Override
    public void onBindEditText(EditText editText) {
        // setFilters replaces the whole filter array, so any filter already on the field, such as
        // a length limit, is dropped in favour of the single CharacterFilter.
        editText.setFilters(new InputFilter[]{new CharacterFilter(0)});
    }

    @Override
    public void onAdRevenuePaid(MaxAd maxAd) {
        // Nothing to do when ad revenue is paid
    }

    @Override
    public Extractor[] createExtractors() {
        // Type 7 yields AmrExtractor.a(); every other type, including 5, falls to
        // OggExtractor.a().
        switch (this.type) {
            case 7:
                return AmrExtractor.a();
            default:
                return OggExtractor.a();
        }
    }

    @Override
    public Extractor[] createExtractors(Uri uri, Map map) {
        switch (this.type) {
            case 7:
                return com.google.android.exoplayer2.extractor.b.a(this, uri, map);
            default:
                return com.google.android.exoplayer2.extractor.b.a(this, uri, map);
        }
    }

    @Override
    public void accept(Object obj) {
        // The cast assumes the emitted object is a Throwable; anything else throws
        // ClassCastException here. getStackTraceString turns the throwable into text for the %s
        // placeholder.
        Throwable th = (Throwable) obj;
        timber.log.Timber.e("Getting info and pieces error: %s", new Object[]{Log.getStackTraceString(th)});
    }

    @Override
    public void intercept(Progression progression, SDKInterceptFinishListener sDKInterceptFinishListener) {
        // Both arguments are forwarded unchanged; no work is done here beyond the delegation.
        DebugConfigManager.b(progression, sDKInterceptFinishListener);
    }

    @Override
    public Bundleable fromBundle(Bundle bundle) {
        // Type 5 rebuilds a MediaItem.ClippingConfiguration; any other type goes to StarRating.b,
        // so clipping bundles must be decoded through KIND_5.
        switch (this.type) {
            case 5:
                return MediaItem.ClippingConfiguration.a(bundle);
            default:
                return StarRating.b(bundle);
        }
    }
}
