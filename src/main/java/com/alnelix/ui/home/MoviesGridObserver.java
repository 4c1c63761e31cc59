/*
 * Lays out each non-null paged list from a LiveData as a three-column grid bound to the
 * HomeFragment's gridPagingAdapter. Kind 0 and every other kind run identical code.
 * HomeClickListener2 uses kind 0 for its latest-items dialog and removes the observer when that
 * dialog is dismissed.
 */
package com.alnelix.ui.home;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alnelix.util.AppUtils;
import com.alnelix.util.GridSpacingItemDecoration;

import java.util.Objects;

public final class MoviesGridObserver implements Observer {
    public final int kind;
    public final HomeFragment host;
    public final RecyclerView recyclerView;

    @Override public final void onChanged(Object value) {
        switch (kind) {
            case 0: {
                HomeFragment host = this.host;
                RecyclerView recyclerView = this.recyclerView;
                androidx.paging.PagedList pagingData = (androidx.paging.PagedList) value;
                int flag = HomeFragment.DEFAULT_FLAG;

                Objects.requireNonNull(host);
                if (pagingData != null) {
                    // The grid manager and a zero-dp, three-column spacing decoration are applied
                    // on each non-null emission, before the page is submitted.
                    recyclerView.setLayoutManager(new GridLayoutManager(host.requireActivity(), 3));
                    recyclerView.addItemDecoration(new GridSpacingItemDecoration(3, AppUtils.dpToPx(host.requireActivity(), 0)));
                    // A null emission skips this whole block, so the grid keeps showing the
                    // previous page.
                    host.gridPagingAdapter.submitList(pagingData);
                    recyclerView.setAdapter(host.gridPagingAdapter);
                }
                return;
            }
            default: {
                HomeFragment host = this.host;
                RecyclerView recyclerView = this.recyclerView;
                androidx.paging.PagedList pagingData = (androidx.paging.PagedList) value;
                int flag = HomeFragment.DEFAULT_FLAG;

                Objects.requireNonNull(host);
                if (pagingData != null) {
                    recyclerView.setLayoutManager(new GridLayoutManager(host.requireActivity(), 3));
                    recyclerView.addItemDecoration(new GridSpacingItemDecoration(3, AppUtils.dpToPx(host.requireActivity(), 0)));
                    host.gridPagingAdapter.submitList(pagingData);
                    recyclerView.setAdapter(host.gridPagingAdapter);
                }
                return;
            }
        }
    }

    public MoviesGridObserver(HomeFragment host, RecyclerView recyclerView, int kind) {
        this.kind = kind;
        this.host = host;
        this.recyclerView = recyclerView;
    }
}
