// Stand-in for Appnext (BaseBannerView): an empty banner view; loading shows nothing.
package com.appnext.banners;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class BaseBannerView extends FrameLayout {
    private String placementId;
    private BannerSize bannerSize;

    public BaseBannerView(Context context) {
        super(context);
    }

    public BaseBannerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public String getPlacementId() {
        return placementId;
    }

    public void setPlacementId(String placementId) {
        this.placementId = placementId;
    }

    public BannerSize getBannerSize() {
        return bannerSize;
    }

    public void setBannerSize(BannerSize bannerSize) {
        this.bannerSize = bannerSize;
    }

    /**
     * Loads nothing and reports nothing, so the banner stays empty.
     */
    public void loadAd(BannerAdRequest request) {
    }

    public void destroy() {
        removeAllViews();
    }
}
