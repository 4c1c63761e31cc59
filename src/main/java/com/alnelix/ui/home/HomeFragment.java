package com.alnelix.ui.home;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.alnelix.R;
import com.alnelix.data.model.HomeContent;
import com.alnelix.data.repository.AccountRepository;
import com.alnelix.data.repository.FavoritesRepository;
import com.alnelix.data.repository.LibraryRepository;
import com.alnelix.data.repository.MediaRepository;
import com.alnelix.databinding.HomeBinding;
import com.alnelix.databinding.NavHeaderHomeBinding;
import com.alnelix.di.Injectable;
import com.alnelix.ui.animes.AnimeListAdapter;
import com.alnelix.ui.animes.MultiScreenObserver;
import com.alnelix.ui.downloadmanager.ui.adddownload.ClickHandler;
import com.alnelix.ui.home.adapters.CastAdapter;
import com.alnelix.ui.home.adapters.EpisodesAdapter2;
import com.alnelix.ui.home.adapters.FeaturedAdapter;
import com.alnelix.ui.home.adapters.GenreAdapter;
import com.alnelix.ui.home.adapters.LatestEpisodesAdapter;
import com.alnelix.ui.home.adapters.MediaAdapter;
import com.alnelix.ui.home.adapters.MediaGenreAdapter;
import com.alnelix.ui.home.adapters.MediaGridAdapter;
import com.alnelix.ui.home.adapters.MediaListAdapter;
import com.alnelix.ui.home.adapters.MediaListAdapter2;
import com.alnelix.ui.home.adapters.MediaListAdapter3;
import com.alnelix.ui.home.adapters.MediaListAdapter4;
import com.alnelix.ui.home.adapters.MediaRecyclerAdapter;
import com.alnelix.ui.home.adapters.PagedRowsAdapter;
import com.alnelix.ui.home.adapters.PinnedMediaAdapter;
import com.alnelix.ui.home.adapters.TopMediaAdapter;
import com.alnelix.ui.manager.AppConfigManager;
import com.alnelix.ui.manager.AppManager;
import com.alnelix.ui.manager.SessionManager;
import com.alnelix.ui.manager.SessionManager2;
import com.alnelix.ui.networks.NetworksAdapter;
import com.alnelix.ui.streaming.StreamingMediaAdapter;
import com.alnelix.ui.upcoming.UpcomingAdapter;
import com.alnelix.ui.viewmodels.CastersViewModel;
import com.alnelix.ui.viewmodels.GenresViewModel;
import com.alnelix.ui.viewmodels.HomeViewModel;
import com.alnelix.ui.viewmodels.LoginViewModel;
import com.alnelix.ui.viewmodels.MoviesListViewModel;
import com.alnelix.ui.viewmodels.SettingsViewModel;
import com.alnelix.ui.viewmodels.StreamingGenresViewModel;
import com.alnelix.ui.watchhistory.WatchHistoryAdapter;
import com.alnelix.util.AppUtils;

import javax.inject.Inject;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.nativeAds.MaxNativeAdLoader;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.schedulers.Schedulers;
import timber.log.Timber;

/**
 * The first tab of the main screen (BaseActivity's bottom navigation): the server's home content,
 * one row per list of it (featured, latest episodes, live TV, upcoming, popular, trending, ...),
 * the drawer menu and swipe to refresh. Each row's observer fills its adapter from the content;
 * touching an item opens its details screen.
 */
public class HomeFragment extends Fragment implements Injectable {
    // Read by the observers and listeners into locals they do not use further.
    public static final int REQUEST_CODE = 0;
    public static final int DEFAULT_FLAG = 0;
    public static final int DEFAULT_VALUE = 0;
    public static final int DEFAULT_POSITION = 0;
    public static final int INIT_FLAG = 0;

    @Inject
    public ViewModelProvider.Factory viewModelFactory;
    @Inject
    public SharedPreferences sharedPreferences;
    @Inject
    public MediaRepository mediaRepository;
    @Inject
    public LibraryRepository libraryRepository;
    @Inject
    public AccountRepository accountRepository;
    @Inject
    public SharedPreferences.Editor sharedPreferencesEditor;
    @Inject
    public SessionManager sessionManager;
    @Inject
    public SessionManager2 sessionManager2;
    @Inject
    public AppManager appManager;
    @Inject
    public AppConfigManager appConfigManager;
    public String bindingsString;
    public String serviceString;
    public String playerUtilsString;
    public String vpnString;
    public FavoritesRepository favoritesRepository;
    /** Signed out of on logout. */
    public GoogleSignInClient googleSignInClient;

