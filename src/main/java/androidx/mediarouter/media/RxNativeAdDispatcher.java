/*
 * One object serves as an RxJava consumer, action and function, and as a native ad load listener.
 * The kind given at construction says which entry point is meant, and for accept also which view
 * model handles the error. run and apply ignore kind: apply forwards to a new DispatchingCallback
 * of kind 0. onNativeAdLoaded stores the ad in the activity, destroys the one it replaces, and
 * rebuilds the ad container.
 */
package androidx.mediarouter.media;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.alnelix.R;
import com.alnelix.ui.downloadmanager.ui.browser.DispatchingCallback;
import com.alnelix.ui.home.adapters.FeaturedAdapter;
import com.alnelix.ui.streaming.StreamingetailsActivity;
import com.alnelix.ui.viewmodels.LoginViewModel;
import com.alnelix.ui.viewmodels.PlayerViewModel;
import com.alnelix.ui.viewmodels.SerieDetailViewModel;
import com.alnelix.ui.viewmodels.StreamingDetailViewModel;
import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;

/**
 * The app's own callback (not the media router's), bound to a target; the kind picks the work.
 */
public final class RxNativeAdDispatcher implements io.reactivex.rxjava3.functions.Consumer<Object>, io.reactivex.rxjava3.functions.Action,
        io.reactivex.functions.Function<Object, Object>, NativeAd.OnNativeAdLoadedListener {
    public final int kind;
    public final Object target;

    public RxNativeAdDispatcher(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Kinds 12 to 15: a failed request goes to the view model's error handler.
     */
    @Override
    public final void accept(Object error) {
        // Kinds 12, 13 and 14 go to the login, player and series-detail handlers; any other kind,
        // 15 included, treats the target as a StreamingDetailViewModel. The argument is cast to
        // Throwable, so only errors may reach accept.
        switch (this.kind) {
            case 12:
                LoginViewModel.handleError((LoginViewModel) this.target, (Throwable) error);
                return;
            case 13:
                PlayerViewModel.handleError((PlayerViewModel) this.target, (Throwable) error);
                return;
            case 14:
                SerieDetailViewModel.handleError((SerieDetailViewModel) this.target, (Throwable) error);
                return;
            default:
                StreamingDetailViewModel.onError((StreamingDetailViewModel) this.target, (Throwable) error);
                return;
        }
    }

    /**
     * Kind 6: the featured series leaves the favourites (the counterpart of CallbackAdapter kind 4).
     */
    @Override
    public final void run() {
        FeaturedAdapter adapter = ((FeaturedAdapter.FeaturedViewHolder) this.target).adapter;
        adapter.mediaRepository.removeSeries(adapter.series);
    }

    /**
     * Kind 4: the stored downloads become the sorted, filtered items of the download list.
     */
    @Override
    public final Object apply(Object list) {
        // A fresh DispatchingCallback of kind 0 over the same target builds the result on each
        // call, so this object's own kind plays no part.
        return new DispatchingCallback(this.target, 0).apply(list);
    }

    /**
     * Kind 11: the loaded native ad shows in the streaming details screen, unless it is going away.
     */
    @Override
    public final void onNativeAdLoaded(NativeAd nativeAd) {
        StreamingetailsActivity activity = (StreamingetailsActivity) this.target;
        // A screen that is destroyed, finishing or being recreated for a configuration change
        // never shows the ad; it is destroyed at once instead of being stored.
        if (activity.isDestroyed() || activity.isFinishing() || activity.isChangingConfigurations()) {
            nativeAd.destroy();
            return;
        }
        // The previous ad is destroyed before its reference is overwritten, so the activity never
        // drops an ad that is still alive.
        if (activity.getNativeAd() != null) {
            activity.getNativeAd().destroy();
        }
        activity.setNativeAd(nativeAd);
        // Inflated with no parent; the view is attached only by addView at the end.
        NativeAdView adView = (NativeAdView) activity.getLayoutInflater().inflate(R.layout.ad_unified, (ViewGroup) null);
        MediaView mediaView = adView.findViewById(R.id.ad_media);
        // Every asset view is registered here, before setNativeAd binds the ad to the view.
        adView.setMediaView(mediaView);
        adView.setHeadlineView(adView.findViewById(R.id.ad_headline));
        adView.setBodyView(adView.findViewById(R.id.ad_body));
        adView.setCallToActionView(adView.findViewById(R.id.ad_call_to_action));
        adView.setIconView(adView.findViewById(R.id.ad_app_icon));
        ((TextView) adView.getHeadlineView()).setText(nativeAd.getHeadline());
        if (nativeAd.getMediaContent() != null) {
            mediaView.setMediaContent(nativeAd.getMediaContent());
        }
        // A missing asset is hidden; only the icon gives up its space.
        if (nativeAd.getBody() == null) {
            adView.getBodyView().setVisibility(View.INVISIBLE);
        } else {
            adView.getBodyView().setVisibility(View.VISIBLE);
            ((TextView) adView.getBodyView()).setText(nativeAd.getBody());
        }
        if (nativeAd.getCallToAction() == null) {
            adView.getCallToActionView().setVisibility(View.INVISIBLE);
        } else {
            adView.getCallToActionView().setVisibility(View.VISIBLE);
            ((Button) adView.getCallToActionView()).setText(nativeAd.getCallToAction());
        }
        if (nativeAd.getIcon() == null) {
            adView.getIconView().setVisibility(View.GONE);
        } else {
            ((ImageView) adView.getIconView()).setImageDrawable(nativeAd.getIcon().getDrawable());
            adView.getIconView().setVisibility(View.VISIBLE);
        }
        adView.setNativeAd(nativeAd);
        // Clearing the container first leaves exactly one ad view in it when another ad loads
        // later.
        activity.binding.adContainer.removeAllViews();
        activity.binding.adContainer.addView(adView);
    }
}
