/*
 * Shows the user's list in a three-column grid with no spacing and picks its data source by login
 * state. observeData removes earlier observers from authLiveData and favouritesLiveData. When
 * login state is 1 and a token exists, it loads the account and observes authLiveData; otherwise
 * it observes favouritesLiveData with a fresh AnimeListAdapter. It runs from onCreateView,
 * onResume and reload; the latter two then refresh the MediaListAdapter built in onCreateView.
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
import com.alnelix.data.repository.LibraryRepository;
import com.alnelix.data.repository.MediaRepository;
import com.alnelix.databinding.FavouriteFragmentBinding;
import com.alnelix.di.Injectable;
import com.alnelix.ui.animes.LiveDataObserver;
import com.alnelix.ui.downloadmanager.ui.adddownload.SwitchObserver;
import com.alnelix.ui.manager.SessionManager;
import com.alnelix.ui.manager.SessionManager2;
import com.alnelix.ui.viewmodels.LoginViewModel;
import com.alnelix.ui.viewmodels.MoviesListViewModel;
import com.alnelix.util.AppUtils;
import com.alnelix.util.GridSpacingItemDecoration;

import org.jetbrains.annotations.NotNull;

import javax.inject.Inject;

public class MyListFragment extends Fragment implements Injectable, Reloadable {
    @Inject
    public LibraryRepository favouritesRepository;

    @Inject
    public FavoritesRepository userRepository;
    @Inject
    public MediaRepository mediaRepository;

    @Inject
    public SessionManager sessionManager;
  @Inject
    public SessionManager2 accountManager;
  
    @Inject
    public ViewModelProvider.Factory viewModelFactory;

    public MoviesListViewModel moviesListViewModel;
    public LoginViewModel loginViewModel;

    public MediaListAdapter adapter;
    public FavouriteFragmentBinding binding;
     @Override
    public View onCreateView(@NotNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = (FavouriteFragmentBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_favourite_movies, container, false, null);

        // Scoped to the fragment's ViewModelStore, so the same instances are returned after the
        // view is recreated.
        moviesListViewModel = new ViewModelProvider(getViewModelStore(), viewModelFactory).get(MoviesListViewModel.class);
        loginViewModel = new ViewModelProvider(getViewModelStore(), viewModelFactory).get(LoginViewModel.class);
        // Built once per view creation; reload and onResume call notifyDataSetChanged on it.
        adapter = new MediaListAdapter(favouritesRepository, userRepository, this);
        observeData();

        binding.recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 3));
        int spanCount = 3;
        // 0 dp gives zero pixels, so cells sit edge to edge.
        int spacing = AppUtils.dpToPx(requireActivity(), 0);
        binding.recyclerView.addItemDecoration(
                new GridSpacingItemDecoration(spanCount,  spacing ));
        binding.recyclerView.setHasFixedSize(true);

        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops references to the destroyed view so it can be collected.
        binding.recyclerView.setAdapter(null);
        binding = null;
    }


    public void observeData() {
        // Clearing both first keeps repeated calls from stacking observers, including when the
        // login state has changed since the last call.
        loginViewModel.authLiveData.removeObservers(getViewLifecycleOwner());
        moviesListViewModel.favouritesLiveData.removeObservers(getViewLifecycleOwner());
        if (sessionManager.getSettings().getLoginState() == 1 && accountManager.getLogin().getAccessToken() != null) {
            loginViewModel.loadAccount();
            // Observers are bound to the view lifecycle and stop when the view is destroyed. Each
            // call replaces the previous observer.
            loginViewModel.authLiveData.observe(getViewLifecycleOwner(), new SwitchObserver(this, 4));
        } else {
            // A new AnimeListAdapter is built on every logged-out call and handed to the observer;
            // mediaRepository is assigned here because the constructor takes only the library
            // repository.
            AnimeListAdapter adapter = new AnimeListAdapter(favouritesRepository);
            adapter.mediaRepository = mediaRepository;
            moviesListViewModel.favouritesLiveData.observe(getViewLifecycleOwner(), new LiveDataObserver(this, adapter, 4));

        }
    }

    @Override
    public void reload() {
        // Needs a live view, since observeData uses the view lifecycle owner.
        observeData();
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on each resume, so the source is chosen again from the current login state.
        observeData();
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Lets this fragment contribute to the options menu.
        setHasOptionsMenu(true);
    }
}
