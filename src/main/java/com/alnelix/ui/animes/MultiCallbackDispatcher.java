/*
 * Routes many unrelated callbacks to one stored target. Only accept looks at kind; it is the
 * single override for both the RxJava 2 and RxJava 3 Consumer interfaces. Its kind picks among
 * download preference changes, clipboard text for the add-download dialog, delete-confirmation
 * dialog events, search results, and error routing to view models. Every other method ignores kind
 * and casts target to the one type it expects, so target must match the callback that will fire,
 * or a ClassCastException follows at call time. Outside accept, only onResponse does real work,
 * turning a JSON reply into a video source for a quality choice.
 */
package com.alnelix.ui.animes;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.alnelix.R;
import com.alnelix.data.model.search.SearchResponse;
import com.alnelix.ui.downloadmanager.core.DownloadCallbacks;
import com.alnelix.ui.downloadmanager.core.model.DownloadManager2;
import com.alnelix.ui.downloadmanager.core.model.DownloadScheduler;
import com.alnelix.ui.downloadmanager.service.DownloadService;
import com.alnelix.ui.downloadmanager.service.RescheduleAllWorker;
import com.alnelix.ui.downloadmanager.ui.AboutDialog;
import com.alnelix.ui.downloadmanager.ui.ClipboardDialog;
import com.alnelix.ui.downloadmanager.ui.adddownload.AddDownloadDialog;
import com.alnelix.ui.downloadmanager.ui.main.ActiveDownloadsFragment;
import com.alnelix.ui.downloadmanager.ui.main.DownloadArrayConsumer;
import com.alnelix.ui.downloadmanager.ui.main.DownloadItem;
import com.alnelix.ui.downloadmanager.ui.main.DownloadListFragment;
import com.alnelix.ui.moviedetails.MovieNotificationLaunchActivity;
import com.alnelix.ui.search.SearchFragment;
import com.alnelix.ui.viewmodels.AnimeViewModel;
import com.alnelix.ui.viewmodels.HomeViewModel;
import com.alnelix.ui.viewmodels.MovieDetailViewModel;
import com.alnelix.ui.viewmodels.PlayerViewModel;
import com.alnelix.ui.viewmodels.SettingsViewModel;
import com.ixvaria.easyplexsupportedhosts.Model.VideoSource;
import com.ixvaria.easyplexsupportedhosts.Sites.YoutubeQualityChoice;
import com.ixvaria.easyplexsupportedhosts.Sites.youtube.YoutubeResultListener;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.my.target.i7;
import com.my.target.j7;
import com.paypal.pyplcheckout.home.viewmodel.MainPaysheetViewModel;

import java.util.Objects;
import java.util.Random;

import org.json.JSONObject;

public final class MultiCallbackDispatcher implements io.reactivex.rxjava3.functions.Action, io.reactivex.functions.Consumer, com.google.android.gms.cast.framework.CastStateListener, io.reactivex.rxjava3.functions.Consumer, com.appodeal.ads.services.crash_hunter.internal.NativeWatcher.NativeWatcherListener, com.android.volley.Response.Listener, com.google.android.datatransport.runtime.synchronization.SynchronizationGuard.CriticalSection, i7.a, com.paypal.pyplcheckout.interfaces.SDKInterceptFinishListener {
    // Selects which target and callback this instance serves.
    public final int kind;
    /**
     * Untyped; each callback casts it, e.g. accept with kind 1 needs a DownloadManager2, and
     * onResponse needs a YoutubeQualityChoice.
     */
    public final Object target;