    public HomeBinding binding;
    /** The drawer's header: account, login and subscription views. */
    public NavHeaderHomeBinding detailBinding;
    public LoginViewModel viewModel;
    public HomeViewModel homeViewModel;
    public GenresViewModel genresViewModel;
    public StreamingGenresViewModel streamingGenresViewModel;
    public StreamingGenresViewModel animesViewModel;
    public CastersViewModel castersViewModel;
    /** Its detailLiveData holds the plans, for the subscribe dialogs. */
    public SettingsViewModel settingsViewModel;
    /** Clears the resume points (the drawer's clear-history dialog). */
    public MoviesListViewModel moviesListViewModel;

    public final FeaturedAdapter featuredAdapter = new FeaturedAdapter();
    public final LatestEpisodesAdapter latestEpisodesAdapter = new LatestEpisodesAdapter();
    public final EpisodesAdapter2 episodesAdapter = new EpisodesAdapter2();
    public final MediaGenreAdapter genreAdapter = new MediaGenreAdapter();
    public final StreamingMediaAdapter streamingAdapter = new StreamingMediaAdapter();
    public final UpcomingAdapter upcomingAdapter = new UpcomingAdapter();
    public final MediaListAdapter mediaListAdapter = new MediaListAdapter();
    public final MediaGridAdapter mediaGridAdapter = new MediaGridAdapter();
    public final CastAdapter castAdapter = new CastAdapter();
    public final AnimeListAdapter animeListAdapter = new AnimeListAdapter();
    public final MediaRecyclerAdapter mediaRecyclerAdapter = new MediaRecyclerAdapter();
    public final MediaListAdapter4 mediaListAdapter4 = new MediaListAdapter4();
    public final MediaAdapter mediaAdapter = new MediaAdapter();
    public final MediaListAdapter3 mediaListAdapter3 = new MediaListAdapter3();
    public final MediaListAdapter2 popularSeriesAdapter = new MediaListAdapter2();
    public final TopMediaAdapter topMediaAdapter = new TopMediaAdapter();
    public final PinnedMediaAdapter pinnedMediaAdapter = new PinnedMediaAdapter();
    public final NetworksAdapter networksAdapter = new NetworksAdapter();
    public WatchHistoryAdapter watchHistoryAdapter;
    // The "see all" dialogs show paged lists through these: titles in a grid, latest episodes and
    // live streams in rows.
    public GenreAdapter gridPagingAdapter;
    public PagedRowsAdapter listPagingAdapter;
    public PagedRowsAdapter rowPagingAdapter;

