/*
 * Loads the networks list and holds the chosen network. load runs getNetworkList with the
 * session's api key on an io thread, sets data on the main thread, and on failure only logs
 * through handleError, leaving data unchanged; the subscription goes into compositeDisposable,
 * which onCleared empties.
 */
package com.alnelix.ui.viewmodels;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.paging.PagedList;

import com.alnelix.data.model.genres.GenresByID;
import com.alnelix.data.repository.MediaRepository;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.internal.functions.Functions;
import io.reactivex.rxjava3.internal.observers.LambdaObserver;
import io.reactivex.rxjava3.schedulers.Schedulers;

import javax.inject.Inject;

import timber.log.Timber;

/**
 * The networks list (data) and the network picked in the spinner (networkId), whose titles
 * GenresNetworksPagingMapper pages with pagingConfig.
 */
public class NetworksViewModel extends ViewModel {
    public final MediaRepository repository;
    public final CompositeDisposable compositeDisposable = new CompositeDisposable();
    public final MutableLiveData<GenresByID> data = new MutableLiveData<>();
    public final MutableLiveData<String> networkId = new MutableLiveData<>();
    /**
     * The same page size, prefetch distance and first load of 12 as the movie details config, with
     * placeholders off.
     */
    public final PagedList.Config pagingConfig = new PagedList.Config.Builder().setPageSize(12).setPrefetchDistance(12).setEnablePlaceholders(false).setInitialLoadSizeHint(12).build();

    @Inject
    public NetworksViewModel(MediaRepository repository) {
        this.repository = repository;
    }

    public static void handleError(NetworksViewModel viewModel, Throwable e) {
        Timber.d("In onError()%s", e.getMessage());
    }

    /**
     * Each call sends a new request; if two overlap, the later answer overwrites data.
     */
    public final void load() {
        LambdaObserver<GenresByID> observer = new LambdaObserver<>(data::setValue, e -> handleError(this, e),
                Functions.EMPTY_ACTION, Functions.emptyConsumer());
        repository.apiService.getNetworkList(repository.sessionManager.getSettings().apiKey)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(observer);
        // Tracked so onCleared can cancel a request still in flight.
        compositeDisposable.add(observer);
    }

    @Override
    public final void onCleared() {
        super.onCleared();
        compositeDisposable.clear();
    }
}
