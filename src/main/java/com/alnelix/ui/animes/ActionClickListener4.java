/*
 * Dispatches clicks from many dialogs and list items through one listener class: kind picks a
 * branch, and that branch casts the four Object fields to the types it expects. Most branches take
 * the url of the first resolved video source in a list, hand it to a playback helper along with an
 * episode or media, and then hide or dismiss the dialog. Kinds 2 and 3 open or play a downloaded
 * file. Kinds 6 and 11 submit a report and observe the view model's result, and kind 7 posts a
 * comment. Any kind outside 0 to 12 falls to the default branch.
 */
package com.alnelix.ui.animes;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.alnelix.R;
import com.alnelix.data.local.entity.Download;
import com.alnelix.data.local.entity.Media;
import com.alnelix.data.model.episode.Episode;
import com.alnelix.data.model.episode.LatestEpisodes;
import com.alnelix.data.model.report.Report;
import com.alnelix.data.model.stream.StreamLink;
import com.alnelix.ui.downloadmanager.ui.main.DownloadManagerPresenter;
import com.alnelix.ui.home.HomeDataObserver;
import com.alnelix.ui.home.adapters.FeaturedAdapter.FeaturedViewHolder.EpisodeClickAdapterHolder;
import com.alnelix.ui.home.adapters.StreamSelectCallback;
import com.alnelix.ui.manager.SettingsManager;
import com.alnelix.ui.moviedetails.MovieCommentCallback;
import com.alnelix.ui.moviedetails.MovieDetailsActivity;
import com.alnelix.ui.seriedetails.LinksResultCallback;
import com.alnelix.ui.seriedetails.EpisodeAdapter.AdActionHelper.SeasonEpisodeHolder;
import com.alnelix.ui.seriedetails.SerieDetailsActivity;
import com.alnelix.ui.seriedetails.StreamSourcesCallback;
import com.alnelix.ui.streaming.StreamingetailsActivity;
import com.alnelix.ui.viewmodels.ErrorConsumer;
import com.alnelix.ui.viewmodels.MovieDetailViewModel;
import com.alnelix.ui.viewmodels.ReportResultConsumer;
import com.alnelix.ui.viewmodels.ResultPoster;
import com.alnelix.ui.viewmodels.SerieDetailViewModel;
import com.alnelix.ui.watchhistory.StreamResolveCallbackAlt;
import com.alnelix.util.AppUtils;

import java.util.ArrayList;
import java.util.Objects;

public final class ActionClickListener4 implements View.OnClickListener {
    /**
     * Selects the branch in onClick. The caller must pass the kind that matches its arguments,
     * because each branch casts target, data, extra and dialog to different types, and a mismatch
     * throws ClassCastException.
     */
    public final int kind;
    public final Object target;
    public final Object data;
    public final Object extra;
    /**
     * Most kinds treat this as a Dialog, but kind 7 casts it to the RecyclerView that receives the
     * posted comment.
     */
    public final Object dialog;

    /**
     * Stores the arguments unchanged, and this overload requires a real Dialog. The other overload
     * takes any Object as dialog, which lets a non-Dialog such as kind 7's RecyclerView be passed.
     */
    public ActionClickListener4(Object target, Object data, Object extra, Dialog dialog, int kind) {
        this.kind = kind;
        this.target = target;
        this.data = data;
        this.extra = extra;
        this.dialog = dialog;
    }

