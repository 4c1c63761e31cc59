/*
 * Dispatches view clicks from many screens through one listener that stores a target object, a
 * data object and an integer action code. onClick switches on the code and casts target and data
 * to the types that case expects. The cases share an anime, delete a saved user agent, move
 * through the file picker, open settings or details screens, play a trailer, refresh a series
 * watchlist row, confirm removal from the watch history, switch the player's stream source, and
 * decide whether playback is allowed. The caller must pair each code with matching target and data
 * types, or the casts throw ClassCastException, and any code outside 0 to 12 goes to the default
 * streaming case.
 */
package com.alnelix.ui.animes;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.alnelix.R;
import com.alnelix.data.local.entity.Media;
import com.alnelix.data.model.media.MediaFactory;
import com.alnelix.data.model.stream.StreamLink;
import com.alnelix.ui.base.ActionDispatcher;
import com.alnelix.ui.downloadmanager.core.model.data.entity.UserAgent;
import com.alnelix.ui.downloadmanager.ui.adddownload.AddDownloadDialog;
import com.alnelix.ui.downloadmanager.ui.adddownload.AddDownloadHolder;
import com.alnelix.ui.downloadmanager.ui.adddownload.SavedValueAction;
import com.alnelix.ui.downloadmanager.ui.adddownload.SavedValueAdapter;
import com.alnelix.ui.downloadmanager.ui.filemanager.FileItem;
import com.alnelix.ui.downloadmanager.ui.filemanager.FileListAdapter;
import com.alnelix.ui.downloadmanager.ui.filemanager.FileManager;
import com.alnelix.ui.downloadmanager.ui.filemanager.FileManagerDialog;
import com.alnelix.ui.home.adapters.LatestEpisodesAdapter;
import com.alnelix.ui.home.adapters.EpisodesAdapter2;
import com.alnelix.ui.home.adapters.MediaGridAdapter;
import com.alnelix.ui.home.adapters.MediaListAdapter4;
import com.alnelix.ui.moviedetails.MovieDetailsActivity;
import com.alnelix.ui.mylist.MediaWatchlistAdapter;
import com.alnelix.ui.mylist.SerieDetailsObserver;
import com.alnelix.ui.mylist.SeriesWatchlistAdapter;
import com.alnelix.ui.player.activities.IxvaRiaMainPlayer;
import com.alnelix.ui.player.activities.EmbedActivity;
import com.alnelix.ui.player.adapters.StreamLinkResolveListener;
import com.alnelix.ui.player.adapters.StreamSourceAdapter;
import com.alnelix.ui.player.bindings.PlayerBindings;
import com.alnelix.ui.seriedetails.EpisodeDetailsActivity;
import com.alnelix.ui.settings.SettingsActivity;
import com.alnelix.ui.streaming.StreamingetailsActivity;
import com.alnelix.util.AppConstants;
import com.alnelix.util.AppUtils;
import com.alnelix.util.DialogUtils;
import com.alnelix.util.NetworkUtils;
import com.ixvaria.easyplexsupportedhosts.HostPicker;

import java.io.File;
import java.io.IOException;
import java.util.Objects;

public final class ActionClickListener2 implements View.OnClickListener {
    /**
     * Object whose members the chosen case uses, such as an activity, an adapter, a view holder or
     * a context.
     */
    public final Object target;
    /**
     * Item the click acts on, such as a Media, a Dialog, a FileItem, a UserAgent or a StreamLink,
     * depending on the action code.
     */
    public final Object data;
    /**
     * Selects the switch case; nothing checks it against the runtime types of target and data.
     */
    public final int action;

    public ActionClickListener2(Object target, Object data, int action) {
        this.action = action;
        this.target = target;
        this.data = data;
    }

