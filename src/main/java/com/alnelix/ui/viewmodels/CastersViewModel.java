/*
 * Minimal view model for a cast list. It keeps the MediaRepository, exposes stringLiveData and a
 * paging config, and clears disposables in onCleared. No method here subscribes to anything, so
 * disposables only holds what outside code adds.
 */
package com.alnelix.ui.viewmodels;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.paging.PagedList;

import com.alnelix.data.repository.MediaRepository;

import javax.inject.Inject;

public class CastersViewModel extends ViewModel {
    public final MediaRepository repository;
    public final io.reactivex.rxjava3.disposables.CompositeDisposable disposables = new io.reactivex.rxjava3.disposables.CompositeDisposable();

    @SuppressWarnings("unused")
    private final MutableLiveData<String> title = new MutableLiveData<>();
    public final MutableLiveData<String> stringLiveData = new MutableLiveData<>();
    @SuppressWarnings("unused")
    private final MutableLiveData<Object> clickLiveData = new MutableLiveData<>();
    /**
     * Page size, prefetch distance and initial load hint are all 12, so the first load is one page
     * long.
     */
    public final PagedList.Config pagingConfig = new PagedList.Config.Builder().setPageSize(12).setPrefetchDistance(12).setEnablePlaceholders(false).setInitialLoadSizeHint(12).build();

    @Inject
    public CastersViewModel(final MediaRepository repository) {
        this.repository = repository;
    }

    @Override
    public final void onCleared() {
        super.onCleared();
        this.disposables.clear();
    }
}
