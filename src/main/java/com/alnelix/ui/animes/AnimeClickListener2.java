/*
 * Routes a click to one of fourteen actions picked by the int mode fixed at construction, with a
 * default branch for any other mode. Each branch casts target and payload to the types it expects,
 * so whoever builds the listener must pair a mode with matching objects, or the click fails with
 * ClassCastException. Most branches start another screen (settings, login, details or an external
 * viewer), often dismissing a dialog or snackbar. Others show a popup menu, build a confirmation
 * dialog, or start a repository lookup on the io scheduler whose result reaches an observer that
 * holds the view holder.
 */
package com.alnelix.ui.animes;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.appcompat.widget.PopupMenu;
import androidx.recyclerview.widget.RecyclerView;

import com.alnelix.R;
import com.alnelix.data.local.entity.Media;
import com.alnelix.data.model.auth.UserProfile;
import com.alnelix.data.model.credits.Credits;
import com.alnelix.data.model.episode.LatestEpisodes;
import com.alnelix.data.model.featureds.Featured;
import com.alnelix.ui.casts.CastDetailsActivity;
import com.alnelix.ui.downloadmanager.ui.main.DownloadItem;
import com.alnelix.ui.home.adapters.AnimeDetailsObserver;
import com.alnelix.ui.home.adapters.LatestEpisodesAdapter;
import com.alnelix.ui.home.adapters.EpisodesAdapter2;
import com.alnelix.ui.home.adapters.FeaturedAdapter;
import com.alnelix.ui.home.adapters.MediaOpenObserver;
import com.alnelix.ui.home.adapters.MediaPlaybackObserver;
import com.alnelix.ui.home.adapters.PinnedMediaAdapter;
import com.alnelix.ui.home.adapters.SerieDetailsObserver;
import com.alnelix.ui.login.LoginActivity;
import com.alnelix.ui.moviedetails.MovieDetailsActivity;
import com.alnelix.ui.moviedetails.MovieNotificationLaunchActivity;
import com.alnelix.ui.player.activities.IxvaRiaMainPlayer;
import com.alnelix.ui.search.SearchAdapter;
import com.alnelix.ui.settings.SettingsActivity;
import com.alnelix.ui.streaming.StreamingStreamAdapter;
import com.alnelix.ui.streaming.StreamingetailsActivity;
import com.google.android.material.snackbar.Snackbar;
import com.stripe.android.view.AddPaymentMethodListAdapter;

import java.util.Objects;

/**
 * Holds no state beyond its three final fields, so one instance always does the same thing for the
 * view it is attached to.
 */
public final class AnimeClickListener2 implements View.OnClickListener {
    /**
     * Picks the switch branch in onClick; 0 to 13 have their own case, and every other value,
     * negatives included, reaches the default.
     */
    public final int mode;

    /**
     * Object the action works on, usually a view holder or an activity; the type it must have
     * depends on mode.
     */
    public final Object target;

    /**
     * Second object for the action, such as a dialog or snackbar to dismiss or the data item to
     * open; its type is fixed by mode, as for target.
     */
    public final Object payload;

