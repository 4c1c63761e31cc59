/*
 * Observer that receives a Media from an RxJava source and decides whether the featured holder may
 * open its stream, must first show an interstitial, or must show a premium or no-stream dialog.
 * The settings flag getUseStreamLinks decides whether stream links or videos count as playable
 * content, and either list then goes through the same chain of premium, ads-to-unlock and
 * r.d(preferences) checks. Errors and completion are ignored.
 */
package com.alnelix.ui.home.adapters;

import androidx.mediarouter.media.r;

import com.alnelix.data.local.entity.Media;
import com.alnelix.util.DialogUtils;

public final class MediaSubscriber implements io.reactivex.rxjava3.core.Observer {
   public final FeaturedAdapter.FeaturedViewHolder owner;

   public MediaSubscriber(FeaturedAdapter.FeaturedViewHolder featuredViewHolder) {
      owner = featuredViewHolder;
   }

   @Override
   public final void onComplete() {
   }

   @Override
   public final void onError(Throwable th) {
   }

   @Override
   public final void onNext(Object obj) {
      // The Observer is raw, so the value is cast, and a non-Media emission throws
      // ClassCastException.
      Media media = (Media) obj;
      if (owner.adapter.sessionManager.getSettings().getUseStreamLinks() == 1) {
         if (media.getStreamLinks() != null && !media.getStreamLinks().isEmpty()) {
            // The first matching branch wins. Premium media opens, after
            // sessionManager2.prepare(), only when r.d(preferences) is 1. Non-premium media shows
            // an ad when ads unlock content and r.d is 0. It opens directly when ads are off, or
            // when r.d is 1. Every other case shows the premium dialog; for example, premium 1
            // with r.d 0 falls through to that dialog.
            if (media.getPremium() == 1 && r.d(owner.adapter.preferences) == 1) {
               owner.adapter.sessionManager2.prepare();
               owner.openStream(media);
            } else if (owner.adapter.sessionManager.getSettings().getWatchAdsToUnlock() == 1 && media.getPremium() != 1 && r.d(owner.adapter.preferences) == 0) {
               FeaturedAdapter.FeaturedViewHolder.showInterstitialAd(owner, media, "streaming");
            } else if (owner.adapter.sessionManager.getSettings().getWatchAdsToUnlock() == 0 && media.getPremium() == 0) {
               owner.openStream(media);
            } else if (r.d(owner.adapter.preferences) == 1 && media.getPremium() == 0) {
               owner.openStream(media);
            } else {
               DialogUtils.showPremiumDialog(owner.adapter.context);
            }
         } else {
            DialogUtils.showNoStreamDialog(owner.adapter.context);
         }
      } else if (media.getVideos() != null && !media.getVideos().isEmpty()) {
         if (media.getPremium() == 1 && r.d(owner.adapter.preferences) == 1) {
            owner.adapter.sessionManager2.prepare();
            owner.openStream(media);
         } else if (owner.adapter.sessionManager.getSettings().getWatchAdsToUnlock() == 1 && media.getPremium() != 1 && r.d(owner.adapter.preferences) == 0) {
            FeaturedAdapter.FeaturedViewHolder.showInterstitialAd(owner, media, "streaming");
         } else if (owner.adapter.sessionManager.getSettings().getWatchAdsToUnlock() == 0 && media.getPremium() == 0) {
            owner.openStream(media);
         } else if (r.d(owner.adapter.preferences) == 1 && media.getPremium() == 0) {
            owner.openStream(media);
         } else {
            DialogUtils.showPremiumDialog(owner.adapter.context);
         }
      } else {
         DialogUtils.showNoStreamDialog(owner.adapter.context);
      }
   }

   @Override
   public final void onSubscribe(io.reactivex.rxjava3.disposables.Disposable disposable) {
   }
}
