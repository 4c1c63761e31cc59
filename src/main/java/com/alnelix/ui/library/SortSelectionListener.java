/*
 * Handles the sort spinner of GenresFragment3. Each of positions 0 to 4 shows its label, sets up a
 * three-column grid on the shared adapter, and observes one paged source of the view model through
 * a sort-specific observer. activePager and activeObserver remember the current observation, so
 * observeSort can remove it before adding the next. This keeps one sort's updates from mixing with
 * another's. Positions outside 0 to 4 do nothing.
 */
package com.alnelix.ui.library;

import android.view.View;
import android.widget.AdapterView;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;

import com.alnelix.ui.animes.MultiScreenObserver;
import com.alnelix.ui.casts.CastDataObserver;
import com.alnelix.ui.downloadmanager.ui.adddownload.SwitchObserver;
import com.alnelix.ui.home.ScreenUpdateObserver;
import com.alnelix.util.GridSpacingItemDecoration;
import com.alnelix.util.AppUtils;

public final class SortSelectionListener implements AdapterView.OnItemSelectedListener {

    public final GenresFragment3 fragment;

    /**
     * The LiveData observed for the current sort; null before the first selection.
     */
    private LiveData activePager;
    /**
     * Paired with activePager. The exact instance must be kept, because LiveData.removeObserver
     * matches observers by instance.
     */
    private Observer activeObserver;

    @SuppressWarnings("unchecked")
    private void observeSort(LiveData pager, Observer observer) {
        if (this.activePager != null) {
            this.activePager.removeObserver(this.activeObserver);
        }
        this.activePager = pager;
        this.activeObserver = observer;
        // Observation is tied to the view lifecycle owner, so it also ends when the view is
        // destroyed. getViewLifecycleOwner throws if no view exists when this runs.
        pager.observe(this.fragment.getViewLifecycleOwner(), observer);
    }

    public final void onItemSelected(AdapterView<?> adapterView, View view, int i2, long j2) {
        // Positions follow sortLabels order, e.g. position 2 reads the by_rating label and
        // observes seriesPagerF.
        switch(i2) {
            case 0: {
                // Reads binding directly, so this needs the fragment's view to exist.
                String string1 = this.fragment.sortLabels.get(0);
                this.fragment.binding.selectedGenreLeft.setText(string1);
                // Each selection sets a fresh three-column GridLayoutManager and adds another
                // spacing decoration built from 0 dp.
                this.fragment.binding.recyclerView.setLayoutManager(new GridLayoutManager(this.fragment.requireActivity(), 3));
                this.fragment.binding.recyclerView.addItemDecoration(new GridSpacingItemDecoration(3, AppUtils.dpToPx(this.fragment.requireActivity(), 0)));
                this.fragment.binding.recyclerView.setItemAnimator(new DefaultItemAnimator());
                // All genres: seriesPagerB with CastDataObserver kind 2.
                observeSort(this.fragment.viewModel.seriesPagerB, new CastDataObserver(this, 2));
                // The shared adapter is set after observing, so the same instance serves every
                // sort.
                this.fragment.binding.recyclerView.setAdapter(this.fragment.adapter);
                return;
            }
            case 1 : {
                String string1 = (this.fragment.sortLabels.get(1));
                this.fragment.binding.selectedGenreLeft.setText(string1);
                this.fragment.binding.recyclerView.setLayoutManager(new GridLayoutManager(this.fragment.requireActivity(), 3));
                this.fragment.binding.recyclerView.addItemDecoration(new GridSpacingItemDecoration(3, AppUtils.dpToPx(this.fragment.requireActivity(), 0)));
                this.fragment.binding.recyclerView.setItemAnimator(new DefaultItemAnimator());
                // Latest added: seriesPagerD with LiveDataObserverDispatcher kind 3.
                observeSort(this.fragment.viewModel.seriesPagerD, new LiveDataObserverDispatcher(this, 3));
                this.fragment.binding.recyclerView.setAdapter(this.fragment.adapter);
                return;
            }
            case 2 : {
                String string1 = (this.fragment.sortLabels.get(2));
                this.fragment.binding.selectedGenreLeft.setText(string1);
                this.fragment.binding.recyclerView.setLayoutManager(new GridLayoutManager(this.fragment.requireActivity(), 3));
                this.fragment.binding.recyclerView.addItemDecoration(new GridSpacingItemDecoration(3, AppUtils.dpToPx(this.fragment.requireActivity(), 0)));
                this.fragment.binding.recyclerView.setItemAnimator(new DefaultItemAnimator());
                // By rating: seriesPagerF with SwitchObserver kind 2.
                observeSort(this.fragment.viewModel.seriesPagerF, new SwitchObserver(this, 2));
                this.fragment.binding.recyclerView.setAdapter(this.fragment.adapter);
                return;
            }
            case 3: {
                String string1 = this.fragment.sortLabels.get(3);
                this.fragment.binding.selectedGenreLeft.setText(string1);
                this.fragment.binding.recyclerView.setLayoutManager(new GridLayoutManager(this.fragment.requireActivity(), 3));
                this.fragment.binding.recyclerView.addItemDecoration(new GridSpacingItemDecoration(3, AppUtils.dpToPx(this.fragment.requireActivity(), 0)));
                this.fragment.binding.recyclerView.setItemAnimator(new DefaultItemAnimator());
                // By year: seriesPagerJ with MultiScreenObserver kind 4.
                observeSort(this.fragment.viewModel.seriesPagerJ, new MultiScreenObserver(this, 4));
                this.fragment.binding.recyclerView.setAdapter(this.fragment.adapter);
                return;
            }
            case 4: {
                String string1 = this.fragment.sortLabels.get(4);
                this.fragment.binding.selectedGenreLeft.setText(string1);
                this.fragment.binding.recyclerView.setLayoutManager(new GridLayoutManager(this.fragment.requireActivity(), 3));
                this.fragment.binding.recyclerView.addItemDecoration(new GridSpacingItemDecoration(3, AppUtils.dpToPx(this.fragment.requireActivity(), 0)));
                this.fragment.binding.recyclerView.setItemAnimator(new DefaultItemAnimator());
                // By views: ScreenUpdateObserver kind 3. Each selection replaces the previous
                // observer on the view lifecycle.
                observeSort(this.fragment.viewModel.seriesPagerH, new ScreenUpdateObserver(this, 3));
                this.fragment.binding.recyclerView.setAdapter(this.fragment.adapter);
                return;
            }
        }
    }

    /**
     * Nothing happens when the selection clears; the last sort stays observed.
     */
    public final void onNothingSelected(AdapterView<?> adapterView) {}

    public SortSelectionListener(GenresFragment3 fragment) {
        this.fragment = fragment;
    }
}
