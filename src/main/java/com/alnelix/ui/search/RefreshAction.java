/*
 * Runs as an RxJava Action that registers the search adapter's pending disposable in the adapter's
 * composite, so clearing or disposing that composite also ends it.
 */
package com.alnelix.ui.search;

public final class RefreshAction implements io.reactivex.rxjava3.functions.Action {
    public final int kind;
    public final SearchAdapter.SearchAdapterHolder searchCallback;

    public RefreshAction(SearchAdapter.SearchAdapterHolder searchCallback, int kind) {
        this.kind = kind;
        this.searchCallback = searchCallback;
    }

    @Override
    public void run() {
        // both kinds hand the adapter's pending disposable to its disposables
        switch (kind) {
            case 0:
                // Adapter and pending are read when run, not at construction, so whatever is
                // pending at that moment is the one added.
                SearchAdapter adapter = searchCallback.adapter;
                adapter.disposables.add(adapter.pending);
                break;
            default:
                SearchAdapter pendingAdapter = searchCallback.adapter;
                pendingAdapter.disposables.add(pendingAdapter.pending);
                break;
        }
    }
}
