/*
 * Reacts to the sort spinner of GenresFragment by switching which of the view model's paged
 * sources feeds the fragment's grid. Each position from 0 to 4 sets the label from the fragment's
 * genreNames at that index, rebuilds the RecyclerView as a three-column grid, subscribes a new
 * observer to one source and reattaches the shared adapter. observeSource keeps at most one
 * subscription alive, so only the most recent choice delivers data. Positions outside 0 to 4
 * change nothing.
 */
package com.alnelix.ui.library;

import android.view.View;
import android.widget.AdapterView;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;

import com.alnelix.ui.downloadmanager.ui.adddownload.LiveDataObserver;
import com.alnelix.ui.downloadmanager.ui.browser.DispatchingObserver;
import com.alnelix.ui.home.ScreenUpdateObserver;
import com.alnelix.ui.casts.CastObserver;
import com.alnelix.util.AppUtils;
import com.alnelix.util.GridSpacingItemDecoration;

public final class GenreSortListener implements AdapterView.OnItemSelectedListener {
    public final GenresFragment fragment;
    /**
     * Source and observer from the last selection. Both are null until the first selection and are
     * always replaced together.
     */
    private LiveData currentSource;
    private Observer currentObserver;

    public GenreSortListener(GenresFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * The raw LiveData and Observer types force the unchecked call. Binding to the view lifecycle
     * owner ends the subscription when the fragment's view is destroyed. getViewLifecycleOwner
     * throws IllegalStateException if it is called while the fragment has no view.
     */
    @SuppressWarnings("unchecked")
    private void observeSource(LiveData source, Observer observer) {
        if (currentSource != null) {
            currentSource.removeObserver(currentObserver);
        }
        currentSource = source;
        currentObserver = observer;
        source.observe(this.fragment.getViewLifecycleOwner(), observer);
    }

    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
        // Each position maps to one source: 0 to moviePagerB, 1 to moviePagerD, 2 to moviePagerF,
        // 3 to moviePagerJ and 4 to moviePagerH. For example, choosing position 2 shows
        // genreNames.get(2), the by_rating label, and subscribes to moviePagerF.
        switch (position) {
            case 1:
                // Relies on genreNames holding at least five entries. GenresFragment fills exactly
                // five, in spinner order.
                String choosedItem = this.fragment.genreNames.get(1);
                this.fragment.binding.selectedGenreLeft.setText(choosedItem);
                // A fresh GridLayoutManager replaces the previous one, so the grid always ends at
                // three columns whatever was set before.
                this.fragment.binding.recyclerView.setLayoutManager(new GridLayoutManager(this.fragment.requireActivity(), 3));
                this.fragment.binding.recyclerView.addItemDecoration(new GridSpacingItemDecoration(3, AppUtils.dpToPx(this.fragment.requireActivity(), 0)));
                this.fragment.binding.recyclerView.setItemAnimator(new DefaultItemAnimator());
                // The observer added by the previous selection is removed before the new one is
                // added.
                observeSource(this.fragment.viewModel.moviePagerD, new CastObserver(this, 2));
                // Every case sets this same GenresAdapter instance, owned by the fragment.
                this.fragment.binding.recyclerView.setAdapter(this.fragment.adapter);
                break;
            case 2:
                choosedItem = this.fragment.genreNames.get(2);
                this.fragment.binding.selectedGenreLeft.setText(choosedItem);
                this.fragment.binding.recyclerView.setLayoutManager(new GridLayoutManager(this.fragment.requireActivity(), 3));
                this.fragment.binding.recyclerView.addItemDecoration(new GridSpacingItemDecoration(3, AppUtils.dpToPx(this.fragment.requireActivity(), 0)));
                this.fragment.binding.recyclerView.setItemAnimator(new DefaultItemAnimator());
                observeSource(this.fragment.viewModel.moviePagerF, new DispatchingObserver(this, 2));
                this.fragment.binding.recyclerView.setAdapter(this.fragment.adapter);
                break;
            case 3:
                choosedItem = this.fragment.genreNames.get(3);
                this.fragment.binding.selectedGenreLeft.setText(choosedItem);
                this.fragment.binding.recyclerView.setLayoutManager(new GridLayoutManager(this.fragment.requireActivity(), 3));
                this.fragment.binding.recyclerView.addItemDecoration(new GridSpacingItemDecoration(3, AppUtils.dpToPx(this.fragment.requireActivity(), 0)));
                this.fragment.binding.recyclerView.setItemAnimator(new DefaultItemAnimator());
                observeSource(this.fragment.viewModel.moviePagerJ, new LiveDataObserver(this, 3));
                this.fragment.binding.recyclerView.setAdapter(this.fragment.adapter);
                break;
            case 4:
                choosedItem = this.fragment.genreNames.get(4);
                this.fragment.binding.selectedGenreLeft.setText(choosedItem);
                this.fragment.binding.recyclerView.setLayoutManager(new GridLayoutManager(this.fragment.requireActivity(), 3));
                this.fragment.binding.recyclerView.addItemDecoration(new GridSpacingItemDecoration(3, AppUtils.dpToPx(this.fragment.requireActivity(), 0)));
                this.fragment.binding.recyclerView.setItemAnimator(new DefaultItemAnimator());
                observeSource(this.fragment.viewModel.moviePagerH, new CastObserver(this, 2));
                this.fragment.binding.recyclerView.setAdapter(this.fragment.adapter);
                break;
            case 0:
                choosedItem = this.fragment.genreNames.get(0);
                this.fragment.binding.selectedGenreLeft.setText(choosedItem);
                this.fragment.binding.recyclerView.setLayoutManager(new GridLayoutManager(this.fragment.requireActivity(), 3));
                this.fragment.binding.recyclerView.addItemDecoration(new GridSpacingItemDecoration(3, AppUtils.dpToPx(this.fragment.requireActivity(), 0)));
                this.fragment.binding.recyclerView.setItemAnimator(new DefaultItemAnimator());
                observeSource(this.fragment.viewModel.moviePagerB, new ScreenUpdateObserver(this, 2));
                this.fragment.binding.recyclerView.setAdapter(this.fragment.adapter);
                break;
        }
    }

    /**
     * When nothing is selected, the current source, observer and grid stay as they were.
     */
    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {}
}
