// Stand-in for Appnext (RewardedVideo): a rewarded video, see Video.
package com.appnext.ads.fullscreen;

import android.content.Context;

public class RewardedVideo extends Video {
    public RewardedVideo(Context context, String placementId) {
        super(context, placementId);
    }
}
