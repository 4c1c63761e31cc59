/*
 * Handles a click on one of several dialog buttons, picking the work by the action type given at
 * construction and casting the three stored objects to the types that branch expects. Types 0, 1,
 * 4 and 5 start playback of an episode and hide the dialog. Type 2 removes a media item from
 * favorites, dismisses the dialog and schedules a watchlist reload. Type 3 opens the payment
 * screen for the configured gateway, and any other type deletes a watch-history entry off the main
 * thread. A wrong object for a type fails with ClassCastException only when the button is clicked.
 */
package com.alnelix.ui.animes;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.WindowManager;

import com.alnelix.R;
import com.alnelix.data.local.entity.History;
import com.alnelix.data.local.entity.Media;
import com.alnelix.data.model.episode.Episode;
import com.alnelix.data.model.episode.EpisodeSource;
import com.alnelix.data.model.episode.LatestEpisodes;
import com.alnelix.data.model.plans.Plan;
import com.alnelix.data.repository.FavoritesRepository;
import com.alnelix.ui.home.adapters.EpisodeClickObserver;
import com.alnelix.ui.mylist.MediaWatchlistAdapter;
import com.alnelix.ui.mylist.RemoveMediaObserver;
import com.alnelix.ui.payment.Payment;
import com.alnelix.ui.payment.PaymentPaypal;
import com.alnelix.ui.payment.PaymentStripe;
import com.alnelix.ui.plans.PlansAdapter;
import com.alnelix.ui.seriedetails.EpisodeDetailsActivity;
import com.alnelix.ui.seriedetails.EpisodeAdapter.AdActionHelper;
import com.alnelix.ui.watchhistory.RemoveHistoryTask;
import com.alnelix.ui.watchhistory.WatchHistoryAdapter;
import com.alnelix.util.AppUtils;

import java.util.Objects;

public final class DialogActionListener implements View.OnClickListener {
    /**
     * The meaning of owner, item and dialog depends on actionType; in type 3 they hold the plan
     * view holder, a Context and the Plan, and no dialog at all.
     */
    public final int actionType;
    public final Object owner;
    public final Object item;
    public final Object dialog;

