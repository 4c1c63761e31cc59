/*
 * Binds an owner object and one extra argument to callbacks from Rx, ExoPlayer analytics, Play
 * Tasks, ad SDKs and rewarded ads, casting them when a callback fires. The integer id selects the
 * analytics dispatcher in invoke and the ad loader in a; the other callbacks ignore it. The Rx
 * function saves a bookmark, the task listener and ad callbacks forward to static helpers, and the
 * reward listener starts playback.
 */
package com.alnelix.ui.downloadmanager.core.model;

import com.alnelix.data.local.entity.Media;
import com.alnelix.ui.downloadmanager.core.model.data.entity.BrowserBookmark;
import com.alnelix.ui.downloadmanager.core.storage.AppDatabase;
import com.alnelix.ui.downloadmanager.ui.browser.bookmarks.EditBookmarkViewModel;
import com.alnelix.ui.moviedetails.MovieNotificationLaunchActivity;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.analytics.DefaultAnalyticsCollector;
import com.google.android.exoplayer2.decoder.DecoderCounters;
import com.google.android.exoplayer2.util.ListenerSet;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.my.target.ads.MyTargetView;
import com.my.target.b0;
import com.my.target.l3;
import com.my.target.nativeads.NativeAdLoader;
import com.my.target.q2;
import com.my.target.v2;
import com.my.target.x2;
import com.stripe.android.googlepaylauncher.StripeGooglePayActivity;

import io.reactivex.functions.Function;

import org.json.JSONObject;

public final class ReactiveCallbackHandler implements Function, OnUserEarnedRewardListener, ListenerSet.Event, b0.b, com.my.target.s.b, OnCompleteListener {
    /**
     * Read only by invoke and a; it must agree with the types of the stored objects, or the casts
     * there fail.
     */
    public final int variantId;
    public final Object owner;
    public final Object firstArg;

    public ReactiveCallbackHandler(Object obj, Object obj2, int i) {
        this.variantId = i;
        this.owner = obj;
        this.firstArg = obj2;
    }

    @Override // com.google.android.exoplayer2.util.ListenerSet.Event
    public void invoke(Object obj) {
        // Example: id 4 pairs the event time with DecoderCounters. Ids without a case, such as 0,
        // fall to the default and must hold PlaybackParameters.
        switch (this.variantId) {
            case 3:
                DefaultAnalyticsCollector.v((AnalyticsListener.EventTime) this.owner, (Exception) this.firstArg, (AnalyticsListener) obj);
                return;
            case 4:
                DefaultAnalyticsCollector.l0((AnalyticsListener.EventTime) this.owner, (DecoderCounters) this.firstArg, (AnalyticsListener) obj);
                return;
            case 5:
                DefaultAnalyticsCollector.m0((AnalyticsListener.EventTime) this.owner, (String) this.firstArg, (AnalyticsListener) obj);
                return;
            default:
                DefaultAnalyticsCollector.a((AnalyticsListener.EventTime) this.owner, (PlaybackParameters) this.firstArg, (AnalyticsListener) obj);
                return;
        }
    }

    @Override // io.reactivex.functions.Function
    public Object apply(Object obj) {
        EditBookmarkViewModel editBookmarkViewModel = (EditBookmarkViewModel) this.owner;
        BrowserBookmark browserBookmark = (BrowserBookmark) this.firstArg;
        Integer num = (Integer) obj;
        return (editBookmarkViewModel.repository.db).bookmarkDao().save(browserBookmark);
    }

    @Override // com.my.target.b0.b
    public void a(q2 q2Var, String str) {
        // Id 7 forwards to MyTargetView with an l3.a argument; every other id forwards to
        // NativeAdLoader, and q2Var must match the cast for that branch.
        switch (this.variantId) {
            case 7:
                MyTargetView.a((MyTargetView) this.owner, (l3.a) this.firstArg, (x2) q2Var, str);
                return;
            default:
                NativeAdLoader.a((NativeAdLoader) this.owner, (com.my.target.b) this.firstArg, (v2) q2Var, str);
                return;
        }
    }

    @Override // com.google.android.gms.tasks.OnCompleteListener
    public void onComplete(Task task) {
        // Forwards the bound activity and JSON object together with the completed task to the
        // activity's static handler, without checking whether the task succeeded.
        StripeGooglePayActivity.o((StripeGooglePayActivity) this.owner, (JSONObject) this.firstArg, task);
    }

    @Override // com.google.android.gms.ads.OnUserEarnedRewardListener
    public void onUserEarnedReward(RewardItem rewardItem) {
        MovieNotificationLaunchActivity movieNotificationLaunchActivity = (MovieNotificationLaunchActivity) this.owner;
        Media media = (Media) this.firstArg;
        int marker = MovieNotificationLaunchActivity.classLoadMarker;
        movieNotificationLaunchActivity.playMedia(media);
    }
}
