/*
 * Routes a click to one of ten handlers, or to a fallback, based on the integer action fixed at
 * construction. In each handler, target and payload are cast to the types that handler expects, so
 * a wrong pairing fails with ClassCastException at click time. Some handlers start an activity
 * with an Intent or call the target directly. Others start a repository request on the IO
 * scheduler and deliver its result on the main thread to an observer holding the view holder. Case
 * 4 chooses between playback, a no-stream dialog, a premium dialog and a subscribe dialog.
 */
package com.alnelix.ui.animes;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.alnelix.R;
import com.alnelix.data.local.entity.History;
import com.alnelix.data.local.entity.Media;
import com.alnelix.data.local.entity.Stream;
import com.alnelix.data.model.featureds.Featured;
import com.alnelix.data.model.stream.StreamLink;
import com.alnelix.ui.downloadmanager.core.model.data.entity.BrowserBookmark;
import com.alnelix.ui.downloadmanager.ui.browser.BrowserActivity;
import com.alnelix.ui.home.MultiActionClickListener;
import com.alnelix.ui.home.adapters.FeaturedAdapter;
import com.alnelix.ui.home.adapters.FeaturedDetailsObserver;
import com.alnelix.ui.home.adapters.MediaRecyclerAdapter;
import com.alnelix.ui.moviedetails.MovieNotificationLaunchActivity;
import com.alnelix.ui.moviedetails.adapters.DownloadAdapter;
import com.alnelix.ui.mylist.OpenStreamingDetailsObserver;
import com.alnelix.ui.mylist.StreamListAdapter;
import com.alnelix.ui.seriedetails.SerieDetailsActivity;
import com.alnelix.ui.settings.SettingsActivity;
import com.alnelix.ui.watchhistory.AnimeDetailsObserver;
import com.alnelix.ui.watchhistory.MovieDetailsOpener;
import com.alnelix.ui.watchhistory.SerieDetailsObserver;
import com.alnelix.ui.watchhistory.WatchHistoryAdapter;
import com.alnelix.util.AppUtils;
import com.alnelix.util.DialogUtils;
import com.stripe.android.view.PaymentMethodsAdapter;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

/**
 * Click listener shared by several screens; {@code action} selects which handler runs
 * for the given target and payload.
 */
public final class ClickHandler implements View.OnClickListener {
    /**
     * Set once in the constructor. Values 0 to 9 pick a case in onClick, and any other value falls
     * through to the default delegate.
     */
    public final int action;
    /**
     * Cast in onClick to whatever the action expects, such as a view holder or an activity.
     */
    public final Object target;
    /**
     * The data item for the action, such as a Media, bookmark, stream link, stream, history entry
     * or Dialog.
     */
    public final Object payload;

