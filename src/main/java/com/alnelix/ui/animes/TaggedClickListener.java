/*
 * Serves as one click listener for many unrelated screens. The integer tag picks a behavior and
 * fixes what first and second must be: a details activity with a Snackbar or Dialog, a view holder
 * with its item, or an activity with a Media. Each branch casts both objects, then opens another
 * activity, shows a menu or share sheet, or starts an RxJava request on the io scheduler whose
 * result goes to an observer on the main thread. A tag paired with objects of other types fails
 * with ClassCastException, and only when the view is clicked.
 */
package com.alnelix.ui.animes;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import android.widget.PopupMenu;

import com.alnelix.R;
import com.alnelix.data.local.entity.Media;
import com.alnelix.data.model.comments.Comment;
import com.alnelix.data.model.credits.Cast;
import com.alnelix.data.model.featureds.Featured;
import com.alnelix.ui.casts.CastDetailsActivity;
import com.alnelix.ui.comments.CommentsAdapter;
import com.alnelix.ui.home.adapters.CastAdapter;
import com.alnelix.ui.home.adapters.FeaturedAdapter;
import com.alnelix.ui.home.adapters.MediaGridAdapter;
import com.alnelix.ui.home.adapters.MediaRecyclerAdapter;
import com.alnelix.ui.home.adapters.MediaSubscriber;
import com.alnelix.ui.login.LoginActivity;
import com.alnelix.ui.moviedetails.MovieDetailsActivity;
import com.alnelix.ui.player.adapters.MediaLoadObserver;
import com.alnelix.ui.player.adapters.MediaPagingAdapter2;
import com.alnelix.ui.search.MediaCheckObserver;
import com.alnelix.ui.search.MediaPlaybackObserver;
import com.alnelix.ui.search.MediaResultObserver;
import com.alnelix.ui.search.MediaStreamObserver;
import com.alnelix.ui.search.SearchAdapter;
import com.alnelix.ui.seriedetails.SerieDetailsActivity;
import com.alnelix.ui.settings.SettingsActivity;
import com.alnelix.util.DialogUtils;
import com.google.android.material.snackbar.Snackbar;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.Objects;

