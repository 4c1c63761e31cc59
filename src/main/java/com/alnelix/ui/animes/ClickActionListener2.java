/*
 * Routes a view click to one of twelve actions chosen by actionId, casting target and payload to
 * the types that action expects. Most actions open a details screen for a Media item, and some
 * choose the screen from the item's type string. Others build bottom-anchored dialogs for
 * reporting a title or removing it from history, load a media record through a repository, play a
 * stream link, open settings, or clear history. The casts are unchecked: whoever creates the
 * listener must pair each actionId with matching target and payload types, or onClick throws
 * ClassCastException.
 */
package com.alnelix.ui.animes;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.alnelix.R;
import com.alnelix.data.local.entity.Media;
import com.alnelix.data.model.media.MediaFactory;
import com.alnelix.data.model.stream.StreamLink;
import com.alnelix.ui.home.ActionClickListener;
import com.alnelix.ui.home.adapters.MediaGenreAdapter;
import com.alnelix.ui.home.adapters.MediaListAdapter;
import com.alnelix.ui.home.adapters.MediaListAdapter3;
import com.alnelix.ui.library.GenresAdapter;
import com.alnelix.ui.moviedetails.MovieDetailsActivity;
import com.alnelix.ui.mylist.DetailsClickListener;
import com.alnelix.ui.mylist.WatchlistAdapter;
import com.alnelix.ui.player.activities.IxvaRiaMainPlayer;
import com.alnelix.ui.player.activities.EmbedActivity;
import com.alnelix.ui.player.adapters.MediaAdapter;
import com.alnelix.ui.player.adapters.MediaPlaybackObserver2;
import com.alnelix.ui.player.adapters.StreamListAdapter;
import com.alnelix.ui.player.adapters.SupportedHostsCallback;
import com.alnelix.ui.player.bindings.PlayerBindings;
import com.alnelix.ui.search.SearchAdapter;
import com.alnelix.ui.seriedetails.SerieDetailsActivity;
import com.alnelix.ui.settings.SettingsActivity;
import com.alnelix.ui.streaming.StreamingetailsActivity;
import com.alnelix.util.AppConstants;
import com.alnelix.util.AppUtils;
import com.ixvaria.easyplexsupportedhosts.HostPicker;

import java.util.Objects;

public final class ClickActionListener2 implements View.OnClickListener {
    /**
     * Values 0 to 10 have their own case; any other value takes the default branch, which clears
     * history.
     */
    public final int actionId;
    /**
     * The object acted on: an activity, adapter or view holder, depending on actionId.
     */
    public final Object target;
    /**
     * Data for the action: usually a Media, a StreamLink for 7, or the Dialog to close for 10 and
     * the default branch.
     */
    public final Object payload;