    @Override
    public final void accept(Object obj) {
        // Only cases 1 to 5 and 7 to 11 are named; any other kind, 0 and 6 included, runs the
        // default SettingsViewModel error branch.
        switch (this.kind) {
            case 1:
                DownloadManager2 downloadManager = (DownloadManager2) this.target;
                String key = (String) obj;
                // Starts true so each matched key reschedules unless its branch clears it: the
                // roaming key applies network preferences and keeps true, while the custom battery
                // key applies power preferences but sets false.
                boolean doReschedule = true;
                if (key.equals(downloadManager.context.getString(R.string.pref_key_umnetered_connections_only)) || key.equals(downloadManager.context.getString(R.string.pref_key_enable_roaming))) {
                    downloadManager.applyNetworkPreferences();
                } else if (key.equals(downloadManager.context.getString(R.string.pref_key_download_only_when_charging)) || key.equals(downloadManager.context.getString(R.string.pref_key_battery_control))) {
                    downloadManager.applyPowerPreferences();
                } else if (key.equals(downloadManager.context.getString(R.string.pref_key_custom_battery_control))) {
                    downloadManager.applyPowerPreferences();
                    doReschedule = false;
                } else {
                    // Keys outside the five listed change nothing and schedule nothing.
                    doReschedule = false;
                }
                if (doReschedule) {
                    Context applicationContext = downloadManager.context;
                    Random random = DownloadScheduler.random;
                    // Rescheduling queues a one-time RescheduleAllWorker tagged "reschedule"
                    // through WorkManager, then refreshDownloads runs right away; the worker
                    // itself runs later, when WorkManager chooses.
                    androidx.work.OneTimeWorkRequest request = new androidx.work.OneTimeWorkRequest.Builder(RescheduleAllWorker.class).addTag("reschedule").build();
                    androidx.work.impl.WorkManagerImpl.getInstance(applicationContext).enqueue(request);
                    downloadManager.refreshDownloads();
                    return;
                }
                return;
            case 2:
                DownloadService service = (DownloadService) this.target;
                String prefKey = (String) obj;
                int state = DownloadService.DEFAULT_STATE;
                // Only the keep-CPU-awake key matters: the wake lock is switched to the
                // preference's current value, and any other key is ignored.
                if (prefKey.equals(service.getString(R.string.pref_key_cpu_do_not_sleep))) {
                    service.switchWakeLock(service.pref.isCpuKeepAwake());
                    return;
                }
                return;
            case 3:
                AddDownloadDialog addDownloadDialog = (AddDownloadDialog) this.target;
                ClipboardDialog.Item item = (ClipboardDialog.Item) obj;
                int mode = AddDownloadDialog.DEFAULT_MODE;
                Objects.requireNonNull(addDownloadDialog);
                String tag = item.dialogTag;
                // requireNonNull throws NullPointerException for a null tag before the string
                // switch is reached.
                Objects.requireNonNull(tag);
                switch (tag) {
                    case "checksum_clipboard_dialog":
                        String checksum = item.text;
                        if (TextUtils.isEmpty(checksum)) return;
                        // The form (the holder's DownloadItemState) has no checksum field nor a
                        // referer one, so those two texts fill nothing; a url goes into the link.
                        return;
                    case "referer_clipboard_dialog":
                        String referer = item.text;
                        if (TextUtils.isEmpty(referer)) return;
                        return;
                    case "url_clipboard_dialog":
                        String url = item.text;
                        if (TextUtils.isEmpty(url)) return;
                        // The text is set before fetchLink, so the field already holds the pasted
                        // url when fetching starts; empty clipboard text changes nothing.
                        addDownloadDialog.linkInput.setText(url);
                        addDownloadDialog.fetchLink();
                        return;
                    // Unknown tags are ignored.
                    default:
                        return;
                }
            case 4:
                DownloadListFragment listFragment = (DownloadListFragment) this.target;
                AboutDialog.Event deleteEvent = (AboutDialog.Event) obj;
                int index = DownloadListFragment.DEFAULT_INDEX;
                Objects.requireNonNull(listFragment);
                String deleteTag = deleteEvent.dialogTag;
                // Events are shared by several dialogs: only those tagged delete_downloads_dialog
                // act, and only while this fragment holds its delete dialog.
                if (deleteTag == null || !deleteTag.equals("delete_downloads_dialog") || listFragment.deleteDialog == null) {
                    return;
                }
                if (deleteEvent.type == AboutDialog.EventType.POSITIVE_BUTTON_CLICKED) {
                    Dialog dialog = listFragment.deleteDialog.getDialog();
                    if (dialog != null) {
                        // The delete_with_file checkbox's state is read here and passed on as the
                        // flag for the deletion.
                        boolean isChecked = ((android.widget.CheckBox) dialog.findViewById(R.id.delete_with_file)).isChecked();
                        // builder is passed to selectionTracker.m; its items are then collected
                        // into one list, which DownloadArrayConsumer receives together with the
                        // checkbox flag, and the subscription is kept in disposables.
                        androidx.recyclerview.selection.u<DownloadItem> builder = new androidx.recyclerview.selection.u<>();
                        listFragment.selectionTracker.m(builder);
                        listFragment.disposables.add(io.reactivex.Observable.fromIterable(builder).toList().subscribe(new DownloadArrayConsumer(listFragment, isChecked)));
                    }
                    // Finishing the action mode and dismissing run even when getDialog() returns
                    // null, so a positive click closes the dialog whether or not anything was
                    // deleted.
                    androidx.appcompat.view.ActionMode actionMode = listFragment.actionMode;
                    if (actionMode != null) {
                        actionMode.finish();
                    }
                    listFragment.deleteDialog.dismiss();
                    return;
                }
                // Negative only dismisses; any other event type does nothing.
                if (deleteEvent.type == AboutDialog.EventType.NEGATIVE_BUTTON_CLICKED) {
                    listFragment.deleteDialog.dismiss();
                }
                return;
            case 5:
                ActiveDownloadsFragment activeFragment = (ActiveDownloadsFragment) this.target;
                AboutDialog.Event downloadEvent = (AboutDialog.Event) obj;
                int position = ActiveDownloadsFragment.DEFAULT_POSITION;
                Objects.requireNonNull(activeFragment);
                String downloadTag = downloadEvent.dialogTag;
                // Same pattern as kind 4, but for the single-download tag delete_download_dialog.
                if (downloadTag == null || !downloadTag.equals("delete_download_dialog") || activeFragment.deleteDialog == null) {
                    return;
                }
                if (downloadEvent.type == AboutDialog.EventType.POSITIVE_BUTTON_CLICKED) {
                    Dialog downloadDialog = activeFragment.deleteDialog.getDialog();
                    // Deletion needs both the dialog view, for the checkbox, and a selected
                    // download.
                    if (downloadDialog != null && activeFragment.selectedDownload != null) {
                        activeFragment.viewModel.downloadManager.deleteDownloads(((android.widget.CheckBox) downloadDialog.findViewById(R.id.delete_with_file)).isChecked(), activeFragment.selectedDownload);
                    }
                    // selectedDownload is cleared on both buttons, so the next dialog starts with
                    // no download chosen until one is set again.
                    activeFragment.selectedDownload = null;
                    activeFragment.deleteDialog.dismiss();
                    return;
                }
                if (downloadEvent.type == AboutDialog.EventType.NEGATIVE_BUTTON_CLICKED) {
                    activeFragment.selectedDownload = null;
                    activeFragment.deleteDialog.dismiss();
                }
                return;
            case 7:
                SearchFragment searchFragment = (SearchFragment) this.target;
                SearchResponse searchResponse = (SearchResponse) obj;
                // scrollView is shown on both paths; the branch only picks which inner views show.
                searchFragment.binding.scrollView.setVisibility(View.VISIBLE);
                // Null or empty results show linearLayoutThird and hide the list, the progress bar
                // and the other two layouts.
                if (searchResponse.getResults() == null || searchResponse.getResults().isEmpty()) {
                    searchFragment.binding.progressBar.setVisibility(View.GONE);
                    searchFragment.binding.recyclerViewFirst.setVisibility(View.GONE);
                    searchFragment.binding.linearLayoutSecond.setVisibility(View.GONE);
                    searchFragment.binding.linearLayoutSecond.setVisibility(View.GONE);
                    searchFragment.binding.linearLayoutFirst.setVisibility(View.GONE);
                    searchFragment.binding.linearLayoutThird.setVisibility(View.VISIBLE);
                    return;
                }
                // The title is the search_results text, a dash and the count; 12 results give that
                // text followed by " - 12".
                searchFragment.binding.titleText.setText(searchFragment.getString(R.string.search_results) + " - " + searchResponse.getResults().size());
                // The list is kept on the fragment as well as handed to the adapter below.
                searchFragment.results = searchResponse.getResults();
                searchFragment.binding.progressBar.setVisibility(View.GONE);
                searchFragment.binding.recyclerViewFirst.setVisibility(View.VISIBLE);
                searchFragment.binding.linearLayoutSecond.setVisibility(View.GONE);
                searchFragment.binding.linearLayoutSecond.setVisibility(View.GONE);
                searchFragment.binding.linearLayoutFirst.setVisibility(View.VISIBLE);
                searchFragment.binding.linearLayoutFirst.setVisibility(View.VISIBLE);
                searchFragment.searchAdapter.setItems(searchResponse.getResults(), searchFragment.requireActivity(), searchFragment.sessionManager, searchFragment.appConfigManager, searchFragment.sessionManager2, searchFragment.mediaRepository, searchFragment.libraryRepository);
                searchFragment.binding.linearLayoutThird.setVisibility(View.GONE);
                return;
            case 8:
                // Kinds 8 to 11 and the default all pass the error to a static handler on the
                // matching view model type.
                AnimeViewModel.onError2((AnimeViewModel) this.target, (Throwable) obj);
                return;
            case 9:
                HomeViewModel.handleError((HomeViewModel) this.target, (Throwable) obj);
                return;
            case 10:
                MovieDetailViewModel.handleError((MovieDetailViewModel) this.target, (Throwable) obj);
                return;
            case 11:
                PlayerViewModel.handleError((PlayerViewModel) this.target, (Throwable) obj);
                return;
            default:
                SettingsViewModel.onError((SettingsViewModel) this.target, (Throwable) obj);
                return;
        }
    }