    @Override
    public void onClick(View v) {
        switch (this.action) {
            case 0:
                {
                    // Code 0 builds a plain text ACTION_SEND intent holding the title, the app
                    // name from settings, a link built from the media id and the app's install
                    // URL, and starts it.
                    AnimeDetailsActivity activity = (AnimeDetailsActivity) target;
                    Media media = (Media) data;
                    Intent share = new Intent();
                    share.setAction(Intent.ACTION_SEND);
                    Bundle bundle = new Bundle();
                    // Each Uri.parse result is joined through toString, which gives back the
                    // parsed string, so the text holds the URLs as written.
                    bundle.putString(Intent.EXTRA_TEXT, "Seen  '" + media.getTitle() + "' on " + activity.settingsManager.getSettings().getAppName() + "  yet ?" + Uri.parse("https://media-app.example/animes/" + media.getId()) + " -  Install the application via " + Uri.parse(activity.settingsManager.getSettings().getAppUrl()));
                    share.putExtras(bundle);
                    share.setType("text/plain");
                    activity.startActivity(share);
                }
                break;
            case 1:
                {
                    // Code 1 deletes a saved user agent from the saved values list; if the adapter
                    // has no listener, nothing happens.
                    SavedValueAdapter adapter = (SavedValueAdapter) target;
                    UserAgent entry = (UserAgent) data;
                    SavedValueAdapter.ClickListener listener = adapter.listener;
                    if (listener != null) {
                        // The listener must be an ActionDispatcher whose target is the
                        // AddDownloadDialog; any other listener type throws ClassCastException
                        // here.
                        AddDownloadDialog addDownloadDialog = (AddDownloadDialog) ((ActionDispatcher) (Object) listener).target;

                        io.reactivex.disposables.CompositeDisposable disposables = addDownloadDialog.disposables;
                        final AddDownloadHolder ddHolder = addDownloadDialog.viewModel;
                        Objects.requireNonNull(ddHolder);
                        // The selected value is being removed, so fall back to the saved or default one
                        if (entry.userAgent.equals(ddHolder.userAgent)) {
                            // No user agent is stored as a preference, so the engine sends none.
                            ddHolder.userAgent = null;
                        }
                        // The deletion runs as a Completable on the io scheduler, off the main
                        // thread, and its Disposable is kept with the dialog's other
                        // subscriptions.
                        disposables.add(io.reactivex.Completable.fromAction(new SavedValueAction(ddHolder, entry, 0)).subscribeOn(io.reactivex.schedulers.Schedulers.io()).subscribe());
                    }
                }
                break;
            case 2:
                {
                    // Code 2 handles a tap on a file picker row; the target is the row click
                    // listener and must be the FileManagerDialog itself, and a null target returns
                    // at once.
                    final FileListAdapter.ViewHolder.ClickListener clickListener = (FileListAdapter.ViewHolder.ClickListener) target;
                    FileItem item = (FileItem) data;
                    if (clickListener != null) {
                        FileManagerDialog fileManagerDialog = (FileManagerDialog) clickListener;
                        // The ".." entry moves to the parent of the current directory only when
                        // that parent is readable; an unreadable parent is raised as a
                        // SecurityException so that both failures reach the same permission
                        // message.
                        if (item.name.equals("..")) {
                            try {
                                FileManager fileManager = fileManagerDialog.fileManager;
                                final String str = fileManager.currentDir.path;
                                if (str != null) {
                                    java.io.File ioFile = new File(str);
                                    if (ioFile.getParentFile().canRead())
                                        fileManager.jumpToDirectory(ioFile.getParent());
                                    else
                                        throw new SecurityException("Permission denied");
                                }
                            } catch (SecurityException ignored) {
                                fileManagerDialog.showPermissionDeniedMessage();
                            }
                        } else {
                            // Type 0 rows are opened with openDirectory and type 1 rows are picked
                            // as files; any other type does nothing.
                            switch (item.type) {
                                case 0:
                                    try {
                                        fileManagerDialog.fileManager.openDirectory(item.name);
                                    } catch (SecurityException ignored) {
                                        fileManagerDialog.showPermissionDeniedMessage();
                                    } catch (IOException e) {
                                        // An IOException is logged with its stack trace and also
                                        // shown to the user as an error report.
                                        Log.e("FileManagerDialog", Log.getStackTraceString(e));
                                        fileManagerDialog.showErrorReport(e);
                                    }
                                    break;
                                case 1:
                                    // A file is returned to the caller only when the config's
                                    // showMode is 0; in any other mode, tapping a file does
                                    // nothing.
                                    if (fileManagerDialog.fileManager.config.showMode == 0) {
                                        // The directory is saved before the readability check, so
                                        // it is stored even when the permission message ends the
                                        // pick.
                                        fileManagerDialog.saveCurrentDirectory();
                                        final String name = item.name;
                                        Intent intent = new Intent();
                                        try {
                                            final String str2 = fileManagerDialog.fileManager.currentDir.path;
                                            final android.net.Uri fromFile;
                                            if (str2 == null) {
                                                // With no current path, the data Uri is null, yet
                                                // the result is still returned with RESULT_OK.
                                                fromFile = null;
                                            } else {
                                                final java.io.File file = new File(str2, name);
                                                if (!file.canRead()) {
                                                    throw new SecurityException("Permission denied");
                                                }
                                                fromFile = Uri.fromFile(file);
                                            }
                                            intent.setData(fromFile);
                                        } catch (SecurityException e2) {
                                            fileManagerDialog.showPermissionDeniedMessage();
                                            // This break leaves the type switch, so an unreadable
                                            // file sets no result and leaves the dialog open.
                                            break;
                                        }
                                        // Hands the file Uri back to the activity that started the
                                        // picker, then closes the picker.
                                        fileManagerDialog.setResult(Activity.RESULT_OK, intent);
                                        fileManagerDialog.finish();
                                    }
                                    break;

                            }
                        }
                    } else return;
                }
                break;
            case 3:
                {
                    // Codes 3, 4, 10 and 12 act the same way from different owners: they start
                    // SettingsActivity from the owner's context and then dismiss the dialog passed
                    // as data.
                    EpisodesAdapter2.AdViewHolder holder = (EpisodesAdapter2.AdViewHolder) target;
                    Dialog dialog = (Dialog) data;
                    holder.adapter.context.startActivity(new Intent(holder.adapter.context, SettingsActivity.class));
                    dialog.dismiss();
                }
                break;
            case 4:
                {
                    LatestEpisodesAdapter.EpisodeViewHolder holder = (LatestEpisodesAdapter.EpisodeViewHolder) target;
                    Dialog dialog = (Dialog) data;
                    holder.adapter.context.startActivity(new Intent(holder.adapter.context, SettingsActivity.class));
                    dialog.dismiss();
                }
                break;
            case 5:
                {
                    MediaListAdapter4.MediaViewHolder holder = (MediaListAdapter4.MediaViewHolder) target;
                    Media media = (Media) data;
                    // Code 5 opens AnimeDetailsActivity and code 6 opens MovieDetailsActivity;
                    // both pass the Media under the extra key "movie".
                    Intent intent = new Intent(holder.adapter.context, AnimeDetailsActivity.class);
                    intent.putExtra("movie", media);
                    holder.adapter.context.startActivity(intent);
                }
                break;
            case 6:
                {
                    MediaGridAdapter.MediaGridViewHolder holder = (MediaGridAdapter.MediaGridViewHolder) target;
                    Media media = (Media) data;
                    Intent intent = new Intent(holder.adapter.context, MovieDetailsActivity.class);
                    intent.putExtra("movie", media);
                    holder.adapter.context.startActivity(intent);
                }
                break;
            case 7:
                {
                    MovieDetailsActivity activity = (MovieDetailsActivity) target;
                    Media media = (Media) data;
                    // Code 7 plays the trailer; when the trailer URL is null, a toast is shown
                    // instead.
                    if (media.getTrailerUrl() == null) {
                        AppUtils.showToast(activity.getApplicationContext(), activity.getString(R.string.trailer_not_found));
                    } else {
                        String trailerApi = media.getTrailerUrl();
                        String replaceString = media.getTitle();
                        // The variable named mediaId holds the backdrop path, and startTrailer
                        // receives the values in the order trailer URL, title, backdrop, app
                        // config, poster.
                        String mediaId = media.getBackdropPath();
                        String posterPath = media.getPosterPath();
                        // If the "wifi_check" preference is on (it defaults to false) and the
                        // device is not on Wi-Fi, a Wi-Fi dialog replaces the trailer.
                        if (activity.preferences.getBoolean("wifi_check", false) && NetworkUtils.isNotOnWifi(activity)) {
                            DialogUtils.showWifiDialog(activity);
                        } else {
                            AppUtils.startTrailer(activity, trailerApi, replaceString, mediaId, activity.appConfig, posterPath);
                        }
                    }
                }
                break;
            case 8:
                {
                    SeriesWatchlistAdapter.MediaViewHolder holder = (SeriesWatchlistAdapter.MediaViewHolder) target;
                    Media media = (Media) data;
                    // Code 8 fetches the full media by id on the io scheduler and delivers it on
                    // the main thread to a SerieDetailsObserver, which receives the row's holder.
                    holder.outer.mediaRepository.fetchMediaById(media.getId()).subscribeOn(
                            io.reactivex.rxjava3.schedulers.Schedulers.io()).observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new SerieDetailsObserver(holder));
                }
                break;
            case 9:
                {
                    MediaWatchlistAdapter.WatchlistViewHolder holder = (MediaWatchlistAdapter.WatchlistViewHolder) target;
                    Media media = (Media) data;
                    // Code 9 builds a confirmation dialog for removing the media from the watch
                    // history.
                    final Dialog dialog2 = new Dialog(holder.outer.context);
                    WindowManager.LayoutParams params = androidx.appcompat.DialogCastHelpers.layoutParamsWithBackground(0,
                            androidx.compose.runtime.external.kotlinx.collections.immutable.internal.DialogAndHeaderHelpers.setUpDialog(dialog2, 1,
                            R.layout.dialog_remove_movie_from_history, false));
                    android.support.v4.media.session.DialogAndTextHelpers.copyWindowAttributes(dialog2, params);
                    // Gravity 80 is Gravity.BOTTOM, and width and height of -1 are MATCH_PARENT,
                    // so the dialog fills the window and is anchored at the bottom.
                    params.gravity = 80;
                    params.width = -1;
                    params.height = -1;
                    TextView movieTitle = dialog2.findViewById(R.id.movietitle);
                    TextView textView = dialog2.findViewById(R.id.text_overview_label);
                    movieTitle.setText(media.getTitle());
                    // The message is the confirmation string, a space, the title, and then the
                    // "from your lists" string with no separator in front of it.
                    textView.setText(holder.outer.context.getString(R.string.are_you_sure_to_delete_from_your_watching_history) + " " + media.getTitle() + holder.outer.context.getString(R.string.from_your_lists));
                    // The delete view runs DialogActionListener with action 2, given the holder,
                    // the media and the dialog; the cancel and close views dismiss through
                    // listeners built with code 9.
                    dialog2.findViewById(R.id.view_delete_from_history).setOnClickListener(new DialogActionListener(holder, media,dialog2, 2));
                    dialog2.findViewById(R.id.text_view_cancel).setOnClickListener(new DialogDismissListener3(dialog2, 9));
                    dialog2.show();
                    // The bottom gravity and full size are applied to the window after show.
                    dialog2.getWindow().setAttributes(params);
                    dialog2.findViewById(R.id.bt_close).setOnClickListener(new DialogDismissClickListener(dialog2, 9));
                    dialog2.show();
                    dialog2.getWindow().setAttributes(params);
                }
                break;
            case 10:
                Context context = (Context) target;
                Dialog dialog = (Dialog) data;
                context.startActivity(new Intent(context, SettingsActivity.class));
                dialog.dismiss();
                break;
            case 11:
                {
                    StreamSourceAdapter.StreamViewHolder holder = (StreamSourceAdapter.StreamViewHolder) target;
                    StreamLink link = (StreamLink) data;
                    // Code 11 switches to a stream the user picked: an embed link (getEmbed 1)
                    // opens in EmbedActivity, a link with supported hosts (getSupportedHosts 1)
                    // goes through HostPicker, and any other link replaces the playing media
                    // directly.
                    if (link.getEmbed() == 1) {
                        final String streamLink = link.getLink();
                        final Intent intent = new Intent(holder.adapter.context, EmbedActivity.class);
                        intent.putExtra("link", streamLink);
                        holder.adapter.context.startActivity(intent);
                    } else if (link.getSupportedHosts() == 1) {
                        HostPicker hp = new HostPicker(holder.adapter.context);
                        // The API key is set only when settings provide one and the check on the
                        // manager returns false. Otherwise the built-in key is used.
                        if (holder.adapter.manager.getSettings().getHostsApiKey() != null && !androidx.appcompat.widget.TextSettingsHelpers.isHostsKeyEmpty(holder.adapter.manager)) {
                            HostPicker.hxfileKey = holder.adapter.manager.getSettings().getHostsApiKey();
                        } else
                        HostPicker.hxfileKey = AppConstants.HOSTS_KEY;
                        // hxfileKey is a static field shared by every HostPicker, and it is set
                        // before resolve runs; the resolved result arrives through
                        // StreamLinkResolveListener with the holder and the link.
                        hp.callback = new StreamLinkResolveListener(holder, link);
                        hp.resolve(link.getLink());
                    } else {
                        // Rebuilds the media from the current player state, replacing only the
                        // link and the server with the chosen source. Every other argument is
                        // copied from the controller or left null. The context must be an
                        // IxvaRiaMainPlayer whose controller is a PlayerBindings.
                        holder.adapter.media = MediaFactory.create(
                                ((PlayerBindings) ((IxvaRiaMainPlayer) holder.adapter.context).getPlayerController()).getVideoUrl(),
                                ((PlayerBindings) ((IxvaRiaMainPlayer) holder.adapter.context).getPlayerController()).getUpNextTitle(),
                                ((PlayerBindings) ((IxvaRiaMainPlayer) holder.adapter.context).getPlayerController()).getSelectSubsLabel(),
                                ((PlayerBindings) ((IxvaRiaMainPlayer) holder.adapter.context).getPlayerController()).getMediaKey(),
                                ((PlayerBindings) ((IxvaRiaMainPlayer) holder.adapter.context).getPlayerController()).getMediaTitle(),
                                link.getLink(),
                                String.valueOf(((PlayerBindings) ((IxvaRiaMainPlayer) holder.adapter.context).getPlayerController()).getPosterUrl()),
                                null,
                                null,
                                null,
                                null,
                                null,
                                null,
                                null, null, null,
                                ((PlayerBindings) ((IxvaRiaMainPlayer) holder.adapter.context).getPlayerController()).getSelectedSeason(),
                                link.getServer(),
                                null,
                                ((PlayerBindings) ((IxvaRiaMainPlayer) holder.adapter.context).getPlayerController()).getEpisodeUrl(),
                                ((PlayerBindings) ((IxvaRiaMainPlayer) holder.adapter.context).getPlayerController()).getDownloadUrl(),
                                ((PlayerBindings) ((IxvaRiaMainPlayer) holder.adapter.context).getPlayerController()).bufferSize.get(),
                                ((PlayerBindings) ((IxvaRiaMainPlayer) holder.adapter.context).getPlayerController()).episodePosition.get(),
                                ((PlayerBindings) ((IxvaRiaMainPlayer) holder.adapter.context).getPlayerController()).getMediaId(),
                                null,
                                ((PlayerBindings) ((IxvaRiaMainPlayer) holder.adapter.context).getPlayerController()).mediaType.get(),
                                ((PlayerBindings) ((IxvaRiaMainPlayer) holder.adapter.context).getPlayerController()).getTitle(),
                                ((PlayerBindings) ((IxvaRiaMainPlayer) holder.adapter.context).getPlayerController()).getSubtitle(),
                                ((PlayerBindings) ((IxvaRiaMainPlayer) holder.adapter.context).getPlayerController()).mediaGenre.get());
                        ((IxvaRiaMainPlayer) holder.adapter.context).updateMedia(holder.adapter.media);
                        ((IxvaRiaMainPlayer) holder.adapter.clickListener).closeStreamsList();
                    }
                }
                break;
            case 12:
                {
                    EpisodeDetailsActivity activity = (EpisodeDetailsActivity) target;
                    Dialog settingsDialog = (Dialog) data;
                    activity.startActivity(new Intent(activity, SettingsActivity.class));
                    settingsDialog.dismiss();
                }
                break;
            default:
                {
                    // Any other code treats the target as a StreamingetailsActivity and, unless
                    // the Wi-Fi check blocks it, decides whether to play, offer a subscription or
                    // show the premium dialog.
                    StreamingetailsActivity activity = (StreamingetailsActivity) target;
                    Media media = (Media) data;
                    if (activity.preferences.getBoolean("wifi_check", false) && NetworkUtils.isNotOnWifi(activity)) {
                        DialogUtils.showWifiDialog(activity);
                    } else {
                        // The branches are tested in order and the first match wins; r.d on
                        // deviceManager is compared with 1 or 0. For example, with mode 1, premium
                        // 0 and r.d 0 the subscribe dialog opens; with mode 1, premium 0 and r.d 1
                        // the fourth branch plays; with premium 1 and r.d 0 the premium dialog
                        // opens.
                        if (media.getPremium() == 1 && androidx.mediarouter.media.r.d(activity.deviceManager) == 1) {
                            // The cast helper is prepared before the play request only in this
                            // branch, so premium media with r.d 1 reaches handlePlayRequest after
                            // prepare.
                            activity.castHelper.prepare();
                            activity.handlePlayRequest(media);
                        } else if (activity.appSettings.getSettings().getSubscriptionMode() == 1 && media.getPremium() != 1 && androidx.mediarouter.media.r.d(activity.deviceManager) == 0) {
                            activity.showSubscribeDialog(media);
                        } else if (activity.appSettings.getSettings().getSubscriptionMode() == 0 && media.getPremium() == 0) {
                            activity.handlePlayRequest(media);

                        } else if (androidx.mediarouter.media.r.d(activity.deviceManager) == 1 && media.getPremium() == 0) {
                            activity.handlePlayRequest(media);
                        } else {
                            // Reached whenever no earlier branch matched, for example mode 0 with
                            // premium 2 and r.d 0.
                            DialogUtils.showPremiumDialog(activity);
                        }
                    }
                }
                break;
        }

    }
}
