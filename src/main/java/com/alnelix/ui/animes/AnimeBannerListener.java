/*
 * Reacts to Unity Ads banner events for AnimeDetailsActivity by switching the visibility of the
 * activity's bannerContainer. A successful load shows the container, and a failed load hides it;
 * both outcomes are logged through Timber. When the user leaves the application, the banner view
 * is destroyed, and clicks do nothing.
 */
package com.alnelix.ui.animes;

import android.view.View;

import com.unity3d.services.banners.BannerErrorInfo;
import com.unity3d.services.banners.BannerView;

public final class AnimeBannerListener implements BannerView.IListener {
    public final AnimeDetailsActivity activity;

    public AnimeBannerListener(AnimeDetailsActivity animeDetailsActivity) {
        this.activity = animeDetailsActivity;
    }

    @Override // com.unity3d.services.banners.BannerView.IListener
    public final void onBannerClick(BannerView bannerView) {
    }

    @Override // com.unity3d.services.banners.BannerView.IListener
    public final void onBannerFailedToLoad(BannerView bannerView, BannerErrorInfo bannerErrorInfo) {
        Object[] objArr = {bannerErrorInfo};
        timber.log.Timber.d("Banner Error%s", objArr);
        // GONE rather than INVISIBLE, so the empty container takes no layout space after a
        // failure.
        this.activity.binding.bannerContainer.setVisibility(View.GONE);
    }

    @Override // com.unity3d.services.banners.BannerView.IListener
    public final void onBannerLeftApplication(BannerView bannerView) {
        bannerView.destroy();
    }

    @Override // com.unity3d.services.banners.BannerView.IListener
    public final void onBannerLoaded(BannerView bannerView) {
        this.activity.binding.bannerContainer.setVisibility(View.VISIBLE);
        Object[] objArr = new Object[0];
        timber.log.Timber.d("ready", objArr);
    }
}