    @Override
    public final void onClick(View v) {
        switch (actionType) {
            case 5 -> {
                final EpisodeDetailsActivity activity = (EpisodeDetailsActivity) owner;
                final LatestEpisodes episode = (LatestEpisodes) item;
                final Dialog dialogs = (Dialog) dialog;
                int index = EpisodeDetailsActivity.DEFAULT_INDEX;
                Objects.requireNonNull(activity);
                // The episode's own link is played; hide() only hides the window, so the dialog
                // can be shown again later.
                AppUtils.playLatestEpisode(activity, episode.getLink(), episode, activity.settingsManager);
                dialogs.hide();
            }
            case 1 -> {
                final EpisodeClickObserver clickObserver = (EpisodeClickObserver) owner;
                final LatestEpisodes episode = (LatestEpisodes) item;
                final Dialog dialogs = (Dialog) dialog;
                AppUtils.playLatestEpisode(clickObserver.holder.adapter.context, episode.getLink(), episode, clickObserver.holder.adapter.sessionManager);
                dialogs.hide();
            }
            case 0 -> {
                final EpisodeAdapter.EpisodeViewHolder holder = (EpisodeAdapter.EpisodeViewHolder) owner;
                final Episode episode = (Episode) item;
                final Dialog dialogs = (Dialog) dialog;
                // Only the first video source is played; an episode with no videos throws
                // IndexOutOfBoundsException here, before the dialog is hidden.
                final EpisodeSource source = episode.getVideos().get(0);
                AppUtils.playEpisode(holder.outer.context, source.getLink(), episode, holder.outer.settingsManager);
                dialogs.hide();
            }
            case 4 -> {
                final AdActionHelper helper = (AdActionHelper) owner;
                final Episode episode = (Episode) item;
                final Dialog dialogs = (Dialog) dialog;
                final EpisodeSource source2 = episode.getVideos().get(0);
                AppUtils.playEpisode(helper.adapter.context, source2.getLink(), episode, helper.adapter.settingsManager);
                dialogs.hide();
            }
            case 2 -> {
                final MediaWatchlistAdapter.WatchlistViewHolder viewHolder3 = (MediaWatchlistAdapter.WatchlistViewHolder) owner;
                final Media item = (Media) this.item;
                final Dialog dialogs = (Dialog) dialog;
                FavoritesRepository favoritesRepository = viewHolder3.outer.favouriteRepository;
                String id = item.getId();
                // The removal request is subscribed on the io scheduler and its result goes to
                // RemoveMediaObserver for this holder; subscribe returns at once, so the dialog is
                // dismissed before the request finishes.
                android.support.v4.media.RxAndTextHelpers.observeOnMainThread(favoritesRepository.apiService.removeStreamingFromFavorites(id).subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io())).subscribe(new RemoveMediaObserver(viewHolder3));
                dialogs.dismiss();
                // The reload runs on the main thread 300 ms after the click and is not chained to
                // the request, so it can run before or after the removal completes.
                new Handler(Looper.getMainLooper()).postDelayed(new androidx.room.WatchlistReloadTask(viewHolder3, 2), 300L);
            }
            case 3 -> {
                final PlansAdapter.PlanViewHolder holder2 = (PlansAdapter.PlanViewHolder) owner;
                final Context context = (Context) item;
                final Plan plan = (Plan) dialog;
                // The gateway string is matched exactly and case-sensitively; a null or
                // unrecognised value matches no branch and the click does nothing.
                String paymentGateway = holder2.outer.manager.getSettings().getDefaultPayment();
                if ("All".equals(paymentGateway)) {
                    Intent paymentIntent = new Intent(context, Payment.class);
                    paymentIntent.putExtra("payment", plan);
                    context.startActivity(paymentIntent);
                } else if ("Paypal".equals(paymentGateway)) {
                    // PayPal needs a client id; without one, a warning dialog is shown instead of
                    // the payment screen.
                    if (holder2.outer.manager.getSettings().getPaypalClientId() != null) {
                        Intent paymentIntent2 = new Intent(context, PaymentPaypal.class);
                        paymentIntent2.putExtra("payment", plan);
                        context.startActivity(paymentIntent2);
                    } else {
                        Dialog dialogOrder = new Dialog(context);
                        // Feature 1 is Window.FEATURE_NO_TITLE, which has to be requested before
                        // setContentView.
                        dialogOrder.requestWindowFeature(1);
                        dialogOrder.setContentView(R.layout.dialog_paypal_warning);
                        dialogOrder.setCancelable(true);
                        WindowManager.LayoutParams layoutParams = androidx.appcompat.DialogCastHelpers.layoutParamsWithBackground(0, dialogOrder.getWindow());
                        android.support.v4.media.session.DialogAndTextHelpers.copyWindowAttributes(dialogOrder, layoutParams);
                        // -2 is WRAP_CONTENT; these attributes reach the window only through
                        // setAttributes after show().
                        layoutParams.width = -2;
                        layoutParams.height = -2;
                        dialogOrder.findViewById(R.id.bt_getcode).setOnClickListener(new DialogDismissListener5(dialogOrder, 15));
                        // Type 19 has no case in DialogDismissListener2, so it takes the default
                        // branch and just dismisses the warning.
                        dialogOrder.findViewById(R.id.bt_close).setOnClickListener(new DialogDismissListener2(dialogOrder, 19));
                        dialogOrder.show();
                        dialogOrder.getWindow().setAttributes(layoutParams);
                    }
                } else if ("Stripe".equals(paymentGateway)) {
                    Intent stripeIntent = new Intent(context, PaymentStripe.class);
                    stripeIntent.putExtra("payment", plan);
                    context.startActivity(stripeIntent);
                }
            }
            default -> {
                final WatchHistoryAdapter.WatchHistoryViewHolder viewHolder4 = (WatchHistoryAdapter.WatchHistoryViewHolder) owner;
                final History history = (History) item;
                final Dialog dialogs = (Dialog) dialog;
                // RemoveHistoryTask runs on the io scheduler, and the returned Disposable is kept
                // in the adapter's disposables; the dialog is dismissed without waiting for the
                // deletion.
                viewHolder4.adapter.disposables.add(new io.reactivex.rxjava3.internal.operators.completable.CompletableFromAction(new RemoveHistoryTask(viewHolder4, history)).subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io()).subscribe());
                dialogs.dismiss();
            }
        }
    }

    /**
     * Arguments go in the order owner, item, dialog, then action type.
     */
    public DialogActionListener(Object obj, Object obj2, Object obj3, int i10) {
        actionType = i10;
        owner = obj;
        item = obj2;
        dialog = obj3;
    }
}
