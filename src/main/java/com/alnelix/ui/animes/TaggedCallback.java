package com.alnelix.ui.animes;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alnelix.R;
import com.alnelix.databinding.DetailsBinding;
import com.alnelix.ui.seriedetails.SerieDetailsActivity;
import com.alnelix.ui.viewmodels.LoginViewModel;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;

/**
 * Callback whose kind picks the target: kind 0 shows a loaded AdMob native ad on the anime
 * details screen, kind 9 on the series details screen, kind 10 hands a LoginViewModel request
 * error to the view model, kind 5 handles the download manager screen's dialog events. As an
 * Action, kind 7 saves the watch-history entry that the player's episode list filled for the
 * episode being played.
 */
public final class TaggedCallback implements NativeAd.OnNativeAdLoadedListener, io.reactivex.rxjava3.functions.Consumer, io.reactivex.functions.Consumer, io.reactivex.rxjava3.functions.Action {
    public final int kind;
    public final Object target;

    public TaggedCallback(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onNativeAdLoaded(NativeAd nativeAd) {
        Activity activity = (Activity) this.target;
        DetailsBinding binding = this.kind == 9 ? ((SerieDetailsActivity) activity).binding : ((AnimeDetailsActivity) activity).binding;
        // A screen that is going away gets no ad.
        if (activity.isDestroyed() || activity.isFinishing() || activity.isChangingConfigurations()) {
            nativeAd.destroy();
            return;
        }
        NativeAdView adView = (NativeAdView) activity.getLayoutInflater().inflate(R.layout.ad_unified, (ViewGroup) null);
        adView.setHeadlineView(adView.findViewById(R.id.ad_headline));
        adView.setBodyView(adView.findViewById(R.id.ad_body));
        adView.setCallToActionView(adView.findViewById(R.id.ad_call_to_action));
        ((TextView) adView.getHeadlineView()).setText(nativeAd.getHeadline());
        ((TextView) adView.getBodyView()).setText(nativeAd.getBody());
        ((TextView) adView.getCallToActionView()).setText(nativeAd.getCallToAction());
        adView.setNativeAd(nativeAd);
        binding.playerFrame.removeAllViews();
        binding.playerFrame.addView(adView);
    }

    @Override
    public final void accept(Object value) {
        if (this.kind == 5) {
            // The download manager screen's dialog events: a yes in the storage-permission
            // dialog asks for the permission again; the about dialog closes itself.
            com.alnelix.ui.downloadmanager.ui.AboutDialog.Event event = (com.alnelix.ui.downloadmanager.ui.AboutDialog.Event) value;
            if ("perm_denied_dialog".equals(event.dialogTag)
                    && event.type == com.alnelix.ui.downloadmanager.ui.AboutDialog.EventType.POSITIVE_BUTTON_CLICKED) {
                ((com.alnelix.ui.downloadmanager.ui.main.DownloadManagerFragment) this.target).permissionLauncher
                        .launch(android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
            }
            return;
        }
        LoginViewModel.handleError((LoginViewModel) this.target, (Throwable) value);
    }

    @Override
    public final void run() {
        com.alnelix.ui.player.adapters.EpisodeAdapter adapter = ((com.alnelix.ui.player.adapters.EpisodeAdapter.EpisodeViewHolder) this.target).adapter;
        adapter.mediaRepository.saveHistory(adapter.history);
    }
}
