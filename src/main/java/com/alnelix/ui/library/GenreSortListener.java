package com.alnelix.ui.library;

import android.view.View;
import android.widget.AdapterView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;

import com.alnelix.ui.downloadmanager.ui.adddownload.LiveDataObserver;
import com.alnelix.ui.downloadmanager.ui.browser.DispatchingObserver;
import com.alnelix.ui.home.ScreenUpdateObserver;
import com.alnelix.ui.casts.CastObserver;
import com.alnelix.util.AppUtils;
import com.alnelix.util.GridSpacingItemDecoration;

/**
 * Maps the sort spinner position to a source: 0 all, 1 latest, 2 rating, 3 year, 4 views. The
 * label is taken from genreNames at the same index.
 */
public final class GenreSortListener implements AdapterView.OnItemSelectedListener {
    public final GenresFragment fragment;

    public GenreSortListener(GenresFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
        // Every branch sets the same three-column grid and adapter and differs only in the source
        // it observes. A position outside 0 to 4 does nothing.
        switch (position) {
            case 1:
                String choosedItem = this.fragment.genreNames.get(1);
                this.fragment.binding.selectedGenreLeft.setText(choosedItem);
                this.fragment.binding.recyclerView.setLayoutManager(new GridLayoutManager(this.fragment.requireActivity(), 3));
                // addItemDecoration appends, so decorations from earlier selections stay on the
                // list. With 0 dp spacing they add no gap.
                this.fragment.binding.recyclerView.addItemDecoration(new GridSpacingItemDecoration(3, AppUtils.dpToPx(this.fragment.requireActivity(), 0)));
                this.fragment.binding.recyclerView.setItemAnimator(new DefaultItemAnimator());
                // Observers added by earlier selections are not removed here. They remain until
                // the view lifecycle ends.
                this.fragment.viewModel.moviePagerD.observe(this.fragment.getViewLifecycleOwner(), new CastObserver(this, 2));
                // The adapter is set after the layout manager, so the first layout pass already
                // uses the three-column grid.
                this.fragment.binding.recyclerView.setAdapter(this.fragment.adapter);
                break;
            case 2:
                choosedItem = this.fragment.genreNames.get(2);
                this.fragment.binding.selectedGenreLeft.setText(choosedItem);
                this.fragment.binding.recyclerView.setLayoutManager(new GridLayoutManager(this.fragment.requireActivity(), 3));
                this.fragment.binding.recyclerView.addItemDecoration(new GridSpacingItemDecoration(3, AppUtils.dpToPx(this.fragment.requireActivity(), 0)));
                this.fragment.binding.recyclerView.setItemAnimator(new DefaultItemAnimator());
                this.fragment.viewModel.moviePagerF.observe(this.fragment.getViewLifecycleOwner(), new DispatchingObserver(this, 2));
                this.fragment.binding.recyclerView.setAdapter(this.fragment.adapter);
                break;
            case 3:
                choosedItem = this.fragment.genreNames.get(3);
                this.fragment.binding.selectedGenreLeft.setText(choosedItem);
                this.fragment.binding.recyclerView.setLayoutManager(new GridLayoutManager(this.fragment.requireActivity(), 3));
                this.fragment.binding.recyclerView.addItemDecoration(new GridSpacingItemDecoration(3, AppUtils.dpToPx(this.fragment.requireActivity(), 0)));
                this.fragment.binding.recyclerView.setItemAnimator(new DefaultItemAnimator());
                this.fragment.viewModel.moviePagerJ.observe(this.fragment.getViewLifecycleOwner(), new LiveDataObserver(this, 3));
                this.fragment.binding.recyclerView.setAdapter(this.fragment.adapter);
                break;
            case 4:
                choosedItem = this.fragment.genreNames.get(4);
                this.fragment.binding.selectedGenreLeft.setText(choosedItem);
                this.fragment.binding.recyclerView.setLayoutManager(new GridLayoutManager(this.fragment.requireActivity(), 3));
                this.fragment.binding.recyclerView.addItemDecoration(new GridSpacingItemDecoration(3, AppUtils.dpToPx(this.fragment.requireActivity(), 0)));
                this.fragment.binding.recyclerView.setItemAnimator(new DefaultItemAnimator());
                this.fragment.viewModel.moviePagerH.observe(this.fragment.getViewLifecycleOwner(), new CastObserver(this, 2));
                this.fragment.binding.recyclerView.setAdapter(this.fragment.adapter);
                break;
            case 0:
                choosedItem = this.fragment.genreNames.get(0);
                this.fragment.binding.selectedGenreLeft.setText(choosedItem);
                this.fragment.binding.recyclerView.setLayoutManager(new GridLayoutManager(this.fragment.requireActivity(), 3));
                this.fragment.binding.recyclerView.addItemDecoration(new GridSpacingItemDecoration(3, AppUtils.dpToPx(this.fragment.requireActivity(), 0)));
                this.fragment.binding.recyclerView.setItemAnimator(new DefaultItemAnimator());
                this.fragment.viewModel.moviePagerB.observe(this.fragment.getViewLifecycleOwner(), new ScreenUpdateObserver(this, 2));
                this.fragment.binding.recyclerView.setAdapter(this.fragment.adapter);
                break;
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {}
}