public final class TaggedClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick: 0 to 9 have their own cases, and every other value falls into
     * the series login branch.
     */
    public final int tag;
    /**
     * The owner, an activity or a view holder, whose concrete type depends on tag.
     */
    public final Object first;
    /**
     * The object acted on (Snackbar, Dialog, Comment, Featured, Media or Cast), whose type also
     * depends on tag.
     */
    public final Object second;

    public TaggedClickListener(Object obj, Object obj2, int i2) {
        this.tag = i2;
        this.first = obj;
        this.second = obj2;
    }

    @Override
    public final void onClick(View view) {
        switch (this.tag) {
            case 0:
                AnimeDetailsActivity animeDetailsActivity = (AnimeDetailsActivity) this.first;
                Snackbar snackbar = (Snackbar) this.second;
                int i2 = AnimeDetailsActivity.DEFAULT_VALUE;
                Objects.requireNonNull(animeDetailsActivity);
                // The Snackbar is dismissed and the details activity is finished after
                // LoginActivity starts, so pressing back does not return to the details screen.
                snackbar.dismiss();
                Intent intent = new Intent(animeDetailsActivity, LoginActivity.class);
                animeDetailsActivity.startActivity(intent);
                animeDetailsActivity.finish();
                return;
            case 1:
                final AnimeDetailsActivity animeDetailsActivity2 = (AnimeDetailsActivity) this.first;
                Dialog dialog = (Dialog) this.second;
                int i3 = AnimeDetailsActivity.DEFAULT_VALUE;
                Objects.requireNonNull(animeDetailsActivity2);
                // Opens settings, then dismisses the dialog passed as second.
                final Intent intent2 = new Intent();
                intent2.setClass(animeDetailsActivity2, SettingsActivity.class);
                animeDetailsActivity2.startActivity(intent2);
                dialog.dismiss();
                return;
            case 2:
                CommentsAdapter.CommentViewHolder commentViewHolder = (CommentsAdapter.CommentViewHolder) this.first;
                Comment _comment = (Comment) this.second;
                int i4 = CommentsAdapter.CommentViewHolder.TYPE_ITEM;
                Objects.requireNonNull(commentViewHolder);
                // The popup is anchored to the clicked view; menu item clicks go to a
                // MenuCommentActionDispatcher bound to the same holder and comment.
                PopupMenu popupMenu = new PopupMenu(view.getContext(), view);
                popupMenu.inflate(R.menu.comment_item_popup);
                // Only the author of the comment may delete it
                popupMenu.getMenu().findItem(R.id.delete_menu).setVisible(commentViewHolder.adapter.manager.getUser().getId().equals(_comment.getUserId()));
                popupMenu.setOnMenuItemClickListener(new androidx.mediarouter.media.MenuCommentActionDispatcher(commentViewHolder, _comment, 1));
                popupMenu.show();
                return;
            case 3:
                FeaturedAdapter.FeaturedViewHolder featuredViewHolder = (FeaturedAdapter.FeaturedViewHolder) this.first;
                // The featured item's numeric media id is sent as a string together with the API
                // key from settings; the request runs on the io scheduler and its result goes to a
                // MediaSubscriber for this holder.
                android.support.v4.media.RxAndTextHelpers.observeOnMainThread(featuredViewHolder.adapter.mediaRepository.fetchTrending(String.valueOf(((Featured) this.second).getMediaId()), featuredViewHolder.adapter.sessionManager.getSettings().getApiKey()).subscribeOn(Schedulers.io())).subscribe(new MediaSubscriber(featuredViewHolder));
                return;
            case 4:
                MediaRecyclerAdapter.MediaItemViewHolder mediaItemViewHolder = (MediaRecyclerAdapter.MediaItemViewHolder) this.first;
                Media media = (Media) this.second;
                int i5 = ((MediaRecyclerAdapter.MediaItemViewHolder) null).VIEW_TYPE_MEDIA;
                Objects.requireNonNull(mediaItemViewHolder);
                Intent intent3 = new Intent(mediaItemViewHolder.adapter.context, MovieDetailsActivity.class);
                intent3.putExtra("movie", media);
                mediaItemViewHolder.adapter.context.startActivity(intent3);
                return;
            case 5:
                CastAdapter.CastViewHolder castViewHolder = (CastAdapter.CastViewHolder) this.first;
                Cast cast = (Cast) this.second;
                int i6 = ((CastAdapter.CastViewHolder) null).VIEW_TYPE;
                Objects.requireNonNull(castViewHolder);
                // The Cast object is passed under the "cast" extra for CastDetailsActivity.
                Intent intent4 = new Intent(castViewHolder.adapter.context, CastDetailsActivity.class);
                intent4.putExtra("cast", cast);
                castViewHolder.adapter.context.startActivity(intent4);
                return;
            case 6:
                MediaGridAdapter.MediaGridViewHolder mediaGridViewHolder = (MediaGridAdapter.MediaGridViewHolder) this.first;
                Media media2 = (Media) this.second;
                int i7 = ((MediaGridAdapter.MediaGridViewHolder) null).VIEW_TYPE;
                Objects.requireNonNull(mediaGridViewHolder);
                // Uses the same "movie" extra key as case 4, but sends the item to the series
                // details screen instead of the movie one.
                Intent intent5 = new Intent(mediaGridViewHolder.adapter.context, SerieDetailsActivity.class);
                intent5.putExtra("movie", media2);
                mediaGridViewHolder.adapter.context.startActivity(intent5);
                return;
            case 7:
                MovieDetailsActivity movieDetailsActivity = (MovieDetailsActivity) this.first;
                Media media3 = (Media) this.second;
                int i8 = MovieDetailsActivity.DEFAULT_VALUE;
                Objects.requireNonNull(movieDetailsActivity);
                // Builds a plain-text share intent. For a title Example and app name MyApp, the
                // text starts "Seen  'Example' on MyApp  yet ?", followed by a movie page link
                // built from the media id and the install link taken from settings.
                Intent intent6 = new Intent();
                intent6.setAction("android.intent.action.SEND");
                Bundle bundle = new Bundle();
                StringBuilder message = android.support.v4.media.EpisodeAndTextHelpers.builderOf("Seen  '");
                message.append(media3.getTitle());
                message.append("' on ");
                message.append(movieDetailsActivity.appConfig.getSettings().getAppName());
                message.append("  yet ?");
                message.append(Uri.parse("https://streaming.example/movies/" + media3.getId()));
                message.append(" -  Install the application via ");
                message.append(Uri.parse(movieDetailsActivity.appConfig.getSettings().getAppUrl()));
                bundle.putString("android.intent.extra.TEXT", message.toString());
                intent6.putExtras(bundle);
                intent6.setType("text/plain");
                movieDetailsActivity.startActivity(intent6);
                return;
            case 8:
                MediaPagingAdapter2.MediaViewHolder mediaViewHolder = (MediaPagingAdapter2.MediaViewHolder) this.first;
                // Looks up the full media record by id; the result goes to a MediaLoadObserver
                // built around a ProviderAdOwner for this adapter.
                mediaViewHolder.adapter.repository.fetchMediaById(((Media) this.second).getId()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new MediaLoadObserver(new MediaPagingAdapter2.ProviderAdOwner(mediaViewHolder.adapter)));
                return;
            case 9:
                SearchAdapter.SearchAdapterHolder searchAdapterHolder = (SearchAdapter.SearchAdapterHolder) this.first;
                Media media4 = (Media) this.second;
                int i9 = SearchAdapter.SearchAdapterHolder.VIEW_TYPE;
                Objects.requireNonNull(searchAdapterHolder);
                // A null type throws NullPointerException here, before the switch. Matching is
                // exact and case-sensitive, so any other spelling shows the no-stream dialog.
                String type = media4.getType();
                Objects.requireNonNull(type);
                switch (type) {
                    case "Movie":
                        // Movies and streaming items are fetched with the current user's token;
                        // series and anime are fetched by id alone, anime through a separate
                        // repository.
                        searchAdapterHolder.adapter.streamRepository.fetchMediaDetails(media4.getId(), searchAdapterHolder.adapter.userManager.getUser().token).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new MediaCheckObserver(searchAdapterHolder));
                        return;
                    case "Serie":
                        searchAdapterHolder.adapter.streamRepository.fetchMediaById(media4.getId()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new MediaResultObserver(searchAdapterHolder));
                        return;
                    case "Anime":
                        searchAdapterHolder.adapter.animeRepository.getMedia(media4.getId()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new MediaPlaybackObserver(searchAdapterHolder));
                        return;
                    case "Streaming":
                        searchAdapterHolder.adapter.streamRepository.fetchTrending(media4.getId(), searchAdapterHolder.adapter.userManager.getUser().token).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new MediaStreamObserver(searchAdapterHolder));
                        return;
                    default:
                        DialogUtils.showNoStreamDialog(searchAdapterHolder.adapter.context);
                        return;
                }
            // Reached for any tag other than 0 to 9, never from case 9 because each of its inner
            // branches returns. Works like case 0, but for the series details screen.
            default:
                SerieDetailsActivity serieDetailsActivity = (SerieDetailsActivity) this.first;
                Snackbar snackbar2 = (Snackbar) this.second;
                int i10 = SerieDetailsActivity.DEFAULT_INDEX;
                Objects.requireNonNull(serieDetailsActivity);
                snackbar2.dismiss();
                Intent intent7 = new Intent(serieDetailsActivity, LoginActivity.class);
                serieDetailsActivity.startActivity(intent7);
                serieDetailsActivity.finish();
                return;
        }
    }
}