    /**
     * Arguments come in the order target, payload, actionId, which differs from the field order.
     */
    public ClickActionListener2(Object target, Object payload, int actionId) {
        this.actionId = actionId;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public final void onClick(View view) {
        // The action id decides how target and payload are interpreted.
        switch (this.actionId) {
            // Report dialog on the anime details screen: target is the AnimeDetailsActivity,
            // payload the Media whose title and poster fill the dialog.
            case 0:
                AnimeDetailsActivity activity = (AnimeDetailsActivity) this.target;
                Media media = (Media) this.payload;
                int defaultValue = AnimeDetailsActivity.DEFAULT_VALUE;
                // Throws NullPointerException before any dialog is created if the target is null.
                Objects.requireNonNull(activity);
                final String movieName = media.getTitle();
                final String moviePoster = media.getPosterPath();
                Dialog dialog = new Dialog(activity);
                // Feature 1 is Window.FEATURE_NO_TITLE, which has to be requested before
                // setContentView or Android throws.
                dialog.requestWindowFeature(1);
                dialog.setContentView(R.layout.dialog_report);
                // Back presses and outside touches therefore do not close the dialog.
                dialog.setCancelable(false);
                WindowManager.LayoutParams view1 = androidx.appcompat.DialogCastHelpers.layoutParamsWithBackground(0, dialog.getWindow());
                android.support.v4.media.session.DialogAndTextHelpers.copyWindowAttributes(dialog, view1);
                // Gravity 80 is Gravity.BOTTOM and -1 is MATCH_PARENT, so the dialog fills the
                // window from the bottom edge; these params only apply once they are passed to
                // setAttributes after show.
                view1.gravity = 80;
                view1.width = -1;
                view1.height = -1;
                final EditText editText = (EditText) dialog.findViewById(R.id.et_post);
                TextView textView = (TextView) dialog.findViewById(R.id.movietitle);
                ImageView imageView = (ImageView) dialog.findViewById(R.id.image_movie_poster);
                textView.setText((CharSequence)movieName);
                AppUtils.loadImage(activity, imageView, moviePoster);
                dialog.findViewById(R.id.bt_close).setOnClickListener(new AnimeCloseDialogListener(dialog, 0));
                // The report listener gets the EditText itself rather than its text, so it can
                // read whatever the user has typed at click time.
                dialog.findViewById(R.id.view_report).setOnClickListener(new DialogOptionClickListener(activity, editText, movieName, dialog, 0));
                dialog.show();
                dialog.getWindow().setAttributes(view1);
                // A view keeps only its last OnClickListener, so this replaces the close listener
                // set above before the dialog is shown again.
                dialog.findViewById(R.id.bt_close).setOnClickListener(new DialogDismissListener(dialog, 0));
                dialog.show();
                dialog.getWindow().setAttributes(view1);
                return;
            // Opens MovieDetailsActivity for a genre row's Media, passed under the extra key
            // "movie" and started from that row's adapter context; every details screen here reads
            // the item from that same key.
            case 1:
                MediaGenreAdapter.MediaGenreViewHolder mediaGenreViewHolder = (MediaGenreAdapter.MediaGenreViewHolder) this.target;
                Media media2 = (Media) this.payload;
                int viewType = MediaGenreAdapter.MediaGenreViewHolder.VIEW_TYPE;
                Objects.requireNonNull(mediaGenreViewHolder);
                Intent intent = new Intent(mediaGenreViewHolder.adapter.context, (Class)MovieDetailsActivity.class);
                intent.putExtra("movie", media2);
                mediaGenreViewHolder.adapter.context.startActivity(intent);
                return;
            // Same flow for MediaListAdapter3 rows, but it opens AnimeDetailsActivity.
            case 2:
                MediaListAdapter3.MediaViewHolder mediaViewHolder = (MediaListAdapter3.MediaViewHolder) this.target;
                Media media3 = (Media) this.payload;
                int viewType2 = MediaListAdapter3.MediaViewHolder.viewType;
                Objects.requireNonNull(mediaViewHolder);
                Intent intent2 = new Intent(mediaViewHolder.adapter.context, (Class)AnimeDetailsActivity.class);
                intent2.putExtra("movie", media3);
                mediaViewHolder.adapter.context.startActivity(intent2);
                return;
            // Same flow for MediaListAdapter rows, opening MovieDetailsActivity.
            case 3:
                MediaListAdapter.MediaViewHolder mediaViewHolder2 = (MediaListAdapter.MediaViewHolder) this.target;
                Media media4 = (Media) this.payload;
                int viewType3 = MediaListAdapter.MediaViewHolder.DEFAULT_FLAG;
                Objects.requireNonNull(mediaViewHolder2);
                Intent intent3 = new Intent(mediaViewHolder2.adapter.context, (Class)MovieDetailsActivity.class);
                intent3.putExtra("movie", media4);
                mediaViewHolder2.adapter.context.startActivity(intent3);
                return;
            // Picks the details screen from the lowercase type string "anime", "serie" or "movie".
            // Matching is exact, so a type such as "Anime", or a null type, opens nothing; case 8
            // expects capitalized names instead.
            case 4:
                GenresAdapter genresAdapter = (GenresAdapter) this.target;
                Media media8 = (Media) this.payload;
                Objects.requireNonNull(genresAdapter);
                if ("anime".equals(media8.getType())) {
                    Intent intent8 = new Intent(genresAdapter.context, (Class)AnimeDetailsActivity.class);
                    intent8.putExtra("movie", media8);
                    genresAdapter.context.startActivity(intent8);
                    return;
                }
                if ("serie".equals(media8.getType())) {
                    Intent intent9 = new Intent(genresAdapter.context, (Class)SerieDetailsActivity.class);
                    intent9.putExtra("movie", media8);
                    genresAdapter.context.startActivity(intent9);
                    return;
                }
                if ("movie".equals(media8.getType())) {
                    Intent intent10 = new Intent(genresAdapter.context, (Class)MovieDetailsActivity.class);
                    intent10.putExtra("movie", media8);
                    genresAdapter.context.startActivity(intent10);
                    return;
                }
                return;
            // Asks for confirmation before a watchlist item is removed from history. Both branches
            // build the same bottom dialog and prompt. They differ only in the delete listener:
            // DetailsClickListener when history sync is 1 and a user id exists, otherwise
            // ActionClickListener kind 2.
            case 5:
                WatchlistAdapter.WatchlistViewHolder watchlistViewHolder = (WatchlistAdapter.WatchlistViewHolder) this.target;
                Media media9 = (Media) this.payload;
                // && checks the user id only when sync is 1; with sync 0 control goes straight to
                // the fallback dialog below.
                if (watchlistViewHolder.outer.settingsManager.getSettings().getSyncHistory() == 1 && watchlistViewHolder.outer.userSession.getUser().getId() != null) {
                    Dialog dialog2 = new Dialog(watchlistViewHolder.outer.context);
                    WindowManager.LayoutParams layoutParams2 = androidx.appcompat.DialogCastHelpers.layoutParamsWithBackground(0, androidx.compose.runtime.external.kotlinx.collections.immutable.internal.DialogAndHeaderHelpers.setUpDialog(dialog2, 1, R.layout.dialog_remove_movie_from_history, false));
                    android.support.v4.media.session.DialogAndTextHelpers.copyWindowAttributes(dialog2,layoutParams2  );
                    layoutParams2.gravity = 80;
                    layoutParams2.width = -1;
                    layoutParams2.height = -1;
                    TextView textView2 = (TextView) dialog2.findViewById(R.id.movietitle);
                    TextView textView3 = (TextView) dialog2.findViewById(R.id.text_overview_label);
                    textView2.setText(media9.getTitle());
                    // The title is joined to the prompt with one space, but the second string is
                    // appended directly. from_your_lists must therefore carry its own leading
                    // space.
                    textView3.setText((watchlistViewHolder.outer.context.getString(R.string.are_you_sure_to_delete_from_your_watching_history) + " " + media9.getTitle()) + watchlistViewHolder.outer.context.getString(R.string.from_your_lists));
                    dialog2.findViewById(R.id.view_delete_from_history).setOnClickListener(new DetailsClickListener(watchlistViewHolder, media9, dialog2, 0));
                    // Cancel and close both get dismiss listeners; the close one is attached after
                    // the first show.
                    dialog2.findViewById(R.id.text_view_cancel).setOnClickListener(new DialogDismissListener5(dialog2, 3));
                    dialog2.show();
                    dialog2.getWindow().setAttributes(layoutParams2);
                    dialog2.findViewById(R.id.bt_close).setOnClickListener(new DialogDismissListener2(dialog2, 8));
                    dialog2.show();
                    dialog2.getWindow().setAttributes(layoutParams2);
                    return;
                }
                // Fallback when sync is not 1 or the user has no id: the same dialog with the
                // other delete handler.
                Dialog dialog3 = new Dialog(watchlistViewHolder.outer.context);
                WindowManager.LayoutParams view2 = androidx.appcompat.DialogCastHelpers.layoutParamsWithBackground(0,androidx.compose.runtime.external.kotlinx.collections.immutable.internal.DialogAndHeaderHelpers.setUpDialog(dialog3, 1, R.layout.dialog_remove_movie_from_history, false));
                android.support.v4.media.session.DialogAndTextHelpers.copyWindowAttributes(dialog3, view2);
                view2.gravity = 80;
                view2.width = -1;
                view2.height = -1;
                TextView textView4 = (TextView) dialog3.findViewById(R.id.movietitle);
                TextView textView5 = (TextView) dialog3.findViewById(R.id.text_overview_label);
                textView4.setText((CharSequence)media9.getTitle());
                textView5.setText((watchlistViewHolder.outer.context.getString(R.string.are_you_sure_to_delete_from_your_watching_history) + " " + media9.getTitle()) + watchlistViewHolder.outer.context.getString(R.string.from_your_lists));
                dialog3.findViewById(R.id.view_delete_from_history).setOnClickListener(new ActionClickListener(watchlistViewHolder, media9, dialog3, 2));
                dialog3.findViewById(R.id.text_view_cancel).setOnClickListener(new DialogDismissOnClickListener(dialog3, 11));
                dialog3.show();
                dialog3.getWindow().setAttributes(view2);
                dialog3.findViewById(R.id.bt_close).setOnClickListener(new DialogDismissListener(dialog3, 9));
                dialog3.show();
                dialog3.getWindow().setAttributes(view2);
                return;
            // Loads the full media record by id. The repository call runs on an RxJava IO thread,
            // and MediaPlaybackObserver2 receives the result on the Android main thread together
            // with the holder and the clicked item.
            case 6:
                MediaAdapter.MediaViewHolder mediaViewHolder3 = (MediaAdapter.MediaViewHolder) this.target;
                Media media5 = (Media) this.payload;
                mediaViewHolder3.adapter.accountRepository.getMedia(media5.getId()).subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io()).observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new MediaPlaybackObserver2(mediaViewHolder3, media5));
                return;
            // Plays a chosen stream link in one of three ways, tested in order. Embed 1 opens
            // EmbedActivity with the URL under "link". Otherwise supportedHosts 1 resolves the URL
            // through HostPicker. Otherwise the link is played directly in the current player. A
            // link with both flags at 1 takes the embed path.
            case 7:
                StreamListAdapter.StreamViewHolder streamViewHolder = (StreamListAdapter.StreamViewHolder) this.target;
                StreamLink streamLink = (StreamLink) this.payload;
                int viewType4 = StreamListAdapter.StreamViewHolder.VIEW_TYPE;
                Objects.requireNonNull(streamViewHolder);
                if (streamLink.getEmbed() == 1) {
                    Intent intent4 = new Intent(streamViewHolder.adapter.context, (Class)EmbedActivity.class);
                    intent4.putExtra("link", streamLink.getLink());
                    streamViewHolder.adapter.context.startActivity(intent4);
                    return;
                }
                if (streamLink.getSupportedHosts() == 1) {
                    HostPicker hostPicker = new HostPicker(streamViewHolder.adapter.context);
                    // hxfileKey and apiBaseUrl are static and so shared by every HostPicker; the
                    // key is overwritten only when the settings key is non-null and the
                    // isHostsKeyEmpty check is false, otherwise a key stored earlier stays in
                    // place.
                    if (streamViewHolder.adapter.manager.getSettings().getHostsKey() != null && !androidx.appcompat.widget.TextSettingsHelpers.isHostsKeyEmpty(streamViewHolder.adapter.manager)) {
                        HostPicker.hxfileKey = streamViewHolder.adapter.manager.getSettings().getHostsKey();
                    }
                    HostPicker.apiBaseUrl = AppConstants.BASE_URL;
                    // Set before resolve so the result reaches SupportedHostsCallback with this
                    // holder and link.
                    hostPicker.callback = new SupportedHostsCallback(streamViewHolder, streamLink);
                    hostPicker.resolve(streamLink.getLink());
                    return;
                }
                // Direct play needs the adapter's context to be an IxvaRiaMainPlayer whose
                // controller is PlayerBindings. Otherwise these casts throw.
                String videoUrl = ((PlayerBindings) ((IxvaRiaMainPlayer)streamViewHolder.adapter.context).getPlayerController()).getVideoUrl();
                String upNextTitle = ((PlayerBindings) ((IxvaRiaMainPlayer)streamViewHolder.adapter.context).getPlayerController()).getUpNextTitle();
                String mediaKey = ((PlayerBindings) ((IxvaRiaMainPlayer)streamViewHolder.adapter.context).getPlayerController()).getMediaKey();
                String selectSubsLabel = ((PlayerBindings) ((IxvaRiaMainPlayer)streamViewHolder.adapter.context).getPlayerController()).getSelectSubsLabel();
                String posterUrl = String.valueOf(((PlayerBindings) ((IxvaRiaMainPlayer)streamViewHolder.adapter.context).getPlayerController()).getPosterUrl());
                String mediaTitle = ((PlayerBindings) ((IxvaRiaMainPlayer)streamViewHolder.adapter.context).getPlayerController()).getMediaTitle();
                // Builds a new media item that copies the player's current titles, ids, season and
                // episode data and the values of its counters, substituting only this stream's
                // link and server. It is stored on the adapter, then played, and afterwards the
                // streams list is closed.
                streamViewHolder.adapter.media = MediaFactory.create(videoUrl, upNextTitle, selectSubsLabel, mediaKey, mediaTitle, streamLink.getLink(), posterUrl, null, null, null, ((PlayerBindings) ((IxvaRiaMainPlayer)streamViewHolder.adapter.context).getPlayerController()).getEpisodeName(), ((PlayerBindings) ((IxvaRiaMainPlayer)streamViewHolder.adapter.context).getPlayerController()).getMediaYear(), ((PlayerBindings) ((IxvaRiaMainPlayer)streamViewHolder.adapter.context).getPlayerController()).getSeasonNumber(), null, ((PlayerBindings) ((IxvaRiaMainPlayer)streamViewHolder.adapter.context).getPlayerController()).bufferedPercent.get(), ((PlayerBindings) ((IxvaRiaMainPlayer)streamViewHolder.adapter.context).getPlayerController()).getEpisodeName(), ((PlayerBindings) ((IxvaRiaMainPlayer)streamViewHolder.adapter.context).getPlayerController()).getSelectedSeason(), streamLink.getServer(), null, ((PlayerBindings) ((IxvaRiaMainPlayer)streamViewHolder.adapter.context).getPlayerController()).getEpisodeUrl(), ((PlayerBindings) ((IxvaRiaMainPlayer)streamViewHolder.adapter.context).getPlayerController()).getDownloadUrl(), ((PlayerBindings) ((IxvaRiaMainPlayer)streamViewHolder.adapter.context).getPlayerController()).bufferSize.get(), ((PlayerBindings) ((IxvaRiaMainPlayer)streamViewHolder.adapter.context).getPlayerController()).retryCount.get(), ((PlayerBindings) ((IxvaRiaMainPlayer)streamViewHolder.adapter.context).getPlayerController()).getMediaId(), ((PlayerBindings) ((IxvaRiaMainPlayer)streamViewHolder.adapter.context).getPlayerController()).getMediaType(), ((PlayerBindings) ((IxvaRiaMainPlayer)streamViewHolder.adapter.context).getPlayerController()).volume.get(), ((PlayerBindings) ((IxvaRiaMainPlayer)streamViewHolder.adapter.context).getPlayerController()).getTitle(), ((PlayerBindings) ((IxvaRiaMainPlayer)streamViewHolder.adapter.context).getPlayerController()).getSubtitle(), ((PlayerBindings) ((IxvaRiaMainPlayer)streamViewHolder.adapter.context).getPlayerController()).currentSeconds.get());
                ((IxvaRiaMainPlayer)streamViewHolder.adapter.context).playMedia(streamViewHolder.adapter.media);
                ((IxvaRiaMainPlayer)streamViewHolder.adapter.playerCallback).closeStreamsList();
                return;
            // Search results use capitalized type names and add "Streaming", which opens
            // StreamingetailsActivity; any other type, including lowercase "anime", opens nothing.
            case 8:
                SearchAdapter.SearchAdapterHolder searchAdapterHolder = (SearchAdapter.SearchAdapterHolder) this.target;
                Media media6 = (Media) this.payload;
                int viewType5 = SearchAdapter.SearchAdapterHolder.VIEW_TYPE;
                Objects.requireNonNull(searchAdapterHolder);
                if ("Anime".equals(media6.getType())) {
                    Intent intent5 = new Intent(searchAdapterHolder.adapter.context, (Class)AnimeDetailsActivity.class);
                    intent5.putExtra("movie", media6);
                    searchAdapterHolder.adapter.context.startActivity(intent5);
                    return;
                }
                if ("Streaming".equals(media6.getType())) {
                    Intent intent6 = new Intent(searchAdapterHolder.adapter.context, (Class)StreamingetailsActivity.class);
                    intent6.putExtra("movie", media6);
                    searchAdapterHolder.adapter.context.startActivity(intent6);
                    return;
                }
                if ("Movie".equals(media6.getType())) {
                    Intent intent7 = new Intent(searchAdapterHolder.adapter.context, (Class)MovieDetailsActivity.class);
                    intent7.putExtra("movie", media6);
                    searchAdapterHolder.adapter.context.startActivity(intent7);
                    return;
                }
                if ("Serie".equals(media6.getType())) {
                    Intent intent11 = new Intent(searchAdapterHolder.adapter.context, (Class)SerieDetailsActivity.class);
                    intent11.putExtra("movie", media6);
                    searchAdapterHolder.adapter.context.startActivity(intent11);
                    return;
                }
                return;
            // Report dialog for a series, built like case 0 but hosted by SerieDetailsActivity,
            // with ActionClickListener4 kind 11 on the report button.
            case 9:
                SerieDetailsActivity serieDetailsActivity = (SerieDetailsActivity) this.target;
                Media media10 = (Media) this.payload;
                int defaultValue2 = SerieDetailsActivity.DEFAULT_INDEX;
                Objects.requireNonNull(serieDetailsActivity);
                final String movieName2 = media10.getTitle();
                final String moviePoster2 = media10.getPosterPath();
                Dialog dialog4 = new Dialog(serieDetailsActivity);
                dialog4.requestWindowFeature(1);
                dialog4.setContentView(R.layout.dialog_report);
                dialog4.setCancelable(false);
                WindowManager.LayoutParams view3 = androidx.appcompat.DialogCastHelpers.layoutParamsWithBackground(0, dialog4.getWindow());
                android.support.v4.media.session.DialogAndTextHelpers.copyWindowAttributes(dialog4, view3);
                view3.gravity = 80;
                view3.width = -1;
                view3.height = -1;
                final EditText editText2 = (EditText) dialog4.findViewById(R.id.et_post);
                TextView textView6 = (TextView) dialog4.findViewById(R.id.movietitle);
                ImageView imageView2 = (ImageView) dialog4.findViewById(R.id.image_movie_poster);
                textView6.setText((CharSequence)movieName2);
                AppUtils.loadImage(serieDetailsActivity, imageView2, moviePoster2);
                dialog4.findViewById(R.id.bt_close).setOnClickListener(new DialogDismissListener2(dialog4, 12));
                dialog4.findViewById(R.id.view_report).setOnClickListener(new ActionClickListener4((Object) serieDetailsActivity, (Object) editText2, movieName2, (Object) dialog4, 11));
                dialog4.show();
                dialog4.getWindow().setAttributes(view3);
                // Replaces the close listener set above before the dialog is shown again.
                dialog4.findViewById(R.id.bt_close).setOnClickListener(new DialogDismissOnClickListener(dialog4, 14));
                dialog4.show();
                dialog4.getWindow().setAttributes(view3);
                return;
            // Button inside a dialog on the series screen: it starts SettingsActivity first, then
            // dismisses the dialog passed as payload.
            case 10:
                SerieDetailsActivity serieDetailsActivity2 = (SerieDetailsActivity) this.target;
                Dialog dialog5 = (Dialog) this.payload;
                int defaultValue3 = SerieDetailsActivity.DEFAULT_INDEX;
                Objects.requireNonNull(serieDetailsActivity2);
                serieDetailsActivity2.startActivity(new Intent((Context)serieDetailsActivity2, (Class)SettingsActivity.class));
                dialog5.dismiss();
                return;
            // Any other id: target is a SettingsActivity and payload the dialog to close. It calls
            // clearAll on the view model's data repository, shows a short toast (duration 0 is
            // Toast.LENGTH_SHORT) and dismisses the dialog.
            default:
                SettingsActivity settingsActivity = (SettingsActivity) this.target;
                Dialog dialog6 = (Dialog) this.payload;
                settingsActivity.viewModel.dataRepository.clearAll();
                Toast.makeText((Context)settingsActivity, R.string.history_cleared, 0).show();
                dialog6.dismiss();
                return;
        }
    }
}