    @Override
    public final void onResponse(Object obj) {
        // Receives a Volley reply body; kind is not read, and target must be a
        // YoutubeQualityChoice, as cast below.
        YoutubeResultListener youtubeResultListener = (YoutubeResultListener) this.target;
        String response = (String) obj;
        String downloadLink;
        try {
            JsonElement link = new Gson().fromJson(response, JsonObject.class).get("dlink");
            downloadLink = link == null || link.isJsonNull() ? null : link.getAsString();
        } catch (RuntimeException e) {
            // Malformed JSON or a non-object body makes Gson throw, and a null body gives a null
            // object whose get throws; each is caught here, so the path goes on with null.
            downloadLink = null;
        }
        YoutubeQualityChoice youtubeQualityChoice = (YoutubeQualityChoice) youtubeResultListener;
        // A null or empty link reports onError and adds nothing; e.g. {"dlink":"u"} passes with
        // "u", while a missing or JSON-null member does not.
        if (downloadLink == null || downloadLink.isEmpty()) {
            youtubeQualityChoice.listener.onError();
            return;
        }
        VideoSource videoSource = new VideoSource();
        // The label comes from labels at the current index, which must lie within labels or
        // ArrayIndexOutOfBoundsException is thrown; the new source is appended to options, which
        // may already hold earlier ones.
        videoSource.label = (String) youtubeQualityChoice.labels[youtubeQualityChoice.index];
        videoSource.url = downloadLink;
        youtubeQualityChoice.options.add(videoSource);
        if (youtubeQualityChoice.options.isEmpty()) {
            youtubeQualityChoice.listener.onError();
        } else {
            // The whole options list is passed, with false as the second argument.
            youtubeQualityChoice.listener.onResult(youtubeQualityChoice.options, false);
        }
    }


