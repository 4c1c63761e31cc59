/*
 * When a Google Mobile Ads rewarded ad grants its reward, moves on to playback for a subscribed
 * user or to the download dialog otherwise. The type and amount of the reward item are not
 * examined.
 */
package com.alnelix.ui.moviedetails;

import androidx.annotation.NonNull;

import com.alnelix.data.local.entity.Media;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;

public final class RewardListener implements OnUserEarnedRewardListener {

    public final MovieDetailsActivity activity;
    /**
     * Fixed at construction; it alone decides the branch taken in onUserEarnedReward.
     */
    public final boolean isSubscribed;
    public final Media media;

    public RewardListener(MovieDetailsActivity activity, boolean isSubscribed, Media media) {
        this.activity = activity;
        this.isSubscribed = isSubscribed;
        this.media = media;
    }

    @Override
    public void onUserEarnedReward(@NonNull RewardItem rewardItem) {
        if (isSubscribed) {
            this.activity.startPlayback(media);
        } else {
            this.activity.showDownloadDialog(media);
        }
    }
}
