// Stand-in for Google Mobile Ads (RewardItem): an earned reward.
package com.google.android.gms.ads.rewarded;

public interface RewardItem {
}
