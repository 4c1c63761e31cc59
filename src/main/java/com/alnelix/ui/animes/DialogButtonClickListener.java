/*
 * Handles clicks from several unrelated dialogs and buttons, choosing the behaviour by kind and
 * casting owner, data and extra to the types that branch needs. Kind 0 decides whether an anime
 * may start streaming, shows a subscribe sheet or shows the premium dialog; kinds 1 to 4 start
 * playback or remove a watchlist entry and close their dialog; kind 5 cancels a subscription
 * through the matching payment backend. Any other kind is passed on to DialogMaker.l with the
 * clicked view.
 */
package com.alnelix.ui.animes;

import android.app.Dialog;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.WindowManager;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.alnelix.R;
import com.alnelix.data.local.entity.History;
import com.alnelix.data.local.entity.Media;
import com.alnelix.data.model.auth.UserProfile;
import com.alnelix.data.model.episode.Episode;
import com.alnelix.data.model.episode.LatestEpisodes;
import com.alnelix.ui.home.adapters.EpisodeClickObserver;
import com.alnelix.ui.moviedetails.adapters.DownloadAdapter;
import com.alnelix.ui.mylist.RemoveSeriesObserver;
import com.alnelix.ui.mylist.SeriesWatchlistAdapter;
import com.alnelix.ui.seriedetails.EpisodeAdapter;
import com.alnelix.ui.settings.SettingsActivity;
import com.alnelix.ui.settings.SubscriptionEndedAlertObserver;
import com.alnelix.ui.settings.SubscriptionEndedObserver;
import com.alnelix.util.AppUtils;
import com.alnelix.util.DialogUtils;
import com.paypal.pyplcheckout.utils.DialogMaker;

