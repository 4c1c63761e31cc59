/*
 * Shows the user's watchlist in a three-column grid and keeps its data observation current.
 * onCreateView inflates the layout, gets both view models from the fragment's store with the
 * injected factory, and builds the adapters. It then calls observeWatchlist, which picks one
 * LiveData source: account data from LoginViewModel when watchlist mode is 1 and the user has an
 * id, or favourites from MoviesListViewModel otherwise. observeWatchlist runs again on every
 * onResume and on reload, the Reloadable callback that SeriesWatchlistAdapter receives as its
 * listener.
 */
package com.alnelix.ui.mylist;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;

import com.alnelix.R;
import com.alnelix.data.repository.FavoritesRepository;
import com.alnelix.data.repository.MediaRepository;
import com.alnelix.databinding.FavouriteFragmentBinding;
import com.alnelix.di.Injectable;
import com.alnelix.ui.animes.LiveDataObserverDispatcher;
import com.alnelix.ui.downloadmanager.ui.adddownload.LiveDataObserver;
import com.alnelix.ui.manager.SessionManager;
import com.alnelix.ui.manager.UserManager;
import com.alnelix.ui.viewmodels.LoginViewModel;
import com.alnelix.ui.viewmodels.MoviesListViewModel;
import com.alnelix.util.AppUtils;
import com.alnelix.util.GridSpacingItemDecoration;

import org.jetbrains.annotations.NotNull;

import javax.inject.Inject;

public class MoviesWatchlistFragment extends Fragment implements Reloadable, Injectable {

    @Inject
    public SessionManager settingsManager;
    @Inject
    public UserManager userManager;
    @Inject
    public MediaRepository mediaRepository;
    @Inject
    public FavoritesRepository watchlistRepository;
    @Inject
    public ViewModelProvider.Factory viewModelFactory;

    public FavouriteFragmentBinding binding;
    public SeriesAdapter seriesAdapter;
    public SeriesWatchlistAdapter mediaAdapter;
    public MoviesListViewModel moviesListViewModel;
    public LoginViewModel loginViewModel;

    /**
     * Removing this fragment's observers from both sources first keeps repeated calls from
     * stacking observers and lets a mode change switch sources; after each call, exactly one of
     * the two is observed by this view owner.
     */
    public void observeWatchlist() {
        loginViewModel.authLiveData.removeObservers(getViewLifecycleOwner());
        moviesListViewModel.favouritesLiveData.removeObservers(getViewLifecycleOwner());
        // getUser() is only consulted when the mode is 1, and a user with a null id falls to the
        // favourites branch even then.
        if (settingsManager.getSettings().getWatchlistMode() == 1 && userManager.getUser().getId() != null) {
            // The load starts before the observer is attached; the observer then gets whatever
            // authLiveData holds or emits next.
            loginViewModel.loadAccount();

            loginViewModel.authLiveData.observe(getViewLifecycleOwner(), new LiveDataObserverDispatcher(this, 3));

        } else {
            moviesListViewModel.favouritesLiveData.observe(getViewLifecycleOwner(), new LiveDataObserver(this, 6));

        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Lets this fragment take part in the host's options menu callbacks.
        setHasOptionsMenu(true);
    }

    @Override
    public View onCreateView(@NotNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_favourite_movies, container, false, null);

        // Keying on this fragment's ViewModelStore scopes both view models to the fragment, so
        // they survive configuration changes; viewModelFactory must already be injected at this
        // point.
        moviesListViewModel = new ViewModelProvider(getViewModelStore(), viewModelFactory).get(MoviesListViewModel.class);
        loginViewModel = new ViewModelProvider(getViewModelStore(), viewModelFactory).get(LoginViewModel.class);

        seriesAdapter = new SeriesAdapter(mediaRepository);
        // Passing this as the Reloadable lets the adapter make the fragment run observeWatchlist
        // again.
        mediaAdapter = new SeriesWatchlistAdapter(mediaRepository, watchlistRepository, this);

        observeWatchlist();

        binding.recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 3));
        binding.recyclerView.addItemDecoration(new GridSpacingItemDecoration(3, AppUtils.dpToPx(requireActivity(), 0)));
        // Tells RecyclerView that content changes do not alter its own size, so it can skip a full
        // layout pass.
        binding.recyclerView.setHasFixedSize(true);

        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // Detaching the adapter and dropping the binding releases the destroyed view hierarchy;
        // binding stays null until the next onCreateView.
        binding.recyclerView.setAdapter(null);
        binding = null;
    }

    @Override
    public void reload() {
        observeWatchlist();
    }

    @Override
    public void onResume() {
        super.onResume();

        // Re-evaluates the source on each resume, so a mode or login change made meanwhile takes
        // effect.
        observeWatchlist();
    }
}
