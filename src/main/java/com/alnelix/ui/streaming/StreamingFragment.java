/*
 * Fragment that lists streaming items by genre. onCreateView inflates the binding, gets
 * StreamingGenresViewModel from the factory, loads and observes genres, wires the filter button
 * and sets up a two-column grid in its loading state. onViewCreated then schedules a delayed task
 * and sets up pull-to-refresh. Helpers such as GenreSelectedListener reach into the public binding
 * and viewModel fields, so those fields are only usable between onCreateView and onDestroyView.
 */
package com.alnelix.ui.streaming;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alnelix.R;
import com.alnelix.databinding.SpinnerListBinding;
import com.alnelix.di.Injectable;
import com.alnelix.ui.animes.ClickDispatcher;
import com.alnelix.ui.casts.CastObserver;
import com.alnelix.ui.downloadmanager.ui.main.LatestAdapterHolder;
import com.alnelix.ui.viewmodels.StreamingGenresViewModel;
import com.alnelix.util.AppUtils;
import com.alnelix.util.GridSpacingItemDecoration;

public class StreamingFragment extends Fragment implements Injectable {

    public static final int VIEW_TYPE = 0;

    /**
     * Set in onCreateView and cleared in onDestroyView; any access outside that span finds null.
     */
    public SpinnerListBinding binding;

    public StreamingGenresViewModel viewModel;

    /**
     * Must be assigned before onCreateView runs, because the view model is built from it there.
     */
    public ViewModelProvider.Factory viewModelFactory;

    public StreamingTwoLinesAdapter adapter;

    public final void observeViewModel() {
        this.viewModel.loadGenres();

        // Observing with the view lifecycle owner detaches the observer when the view is
        // destroyed, so a recreated view does not pile up observers.
        this.viewModel.genresLiveData.observe(
                this.getViewLifecycleOwner(),
                new CastObserver(this, 6));
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        this.binding = (SpinnerListBinding) DataBindingUtil.inflate(layoutInflater, R.layout.fragment_streaming, viewGroup, false, null);
        // Scoped to this fragment's ViewModelStore, so the same instance survives view recreation
        // for as long as the fragment lives.
        this.viewModel = new ViewModelProvider(this.getViewModelStore(), viewModelFactory)
                .get(StreamingGenresViewModel.class);
        this.viewModel.loadGenres();
        this.observeViewModel();
        this.binding.leftLayout.setOnClickListener(new ClickDispatcher(this, 3));
        RecyclerView recyclerView = this.binding.recyclerView;
        Context context = this.getContext();
        recyclerView.setLayoutManager(new GridLayoutManager(context, 2));
        // The spacing is one dp converted to pixels for the current display.
        this.binding.recyclerView.addItemDecoration(new GridSpacingItemDecoration(1, AppUtils.dpToPx(this.requireActivity(), 1)));
        this.binding.recyclerView.setItemAnimator(new DefaultItemAnimator());
        // Starts in the loading state: the progress bar is fully opaque and the scroll view stays
        // hidden until it is revealed elsewhere.
        this.binding.progressBar.setVisibility(View.VISIBLE);
        this.binding.progressBar.setAlpha(1.0f);
        this.binding.scrollView.setVisibility(View.GONE);
        Context context1 = this.getContext();
        this.adapter = new StreamingTwoLinesAdapter(context1);
        return this.binding.getRoot();
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // The adapter and child views are detached before the binding is dropped, so nothing keeps
        // the old view tree alive.
        this.binding.recyclerView.setAdapter(null);
        this.binding.rootLayout.removeAllViews();
        this.binding = null;
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        this.setHasOptionsMenu(true);
        this.delayedRefresh();
        this.binding.swipeRefresh.setOnRefreshListener(new LatestAdapterHolder(this, 3));
        this.binding.swipeRefresh.setColorSchemeColors(ContextCompat.getColor(this.requireActivity(), android.R.color.holo_blue_bright),
                ContextCompat.getColor(this.requireActivity(), android.R.color.holo_green_light),
                ContextCompat.getColor(this.requireActivity(), android.R.color.holo_orange_light),
                ContextCompat.getColor(this.requireActivity(), android.R.color.holo_red_light));
    }

    public final void delayedRefresh() {
        // Posts to the main looper, so the task runs on the UI thread about 1500 ms later.
        new Handler(Looper.getMainLooper()).postDelayed
                (new androidx.constraintlayout.helper.widget.ProgressTask(this, 6), 1500L);
    }

    /**
     * Shows the genre spinner in place of the filter button, the reverse of what a genre
     * selection does, so that a click on the spinner opens its list.
     */
    public final void prepareAction() {
        this.binding.leftLayout.setVisibility(View.GONE);
        this.binding.spinner.setVisibility(View.VISIBLE);
    }

    @Override
    public final void onPrepareOptionsMenu(Menu menu) {
        // Clearing the menu leaves this screen with no option items, even though onViewCreated
        // calls setHasOptionsMenu(true).
        menu.clear();
    }

}
