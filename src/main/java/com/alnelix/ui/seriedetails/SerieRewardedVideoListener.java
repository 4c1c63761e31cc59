/*
 * Rewarded-video callbacks tied to one History and Media pair of a SerieDetailsActivity. The
 * player opens only when the ad reports a reward, using the pair captured at construction.
 * Opening, closing, failure to show and clicks do nothing, so an ad closed before its reward, or
 * one that fails to show, leaves the player unopened.
 */
package com.alnelix.ui.seriedetails;

import com.alnelix.data.local.entity.History;
import com.alnelix.data.local.entity.Media;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.model.Placement;
import com.ironsource.mediationsdk.sdk.RewardedVideoListener;

public final class SerieRewardedVideoListener implements RewardedVideoListener {
	public final SerieDetailsActivity activity;

	public final History history;

	public final Media media;

	@Override
	public final void onRewardedVideoAdOpened() {
	}

	@Override
	public final void onRewardedVideoAdClosed() {
	}

	@Override
	public final void onRewardedVideoAvailabilityChanged(boolean z) {
	}

	@Override
	public final void onRewardedVideoAdStarted() {
	}

	@Override
	public final void onRewardedVideoAdEnded() {
	}

	@Override
	public final void onRewardedVideoAdRewarded(Placement placement) {
		this.activity.openPlayer(this.history, this.media);
	}

	@Override
	public final void onRewardedVideoAdShowFailed(IronSourceError ironSourceError) {
	}

	@Override
	public final void onRewardedVideoAdClicked(Placement placement) {
	}

	public SerieRewardedVideoListener(SerieDetailsActivity serieDetailsActivity, History history, Media media) {
		this.activity = serieDetailsActivity;
		this.history = history;
		this.media = media;
	}
}
