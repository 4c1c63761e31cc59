/*
 * Observer shared by two screens whose target and view are untyped and cast on each change
 * according to kind. Kind 0 expects a HomeFragment, a RecyclerView and a PagedList. Any other kind
 * expects a SerieDetailsActivity, a Dialog and a Report, and mismatched types throw
 * ClassCastException. A null value is ignored in both cases.
 */
package com.alnelix.ui.home;

import android.app.Dialog;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alnelix.R;
import com.alnelix.data.model.report.Report;
import com.alnelix.ui.seriedetails.SerieDetailsActivity;
import com.alnelix.util.AppUtils;
import com.alnelix.util.GridSpacingItemDecoration;

public final class HomeDataObserver implements Observer {
    public final Object view;
    public final Object target;
    public final int kind;

    public HomeDataObserver(Object target, Object view, int kind) {
        this.kind = kind;
        this.target = target;
        this.view = view;
    }

    // kind 0 fills a movie grid, any other kind closes a report dialog once the report was sent
    @Override
    public final void onChanged(Object response) {
        switch (kind) {
            case 0 -> {
                HomeFragment context = (HomeFragment) target;
                RecyclerView moviesList = (RecyclerView) view;
                androidx.paging.PagedList movie = (androidx.paging.PagedList) response;

                if (movie != null) {

                    // This runs on every non-null list: the layout manager is reset to three
                    // columns and another zero-dp spacing decoration is added each time.
                    moviesList.setLayoutManager(new GridLayoutManager(context.requireActivity(), 3));
                    moviesList.addItemDecoration(new GridSpacingItemDecoration(3, AppUtils.dpToPx(context.requireActivity(), 0)));
                    context.gridPagingAdapter.submitList(movie);
                    moviesList.setAdapter(context.gridPagingAdapter);

                }
            }
            default -> {
                SerieDetailsActivity context1 = (SerieDetailsActivity) target;
                Dialog dialog = (Dialog) view;
                Report reportResponse = (Report) response;

                if (reportResponse != null) {
                    // The dialog closes and the confirmation toast appears only once a non-null
                    // Report arrives.
                    dialog.dismiss();
                    AppUtils.showToast(context1.getApplicationContext(), context1.getString(R.string.report_sent));

                }
            }
        }
    }
}