    /**
     * The argument order is target, payload, action. Nothing is checked here, so a mismatched
     * pairing only shows up when the view is clicked.
     */
    public ClickHandler(Object target, Object payload, int action) {
        this.action = action;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public final void onClick(View v) {
        switch (action) {
            case 0: {
                AnimeListAdapter.MediaViewHolder holder = (AnimeListAdapter.MediaViewHolder) target;
                Media media = (Media) payload;
                // Cases 0 and 3 do the same thing from different adapters: the Media goes as the
                // "movie" extra to AnimeDetailsActivity, started from the adapter's context.
                Intent intent = new Intent(holder.adapter.context, AnimeDetailsActivity.class);
                intent.putExtra("movie", media);
                holder.adapter.context.startActivity(intent);
                break;
            }
            case 1: {
                BrowserActivity browser = (BrowserActivity) target;
                BrowserBookmark bookmark = (BrowserBookmark) payload;
                browser.openBookmark(bookmark);
                break;
            }
            case 2: {
                FeaturedAdapter.FeaturedViewHolder holder = (FeaturedAdapter.FeaturedViewHolder) target;
                Featured featured = (Featured) payload;
                // The featured id is turned into a string and sent with the settings API key. The
                // request runs on the IO scheduler, and FeaturedDetailsObserver receives the
                // result on the main thread.
                holder.adapter.mediaRepository.fetchMediaDetails(String.valueOf(featured.getFeaturedId()), holder.adapter.sessionManager.getSettings().apiKey).subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new FeaturedDetailsObserver(holder));
                break;
            }
            case 3: {
                MediaRecyclerAdapter.MediaItemViewHolder holder = (MediaRecyclerAdapter.MediaItemViewHolder) target;
                Media media = (Media) payload;
                Intent intent = new Intent(holder.adapter.context, AnimeDetailsActivity.class);
                intent.putExtra("movie", media);
                holder.adapter.context.startActivity(intent);
                break;
            }
            case 4: {
                final MovieNotificationLaunchActivity activity = (MovieNotificationLaunchActivity) target;
                final Media movie = (Media) payload;
                // A null or empty video list ends here, before any premium check.
                if (movie.getVideos() == null || movie.getVideos().isEmpty()) {
                    DialogUtils.showNoStreamDialog(activity);
                } else if (movie.getPremium() == 1 && androidx.mediarouter.media.r.d(activity.appConfigManager) == 1) {
                    activity.sessionManager2.getLogin();
                    activity.playMedia(movie);
                } else if (activity.sessionManager.getSettings().getWatchAdsToUnlock() != 1 || movie.getPremium() == 1 || androidx.mediarouter.media.r.d(activity.appConfigManager) != 0) {
                    if (activity.sessionManager.getSettings().getWatchAdsToUnlock() != 0 || movie.getPremium() != 0) {
                        if (androidx.mediarouter.media.r.d(activity.appConfigManager) != 1 || movie.getPremium() != 0) {
                            DialogUtils.showPremiumDialog(activity);
                        } else {
                            activity.playMedia(movie);
                        }
                    } else {
                        activity.playMedia(movie);
                    }
                } else {
                    // Offer a subscription or watching an ad before playback
                    final Dialog dlgSubscribe = new Dialog(activity);
                    dlgSubscribe.requestWindowFeature(1);
                    dlgSubscribe.setContentView(R.layout.dialog_subscribe);
                    dlgSubscribe.setCancelable(false);
                    // The params are filled in before show but applied to the window only after
                    // it, at the end of this branch.
                    WindowManager.LayoutParams lWindowParams = androidx.appcompat.DialogCastHelpers.layoutParamsWithBackground(0, dlgSubscribe.getWindow());
                    android.support.v4.media.session.DialogAndTextHelpers.copyWindowAttributes(dlgSubscribe, lWindowParams);
                    lWindowParams.gravity = 80;
                    lWindowParams.width = -1;
                    lWindowParams.height = -1;
                    dlgSubscribe.findViewById(R.id.text_view_go_pro).setOnClickListener(new AnimeClickListener2(activity, dlgSubscribe, 9));
                    dlgSubscribe.findViewById(R.id.view_watch_ads_to_play).setOnClickListener(new MultiActionClickListener(activity, movie, dlgSubscribe, 2));
                    dlgSubscribe.findViewById(R.id.bt_close).setOnClickListener(new DialogDismissListener(dlgSubscribe, 8));
                    // Show is skipped for a finishing activity, but the window attributes are
                    // still set afterwards.
                    if (!activity.isFinishing()) {
                        dlgSubscribe.show();
                    }
                    dlgSubscribe.getWindow().setAttributes(lWindowParams);
                }
                break;
            }
            case 5: {
                DownloadAdapter.DownloadViewHolder holder = (DownloadAdapter.DownloadViewHolder) target;
                StreamLink streamLink = (StreamLink) payload;
                AppUtils.startDownload(holder.adapter.context, streamLink.getLink(), holder.adapter.media, holder.adapter.manager, null, false);
                break;
            }
            case 6: {
                StreamListAdapter.StreamViewHolder holder = (StreamListAdapter.StreamViewHolder) target;
                Stream stream = (Stream) payload;
                // Same threading as case 2: fetchTrending runs on IO with the stream id and API
                // key, and OpenStreamingDetailsObserver receives the result on the main thread.
                holder.outer.mediaRepository.fetchTrending(stream.getId(), holder.outer.settingsManager.getSettings().apiKey).subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new OpenStreamingDetailsObserver(holder));
                break;
            }
            case 7: {
                SerieDetailsActivity serieDetailsActivity = (SerieDetailsActivity) target;
                Media media = (Media) payload;
                Intent sendIntent = new Intent();
                sendIntent.setAction("android.intent.action.SEND");
                Bundle bundle = new Bundle();
                // The share text joins the title, the app name, a series link ending in the media
                // id and the app URL. Each Uri becomes text through string concatenation, so id 42
                // gives a link ending in "/series/42".
                String stringBuilder = "Seen  '" + media.getTitle() + "' on " + serieDetailsActivity.settingsManager.getSettings().getAppName() + "  yet ?" + Uri.parse("https://share-app.example/series/" + media.getId()) + " -  Install the application via " + Uri.parse(serieDetailsActivity.settingsManager.getSettings().getAppUrl());
                bundle.putString("android.intent.extra.TEXT", stringBuilder);
                sendIntent.putExtras(bundle);
                sendIntent.setType("text/plain");
                serieDetailsActivity.startActivity(sendIntent);
                break;
            }
            case 8: {
                SettingsActivity settingsActivity = (SettingsActivity) target;
                Dialog dlgBecomePremium = (Dialog) payload;
                // Here the payload is a Dialog, dismissed after the cache is cleared and the toast
                // is shown.
                SettingsActivity.clearAppCache(settingsActivity);
                Toast.makeText(settingsActivity, "The App cache has been cleared !", 0).show();
                dlgBecomePremium.dismiss();
                break;
            }
            case 9: {
                WatchHistoryAdapter.WatchHistoryViewHolder holder = (WatchHistoryAdapter.WatchHistoryViewHolder) target;
                History watchHistory = (History) payload;
                // The history entry's type selects movie ("0"), serie ("1") or anime details
                String from = watchHistory.historyType;
                // Because equals is called on the literal, a null historyType matches no branch
                // and the click does nothing. Only the movie branch passes the API key.
                if ("0".equals(from)) {
                    holder.adapter.mediaRepository.fetchMediaDetails(watchHistory.getId(), holder.adapter.sessionManager.getSettings().apiKey).subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new MovieDetailsOpener(holder));
                } else if ("1".equals(from)) {
                    holder.adapter.mediaRepository.fetchMediaById(watchHistory.getId()).subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new SerieDetailsObserver(holder));
                } else if ("anime".equals(from)) {
                    holder.adapter.mediaRepository.getAnime(watchHistory.getId()).subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new AnimeDetailsObserver(holder));
                }
                break;
            }
            default: {
                // Any action outside 0 to 9 passes the target, the payload as a view holder, and
                // the clicked view to PaymentMethodsAdapter.h.
                PaymentMethodsAdapter.h((PaymentMethodsAdapter) target, (RecyclerView.ViewHolder) payload, v);
                break;
            }
        }
    }
}
