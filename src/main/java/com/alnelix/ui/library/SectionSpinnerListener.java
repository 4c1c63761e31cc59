/*
 * Switches the library grid between five paged sections when a position in the section spinner is
 * chosen. Each position takes its label from the fragment's genreNames list and sets a
 * three-column grid with spacing and the default animator. It then detaches every section's
 * observer, observes only that position's pager in the view model, and binds the fragment's shared
 * adapter. Positions 0 to 4 map to animePagerB, D, F, L and J, each paired with its own observer
 * class built from this listener and a selector number.
 */
package com.alnelix.ui.library;

import android.view.View;
import android.widget.AdapterView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;

import com.alnelix.ui.animes.MultiScreenObserver;
import com.alnelix.ui.casts.CastObserver;
import com.alnelix.ui.downloadmanager.ui.adddownload.LiveDataObserver;
import com.alnelix.ui.downloadmanager.ui.browser.DispatchingObserver;
import com.alnelix.ui.home.ScreenUpdateObserver;
import com.alnelix.util.AppUtils;
import com.alnelix.util.GridSpacingItemDecoration;

public final class SectionSpinnerListener implements AdapterView.OnItemSelectedListener {
    /**
     * Shared fragment whose binding, view model, genreNames and adapter every case reads.
     */
    public final LibraryGenresFragment fragment;

    public SectionSpinnerListener(LibraryGenresFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onItemSelected(AdapterView<?> a, View v, int position, long id) {
        // Positions above 4 match no case and leave the grid and observers as they were.
        // genreNames must hold at least position + 1 entries, so choosing position 3 needs four
        // names or get throws.
        switch (position) {
            case 1:
                String selectedItemFa = fragment.genreNames.get(1);
                fragment.binding.selectedGenreLeft.setText(selectedItemFa);
                // Every case swaps in a new three-column GridLayoutManager and a new
                // DefaultItemAnimator.
                fragment.binding.recyclerView.setLayoutManager(new GridLayoutManager(fragment.requireActivity(), 3));
                fragment.binding.recyclerView.addItemDecoration(new GridSpacingItemDecoration(3, AppUtils.dpToPx(
                        fragment.requireActivity(), 0)));
                fragment.binding.recyclerView.setItemAnimator(new DefaultItemAnimator());
                // Observers from earlier selections are removed first, so only the chosen pager
                // feeds the shared adapter.
                removePagerObservers();
                // The observer is tied to the view lifecycle owner, so it also stops when the
                // fragment's view is destroyed. It receives this listener and selector 1.
                fragment.viewModel.animePagerD.observe(fragment.getViewLifecycleOwner(),
                        new ScreenUpdateObserver(this, 1));
                // The same fragment.adapter object is bound in every case; only the pager that was
                // just observed feeds it.
                fragment.binding.recyclerView.setAdapter(fragment.adapter);
                break;
            case 2:
                String selectedItemA = fragment.genreNames.get(2);
                fragment.binding.selectedGenreLeft.setText(selectedItemA);
                fragment.binding.recyclerView.setLayoutManager(new GridLayoutManager(fragment.requireActivity(), 3));
                fragment.binding.recyclerView.addItemDecoration(new GridSpacingItemDecoration(3, AppUtils.dpToPx(
                        fragment.requireActivity(), 0)));
                fragment.binding.recyclerView.setItemAnimator(new DefaultItemAnimator());
                removePagerObservers();
                // Position 2 reads animePagerF through CastObserver with selector 1.
                fragment.viewModel.animePagerF.observe(fragment.getViewLifecycleOwner(),
                        new CastObserver(this, 1));
                fragment.binding.recyclerView.setAdapter(fragment.adapter);
                break;
            case 3:
                String selectedItemT = fragment.genreNames.get(3);
                fragment.binding.selectedGenreLeft.setText(selectedItemT);
                fragment.binding.recyclerView.setLayoutManager(new GridLayoutManager(fragment.requireActivity(), 3));
                fragment.binding.recyclerView.addItemDecoration(new GridSpacingItemDecoration(3, AppUtils.dpToPx(
                        fragment.requireActivity(), 0)));
                fragment.binding.recyclerView.setItemAnimator(new DefaultItemAnimator());
                removePagerObservers();
                // Position 3 reads animePagerL through DispatchingObserver with selector 1.
                fragment.viewModel.animePagerL.observe(fragment.getViewLifecycleOwner(),
                        new DispatchingObserver(this, 1));
                fragment.binding.recyclerView.setAdapter(fragment.adapter);
                break;
            case 4:
                String selectedItemI = fragment.genreNames.get(4);
                fragment.binding.selectedGenreLeft.setText(selectedItemI);
                fragment.binding.recyclerView.setLayoutManager(new GridLayoutManager(fragment.requireActivity(), 3));
                fragment.binding.recyclerView.addItemDecoration(new GridSpacingItemDecoration(3, AppUtils.dpToPx(
                        fragment.requireActivity(), 0)));
                fragment.binding.recyclerView.setItemAnimator(new DefaultItemAnimator());
                removePagerObservers();
                // Position 4 reads animePagerJ through LiveDataObserver with selector 2.
                fragment.viewModel.animePagerJ.observe(fragment.getViewLifecycleOwner(),
                        new LiveDataObserver(this, 2));
                fragment.binding.recyclerView.setAdapter(fragment.adapter);
                break;

            // Position 0 is the first spinner entry although it is handled last here; it uses
            // animePagerB with MultiScreenObserver selector 2.
            case 0:
                String mFavourites = fragment.genreNames.get(0);
                fragment.binding.selectedGenreLeft.setText(mFavourites);
                fragment.binding.recyclerView.setLayoutManager(new GridLayoutManager(fragment.requireActivity(), 3));
                fragment.binding.recyclerView.addItemDecoration(new GridSpacingItemDecoration(3, AppUtils.dpToPx(
                        fragment.requireActivity(), 0)));
                fragment.binding.recyclerView.setItemAnimator(new DefaultItemAnimator());
                removePagerObservers();
                fragment.viewModel.animePagerB.observe(fragment.getViewLifecycleOwner(),
                        new MultiScreenObserver(this, 2));
                fragment.binding.recyclerView.setAdapter(fragment.adapter);
                break;
        }
    }

    /**
     * Removes every observer registered with the view lifecycle owner on all five pagers,
     * including the one about to be observed again. A reselected position therefore ends up with
     * one observer from this owner, while observers tied to other owners stay.
     */
    private void removePagerObservers() {
        fragment.viewModel.animePagerB.removeObservers(fragment.getViewLifecycleOwner());
        fragment.viewModel.animePagerD.removeObservers(fragment.getViewLifecycleOwner());
        fragment.viewModel.animePagerF.removeObservers(fragment.getViewLifecycleOwner());
        fragment.viewModel.animePagerL.removeObservers(fragment.getViewLifecycleOwner());
        fragment.viewModel.animePagerJ.removeObservers(fragment.getViewLifecycleOwner());
    }

    /**
     * Nothing selected keeps the current section, adapter and observer in place.
     */
    @Override
    public final void onNothingSelected(AdapterView<?> a) {
    }
}
