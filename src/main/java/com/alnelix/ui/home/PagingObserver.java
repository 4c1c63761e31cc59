/*
 * Observes a paged list for the home fragment's CastAdapter. Each non-null value sets the
 * RecyclerView to a three-column grid, submits the list and attaches the adapter; a null value
 * changes nothing.
 */
package com.alnelix.ui.home;

import androidx.lifecycle.Observer;
import androidx.paging.PagedList;
import androidx.paging.PagedListAdapter;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alnelix.ui.casts.CastAdapter;
import com.alnelix.util.AppUtils;
import com.alnelix.util.GridSpacingItemDecoration;

public final class PagingObserver implements Observer<Object> {

    public final HomeFragment fragment;
    public final RecyclerView recyclerView;
    public final CastAdapter adapter;

    public PagingObserver(HomeFragment fragment, RecyclerView recyclerView, CastAdapter adapter) {
        this.fragment = fragment;
        this.recyclerView = recyclerView;
        this.adapter = adapter;
    }

    @Override
    public final void onChanged(Object value) {
        HomeFragment self = fragment;
        RecyclerView list = recyclerView;
        PagedListAdapter adapter1 = adapter;
        // The value is cast to PagedList, so any other non-null type throws ClassCastException.
        PagedList pagingData = (PagedList) value;
        int id = HomeFragment.INIT_FLAG;
        if (pagingData != null) {
            list.setLayoutManager(new GridLayoutManager(self.requireActivity(), 3));
            // The decoration uses 3 columns to match the span count, with spacing of 0 dp
            // converted to pixels, which is 0.
            list.addItemDecoration(new GridSpacingItemDecoration(3, AppUtils.dpToPx(self.requireActivity(), 0)));
            // The list is submitted before setAdapter, so the adapter already holds its data when
            // the RecyclerView binds it.
            adapter1.submitList(pagingData);
            list.setAdapter(adapter1);
        }
    }
}
