/*
 * Hosts the search screen: it inflates the layout, wires two lists to one SearchAdapter, and turns
 * typed text into searches through an RxJava chain. SearchTextWatcher pushes each non-empty edit
 * into a PublishSubject. The chain debounces that text, drops empty and repeated queries, maps
 * each query through ClearHistoryAction kind 8 with switchMap, and delivers results on the main
 * thread to MultiCallbackDispatcher. That subscription lives in disposables, which onDestroyView
 * clears before releasing the binding. View-model media updates reach the screen through a
 * SwitchObserver registered in setupRecyclerView.
 */
package com.alnelix.ui.search;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alnelix.R;
import com.alnelix.data.local.entity.Media;
import com.alnelix.data.repository.LibraryRepository;
import com.alnelix.data.repository.MediaRepository;
import com.alnelix.databinding.SearchBinding;
import com.alnelix.di.Injectable;
import com.alnelix.ui.animes.MultiCallbackDispatcher;
import com.alnelix.ui.downloadmanager.core.settings.ClearHistoryAction;
import com.alnelix.ui.downloadmanager.ui.adddownload.SwitchObserver;
import com.alnelix.ui.downloadmanager.ui.browser.DispatchingCallback;
import com.alnelix.ui.downloadmanager.ui.browser.bookmarks.ViewClickDispatcher;
import com.alnelix.ui.manager.AppConfigManager;
import com.alnelix.ui.manager.SessionManager;
import com.alnelix.ui.manager.SessionManager2;
import com.alnelix.ui.viewmodels.SearchViewModel;
import com.alnelix.util.AppUtils;
import com.alnelix.util.GridSpacingItemDecoration;

import java.util.List;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

public class SearchFragment extends Fragment implements Injectable {

    @Inject
    public ViewModelProvider.Factory viewModelFactory;
    @Inject
    public SessionManager sessionManager;
    @Inject
    public AppConfigManager appConfigManager;
    @Inject
    public SessionManager2 sessionManager2;
    @Inject
    public MediaRepository mediaRepository;
    @Inject
    public LibraryRepository libraryRepository;
    public SearchViewModel viewModel;
    public SearchBinding binding;
    public SearchAdapter searchAdapter;
    public List<Media> results;
    public static final int STATE_IDLE = 0;
    /**
     * Holds the search subscription; onDestroyView clears it rather than disposing it, so a
     * recreated view can add to it again.
     */
    public final io.reactivex.rxjava3.disposables.CompositeDisposable disposables = new io.reactivex.rxjava3.disposables.CompositeDisposable();

