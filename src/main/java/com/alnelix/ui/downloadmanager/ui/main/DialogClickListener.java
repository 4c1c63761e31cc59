/*
 * Routes a dialog button click to one of six actions chosen by actionId: playing a saved download,
 * playing the first link of a latest episode or of a series, starting a download, or sending a
 * user report. target, payload and extra are cast to the types each action expects. Cases 0 to 4
 * close the dialog after their action. In the report case the dialog is handed to a LiveData
 * observer instead.
 */
package com.alnelix.ui.downloadmanager.ui.main;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;

import androidx.lifecycle.MutableLiveData;

import com.alnelix.data.local.entity.Download;
import com.alnelix.data.local.entity.Media;
import com.alnelix.data.model.episode.Episode;
import com.alnelix.data.model.episode.LatestEpisodes;
import com.alnelix.data.model.report.Report;
import com.alnelix.data.model.serie.SerieSeason;
import com.alnelix.data.model.stream.StreamLink;
import com.alnelix.ui.base.ActionDispatcher;
import com.alnelix.ui.home.adapters.HostsResultCallback;
import com.alnelix.ui.home.adapters.FeaturedAdapter;
import com.alnelix.ui.home.adapters.LinkSelectionCallback;
import com.alnelix.ui.library.LiveDataObserver;
import com.alnelix.ui.moviedetails.adapters.DownloadAdapter;
import com.alnelix.ui.streaming.StreamingetailsActivity;
import com.alnelix.ui.viewmodels.ResultPoster;
import com.alnelix.ui.viewmodels.StreamingDetailViewModel;
import com.alnelix.util.AppUtils;
import com.ixvaria.easyplexsupportedhosts.Model.VideoSource;

import java.util.ArrayList;

public final class DialogClickListener implements View.OnClickListener {
    public final int actionId;
    public final Object target;
    public final Object payload;
    public final Object extra;
    /**
     * Closed with hide() in cases 0 to 3 and with dismiss() in case 4. hide keeps the dialog
     * attached so it can be shown again, while dismiss removes it.
     */
    public final Dialog dialog;

    @Override
    public final void onClick(View view) {
        switch (actionId) {
            case 0: {
                DownloadManagerPresenter presenter = (DownloadManagerPresenter) target;
                Download download = (Download) payload;
                String drmKey = (String) extra;
                Dialog popup = dialog;
                // The dialog is hidden only after playDownload returns, so an exception there
                // leaves it on screen.
                presenter.playDownload(download, drmKey);
                popup.hide();
                return;
            }
            case 1: {
                HostsResultCallback adapter = (HostsResultCallback) target;
                ArrayList<VideoSource> links = (ArrayList<VideoSource>) payload;
                LatestEpisodes episode = (LatestEpisodes) extra;
                Dialog popup = dialog;
                // Always takes the first VideoSource, and an empty list throws
                // IndexOutOfBoundsException before the dialog is hidden. The Context and session
                // manager come from the callback's host adapter.
                AppUtils.playLatestEpisode(
                        adapter.host.adapter.context,
                        links.get(0).url,
                        episode,
                        adapter.host.adapter.sessionManager
                );
                popup.hide();
                return;
            }
            case 2: {
                LinkSelectionCallback callback = (LinkSelectionCallback) target;
                ArrayList<VideoSource> links = (ArrayList<VideoSource>) payload;
                Media seriesData = (Media) extra;
                Dialog popup = dialog;
                // Plays episode 0 of season 0 with link 0. A Media without seasons or episodes
                // throws here and the popup stays open.
                AppUtils.playEpisode(
                        callback.owner.adapter.context,
                        links.get(0).url,
                        seriesData.getSeasons().get(0).getEpisodes().get(0),
                        callback.owner.adapter.sessionManager
                );
                popup.hide();
                return;
            }
            case 3: {
                FeaturedAdapter.FeaturedViewHolder.EpisodeClickAdapterHolder callback = (FeaturedAdapter.FeaturedViewHolder.EpisodeClickAdapterHolder) target;
                ArrayList<VideoSource> links = (ArrayList<VideoSource>) payload;
                Media seriesData = (Media) extra;
                Dialog popup = dialog;
                // Makes the same first-season, first-episode choice as case 2, but launches
                // through the featured row's holder.
                AppUtils.playEpisode(
                        callback.enclosing.adapter.context,
                        links.get(0).url,
                        seriesData.getSeasons().get(0).getEpisodes().get(0),
                        callback.enclosing.adapter.sessionManager
                );
                popup.hide();
                return;
            }
            case 4: {
                DownloadAdapter.DownloadViewHolder viewHolder = (DownloadAdapter.DownloadViewHolder) target;
                StreamLink streamLink = (StreamLink) payload;
                String drmKey = (String) extra;
                Dialog popup = dialog;
                int i = DownloadAdapter.DownloadViewHolder.typeIndex;
                // The download starts with the chosen stream link and the DRM key string taken
                // from extra.
                viewHolder.startDownload(streamLink, drmKey);
                popup.dismiss();
                return;
            }
            default: {
                StreamingetailsActivity activity = (StreamingetailsActivity) target;
                EditText input = (EditText) payload;
                String id = (String) extra;
                Dialog popup = dialog;
                int i = StreamingetailsActivity.DEFAULT_INDEX;
                input.getText();
                // A null text skips the report entirely and leaves the popup open.
                if (input.getText() != null) {
                    StreamingDetailViewModel viewModel = activity.streamingDetailViewModel;
                    // The report carries the API token from the download manager's settings, the
                    // id from extra and the typed text.
                    String message = input.getText().toString();
                    io.reactivex.rxjava3.disposables.CompositeDisposable compositeDisposable = viewModel.compositeDisposable;
                    // The network call is subscribed on the io scheduler, and its result is
                    // delivered through observeOnMainThread.
                    io.reactivex.rxjava3.core.Observable request = android.support.v4.media.RxAndTextHelpers.observeOnMainThread(viewModel.dataRepository
                            .submitReport(viewModel.downloadManager.getSettings().getApiToken(), id, message)
                            .subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io()));
                    MutableLiveData<Report> reportLiveData = viewModel.reportLiveData;
                    // Success goes to a ResultPoster bound to reportLiveData and errors go to the
                    // view model's ActionDispatcher. The completion and on-subscribe callbacks do
                    // nothing.
                    ResultPoster onSuccess = new ResultPoster(reportLiveData, 5);
                    ActionDispatcher onError = new ActionDispatcher(viewModel, 11);
                    io.reactivex.rxjava3.internal.observers.LambdaObserver observer = new io.reactivex.rxjava3.internal.observers.LambdaObserver<>(onSuccess,
                            onError, io.reactivex.rxjava3.internal.functions.Functions.EMPTY_ACTION, io.reactivex.rxjava3.internal.functions.Functions.emptyConsumer());
                    request.subscribe(observer);
                    // Added to the view model's CompositeDisposable, so clearing that composite
                    // also disposes this request.
                    compositeDisposable.add(observer);
                    // An earlier report's observer and result are cleared first, so only this
                    // report's result closes the popup.
                    activity.streamingDetailViewModel.reportLiveData.removeObservers(activity);
                    activity.streamingDetailViewModel.reportLiveData.setValue(null);
                    activity.streamingDetailViewModel.reportLiveData.observe(activity, new LiveDataObserver(activity, popup, 1));
                }
                return;
            }
        }
    }

    public DialogClickListener(Object target, Object payload, Object extra, Dialog dialog, int actionId) {
        this.actionId = actionId;
        this.target = target;
        this.payload = payload;
        this.extra = extra;
        this.dialog = dialog;
    }
}