    public MultiCallbackDispatcher(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    /**
     * Forwards to the target's a() with no arguments; target must be a j7.
     */
    @Override
    public final void a() {
        ((j7) this.target).a();
    }

    /**
     * Runs inside the synchronization guard's critical section and returns whatever the
     * ClientHealthMetricsStore target loads.
     */
    @Override
    public final Object execute() {
        return ((com.google.android.datatransport.runtime.scheduling.persistence.ClientHealthMetricsStore) this.target).loadClientMetrics();
    }

    /**
     * CastState 1 is NO_DEVICES_AVAILABLE, so every other state, from not connected to connected,
     * calls onCastAvailable, once per change.
     */
    @Override
    public final void onCastStateChanged(int i) {
        MovieNotificationLaunchActivity activity = (MovieNotificationLaunchActivity) this.target;
        int defaultState = MovieNotificationLaunchActivity.DEFAULT_STATE;
        Objects.requireNonNull(activity);
        if (i != 1) {
            activity.onCastAvailable();
        }
    }

    /**
     * Forwards the status, with the target cast to Events, to the static MainPaysheetViewModel.y.
     */
    @Override
    public final void onSDKInterceptComplete(com.paypal.pyplcheckout.interfaces.Status status) {
        MainPaysheetViewModel.y((com.paypal.pyplcheckout.events.Events) this.target, status);
    }

    /**
     * Forwards the signal to the static ExceptionHandler.a, with the target cast to
     * ExceptionHandler.
     */
    @Override
    public final void onSignalReceived(JSONObject signal) {
        com.appodeal.ads.services.crash_hunter.internal.ExceptionHandler.a((com.appodeal.ads.services.crash_hunter.internal.ExceptionHandler) this.target, signal);
    }

    /**
     * The history saved is whatever the adapter's history field holds when run executes, not when
     * this dispatcher was built.
     */
    @Override
    public final void run() {
        EpisodeAdapter.EpisodeViewHolder viewHolder = (EpisodeAdapter.EpisodeViewHolder) this.target;
        EpisodeAdapter adapter = viewHolder.adapter;
        adapter.repository.saveHistory(adapter.history);
    }
}
