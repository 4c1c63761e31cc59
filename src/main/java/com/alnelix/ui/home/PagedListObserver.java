/*
 * Wires each new paged list into a screen, and the mode given at construction picks the target.
 * The owner and extra fields are untyped and are cast according to mode. For modes 0 and 1 the
 * owner is a HomeFragment and extra is its RecyclerView; for any other mode the owner is a
 * GenreSelectedListener and extra is the query string. Callers must pass a matching pair, or the
 * casts in onChanged throw ClassCastException. A null list leaves modes 0 and 1 untouched, while
 * the search mode treats it as no results.
 */
package com.alnelix.ui.home;

import android.view.View;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alnelix.ui.streaming.GenreSelectedListener;
import com.alnelix.util.GridSpacingItemDecoration;
import com.alnelix.util.AppUtils;

// Observer implementation for the paged-list LiveData
public final class PagedListObserver implements Observer<androidx.paging.PagedList> {
    /**
     * Selects the branch in onChanged: 0 gives a single-column list, 1 a three-column grid, and
     * any other value the search results view.
     */
    public final int mode;
    public final Object owner;
    public final Object extra;

    @Override
    public void onChanged(androidx.paging.PagedList mediaItemPagedList) {
        // No branch for mode 0 or 1 changes anything until a non-null list arrives.
        switch (mode) {
            case 0:
                HomeFragment homeFragment = (HomeFragment) owner;
                RecyclerView rootLayout = (RecyclerView) extra;
                if (mediaItemPagedList != null) {
                    // The layout manager, spacing and fixed size are set on every non-null
                    // emission, before the list is submitted and the adapter is attached.
                    rootLayout.setLayoutManager(new LinearLayoutManager(homeFragment.getActivity()));
                    // A span count of 1 with 0 dp spacing matches the single-column
                    // LinearLayoutManager set above.
                    rootLayout.addItemDecoration(new GridSpacingItemDecoration(1, AppUtils.dpToPx(homeFragment.requireActivity(), 0)));
                    rootLayout.setHasFixedSize(true);
                    // The list goes to the fragment's own listPagingAdapter, so the new pages
                    // replace the adapter's previous list.
                    homeFragment.listPagingAdapter.submitList(mediaItemPagedList);
                    rootLayout.setAdapter(homeFragment.listPagingAdapter);
                }
                break;
            case 1:
                HomeFragment homeFragmentX = (HomeFragment) owner;
                RecyclerView recyclerView = (RecyclerView) extra;
                if (mediaItemPagedList != null) {

                    // Span count 3 is passed to both the GridLayoutManager and the spacing
                    // decoration, so the decoration works with the same column count as the grid.
                    recyclerView.setLayoutManager(new GridLayoutManager(homeFragmentX.requireActivity(), 3));
                    recyclerView.addItemDecoration(new GridSpacingItemDecoration(3, AppUtils.dpToPx(homeFragmentX.requireActivity(), 0)));
                    homeFragmentX.gridPagingAdapter.submitList(mediaItemPagedList);
                    recyclerView.setAdapter(homeFragmentX.gridPagingAdapter);
                }
                break;
            default:
                // The search fragment is reached through the listener's fragment field; the query
                // is used only to build the no-results message.
                GenreSelectedListener searchCallback = (GenreSelectedListener) owner;
                String query = (String) extra;
                if (mediaItemPagedList != null) {
                    // With results, the list is shown in the fragment's recycler view, and the
                    // header, right layout and title are hidden.
                    searchCallback.fragment.adapter.submitList(mediaItemPagedList);
                    searchCallback.fragment.binding.recyclerView.setAdapter(searchCallback.fragment.adapter);
                    searchCallback.fragment.binding.headerView.setVisibility(View.GONE);
                    searchCallback.fragment.binding.rightLayout.setVisibility(View.GONE);
                    searchCallback.fragment.binding.titleView.setVisibility(View.GONE);
                    searchCallback.fragment.binding.rightLayout.setVisibility(View.GONE);
                    searchCallback.fragment.binding.titleView.setVisibility(View.GONE);
                } else {
                    // A null list is the no-results case: the header views are shown and the title
                    // is filled in, so for query "abc" it reads "No Results found for abc".
                    searchCallback.fragment.binding.rightLayout.setVisibility(View.VISIBLE);
                    searchCallback.fragment.binding.titleView.setVisibility(View.VISIBLE);
                    searchCallback.fragment.binding.titleView.setText(String.format("No Results found for %s", query));
                    searchCallback.fragment.binding.headerView.setVisibility(View.VISIBLE);
                }
                break;
        }
    }

    /**
     * The parameter order is owner, extra, mode, which is not the order the fields are declared
     * in.
     */
    public PagedListObserver(Object owner, Object extra, int mode) {
        this.mode = mode;
        this.owner = owner;
        this.extra = extra;
    }
}
