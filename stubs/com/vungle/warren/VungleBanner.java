// Stand-in for Vungle (VungleBanner): an empty banner view.
package com.vungle.warren;

import android.content.Context;
import android.widget.FrameLayout;

public class VungleBanner extends FrameLayout {
    VungleBanner(Context context) {
        super(context);
    }

    public void destroyAd() {
        removeAllViews();
    }
}