    public AnimeClickListener2(Object target, Object payload, int mode) {
        this.mode = mode;
        this.target = target;
        this.payload = payload;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {

        switch (this.mode ) {
            case 0:

                // Settings is started through the adapter's context, and the dialog passed as
                // payload is dismissed only after the launch request.
                EpisodeAdapter.EpisodeViewHolder holder = (EpisodeAdapter.EpisodeViewHolder) target;

                    Dialog dialog = (Dialog) payload;

                    holder.adapter.context.startActivity(new Intent(holder.adapter.context, SettingsActivity.class));
                    dialog.dismiss();
                    break;
            case 1:

                // The cast to CastDetailsActivity happens even though only Context methods are
                // used afterwards, so a wrong target fails here.
                Context activity = (CastDetailsActivity) target;
                Credits credits = (Credits) payload;

                Objects.requireNonNull(activity);

                // A non-null Twitter id opens a VIEW intent on a profile address built from it; a
                // null id shows a toast instead, where duration 0 is Toast.LENGTH_SHORT.
                if (credits.getTwitterId() != null) {
                    activity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(android.support.v4.media.EpisodeAndTextHelpers.builderOf("https://twitter.com/").append(credits.getTwitterId()).toString())));
                    return;
                } else {
                    Toast.makeText(activity, "No Twitter Found", 0).show();
                    return;
                }

            case 2:

                com.alnelix.ui.downloadmanager.ui.main.DownloadListAdapter.ViewHolder downloadHolder = (com.alnelix.ui.downloadmanager.ui.main.DownloadListAdapter.ViewHolder) target;
                DownloadItem downloadItem = (DownloadItem) payload;

                // The popup is anchored to the clicked view and built with that view's context,
                // not the holder's; item selections go to a callback holding the holder, the
                // download item and code 4.
                final PopupMenu popupMenu = new PopupMenu(view.getContext(), view);
                popupMenu.inflate(R.menu.download_item_popup);
                popupMenu.setOnMenuItemClickListener(new androidx.profileinstaller.MultiInterfaceCallback(downloadHolder, downloadItem, 4));
                popupMenu.show();
                return;
                case 3:

                    EpisodesAdapter2.AdViewHolder holder2 = (EpisodesAdapter2.AdViewHolder) target;
                    LatestEpisodes episodes = (LatestEpisodes) payload;

                                // The media id is turned into a string for the library lookup,
                                // which runs on the io scheduler; MediaOpenObserver gets the
                                // result on the main thread.
                                holder2.adapter.libraryRepository.getMedia((String.valueOf(episodes.getMediaId()))).subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io()).observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new MediaOpenObserver(holder2));
                    break;
            case 4:

                LatestEpisodesAdapter.EpisodeViewHolder holder3 = (LatestEpisodesAdapter.EpisodeViewHolder) target;
                LatestEpisodes episodes3 = (LatestEpisodes) payload;
                Objects.requireNonNull(holder3);
                // The type check is exact and case-sensitive: anime uses getAnime, serie uses
                // fetchMediaById, and any other type does nothing; a null type throws
                // NullPointerException on equals.
                if (episodes3.getType().equals("anime")) {
                    holder3.adapter.mediaRepository.getAnime((String.valueOf(episodes3.getMediaId()))).subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io()).observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new AnimeDetailsObserver(holder3));
                } else if (episodes3.getType().equals("serie") ){
                    holder3.adapter.mediaRepository.fetchMediaById((String.valueOf(episodes3.getMediaId()))).subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io()).observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new SerieDetailsObserver(holder3));
                }

                return;

            case 5:
                FeaturedAdapter.AdapterContext holder4 = (FeaturedAdapter.AdapterContext) target;
                Featured mfeatured = (Featured) payload;
                // Same fetch as the serie path, but the hop back to the main thread goes through a
                // helper wrapping the io-subscribed stream before MediaPlaybackObserver
                // subscribes.
                android.support.v4.media.RxAndTextHelpers.observeOnMainThread(holder4.adapter.mediaRepository.fetchMediaById(String.valueOf(mfeatured.getMediaId())).subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io())).subscribe(new MediaPlaybackObserver(holder4));
                break;
            case 6:
                PinnedMediaAdapter.PinnedMediaViewHolder holder5 = (PinnedMediaAdapter.PinnedMediaViewHolder) target;
                Media mMedia = (Media) payload;
                Objects.requireNonNull(holder5);
                Intent mIntent5 = new Intent(holder5.adapter.context, AnimeDetailsActivity.class);
                // The receiving activity must read the item from the extra key movie; putExtra
                // only accepts Media because it is Parcelable or Serializable.
                mIntent5.putExtra("movie", mMedia);
                holder5.adapter.context.startActivity(mIntent5);
                break;
            case 7:

                // Same as mode 0, but the context comes from a latest-episodes holder.
                LatestEpisodesAdapter.EpisodeViewHolder holder6 = (LatestEpisodesAdapter.EpisodeViewHolder) target;
                Dialog dialog6 = (Dialog) payload;

                holder6.adapter.context.startActivity(new Intent(holder6.adapter.context, SettingsActivity.class));
                dialog6.dismiss();
                break;

            case 8:
                MovieDetailsActivity mdActivity = (MovieDetailsActivity) target;
                Snackbar mSnackbar = (Snackbar) payload;
                Objects.requireNonNull(mdActivity);
                // The snackbar is dismissed and login opened, then the details screen is finished,
                // so back does not return to it.
                mSnackbar.dismiss();
                mdActivity.startActivity(new Intent(mdActivity, LoginActivity.class));
                mdActivity.finish();

                break;
            case 9:
                // Modes 9 and 10 differ only in which activity the target must be; each opens
                // settings and then dismisses the dialog.
                Context mActivity9 = (MovieNotificationLaunchActivity) target;
                Dialog dialog9 = (Dialog) payload;
                Objects.requireNonNull(mActivity9);
                mActivity9.startActivity(new Intent(mActivity9, SettingsActivity.class));
                dialog9.dismiss();
                break;

            case 10:
                Context mActivity10 = (IxvaRiaMainPlayer) target;
                Dialog dialog10 = (Dialog) payload;
                Objects.requireNonNull(mActivity10);
                mActivity10.startActivity(new Intent(mActivity10, SettingsActivity.class));
                dialog10.dismiss();
                break;

            case 11:

                SearchAdapter.SearchAdapterHolder holder10 = (SearchAdapter.SearchAdapterHolder) target;
                Dialog dialog7 = (Dialog) payload;

                holder10.adapter.context.startActivity(new Intent(holder10.adapter.context, SettingsActivity.class));
                dialog7.dismiss();
                break;
            case 12:

                SettingsActivity activity12 = (SettingsActivity) target;
                UserProfile userProfile = (UserProfile) payload;

                Objects.requireNonNull(activity12);
                Dialog dialog12 = new Dialog(activity12);
                // Feature 1 is Window.FEATURE_NO_TITLE, and Android requires it before
                // setContentView.
                dialog12.requestWindowFeature(1);
                dialog12.setContentView(R.layout.dialog_confirm_cancel_subscription);
                dialog12.setCancelable(true);
                WindowManager.LayoutParams layoutParams12 = androidx.appcompat.DialogCastHelpers.layoutParamsWithBackground(0, dialog12.getWindow());
                android.support.v4.media.session.DialogAndTextHelpers.copyWindowAttributes(dialog12, layoutParams12);
                // -2 is WRAP_CONTENT for both width and height, set after the window attributes
                // have been copied into these params.
                layoutParams12.width = -2;
                layoutParams12.height = -2;
                // The confirm button gets a listener holding the activity, the profile and this
                // dialog, with code 5.
                dialog12.findViewById(R.id.bt_getcode).setOnClickListener(new com.alnelix.ui.animes.DialogButtonClickListener(activity12, userProfile, dialog12, 5));
                androidx.mediarouter.media.r.l(dialog12, 17, dialog12.findViewById(R.id.bt_close), layoutParams12);

                return;

            case 13:

                StreamingStreamAdapter.StreamViewHolder holder13 = (StreamingStreamAdapter.StreamViewHolder) target;
                Media movies9 = (Media) payload;

                ((Activity) holder13.adapter.context).finish();
                // The cast to Activity requires the adapter's context to be an activity, and it is
                // finished before the streaming details screen is started from it.
                Intent intent13 = new Intent(holder13.adapter.context, StreamingetailsActivity.class);
                intent13.putExtra("movie", movies9);

                holder13.adapter.context.startActivity(intent13);
                break;

            default:
                // Any unlisted mode passes the payment adapter, the view holder and the clicked
                // view to AddPaymentMethodListAdapter.d.
                AddPaymentMethodListAdapter.d((AddPaymentMethodListAdapter) target, (RecyclerView.ViewHolder) payload, view);
                break;
        }

    }
}
