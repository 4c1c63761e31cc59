/*
 * Handles two player buttons, chosen by a type code. Type 0 locks the screen and wires the unlock
 * button. It then reloads the current item's media or stream through PlayerViewModel, according to
 * the controller's media type, replaces the matching LiveData observer and closes the options
 * dialog. Every other type hides the progress layout. Each request runs on the RxJava io scheduler
 * and posts its result into a view-model LiveData, where the newly registered observer on the
 * activity reacts to it.
 */
package com.alnelix.ui.player.activities;

import android.view.View;

import com.alnelix.data.local.entity.Media;
import com.alnelix.data.model.stream.StreamLink;
import com.alnelix.ui.base.ActionDispatcher;
import com.alnelix.ui.downloadmanager.ui.adddownload.SwitchObserver;
import com.alnelix.ui.downloadmanager.ui.browser.DispatchingCallback;
import com.alnelix.ui.player.bindings.PlayerBindings;
import com.alnelix.ui.viewmodels.ListPoster;
import com.alnelix.ui.viewmodels.PlayerViewModel;
import com.alnelix.ui.viewmodels.ReportResultConsumer;
import com.alnelix.ui.viewmodels.ResultPoster;

public final class PlayerSourceClickListener implements View.OnClickListener {
    /**
     * 0 selects the lock-and-reload action; any other value selects the progress-hiding action.
     */
    public final int type;
    public final IxvaRiaMainPlayer player;

    public PlayerSourceClickListener(IxvaRiaMainPlayer player, int i) {
        this.type = i;
        this.player = player;
    }

