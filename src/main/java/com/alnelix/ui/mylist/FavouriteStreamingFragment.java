/*
 * Shows the user's favourites in a two-column grid and picks the data source by login state.
 * observeData first drops any earlier observer on both LiveData. When login state is 1 and an
 * access token exists, it loads the account and observes authLiveData; otherwise it observes
 * resultState. It runs from onCreateView, onResume and reload, and the latter two then refresh
 * favouriteStreamsAdapter. Both adapters get the injected MediaRepository and SessionManager; the
 * watchlist adapter also gets this fragment and FavoritesRepository.
 */
package com.alnelix.ui.mylist;

import android.annotation.SuppressLint;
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
import com.alnelix.ui.casts.CastDataObserver;
import com.alnelix.ui.library.LiveDataObserverDispatcher;
import com.alnelix.ui.manager.SessionManager;
import com.alnelix.ui.manager.SessionManager2;
import com.alnelix.ui.viewmodels.LoginViewModel;
import com.alnelix.ui.viewmodels.StreamingDetailViewModel;
import com.alnelix.util.AppUtils;
import com.alnelix.util.GridSpacingItemDecoration;

import org.jetbrains.annotations.NotNull;

import javax.inject.Inject;

public class FavouriteStreamingFragment extends Fragment implements Injectable, Reloadable {
    @Inject
    public FavoritesRepository userRepository;

    @Inject
    public SessionManager sessionManager;
    @Inject
    public SessionManager2 accountManager;
   
    @Inject
    public ViewModelProvider.Factory viewModelFactory;

    @Inject
    public MediaRepository repository;


    public StreamingDetailViewModel streamingDetailViewModel;
    public LoginViewModel loginViewModel;
    public StreamListAdapter favouriteMoviesAdapter;
    public MediaWatchlistAdapter favouriteStreamsAdapter;
    public FavouriteFragmentBinding binding;

    /**
     * Called through Reloadable; it needs a live view, since observeData uses the view lifecycle
     * owner.
     */
    @Override
    @SuppressLint("NotifyDataSetChanged")
    public void reload() {
        observeData();
        favouriteStreamsAdapter.notifyDataSetChanged();
    }

     @Override
    public View onCreateView(@NotNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = (FavouriteFragmentBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_favourite_movies, container, false, null);

        // Both ViewModels are scoped to this fragment's store, so they survive recreation of the
        // view.
        streamingDetailViewModel = new ViewModelProvider(getViewModelStore(), viewModelFactory).get(StreamingDetailViewModel.class);
        loginViewModel = new ViewModelProvider(getViewModelStore(), viewModelFactory).get(LoginViewModel.class);



        favouriteMoviesAdapter = new StreamListAdapter (repository,sessionManager);

        favouriteStreamsAdapter = new MediaWatchlistAdapter(repository, sessionManager, this, userRepository);
        observeData();
        binding.recyclerView.setLayoutManager(new GridLayoutManager(getContext(),2));
        int spanCount = 2;
        // 1 dp of spacing, converted to pixels for the current density.
        int spacing = AppUtils.dpToPx(requireActivity(), 1);
        binding.recyclerView.addItemDecoration(
                new GridSpacingItemDecoration(spanCount, spacing));
        // Tells RecyclerView that its own size does not depend on adapter contents, so item
        // changes skip a full relayout.
        binding.recyclerView.setHasFixedSize(true);


        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Dropping the adapter and binding lets the destroyed view be collected while the fragment
        // lives on.
        binding.recyclerView.setAdapter(null);
        binding = null;
    }

	  public void observeData() {
		  
	        // Removing from both LiveData means a change in login state between calls leaves only
	        // the newly chosen source observed.
	        loginViewModel.authLiveData.removeObservers(getViewLifecycleOwner());
	        streamingDetailViewModel.resultState.removeObservers(getViewLifecycleOwner());
	        // Both conditions are needed; a login state of 1 with a null token falls to the
	        // resultState branch.
	        if (sessionManager.getSettings().getLoginState() == 1 && accountManager.getLogin().getAccessToken() != null) {
	            loginViewModel.loadAccount();
	            // The observer is bound to the view lifecycle. Earlier ones are removed first.
	            loginViewModel.authLiveData.observe(getViewLifecycleOwner(), new LiveDataObserverDispatcher(this, 6));

	        } else {
	            streamingDetailViewModel.resultState.observe(getViewLifecycleOwner(), new CastDataObserver(this, 4));
	        }
	  }

    @SuppressLint("NotifyDataSetChanged")
    @Override
    public void onResume() {
        super.onResume();
      	// Runs on each resume, so the source is chosen again from the current login state.
      	observeData();
        favouriteStreamsAdapter.notifyDataSetChanged();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Lets this fragment contribute to the options menu.
        setHasOptionsMenu(true);
    }
}