    public void hideKeyboard() {
        // Only a focused view has a window token to close the keyboard from; with no focus nothing
        // happens.
        View view = requireActivity().getCurrentFocus();
        if (view != null) {
            InputMethodManager inputMethodManager = (InputMethodManager) requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
            inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    public void setupRecyclerView() {
        binding.recyclerViewSecond.setAdapter(searchAdapter);
        binding.recyclerViewSecond.setLayoutManager(new LinearLayoutManager(requireActivity()));
        // setupRecyclerView also runs from onResume, so the decoration is added only once and
        // spacing does not stack.
        if (binding.recyclerViewSecond.getItemDecorationCount() == 0) {
            binding.recyclerViewSecond.addItemDecoration(new GridSpacingItemDecoration(1, AppUtils.dpToPx(requireActivity(), 0)));
        }
        binding.recyclerViewSecond.setHasFixedSize(true);
        binding.recyclerViewSecond.setItemViewCacheSize(8);


        // Removing earlier observers first keeps repeated calls from registering a second
        // SwitchObserver on the same owner.
        viewModel.mediaLiveData.removeObservers(getViewLifecycleOwner());
        viewModel.mediaLiveData.observe(getViewLifecycleOwner(), new SwitchObserver(this, 7));
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        requireActivity().setTheme(R.style.AppTheme_Translucent_Dark);
        binding = androidx.databinding.DataBindingUtil.inflate(
                inflater,
                R.layout.fragment_search,
                container,
                false,
                null
        );

        // getting viewmodel
        viewModel = new ViewModelProvider(getViewModelStore(), viewModelFactory).get(SearchViewModel.class);
        // The model was taken from this fragment's own ViewModelStore, so it is not shared with
        // the activity; init runs on every view creation.
        viewModel.init();
        //new created object
        searchAdapter = new SearchAdapter();
        //setting up the app bar
        AppUtils.setupToolbar(
                (AppCompatActivity) requireActivity(),
                binding.toolbar,
                null
        );
        AppUtils.hideSystemUi(getActivity());
        // Both lists share this one adapter instance; the second list is set up in
        // setupRecyclerView.
        binding.recyclerViewFirst.setAdapter(this.searchAdapter);
        binding.recyclerViewFirst.setLayoutManager(new LinearLayoutManager(requireActivity()));
        binding.recyclerViewFirst.addItemDecoration(
                new GridSpacingItemDecoration(
                        1,
                        AppUtils.dpToPx(
                                requireActivity(),
                                0
                        )
                )
        );
        binding.recyclerViewFirst.setHasFixedSize(true);
        binding.recyclerViewFirst.setItemViewCacheSize(8);

        setupRecyclerView();

        binding.linearLayoutFirst.setVisibility(View.GONE);
        // A PublishSubject replays nothing to late subscribers; it is subscribed below, before the
        // view is returned and text can be typed.
        final io.reactivex.rxjava3.subjects.PublishSubject<String> searchSubject = io.reactivex.rxjava3.subjects.PublishSubject.create();
        binding.searchEditText.addTextChangedListener(new SearchTextWatcher(this, searchSubject));

        final io.reactivex.rxjava3.disposables.CompositeDisposable disposable = this.disposables;


        TimeUnit unit = TimeUnit.MILLISECONDS;
        io.reactivex.rxjava3.core.Scheduler scheduler = io.reactivex.rxjava3.schedulers.Schedulers.computation();
        Objects.requireNonNull(unit, "unit is null");
        Objects.requireNonNull(scheduler, "scheduler is null");
        // Worked case: typing "a", "ab" and "abc" within 300 ms of each other emits only "abc",
        // 300 ms after the last key.
        io.reactivex.rxjava3.core.Observable<String> observable = searchSubject.debounce(300L, unit, scheduler);
        // Empty queries are dropped, and distinctUntilChanged then skips a query equal to the one
        // just before it. For example, deleting and retyping the last letter of "abc" within the
        // debounce emits "abc" again and is skipped.
        io.reactivex.rxjava3.internal.operators.observable.ObservableFilter observable1 = new io.reactivex.rxjava3.internal.operators.observable.ObservableFilter<String>(observable, query -> !query.isEmpty());
        io.reactivex.rxjava3.core.Observable observable2 = observable1.distinctUntilChanged();
        ClearHistoryAction mapper = new ClearHistoryAction(this, 8);
        int bufferSize = io.reactivex.rxjava3.core.Observable.bufferSize();
        io.reactivex.rxjava3.internal.functions.ObjectHelper.verifyPositive(bufferSize, "bufferSize");
        io.reactivex.rxjava3.core.Observable mapped;
        // a constant source is mapped at once, any other source through the mapper per query
        if ((Object) observable2 instanceof io.reactivex.rxjava3.operators.ScalarSupplier) {
            Object value = ((io.reactivex.rxjava3.operators.ScalarSupplier) (Object) observable2).get();
            mapped = value == null ? io.reactivex.rxjava3.internal.operators.observable.ObservableEmpty.INSTANCE
                    : io.reactivex.rxjava3.internal.operators.observable.ObservableScalarXMap.scalarXMap(value, mapper);
        } else {
            // switchMap disposes the work for an older query as soon as a newer query arrives, so
            // only the latest query's results are delivered.
            mapped = new io.reactivex.rxjava3.internal.operators.observable.ObservableSwitchMap<>(observable2, mapper, bufferSize, false);
        }
        // Delivery moves to the Android main thread before MultiCallbackDispatcher kind 7 receives
        // each result.
        io.reactivex.rxjava3.core.Observable observable3 = mapped.observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread());
        // Errors go to DispatchingCallback kind 5, while completion and subscription use the
        // library's empty handlers.
        io.reactivex.rxjava3.internal.observers.LambdaObserver observer = new io.reactivex.rxjava3.internal.observers.LambdaObserver<>(
                new MultiCallbackDispatcher(this, 7), new DispatchingCallback(this, 5), io.reactivex.rxjava3.internal.functions.Functions.EMPTY_ACTION, io.reactivex.rxjava3.internal.functions.Functions.emptyConsumer());
        observable3.subscribe(observer);

        disposable.add(observer);
        // Required for onPrepareOptionsMenu to be called.
        setHasOptionsMenu(true);
        // The result views start hidden; SearchTextWatcher shows the progress bar and back button
        // once text is entered.
        binding.progressBar.setVisibility(View.GONE);
        binding.recyclerViewFirst.setVisibility(View.GONE);
        binding.linearLayoutFirst.setVisibility(View.GONE);
        binding.backButton.setVisibility(View.GONE);
        binding.backButton.setOnClickListener(new ViewClickDispatcher(this, 5));
        // Touching the scroll area hides the keyboard through TouchDispatchListener kind 0.
        binding.scrollView.setOnTouchListener(new TouchDispatchListener(this, 0));
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Subscriptions are cleared before the binding is dropped, and adapters are detached and
        // container views emptied so the destroyed view hierarchy no longer holds them.
        disposables.clear();
        binding.recyclerViewFirst.setAdapter(null);
        binding.recyclerViewSecond.setAdapter(null);
        binding.frameLayout.removeAllViews();
        binding.scrollView.removeAllViews();
        binding = null;
    }

    @Override
    public void onResume() {
        super.onResume();
        // The lists are rebuilt only when AppUtils.shouldRefresh reports true for the activity.
        if (AppUtils.shouldRefresh(requireActivity())) {
            setupRecyclerView();
        }
    }

    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        // Clearing the menu leaves no options items while this screen is shown.
        menu.clear();
    }
}
