/*
 * Shows a three-column favourites grid and chooses its data source from the login state. Injected
 * repositories and session managers go into a WatchlistAdapter. observeFavourites observes the
 * account LiveData when login mode is 1 and the user has a token, and the local favourites
 * LiveData otherwise. It runs on view creation, on every resume and through reload, and it first
 * removes both observers so repeated calls don't stack them. The binding exists only between
 * onCreateView and onDestroyView.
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
import com.alnelix.ui.downloadmanager.ui.adddownload.LiveDataObserver;
import com.alnelix.ui.downloadmanager.ui.browser.DispatchingObserver;
import com.alnelix.ui.manager.SessionManager;
import com.alnelix.ui.manager.SessionManager2;
import com.alnelix.ui.viewmodels.LoginViewModel;
import com.alnelix.ui.viewmodels.MoviesListViewModel;
import com.alnelix.util.AppUtils;
import com.alnelix.util.GridSpacingItemDecoration;

import org.jetbrains.annotations.NotNull;

import javax.inject.Inject;

public class FavouriteMoviesFragment extends Fragment implements Injectable, Reloadable {

    @Inject
    public ViewModelProvider.Factory viewModelFactory;
    @Inject
    public MediaRepository seriesRepository;
    @Inject
    public SessionManager appSettings;
    @Inject
    public SessionManager2 userSession;
    @Inject
    public FavoritesRepository movieRepository;
    public MoviesListViewModel moviesListViewModel;
    public LoginViewModel loginViewModel;
    public FavouriteFragmentBinding binding;
    public WatchlistAdapter adapter;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
    }

    @Override
    public final View onCreateView(@NotNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = (FavouriteFragmentBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_favourite_movies, container, false, null);
        // Scoped to the hosting activity, so other fragments of that activity using the same
        // factory share this instance.
        moviesListViewModel = new ViewModelProvider(requireActivity(), viewModelFactory).get(MoviesListViewModel.class);
        // Scoped to this fragment's own ViewModelStore, so it is not shared with sibling
        // fragments.
        loginViewModel = new ViewModelProvider(getViewModelStore(), viewModelFactory).get(LoginViewModel.class);
        adapter = new WatchlistAdapter(seriesRepository, appSettings, movieRepository, userSession);
        // Called again from onResume and reload. Each call replaces the previous observer, tied to
        // the view lifecycle.
        observeFavourites();
        // Three items per grid row.
        binding.recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 3));
        // Item spacing converted from 0 dp, so cells sit edge to edge.
        binding.recyclerView.addItemDecoration(new GridSpacingItemDecoration(1, AppUtils.dpToPx(requireActivity(), 0)));
        binding.recyclerView.setHasFixedSize(true);
        return binding.getRoot();
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Detaches the adapter before the binding reference is dropped, so the RecyclerView lets
        // go of it with the destroyed view.
        binding.recyclerView.setAdapter(null);
        binding = null;
    }

    @Override
    public final void onResume() {
        super.onResume();
        observeFavourites();
    }

    public final void observeFavourites() {
        // getViewLifecycleOwner throws IllegalStateException when no view exists, so this must run
        // only between onCreateView and onDestroyView, including when called through reload.
        loginViewModel.authLiveData.removeObservers(getViewLifecycleOwner());
        moviesListViewModel.favouritesLiveData.removeObservers(getViewLifecycleOwner());
        // For example, login mode 1 with a token uses the account branch, while login mode 0 uses
        // local favourites even if a token exists.
        if (appSettings.getSettings().getLoginMode() == 1 && userSession.getUser().getToken() != null) {
            // Called on every pass through this branch, so each resume or reload requests the
            // account again.
            loginViewModel.loadAccount();
            loginViewModel.authLiveData.observe(getViewLifecycleOwner(), new DispatchingObserver(this, 4));
        } else {
            moviesListViewModel.favouritesLiveData.observe(getViewLifecycleOwner(), new LiveDataObserver(this, 5));
        }
    }

    @Override
    public final void reload() {
        observeFavourites();
    }
}