public final class DialogButtonClickListener
  implements View.OnClickListener
{
  public final int kind;
  public final Object owner;
  public final Object data;
  public final Object extra;
  
  @Override
  public final void onClick(View paramView)
  {
    // Each case casts the stored Objects itself, so a kind paired with the wrong objects fails
    // with ClassCastException at click time.
    switch (this.kind) {
    case 0: {
      final AnimeDetailsActivity activity = (AnimeDetailsActivity)this.owner;
      final Media mediaModel = (Media)this.data;
      final History history = (History)this.extra;

        // Branches are tried in order and the first match wins; for example premium 0 with
        // watchAdsToUnlock 1 and r.d 0 opens the subscribe sheet, while premium 1 with r.d 0 falls
        // through to the premium dialog.
        if (mediaModel.getPremium() == 1 && androidx.mediarouter.media.r.d(activity.authManager) == 1)
        {
          // The token manager is prepared before a premium stream starts.
          activity.tokenManager.prepare();
          activity.startStream(history, mediaModel);
        }
        else if (activity.settingsManager.getSettings().getWatchAdsToUnlock() == 1 && mediaModel.getPremium() != 1 && androidx.mediarouter.media.r.d(activity.authManager) == 0)
        {
          final Dialog dialog = new Dialog(activity);
          // Feature 1 is Window.FEATURE_NO_TITLE and must be requested before setContentView.
          dialog.requestWindowFeature(1);
          dialog.setContentView(R.layout.dialog_subscribe);
          dialog.setCancelable(false);
          final WindowManager.LayoutParams layoutParam = androidx.appcompat.DialogCastHelpers.layoutParamsWithBackground(0, dialog.getWindow());
          android.support.v4.media.session.DialogAndTextHelpers.copyWindowAttributes(dialog, layoutParam);
          // Gravity 80 is Gravity.BOTTOM, and -1 for width and height is MATCH_PARENT, so the
          // sheet fills the screen from the bottom.
          layoutParam.gravity = 80;
          layoutParam.width = -1;
          layoutParam.height = -1;
          dialog.findViewById(R.id.text_view_go_pro).setOnClickListener(new TaggedClickListener(activity, dialog, 1));
          dialog.findViewById(R.id.view_watch_ads_to_play).setOnClickListener(new RewardAdClickListener(activity, history, mediaModel, dialog, 0));
          dialog.findViewById(R.id.bt_close).setOnClickListener(new DialogDismissClickListener(dialog, 0));
          dialog.show();
          // The window attributes are applied after show so the prepared layout params take effect
          // on the shown window.
          dialog.getWindow().setAttributes(layoutParam);
        }
        else if (activity.settingsManager.getSettings().getWatchAdsToUnlock() == 0 && mediaModel.getPremium() == 0)
        {
          activity.startStream(history, mediaModel);
        }
        else if (androidx.mediarouter.media.r.d(activity.authManager) == 1 && mediaModel.getPremium() == 0)
        {
          activity.startStream(history, mediaModel);
        }
        else
        {
          DialogUtils.showPremiumDialog(activity);
        }
        break;
    }
        case 1: {
          final EpisodeClickObserver observer = (EpisodeClickObserver)this.owner;
          final LatestEpisodes latestEpisodes = (LatestEpisodes)this.data;
          final Dialog dialog = (Dialog)this.extra;

          // Plays the entry's own link, then hides the dialog.
          AppUtils.playLatestEpisode(observer.holder.adapter.context, latestEpisodes.getLink(), latestEpisodes, observer.holder.adapter.sessionManager);
          dialog.hide();
          break;
        }
        case 2: {
            final DownloadAdapter.DownloadViewHolder holder = (DownloadAdapter.DownloadViewHolder)this.owner;
          final String url = (String)this.data;
          final Dialog dialog = (Dialog)this.extra;

          // Opens the given url for the adapter's media with a null extra argument and false flag,
          // then dismisses the dialog.
          AppUtils.openMediaLink(
            holder.adapter.context, url, holder.adapter.media, holder.adapter.manager, null, false);
          dialog.dismiss();
          break;
        }
        case 3: {
            final SeriesWatchlistAdapter.MediaViewHolder holder = (SeriesWatchlistAdapter.MediaViewHolder)this.owner;
          final Media media = (Media)this.data;
          final Dialog dialog2 = (Dialog)this.extra;

            // The removal runs on the IO scheduler and reports back on the main thread to
            // RemoveSeriesObserver, while the dialog closes without waiting for it.
            android.support.v4.media.RxAndTextHelpers.observeOnMainThread(holder.outer.watchlistRepository.removeFromWatchlist(media.getId()).subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io()))
              .subscribe(new RemoveSeriesObserver(holder));
          dialog2.dismiss();
          // UiUpdateTask runs 300 ms later on the main thread, after the dialog has closed.
          new Handler(Looper.getMainLooper()).postDelayed(new androidx.core.widget.UiUpdateTask(holder, 4), 300L);
          break;
        }
        case 4: {
            final com.alnelix.ui.seriedetails.EpisodeAdapter.AdActionHelper helper = (com.alnelix.ui.seriedetails.EpisodeAdapter.AdActionHelper)this.owner;
          final Episode episode = (Episode)this.data;
          final Dialog dialog = (Dialog)this.extra;

            // Plays the episode's first video link; an episode with no videos throws
            // IndexOutOfBoundsException.
            AppUtils.playEpisode(helper.adapter.context, episode.getVideos().get(0).getLink(), episode, helper.adapter.settingsManager);
          dialog.hide();
          break;
        }
        case 5: {
            final SettingsActivity activity = (SettingsActivity)this.owner;
          final UserProfile userProfile = (UserProfile)this.data;
          final Dialog dialog = (Dialog)this.extra;

          // Only the types paypal and stripe trigger a cancellation request; a null, empty or
          // other type just closes the dialog.
          if ((userProfile.getType() != null) && (!userProfile.getType().isEmpty()) && (userProfile.getType().equals("paypal"))) {
              activity.accountRepository.cancelPaypalSubscription()
                .subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io())
                .observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new SubscriptionEndedObserver(activity));
          } else if ((userProfile.getType() != null) && (!userProfile.getType().isEmpty()) && (userProfile.getType().equals("stripe"))) {
              activity.accountRepository.cancelStripeSubscription()
            .subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io())
            .observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread())
            .subscribe(new SubscriptionEndedAlertObserver(activity));
          }
          // Dismissed at once on every path, before any cancellation result arrives.
          dialog.dismiss();
          break;
        }
        default:
          // Any kind other than 0 to 5 lands here with owner, data and extra cast to DialogMaker,
          // TextView and ProgressBar.
          DialogMaker.l((DialogMaker)owner, (TextView)data, (ProgressBar)extra, paramView);
    }
  }
  
  public DialogButtonClickListener(Object owner, Object data, Object extra, int kind) {
      this.kind = kind;
      this.owner = owner;
      this.data = data;
      this.extra = extra;
  }
}
