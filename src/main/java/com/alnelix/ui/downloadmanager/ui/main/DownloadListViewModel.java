/*
 * Holds the state that the download list fragments share through their activity: the storage and
 * singleton download manager they read and control, the current sort, three download filters plus
 * baseHandler, and a subject the lists watch to reload.
 */
package com.alnelix.ui.downloadmanager.ui.main;

import android.app.Application;

import com.alnelix.ui.base.ActionDispatcher;
import com.alnelix.ui.downloadmanager.core.DownloadInjector;
import com.alnelix.ui.downloadmanager.core.filter.DownloadFilters;
import com.alnelix.ui.downloadmanager.core.model.DownloadManager2;
import com.alnelix.ui.downloadmanager.core.sorting.BaseSorting;
import com.alnelix.ui.downloadmanager.core.sorting.DownloadSorting;
import com.alnelix.ui.downloadmanager.core.sorting.DownloadSortingComparator;
import com.alnelix.ui.downloadmanager.core.storage.DownloadStorage;

public final class DownloadListViewModel extends androidx.lifecycle.AndroidViewModel {
    public final DownloadManager2 downloadManager;
    public final DownloadStorage storage;
    public String searchQuery;
    public DownloadSortingComparator sorting;
    public DownloadFilters stateFilter;
    public DownloadFilters typeFilter;
    public DownloadFilters sourceFilter;
    /**
     * A BehaviorSubject replays its latest value to each new subscriber, so a list subscribing in
     * onStart reloads at once after an earlier emission; it starts with no value, so nothing is
     * replayed before the first onNext.
     */
    public final io.reactivex.subjects.BehaviorSubject<Boolean> filterSubject;
    public final ActionDispatcher baseHandler;

    public DownloadListViewModel(final Application application) {
        super(application);
        // The default sort is column none in ascending order.
        this.sorting = new DownloadSortingComparator(new DownloadSorting(DownloadSorting.SortingColumns.none, BaseSorting.Direction.ASC));
        this.stateFilter = DownloadFilters.VARIANT_0;
        this.typeFilter = DownloadFilters.VARIANT_0;
        this.sourceFilter = DownloadFilters.VARIANT_0;
        this.filterSubject = io.reactivex.subjects.BehaviorSubject.create();
        // baseHandler is the fourth check, after the three filters, in LatestAdapterHolder.test
        // when that holder's target is this view model.
        this.baseHandler = new ActionDispatcher(this, 4);
        this.storage = DownloadInjector.provideStorage(application);
        this.downloadManager = DownloadManager2.getInstance(application);
    }
}
