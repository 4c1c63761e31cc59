/*
 * Binds paged LiveData emissions to a RecyclerView, picking the layout and the fragment-owned
 * adapter by kind. Kind 0 shows a vertical list through listPagingAdapter, kind 1 a three-column
 * grid through gridPagingAdapter, and any other kind a vertical list through rowPagingAdapter.
 * Null emissions are ignored. The adapters live on the fragment, so this observer only swaps the
 * page they display.
 */
package com.alnelix.ui.home;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alnelix.util.AppUtils;
import com.alnelix.util.GridSpacingItemDecoration;

import java.util.Objects;

public final class HomeListObserver implements Observer {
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
                                            // Kind 0 and the default branch build the same
                                            // vertical list, with a one-column, zero-dp spacing
                                            // decoration; only the adapter differs.
                                            recyclerView.setLayoutManager(new LinearLayoutManager(host.getActivity()));
                    recyclerView.addItemDecoration(new GridSpacingItemDecoration(1, AppUtils.dpToPx(host.requireActivity(), 0)));
                    // setHasFixedSize(true) tells RecyclerView that content changes will not
                    // change its own size, so it can skip a full relayout on page updates. The
                    // grid branch does not set this.
                    recyclerView.setHasFixedSize(true);
                    host.listPagingAdapter.submitList(pagingData);
                    recyclerView.setAdapter(host.listPagingAdapter);
                }
                return;
            }
            case 1: {
                HomeFragment host = this.host;
                RecyclerView recyclerView = this.recyclerView;
                androidx.paging.PagedList pagingData = (androidx.paging.PagedList) value;
                int flag = HomeFragment.DEFAULT_FLAG;

                Objects.requireNonNull(host);
                if (pagingData != null) {
                        // Three columns: a page of 10 items fills rows of 3, 3, 3 and 1.
                        recyclerView.setLayoutManager(new GridLayoutManager(host.requireActivity(), 3));
                    recyclerView.addItemDecoration(new GridSpacingItemDecoration(3, AppUtils.dpToPx(host.requireActivity(), 0)));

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
                                            recyclerView.setLayoutManager(new LinearLayoutManager(host.getActivity()));
                    recyclerView.addItemDecoration(new GridSpacingItemDecoration(1, AppUtils.dpToPx(host.requireActivity(), 0)));
                    recyclerView.setHasFixedSize(true);

                    // Same setup as kind 0, but the page goes to rowPagingAdapter.
                    host.rowPagingAdapter.submitList(pagingData);
                    recyclerView.setAdapter(host.rowPagingAdapter);
                }
                return;
            }
        }
    }

    public HomeListObserver(HomeFragment host, RecyclerView recyclerView, int kind) {
        this.kind = kind;
        this.host = host;
        this.recyclerView = recyclerView;
    }
}