    /**
     * The parameter order differs from the first constructor: extra comes second and the String
     * data comes third. Swapping them still compiles, because both are reference types, but the
     * cast to String in onClick then fails.
     */
    public ActionClickListener4(Object target, Object extra, String data, Object dialog, int kind) {
        this.kind = kind;
        this.target = target;
        this.extra = extra;
        this.data = data;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        // Kinds 1, 4, 5, 8, 9 and 10 and the default read element 0 of the links list. An empty
        // list therefore throws IndexOutOfBoundsException before the dialog is hidden.
        switch (kind) {
            case 0: {
                EpisodeAdapter adapter = (EpisodeAdapter) target;
                String url = (String) data;
                Episode episode = (Episode) extra;
                Dialog dialog = (Dialog) this.dialog;
                // Starts the download of url for the adapter's media and this episode, passing
                // true as the last argument. It then dismisses the dialog rather than hiding it,
                // so the dialog is removed rather than kept for a later show().
                AppUtils.startDownload(adapter.context, url, adapter.media, adapter.settingsManager, episode, true);
                dialog.dismiss();
            }
            break;

            case 1: {
                EpisodeHostCallback listener = (EpisodeHostCallback) target;
                ArrayList links = (ArrayList) data;
                Episode episode = (Episode) extra;
                Dialog dialog = (Dialog) this.dialog;
                // Only the first VideoSource is passed to the web-cast helper, whatever else the
                // list holds.
                AppUtils.playWithWebCast(listener.holder.outer.context,
                        ((com.ixvaria.easyplexsupportedhosts.Model.VideoSource) links.get(0)).url, episode,
                        listener.holder.outer.settingsManager);
                dialog.hide();
            }
            break;

            case 2: {
                DownloadManagerPresenter presenter = (DownloadManagerPresenter) target;
                Download download2 = (Download) data;
                Context context2 = (Context) extra;
                Dialog dialog1 = (Dialog) this.dialog;
                Objects.requireNonNull(presenter);
                Intent intent = new Intent(Intent.ACTION_VIEW);
                Uri uri = Uri.parse(download2.filePath);
                intent.setDataAndType(uri, "video/*");
                intent.setPackage("com.mxtech.videoplayer.ad");
                intent.putExtra("title", download2.getTitle());
                // The helper puts the poster extra and returns a new Bundle for HTTP headers. The
                // User-Agent from settings is added to it, and the same Bundle is then sent under
                // both a platform-style header key and a plain headers key.
                Bundle httpHeader = androidx.compose.runtime.AppHelpers.putExtraAndNewBundle(intent, "poster", download2.getPoster());
                androidx.compose.runtime.external.kotlinx.collections.immutable.internal.DialogAndHeaderHelpers.putHeader(
                        presenter.settingsManager, httpHeader, "User-Agent");
                intent.putExtra("android.media.intent.extra.HTTP_HEADERS",
                        httpHeader);
                intent.putExtra("headers", httpHeader);
                intent.putExtra("secure_uri", true);
                // The dialog is hidden only when the player starts. On failure the dialog stays
                // visible and the store details page for the same package is opened instead.
                try {
                    context2.startActivity(intent);
                    dialog1.hide();
                } catch (ActivityNotFoundException e2) {
                    Intent intentMarket = new Intent(Intent.ACTION_VIEW);
                    intentMarket.setData(Uri.parse(
                            "market://details?id=com.mxtech.videoplayer.ad"));
                    // The store intent can fail as well when no app handles that URI. This second
                    // failure is caught so that case does not crash the click handler.
                    try {
                        context2.startActivity(intentMarket);
                    } catch (ActivityNotFoundException ignored) {
                        // No app can open the store page either.
                    }
                }
            }
            break;

            case 3: {
                DownloadManagerPresenter presenter = (DownloadManagerPresenter) target;
                Download download = (Download) extra;
                String url = (String) data;
                Dialog dialog = (Dialog) this.dialog;
                // Hands both the download and the url to the presenter, which owns the playback
                // logic, then hides the dialog.
                presenter.playDownload(download, url);
                dialog.hide();
            }
            break;

            case 4: {
                StreamSelectCallback callback = (StreamSelectCallback) target;
                ArrayList links = (ArrayList) data;
                Media media = (Media) extra;
                Dialog dialog = (Dialog) this.dialog;
                // Plays the first episode of the first season of media, using the first source's
                // url and the adapter's session manager. An empty seasons or episodes list throws.
                AppUtils.playEpisode(callback.holder.adapter.context,
                        ((com.ixvaria.easyplexsupportedhosts.Model.VideoSource) links.get(0)).url,
                        media.getSeasons().get(0).getEpisodes().get(0), callback.holder.adapter.sessionManager);
                dialog.hide();
            }
            break;

            case 5: {
                EpisodeClickAdapterHolder holder = (EpisodeClickAdapterHolder) target;
                ArrayList links = (ArrayList) data;
                Media media = (Media) extra;
                Dialog dialog = (Dialog) this.dialog;
                // Uses the same selection as kind 4 (first season, first episode, first source)
                // but launches it through the external episode helper.
                AppUtils.launchEpisodeExternally(holder.enclosing.adapter.context,
                        ((com.ixvaria.easyplexsupportedhosts.Model.VideoSource) links.get(0)).url,
                        media.getSeasons().get(0).getEpisodes().get(0), holder.enclosing.adapter.sessionManager);
                dialog.hide();
            }
            break;

            case 6: {
                MovieDetailsActivity activity = (MovieDetailsActivity) target;
                EditText messageInput = (EditText) extra;
                String url = (String) data;
                Dialog dialog = (Dialog) this.dialog;
                int requestCode = MovieDetailsActivity.REQUEST_CODE;
                Objects.requireNonNull(activity);
                messageInput.getText();
                // The report is sent only when getText() is non-null. The request runs on the IO
                // scheduler and is observed on the main thread through a helper. Its observer is
                // added to the view model's CompositeDisposable, so disposing that container
                // cancels the request.
                if (messageInput.getText() != null) {
                    MovieDetailViewModel viewModel = activity.movieViewModel;
                    String message = messageInput.getText().toString();
                    io.reactivex.rxjava3.disposables.CompositeDisposable disposables = viewModel.compositeDisposable;
                    // The report carries the current user's id as a string, the url and the typed
                    // message. getUser() must not return null here, or getId() throws.
                    io.reactivex.rxjava3.core.Observable request = android.support.v4.media.RxAndTextHelpers.observeOnMainThread(viewModel.mediaRepository
                            .submitReport(String.valueOf(viewModel.settingsManager.getUser().getId()), url, message)
                            .subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io()));
                    androidx.lifecycle.MutableLiveData<Report> reportResult = viewModel.reportResult;
                    Objects.requireNonNull(reportResult);
                    // On success the Report is posted into reportResult, and errors go to the view
                    // model's error consumer. The empty action and empty consumer fill the
                    // completion and subscription slots of the observer.
                    ResultPoster onSuccess = new ResultPoster(reportResult, 2);
                    ErrorConsumer onError = new ErrorConsumer(viewModel, 8);
                    io.reactivex.rxjava3.internal.observers.LambdaObserver observer =
                            new io.reactivex.rxjava3.internal.observers.LambdaObserver<>(onSuccess, onError, io.reactivex.rxjava3.internal.functions.Functions.EMPTY_ACTION, io.reactivex.rxjava3.internal.functions.Functions.emptyConsumer());
                    request.subscribe(observer);
                    disposables.add(observer);
                    // Observes reportResult with the activity as lifecycle owner and gives the
                    // observer the dialog. A new observer is registered on each click that reaches
                    // this line.
                    activity.movieViewModel.reportResult.observe(activity, new LiveDataObserver(activity, dialog, 3));
                }
            }
            break;

            case 7: {
                MovieDetailsActivity activity = (MovieDetailsActivity) target;
                EditText commentInput = (EditText) extra;
                String url = (String) data;
                RecyclerView recyclerView = (RecyclerView) dialog;
                int requestCode = MovieDetailsActivity.REQUEST_CODE;
                Objects.requireNonNull(activity);
                String edittext = commentInput.getText().toString();
                // TextUtils.isEmpty is true for both null and zero length. In that case only a
                // toast asking for a comment is shown and no request is sent.
                if (TextUtils.isEmpty(edittext)) {
                    AppUtils.showToast(activity.getApplicationContext(),
                            activity.getString(R.string.type_comment)
                    );
                } else {
                    // Posts the comment text for this url on the IO scheduler and delivers the
                    // response on the main thread. The callback receives the activity, the input
                    // field, the url and the RecyclerView.
                    activity.streamRepository.apiService.addMediaComment(commentInput.getText().toString(), url)
                            .subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io())
                            .observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread())
                            .subscribe(new MovieCommentCallback(activity, commentInput, url, recyclerView));
                }
            }
            break;

            case 8: {
                SeasonEpisodeHolder holder = (SeasonEpisodeHolder) target;
                ArrayList links = (ArrayList) data;
                Episode episode = (Episode) extra;
                Dialog dialog = (Dialog) this.dialog;
                // Plays the first source for this episode through the external episode helper,
                // using the adapter's context and settings.
                AppUtils.launchEpisodeExternally(holder.adHelper.adapter.context,
                        ((com.ixvaria.easyplexsupportedhosts.Model.VideoSource) links.get(0)).url, episode,
                        holder.adHelper.adapter.settingsManager);
                dialog.hide();
            }
            break;

            case 9: {
                LinksResultCallback callback = (LinksResultCallback) target;
                ArrayList links = (ArrayList) data;
                Episode episode = (Episode) extra;
                Dialog dialog = (Dialog) this.dialog;
                AppUtils.launchEpisodeExternally(callback.owner.adapter.context,
                        ((com.ixvaria.easyplexsupportedhosts.Model.VideoSource) links.get(0)).url, episode,
                        callback.owner.adapter.settingsManager);
                dialog.hide();
            }
            break;

            case 10: {
                StreamSourcesCallback callback = (StreamSourcesCallback) target;
                ArrayList links = (ArrayList) data;
                LatestEpisodes latestEpisode = (LatestEpisodes) extra;
                Dialog dialog = (Dialog) this.dialog;
                // For a latest-episodes entry, the owning activity supplies both the context and
                // the settings manager.
                AppUtils.openLatestEpisodeInExternalPlayer(callback.activity,
                        ((com.ixvaria.easyplexsupportedhosts.Model.VideoSource) links.get(0)).url, latestEpisode,
                        callback.activity.settingsManager);
                dialog.hide();
            }
            break;

            case 11: {
                SerieDetailsActivity activity = (SerieDetailsActivity) target;
                EditText messageInput = (EditText) extra;
                String url = (String) data;
                Dialog dialog = (Dialog) this.dialog;
                int requestCode = SerieDetailsActivity.DEFAULT_INDEX;
                Objects.requireNonNull(activity);
                messageInput.getText();
                // Same flow as kind 6 for a series screen: the same report call and disposal, but
                // with the series view model's success and error consumers and a different result
                // observer.
                if (messageInput.getText() != null) {
                    SerieDetailViewModel viewModel = activity.viewModel;
                    String message = messageInput.getText().toString();
                    io.reactivex.rxjava3.disposables.CompositeDisposable disposables = viewModel.compositeDisposable;
                    io.reactivex.rxjava3.core.Observable request = android.support.v4.media.RxAndTextHelpers.observeOnMainThread(viewModel.mediaRepository
                            .submitReport(String.valueOf(viewModel.settingsManager.getUser().getId()), url, message)
                            .subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io()));
                    androidx.lifecycle.MutableLiveData<Report> reportResult = viewModel.reportResult;
                    Objects.requireNonNull(reportResult);
                    ReportResultConsumer onSuccess = new ReportResultConsumer(reportResult, 2);
                    androidx.mediarouter.media.RxNativeAdDispatcher onError = new androidx.mediarouter.media.RxNativeAdDispatcher(viewModel, 14);
                    io.reactivex.rxjava3.internal.observers.LambdaObserver observer =
                            new io.reactivex.rxjava3.internal.observers.LambdaObserver<>(onSuccess, onError, io.reactivex.rxjava3.internal.functions.Functions.EMPTY_ACTION, io.reactivex.rxjava3.internal.functions.Functions.emptyConsumer());
                    request.subscribe(observer);
                    disposables.add(observer);
                    activity.viewModel.reportResult.observe(activity, new HomeDataObserver(activity, dialog, 1));
                }
            }
            break;

            case 12: {
                StreamingetailsActivity activity = (StreamingetailsActivity) target;
                String url = (String) data;
                StreamLink streamLink = (StreamLink) extra;
                Dialog dialog = (Dialog) this.dialog;
                // Here the url arrives directly, not from a source list. It is opened with the
                // activity's media and the chosen stream link.
                AppUtils.openStreamInExternalPlayer(activity, url, activity.media, streamLink);
                dialog.hide();
            }
            break;

            default: {
                StreamResolveCallbackAlt callback = (StreamResolveCallbackAlt) target;
                ArrayList links = (ArrayList) data;
                Media media = (Media) extra;
                Dialog dialog = (Dialog) this.dialog;
                Context context = callback.owner.viewHolder.adapter.context;
                String url = ((com.ixvaria.easyplexsupportedhosts.Model.VideoSource) links.get(0)).url;
                SettingsManager settingsManager = callback.owner.viewHolder.adapter.sessionManager;
                // Pairs the first source's url with the first entry of media's streams, so media
                // must have at least one stream or get(0) throws.
                AppUtils.openStreamInExternalPlayer(context, url, media, media.getStreams().get(0));
                dialog.hide();
            }
            break;
        }
    }
}