    /** Set by onRefresh to null; loadContent attaches a new one to the featured list. */
    public PagerSnapHelper snapHelper;
    /** The AppLovin native ad shown in the player frame, and its loader (HomeNativeAdListener). */
    public MaxAd nativeAd;
    public MaxNativeAdLoader nativeAdLoader;
    /** True once the featured row of a fresh home content has arrived. */
    public boolean dataLoaded;
    public final CompositeDisposable disposables = new CompositeDisposable();

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_home, container, false);
        detailBinding = DataBindingUtil.bind(binding.navigationView.getHeaderView(0));
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ViewModelProvider provider = new ViewModelProvider(getViewModelStore(), viewModelFactory);
        viewModel = provider.get(LoginViewModel.class);
        homeViewModel = provider.get(HomeViewModel.class);
        genresViewModel = provider.get(GenresViewModel.class);
        streamingGenresViewModel = provider.get(StreamingGenresViewModel.class);
        animesViewModel = streamingGenresViewModel;
        castersViewModel = provider.get(CastersViewModel.class);
        settingsViewModel = provider.get(SettingsViewModel.class);
        settingsViewModel.loadItems();
        moviesListViewModel = provider.get(MoviesListViewModel.class);
        googleSignInClient = GoogleSignIn.getClient(requireActivity(), GoogleSignInOptions.DEFAULT_SIGN_IN);
        gridPagingAdapter = new GenreAdapter(requireActivity(), 0);
        listPagingAdapter = seeAllRows();
        rowPagingAdapter = seeAllRows();

        // The toolbar is the screen's action bar, so it carries the main menu (My list, Settings).
        AppUtils.setupToolbar((AppCompatActivity) requireActivity(), binding.toolbarBinding.toolbar, null);
        // The toolbar's menu button opens the drawer; the header darkens as the content scrolls.
        HomeDrawerToggle drawerToggle = new HomeDrawerToggle(requireActivity(), binding.drawerLayout, binding.toolbarBinding.toolbar);
        binding.drawerLayout.addDrawerListener(drawerToggle);
        drawerToggle.syncState();
        binding.scrollView.getViewTreeObserver().addOnScrollChangedListener(new ScrollBackgroundListener(this));
        HomeMenuListener menuListener = new HomeMenuListener(this);
        binding.navigationView.setNavigationItemSelectedListener(menuListener);
        binding.swipeRefresh.setOnRefreshListener(menuListener);

        setupRow(binding.similarList, featuredAdapter);
        setupRow(view.findViewById(R.id.rv_episodes_latest), latestEpisodesAdapter);
        setupRow(view.findViewById(R.id.rv_episodes_latest_animes), episodesAdapter);
        setupRow(view.findViewById(R.id.choosed), genreAdapter);
        setupRow(view.findViewById(R.id.rv_latest_streaming), streamingAdapter);
        setupRow(view.findViewById(R.id.rv_upcoming), upcomingAdapter);
        setupRow(view.findViewById(R.id.rv_popular), mediaListAdapter);
        setupRow(view.findViewById(R.id.rv_trending), mediaGridAdapter);
        setupRow(view.findViewById(R.id.rv_popular_casters), castAdapter);
        setupRow(view.findViewById(R.id.rv_animes), animeListAdapter);
        setupRow(view.findViewById(R.id.rv_newthisweek), mediaRecyclerAdapter);
        setupRow(view.findViewById(R.id.rv_recommended), mediaListAdapter4);
        setupRow(view.findViewById(R.id.rv_series_recents), mediaAdapter);
        setupRow(view.findViewById(R.id.rv_latest), mediaListAdapter3);
        setupRow(view.findViewById(R.id.rv_series_popular), popularSeriesAdapter);
        setupRow(view.findViewById(R.id.rv_tv_movies), topMediaAdapter);
        setupRow(view.findViewById(R.id.rv_pinned), pinnedMediaAdapter);
        // The networks row lists the server's networks (observer kind 1).
        setupRow(view.findViewById(R.id.rv_networks), networksAdapter);
        networksAdapter.repository = mediaRepository;
        com.alnelix.ui.viewmodels.NetworksViewModel networksViewModel = provider.get(com.alnelix.ui.viewmodels.NetworksViewModel.class);
        networksViewModel.load();
        networksViewModel.data.observe(getViewLifecycleOwner(), new HomeDataObserver2(this, 1));
        watchHistoryAdapter = new WatchHistoryAdapter(requireActivity(), mediaRepository, sessionManager, appConfigManager, sessionManager2);
        setupRow(binding.sliderList, watchHistoryAdapter);
        mediaRepository.historyDao.getHistory().observe(getViewLifecycleOwner(), new HomeDataObserver3(this, 1));
        binding.closeImage.setOnClickListener(new HomeDialogClickListener(this, 3));
        // Each row's "see all" button opens the whole list of its query.
        binding.menuImage.setOnClickListener(new HomeMenuClickListener(this, 1));
        binding.refreshIcon.setOnClickListener(new HomeOptionsClickListener(this, 1));
        binding.shadowImage.setOnClickListener(new HomeProfileClickListener(this, 1));
        binding.favImage.setOnClickListener(new HomeClickListener(this, 1));
        binding.thumbImage.setOnClickListener(new HomeClickListener(this, 0));
        binding.backImage.setOnClickListener(new HomeStreamingClickListener(this, 0));
        binding.topImage.setOnClickListener(new HomeOptionsClickListener2(this, 1));
        binding.detailImage.setOnClickListener(new HomeDialogClickListener(this, 0));
        binding.previewImage.setOnClickListener(new HomeStreamingClickListener(this, 1));
        binding.bannerImage.setOnClickListener(new RecommendedDialogListener(this, 0));
        binding.gridImage.setOnClickListener(new HomeGenresClickListener(this, 2));
        binding.posterImage.setOnClickListener(new HomeGenresClickListener(this, 1));
        binding.logoImage.setOnClickListener(new ClickHandler(this, 3));
        binding.coverImage.setOnClickListener(new HomeClickListener2(this, 0));
        // The drawer's sign-in, shown while no account is signed in, opens the login screen.
        detailBinding.loginLayout.setOnClickListener(new HomeMenuClickListener(this, 0));
        // Its subscription button asks a visitor to log in first (kind 2); once an account arrives,
        // HomeStateObserver shows it to a premium account only, with the cancel-subscription dialog.
        detailBinding.subscribeButton.setOnClickListener(new HomeStreamingClickListener(this, 2));

        // One observer per row, all on the same home content.
        androidx.lifecycle.LiveData<HomeContent> content = homeViewModel.resultLiveData;
        content.observe(getViewLifecycleOwner(), new HomeDataObserver3(this, 3));
        content.observe(getViewLifecycleOwner(), new HomeDataObserver3(this, 2));
        content.observe(getViewLifecycleOwner(), new HomeAdapterObserver(this, 0));
        content.observe(getViewLifecycleOwner(), new HomeAdapterObserver(this, 1));
        content.observe(getViewLifecycleOwner(), new HomeEventObserver(this, 1));
        content.observe(getViewLifecycleOwner(), new HomeEventObserver(this, 2));
        content.observe(getViewLifecycleOwner(), new HomeToastObserver(this, 0));
        content.observe(getViewLifecycleOwner(), new HomeToastObserver(this, 1));
        content.observe(getViewLifecycleOwner(), new HomeToastObserver(this, 2));
        content.observe(getViewLifecycleOwner(), new HomeSiteObserver(this, 1));
        content.observe(getViewLifecycleOwner(), new HomeSiteObserver(this, 2));
        content.observe(getViewLifecycleOwner(), new HomeDataObserver2(this, 0));
        content.observe(getViewLifecycleOwner(), new HomeDataObserver2(this, 2));
        content.observe(getViewLifecycleOwner(), new HomeSubscriptionObserver(this, 0));
        content.observe(getViewLifecycleOwner(), new PlansDialogObserver(this, 0));
        content.observe(getViewLifecycleOwner(), new MultiScreenObserver(this, 1));
        content.observe(getViewLifecycleOwner(), new ScreenUpdateObserver(this, 0));

        // A signed-in user's account fills the drawer header, and a premium one's subscription is
        // checked against the server; signed out, no account (null) sets the header for a visitor.
        if (sessionManager.getSession().getToken() != null) {
            viewModel.loadAccount();
        } else {
            viewModel.authLiveData.setValue(null);
        }
        viewModel.authLiveData.observe(getViewLifecycleOwner(), new HomeStateObserver(this, 1));
        binding.progressBar.setVisibility(View.VISIBLE);
        // The server's maintenance mode, saved by the splash: 1 shows its panel with the saved message.
        if (Integer.valueOf(1).equals(sessionManager.getSettings().getMantenanceMode())) {
            binding.titleText.setText(sessionManager.getSettings().getMantenanceModeMessage());
            binding.bottomFrame.setVisibility(View.VISIBLE);
        }
        loadContent();
    }

    /** A "see all" list's adapter, its rows shown as the latest episodes and live streams rows show theirs. */
    private PagedRowsAdapter seeAllRows() {
        PagedRowsAdapter adapter = new PagedRowsAdapter();
        adapter.streams.context = requireActivity();
        adapter.episodes.context = requireActivity();
        adapter.episodes.sessionManager = sessionManager;
        adapter.episodes.mediaRepository = mediaRepository;
        adapter.episodes.appConfigManager = appConfigManager;
        adapter.episodes.sessionManager2 = sessionManager2;
        return adapter;
    }

    private void setupRow(RecyclerView recyclerView, RecyclerView.Adapter<?> adapter) {
        recyclerView.setHasFixedSize(true);
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setLayoutManager(new LinearLayoutManager(requireActivity(), RecyclerView.HORIZONTAL, false));
        recyclerView.setAdapter(adapter);
    }

    /**
     * Without fresh content it requests the home content; once the featured row has arrived
     * (dataLoaded) it attaches the snap helper and page indicator to the featured list, hides the
     * loader and clears dataLoaded, so the next call (a refresh) requests again.
     */
    public void loadContent() {
        if (!dataLoaded) {
            disposables.add(mediaRepository.apiService.getHomeContent(sessionManager.getSettings().getApiKey())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(homeViewModel.resultLiveData::setValue,
                            e -> {
                                Timber.d("Home content failed: %s", e.getMessage());
                                if (binding != null) {
                                    binding.progressBar.setVisibility(View.GONE);
                                }
                            }));
            return;
        }
        dataLoaded = false;
        if (snapHelper == null) {
            snapHelper = new PagerSnapHelper();
            snapHelper.attachToRecyclerView(binding.similarList);
            binding.pageIndicator.attachToRecyclerView(binding.similarList, snapHelper);
            featuredAdapter.registerAdapterDataObserver(binding.pageIndicator.getAdapterDataObserver());
        }
        binding.progressBar.setVisibility(View.GONE);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        disposables.clear();
        if (snapHelper != null) {
            featuredAdapter.unregisterAdapterDataObserver(binding.pageIndicator.getAdapterDataObserver());
        }
        snapHelper = null;
        detailBinding = null;
        binding = null;
    }
}