    @Override
    public final void onClick(View view) {
        switch (type) {
            case 0:
                IxvaRiaMainPlayer mainPlayer = this.player;
                // The lock overlay is shown and the unlock button gets a PlayerSeekClickListener
                // of type 1 before any media type check, so this happens for every media type.
                mainPlayer.binding.lockOverlay.setVisibility(View.VISIBLE);
                mainPlayer.binding.unlockButton.setOnClickListener(new PlayerSeekClickListener(mainPlayer, 1));
                String mediaType = ((PlayerBindings) mainPlayer.getPlayerController()).getMediaType();
                // Putting the constant first keeps a null media type from throwing. Null or
                // unmatched types, and "streaming" when streaming mode is not 1, send no request,
                // but the dialog is still dismissed below.
                if ("0".equals(mediaType)) {
                    // "0" reloads through loadMediaDetail, whose result lands in mediaLiveData and
                    // is handled by a SwitchObserver of type 6. getUser() must not be null here or
                    // in the branches below, since each reads its token.
                    mainPlayer.playerViewModel.loadMediaDetail(((PlayerBindings) mainPlayer.getPlayerController()).getMediaId(), mainPlayer.userSession.getUser().token);
                    mainPlayer.playerViewModel.mediaLiveData.removeObservers(mainPlayer);
                    mainPlayer.playerViewModel.mediaLiveData.observe(mainPlayer, new SwitchObserver(mainPlayer, 6));
                } else if ("1".equals(mediaType)) {
                    PlayerViewModel viewModel = mainPlayer.playerViewModel;
                    String serieId = ((PlayerBindings) mainPlayer.getPlayerController()).getSerieId();
                    String token = mainPlayer.userSession.getUser().token;
                    io.reactivex.rxjava3.disposables.CompositeDisposable compositeDisposable = viewModel.compositeDisposable;
                    // Series streams come from getSerieStream with the serie id and token; the
                    // call is subscribed on Schedulers.io() and then wrapped by
                    // observeOnMainThread.
                    io.reactivex.rxjava3.core.Observable single = android.support.v4.media.RxAndTextHelpers.observeOnMainThread(viewModel.repository.apiService.getSerieStream(serieId, token).subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io()));
                    androidx.lifecycle.MutableLiveData<StreamLink> streamLiveData = viewModel.streamLiveData;
                    ReportResultConsumer onSuccess = new ReportResultConsumer(streamLiveData, 1);
                    androidx.mediarouter.media.RxNativeAdDispatcher onError = new androidx.mediarouter.media.RxNativeAdDispatcher(viewModel, 13);
                    // LambdaObserver takes onNext, onError, onComplete and onSubscribe in that
                    // order: a result goes through ReportResultConsumer into streamLiveData, an
                    // error goes to RxNativeAdDispatcher, and completion and subscription do
                    // nothing.
                    io.reactivex.rxjava3.internal.observers.LambdaObserver observer = new io.reactivex.rxjava3.internal.observers.LambdaObserver<>(onSuccess, onError, io.reactivex.rxjava3.internal.functions.Functions.EMPTY_ACTION, io.reactivex.rxjava3.internal.functions.Functions.emptyConsumer());
                    single.subscribe(observer);
                    // Adding the observer to the view model's CompositeDisposable ties the request
                    // to it, so disposing the composite cancels the request if it is still
                    // running.
                    compositeDisposable.add(observer);
                    // The observer is bound to the activity's lifecycle, so LiveData drops it when
                    // the activity is destroyed. Earlier clicks' observers are removed first.
                    mainPlayer.playerViewModel.streamLiveData.removeObservers(mainPlayer);
                    mainPlayer.playerViewModel.streamLiveData.observe(mainPlayer, new PlayerListObserver(mainPlayer, 1));
                } else if ("anime".equals(mediaType)) {
                    PlayerViewModel viewModel2 = mainPlayer.playerViewModel;
                    // The anime request reuses getSerieId() as the anime id. Otherwise it mirrors
                    // the "1" branch, but it posts through ListPoster, reports errors through
                    // DispatchingCallback and hands the result to PlayerDataObserver.
                    String animeId = ((PlayerBindings) mainPlayer.getPlayerController()).getSerieId();
                    String token2 = mainPlayer.userSession.getUser().token;
                    io.reactivex.rxjava3.disposables.CompositeDisposable compositeDisposable2 = viewModel2.compositeDisposable;
                    io.reactivex.rxjava3.core.Observable single2 = android.support.v4.media.RxAndTextHelpers.observeOnMainThread(viewModel2.repository.apiService.getAnimeStream(animeId, token2).subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io()));
                    androidx.lifecycle.MutableLiveData<StreamLink> streamLiveData2 = viewModel2.streamLiveData;
                    ListPoster onSuccess2 = new ListPoster(streamLiveData2, 2);
                    DispatchingCallback onError2 = new DispatchingCallback(viewModel2, 11);
                    io.reactivex.rxjava3.internal.observers.LambdaObserver observer2 = new io.reactivex.rxjava3.internal.observers.LambdaObserver<>(onSuccess2, onError2, io.reactivex.rxjava3.internal.functions.Functions.EMPTY_ACTION, io.reactivex.rxjava3.internal.functions.Functions.emptyConsumer());
                    single2.subscribe(observer2);
                    compositeDisposable2.add(observer2);
                    mainPlayer.playerViewModel.streamLiveData.removeObservers(mainPlayer);
                    mainPlayer.playerViewModel.streamLiveData.observe(mainPlayer, new PlayerDataObserver(mainPlayer, 1));
                } else if ("streaming".equals(mediaType) && mainPlayer.userSession.getUser().getStreamingMode() == 1) {
                    PlayerViewModel viewModel3 = mainPlayer.playerViewModel;
                    String mediaId = ((PlayerBindings) mainPlayer.getPlayerController()).getMediaId();
                    String token3 = mainPlayer.userSession.getUser().token;
                    io.reactivex.rxjava3.disposables.CompositeDisposable compositeDisposable3 = viewModel3.compositeDisposable;
                    io.reactivex.rxjava3.core.Observable single3 = android.support.v4.media.RxAndTextHelpers.observeOnMainThread(viewModel3.repository.apiService.getStreamDetail(mediaId, token3).subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io()));
                    androidx.lifecycle.MutableLiveData<Media> mediaLiveData = viewModel3.mediaLiveData;
                    ResultPoster onSuccess3 = new ResultPoster(mediaLiveData, 3);
                    ActionDispatcher onError3 = new ActionDispatcher(viewModel3, 13);
                    io.reactivex.rxjava3.internal.observers.LambdaObserver observer3 = new io.reactivex.rxjava3.internal.observers.LambdaObserver<>(onSuccess3, onError3, io.reactivex.rxjava3.internal.functions.Functions.EMPTY_ACTION, io.reactivex.rxjava3.internal.functions.Functions.emptyConsumer());
                    single3.subscribe(observer3);
                    compositeDisposable3.add(observer3);
                    mainPlayer.playerViewModel.mediaLiveData.removeObservers(mainPlayer);
                    mainPlayer.playerViewModel.mediaLiveData.observe(mainPlayer, new PlayerMediaObserver(mainPlayer, 1));
                }
                // optionsDialog is read without a null check, so the dialog must exist whenever
                // this button is clicked.
                mainPlayer.optionsDialog.dismiss();
                return;
            default:
                // Storing the IxvaRiaMainPlayer in an IxvaRiaPlayerActivity variable compiles only
                // because the former is a subtype; this action just hides progressLayout.
                IxvaRiaPlayerActivity activity = this.player;
                activity.binding.progressLayout.setVisibility(View.GONE);
                return;
        }
    }
}
