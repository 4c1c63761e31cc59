/*
 * Shows the episodes of one series season at a time, with a spinner for choosing the season. The
 * series comes from the "serieDetail" argument, and its seasons fill the spinner. Each selection
 * writes the season id into the view model's stringLiveData, which a switchMap turns into episode
 * data observed for the view's lifecycle. A fresh EpisodeAdapter is set on the list for each
 * selection, and onDestroyView releases the binding.
 */
package com.alnelix.ui.animes;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alnelix.R;
import com.alnelix.data.local.entity.Media;
import com.alnelix.data.model.genres.Genre;
import com.alnelix.data.model.serie.SerieSeason;
import com.alnelix.data.repository.MediaRepository;
import com.alnelix.databinding.SpinnerListBinding2;
import com.alnelix.di.Injectable;
import com.alnelix.ui.manager.AppConfigManager;
import com.alnelix.ui.manager.SessionManager;
import com.alnelix.ui.manager.SessionManager2;
import com.alnelix.ui.player.activities.PagedListFunction;
import com.alnelix.ui.viewmodels.AnimeViewModel;

import java.util.Iterator;

public class EpisodesFragment extends Fragment implements Injectable {

    /**
     * viewModelFactory is read in onCreateView and the other fields when a season is selected, so
     * they must be assigned before then.
     */
    public ViewModelProvider.Factory viewModelFactory;
    public MediaRepository repository;
    public SpinnerListBinding2 binding;
    public EpisodeAdapter adapter;
    public AnimeViewModel viewModel;
    public SharedPreferences preferences;
    public AppConfigManager listManager;
    public SessionManager itemManager;
    public SessionManager2 manager;
    /**
     * Name of the last genre in the series' list, or null if it has none.
     */
    public String genreName;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = (SpinnerListBinding2) DataBindingUtil.inflate(inflater, R.layout.layout_episodes_fragment, container, false, null);
        ViewModelProvider.Factory factory = this.viewModelFactory;
        ViewModelStore viewModelStore = getViewModelStore();
        // Scoped to the fragment's own ViewModelStore, so the view model outlives view recreation
        // within the same fragment.
        viewModel = new ViewModelProvider(viewModelStore, factory).get(AnimeViewModel.class);
        RecyclerView recyclerView = binding.recyclerView;
        FragmentActivity requireActivity = requireActivity();
        recyclerView.setLayoutManager(new LinearLayoutManager(requireActivity));
        binding.recyclerView.setItemViewCacheSize(4);
        // requireArguments throws IllegalStateException when no arguments were set; a missing
        // "serieDetail" entry leaves media null and fails at getGenres.
        final Media media = (Media) requireArguments().getParcelable("serieDetail");
        // The loop keeps overwriting genreName, so for genres Action then Drama it ends up as
        // Drama.
        Iterator<Genre> it = media.getGenres().iterator();
        while (it.hasNext()) {
            genreName = it.next().getName();
        }
        // If seasons is null or empty, the spinner gets no items or listener and no adapter is
        // ever set, so the list stays empty.
        if (media.getSeasons() != null) {
            if (!media.getSeasons().isEmpty()) {
                // Iterator.remove drops "Specials" seasons during the loop without a
                // ConcurrentModificationException; it changes the series' own season list, and
                // that same media object is later passed to the adapter.
                Iterator<SerieSeason> it2 = media.getSeasons().iterator();
                while (it2.hasNext()) {
                    if (it2.next().getName().equals("Specials")) {
                        it2.remove();
                    }
                }
                binding.spinner.setItem(media.getSeasons());
                binding.spinner.setSelection(0);
                binding.spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                    // Kept across selections so that the previous switchMap result can have its
                    // observers removed before a new one is observed.
                    androidx.lifecycle.LiveData<Object> episodes;

                    @Override
                    public void onNothingSelected(AdapterView<?> adapterView) {}

                    @Override
                    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                        Object spinnerItem = parent.getItemAtPosition(position);
                        SerieSeason season = (SerieSeason) spinnerItem;
                        String seasonId = String.valueOf(season.getId());
                        String seasonName = season.getName();
                        String seasonNumber = season.getSeasonNumber();
                        viewModel.stringLiveData.setValue(seasonId);
                        // Every selection builds a new adapter and replaces the previous observer,
                        // which is tied to the view lifecycle.
                        adapter = new EpisodeAdapter(media.getId(), seasonNumber, seasonId, seasonName, preferences, listManager, itemManager, repository, media.getName(), media.getPremium(), manager, requireActivity(), media.getPosterPath(), media, genreName, media.getBackdropPath());

                        if (episodes != null) {
                            episodes.removeObservers(getViewLifecycleOwner());
                        }
                        // Each value of stringLiveData is mapped through PagedListFunction of type
                        // 1; observing after setValue still delivers the id just set, because
                        // LiveData passes its latest value to a new active observer.
                        episodes = androidx.lifecycle.Transformations.switchMap(viewModel.stringLiveData, seasonKey -> (androidx.lifecycle.LiveData<Object>) new PagedListFunction(viewModel, 1).apply(seasonKey));
                        episodes.observe(getViewLifecycleOwner(), new SwitchingObserver(EpisodesFragment.this, 0));
                        binding.recyclerView.setAdapter(adapter);
                    }
                });
            }
        }
        return binding.getRoot();
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Clearing the adapter and the container before nulling binding drops view references that
        // the fragment would otherwise keep after the view is gone.
        binding.recyclerView.setAdapter(null);
        binding.container.removeAllViews();
        binding = null;
    }

}
