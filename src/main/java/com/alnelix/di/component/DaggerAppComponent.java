/*
 * Wires the app's object graph and fills the fields of activities and fragments. The constructor
 * creates the providers in dependency order. Most are DoubleCheck singletons fed by AppModule
 * factory classes, and the constructor then builds a class-keyed map of view model factories.
 * activityInjectorMap gathers the 44 injector-provider fields into a DispatchingAndroidInjector
 * keyed by screen class. Each nested *SubcomponentBuilderFactory checks its target and returns a
 * *__MakeInjector, whose inject casts the target and copies values from the component's providers
 * into its fields. Scoped values are therefore shared app-wide, while provideAccountRepository and
 * provideServiceBundle build new objects on each call.
 */
package com.alnelix.di.component;

import android.app.Application;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;

import com.alnelix.data.local.IxvaRiaDatabase;
import com.alnelix.data.local.dao.BookmarkDao;
import com.alnelix.data.local.dao.CacheDao;
import com.alnelix.data.local.dao.CacheDao2;
import com.alnelix.data.local.dao.CategoryDao;
import com.alnelix.data.local.dao.DownloadDao;
import com.alnelix.data.local.dao.HistoryDao;
import com.alnelix.data.local.dao.StreamDao;
import com.alnelix.data.model.ads.AdsConfig;
import com.alnelix.data.model.ads.AdsExtras;
import com.alnelix.data.remote.MediaApi;
import com.alnelix.data.repository.AccountRepository;
import com.alnelix.data.repository.AccountRepositoryFactory;
import com.alnelix.data.repository.LibraryRepository;
import com.alnelix.data.repository.LibraryRepositoryFactory;
import com.alnelix.data.repository.MediaRepository;
import com.alnelix.data.repository.MediaRepositoryFactory;
import com.alnelix.data.repository.ServiceBundle;
import com.alnelix.data.repository.ServiceBundleFactory;
import com.alnelix.di.module.AdsExtrasFactory;
import com.alnelix.di.module.ApiServiceFactory;
import com.alnelix.di.module.AppModule;
import com.alnelix.di.module.BindingsFactory;
import com.alnelix.di.module.CacheDaoFactory;
import com.alnelix.di.module.CallbackFactory;
import com.alnelix.di.module.DaoFactory2;
import com.alnelix.di.module.DatabaseFactory;
import com.alnelix.di.module.HostApiFactory;
import com.alnelix.di.module.LocalStorageFactory;
import com.alnelix.di.module.NetworkFactory;
import com.alnelix.di.module.PlayerListenerFactory;
import com.alnelix.di.module.PlayerUtilsFactory;
import com.alnelix.di.module.PreferenceFactory;
import com.alnelix.di.module.PreferencesEditorFactory;
import com.alnelix.di.module.PreferencesFactory;
import com.alnelix.di.module.PreferencesManagerFactory;
import com.alnelix.di.module.RemoteServiceFactory;
import com.alnelix.di.module.SecurityFactory;
import com.alnelix.di.module.ServiceFactory;
import com.alnelix.di.module.SessionManagerFactory;
import com.alnelix.di.module.StorageApiFactory;
import com.alnelix.di.module.SupportedHostsFactory;
import com.alnelix.di.module.VpnDetectorFactory;
import com.alnelix.ui.animes.AnimeDetailsActivity;
import com.alnelix.ui.animes.EpisodesFragment;
import com.alnelix.ui.base.BaseActivity;
import com.alnelix.ui.casts.CastDetailsActivity;
import com.alnelix.ui.downloadmanager.ui.main.ActiveDownloadsFragment;
import com.alnelix.ui.downloadmanager.ui.main.DownloadListFragment;
import com.alnelix.ui.downloadmanager.ui.main.DownloadManagerFragment;
import com.alnelix.ui.downloadmanager.ui.main.QueueDownloadListFragment;
import com.alnelix.ui.home.HomeFragment;
import com.alnelix.ui.library.BrowseFragment;
import com.alnelix.ui.library.GenresFragment;
import com.alnelix.ui.library.GenresFragment2;
import com.alnelix.ui.library.GenresFragment3;
import com.alnelix.ui.library.LibraryGenresFragment;
import com.alnelix.ui.library.NetworksFragment;
import com.alnelix.ui.login.LoginActivity;
import com.alnelix.ui.login.PasswordForget;
import com.alnelix.ui.manager.AppConfigManager;
import com.alnelix.ui.manager.AppManager;
import com.alnelix.ui.manager.DeviceManager;
import com.alnelix.ui.manager.SessionManager;
import com.alnelix.ui.manager.SessionManager2;
import com.alnelix.ui.moviedetails.MovieDetailsActivity;
import com.alnelix.ui.moviedetails.MovieNotificationLaunchActivity;
import com.alnelix.ui.mylist.FavouriteMoviesFragment;
import com.alnelix.ui.mylist.FavouriteStreamingFragment;
import com.alnelix.ui.mylist.MoviesWatchlistFragment;
import com.alnelix.ui.mylist.MyListFragment;
import com.alnelix.ui.mylist.MyListFragment2;
import com.alnelix.ui.notifications.NotificationManager;
import com.alnelix.ui.payment.Payment;
import com.alnelix.ui.payment.PaymentDetails;
import com.alnelix.ui.payment.PaymentPaypal;
import com.alnelix.ui.payment.PaymentStripe;
import com.alnelix.ui.player.activities.IxvaRiaMainPlayer;
import com.alnelix.ui.player.activities.EmbedActivity;
import com.alnelix.ui.player.bindings.PlayerBindings;
import com.alnelix.ui.player.controller.PlayerComponents;
import com.alnelix.ui.player.controller.PlayerSession;
import com.alnelix.ui.player.fsm.callback.PlaybackCallback;
import com.alnelix.ui.player.fsm.concrete.factory.FsmFactory;
import com.alnelix.ui.player.fsm.listener.AdStateListener;
import com.alnelix.ui.player.fsm.listener.PlayerStateListener;
import com.alnelix.ui.player.fsm.state_machine.PlayerStateMachine;
import com.alnelix.ui.player.interfaces.VastAdListener;
import com.alnelix.ui.player.utilities.PlayerHolder;
import com.alnelix.ui.profile.EditProfileActivity;
import com.alnelix.ui.register.RegisterActivity;
import com.alnelix.ui.register.RegistrationSucess;
import com.alnelix.ui.search.SearchFragment;
import com.alnelix.ui.seriedetails.EpisodeDetailsActivity;
import com.alnelix.ui.seriedetails.SerieDetailsActivity;
import com.alnelix.ui.settings.SettingsActivity;
import com.alnelix.ui.splash.SplashActivity;
import com.alnelix.ui.streaming.StreamingFragment;
import com.alnelix.ui.streaming.StreamingetailsActivity;
import com.alnelix.ui.trailer.TrailerPreviewActivity;
import com.alnelix.ui.upcoming.UpcomingFragment;
import com.alnelix.ui.upcoming.UpcomingTitlesActivity;
import com.alnelix.ui.viewmodels.AnimeViewModel;
import com.alnelix.ui.viewmodels.AnimeViewModel_Factory;
import com.alnelix.ui.viewmodels.CastersViewModel;
import com.alnelix.ui.viewmodels.CastersViewModel_Factory;
import com.alnelix.ui.viewmodels.GenresViewModel;
import com.alnelix.ui.viewmodels.GenresViewModel_Factory;
import com.alnelix.ui.viewmodels.HomeViewModel;
import com.alnelix.ui.viewmodels.HomeViewModel_Factory;
import com.alnelix.ui.viewmodels.LoginViewModel;
import com.alnelix.ui.viewmodels.LoginViewModel_Factory;
import com.alnelix.ui.viewmodels.MovieDetailViewModel;
import com.alnelix.ui.viewmodels.MovieDetailViewModel_Factory;
import com.alnelix.ui.viewmodels.MoviesListViewModel;
import com.alnelix.ui.viewmodels.MoviesListViewModel_Factory;
import com.alnelix.ui.viewmodels.NetworksViewModel;
import com.alnelix.ui.viewmodels.NetworksViewModel_Factory;
import com.alnelix.ui.viewmodels.PlayerViewModel;
import com.alnelix.ui.viewmodels.PlayerViewModel_Factory;
import com.alnelix.ui.viewmodels.RegisterViewModel;
import com.alnelix.ui.viewmodels.RegisterViewModel_Factory;
import com.alnelix.ui.viewmodels.SearchViewModel;
import com.alnelix.ui.viewmodels.SearchViewModel_Factory;
import com.alnelix.ui.viewmodels.SerieDetailViewModel;
import com.alnelix.ui.viewmodels.SerieDetailViewModel_Factory;
import com.alnelix.ui.viewmodels.SettingsViewModel;
import com.alnelix.ui.viewmodels.SettingsViewModel_Factory;
import com.alnelix.ui.viewmodels.StreamingDetailViewModel;
import com.alnelix.ui.viewmodels.StreamingDetailViewModel_Factory;
import com.alnelix.ui.viewmodels.StreamingGenresViewModel;
import com.alnelix.ui.viewmodels.StreamingGenresViewModel_Factory;
import com.alnelix.ui.viewmodels.UpcomingViewModel;
import com.alnelix.ui.viewmodels.UpcomingViewModel_Factory;
import com.alnelix.viewmodel.ViewModelFactory;
import com.ixvaria.easyplexsupportedhosts.HostApi;
import com.ixvaria.easyplexsupportedhosts.Utils.SupportedHostsService;
import com.google.common.collect.ImmutableMap;

import java.util.Objects;

import javax.inject.Provider;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;

public final class DaggerAppComponent {
  public final DaggerAppComponent self = this;

  /**
   * Kept as the raw InstanceFactory type; its get() returns the Application handed to the
   * constructor on every call.
   */
  public dagger.internal.InstanceFactory applicationProvider;

  public Provider<SharedPreferences> sharedPreferencesProvider;

  public BaseActivityInjectorProvider baseActivityInjectorProvider;

  public DownloadManagerFragmentInjectorProvider downloadManagerFragmentInjectorProvider;

  public PaymentInjectorProvider paymentInjectorProvider;

  public PaymentPaypalInjectorProvider paymentPaypalInjectorProvider;

  public PaymentStripeInjectorProvider paymentStripeInjectorProvider;

  public NotificationManagerInjectorProvider notificationManagerInjectorProvider;

  public PaymentDetailsInjectorProvider paymentDetailsInjectorProvider;

  public RegistrationSucessInjectorProvider registrationSucessInjectorProvider;

  public EditProfileActivityInjectorProvider editProfileActivityInjectorProvider;

  public MovieDetailsActivityInjectorProvider movieDetailsActivityInjectorProvider;

  public SerieDetailsActivityInjectorProvider serieDetailsActivityInjectorProvider;

  public LoginActivityInjectorProvider loginActivityInjectorProvider;

  public RegisterActivityInjectorProvider registerActivityInjectorProvider;

  public TrailerPreviewActivityInjectorProvider trailerPreviewActivityInjectorProvider;

  public UpcomingTitlesActivityInjectorProvider upcomingTitlesActivityInjectorProvider;

  public AnimeDetailsActivityInjectorProvider animeDetailsActivityInjectorProvider;

  public SplashActivityInjectorProvider splashActivityInjectorProvider;

  public EmbedActivityInjectorProvider embedActivityInjectorProvider;

  public IxvaRiaMainPlayerInjectorProvider ixvaRiaMainPlayerInjectorProvider;

  public PasswordForgetInjectorProvider passwordForgetInjectorProvider;

  public CastDetailsActivityInjectorProvider castDetailsActivityInjectorProvider;

  public StreamingetailsActivityInjectorProvider streamingetailsActivityInjectorProvider;

  public EpisodeDetailsActivityInjectorProvider episodeDetailsActivityInjectorProvider;

  public MovieNotificationLaunchActivityInjectorProvider movieNotificationLaunchActivityInjectorProvider;

  public EpisodesFragmentInjectorProvider episodesFragmentInjectorProvider;

  public ActiveDownloadsFragmentInjectorProvider activeDownloadsFragmentInjectorProvider;

  public QueueDownloadListFragmentInjectorProvider queueDownloadListFragmentInjectorProvider;

  public DownloadListFragmentInjectorProvider downloadListFragmentInjectorProvider;

  public HomeFragmentInjectorProvider homeFragmentInjectorProvider;

  public UpcomingFragmentInjectorProvider upcomingFragmentInjectorProvider;

  public SearchFragmentInjectorProvider searchFragmentInjectorProvider;

  public GenresFragmentInjectorProvider genresFragmentInjectorProvider;

  public GenresFragment3InjectorProvider genresFragment3InjectorProvider;

  public BrowseFragmentInjectorProvider browseFragmentInjectorProvider;

  public FavouriteMoviesFragmentInjectorProvider favouriteMoviesFragmentInjectorProvider;

  public LibraryGenresFragmentInjectorProvider libraryGenresFragmentInjectorProvider;

  public StreamingFragmentInjectorProvider streamingFragmentInjectorProvider;

  public SettingsActivityInjectorProvider settingsActivityInjectorProvider;

  public MyListFragment2InjectorProvider myListFragment2InjectorProvider;

  public MoviesWatchlistFragmentInjectorProvider moviesWatchlistFragmentInjectorProvider;

  public MyListFragmentInjectorProvider myListFragmentInjectorProvider;

  public GenresFragment2InjectorProvider genresFragment2InjectorProvider;

  public NetworksFragmentInjectorProvider networksFragmentInjectorProvider;

  public FavouriteStreamingFragmentInjectorProvider favouriteStreamingFragmentInjectorProvider;

  public Provider<SessionManager> sessionManagerProvider;

  public Provider<ApplicationInfo> applicationInfoProvider;

  public Provider<ApplicationInfo> applicationInfoProvider2;

  public Provider<Boolean> booleanProvider;

  public Provider<IxvaRiaDatabase> databaseProvider;

  public Provider<DownloadDao> downloadDaoProvider;

  public Provider<BookmarkDao> bookmarkDaoProvider;

  /**
   * Assigned twice in the constructor, so any read after construction, including those in
   * provideAccountRepository and provideServiceBundle, sees the provider that mediaApiProvider6
   * also holds.
   */
  public Provider<MediaApi> apiServiceProvider;

  public Provider<HistoryDao> historyDaoProvider;

  public Provider<StreamDao> streamDaoProvider;

  public Provider<CacheDao2> cacheDao2Provider;

  public Provider<CategoryDao> categoryDaoProvider;

  public Provider<CacheDao> cacheDaoProvider;

  public Provider<HostApi> hostApiProvider;

  public Provider<MediaApi> mediaApiProvider;

  public Provider<MediaApi> mediaApiProvider2;

  public Provider<MediaApi> mediaApiProvider3;

  public Provider<String> stringProvider;

  public Provider<String> stringProvider2;

  public Provider<MediaApi> mediaApiProvider4;

  public Provider<MediaApi> mediaApiProvider5;

  public Provider<SupportedHostsService> hostUtilsProvider;

  public Provider<SessionManager2> sessionManager2Provider;

  public Provider<MediaApi> mediaApiProvider6;

  public Provider<MediaRepository> mediaRepositoryProvider;

  public Provider<Boolean> booleanProvider2;

  public Provider<AppConfigManager> appConfigManagerProvider;

  public Provider<AppManager> appManagerProvider;

  public Provider<DeviceManager> deviceManagerProvider;

  public Provider<SharedPreferences.Editor> editorProvider;

  public HomeViewModel_Factory homeViewModelFactory;

  public Provider<MediaApi> mediaApiProvider7;

  public UpcomingViewModel_Factory upcomingViewModelFactory;

  public MovieDetailViewModel_Factory movieDetailViewModelFactory;

  public SerieDetailViewModel_Factory serieDetailViewModelFactory;

  public SearchViewModel_Factory searchViewModelFactory;

  /**
   * Despite the Provider suffix this holds an AccountRepositoryFactory, and it is not wrapped in
   * DoubleCheck, so nothing in this component caches what it returns.
   */
  public AccountRepositoryFactory accountRepositoryProvider;

  public LoginViewModel_Factory loginViewModelFactory;

  public RegisterViewModel_Factory registerViewModelFactory;

  public GenresViewModel_Factory genresViewModelFactory;

  public ServiceBundleFactory serviceBundleFactory;

  public SettingsViewModel_Factory settingsViewModelFactory;

  public MoviesListViewModel_Factory moviesListViewModelFactory;

  public Provider<LibraryRepository> libraryRepositoryProvider;

  public AnimeViewModel_Factory animeViewModelFactory;

  public StreamingDetailViewModel_Factory streamingDetailViewModelFactory;

  public StreamingGenresViewModel_Factory streamingGenresViewModelFactory;

  public PlayerViewModel_Factory playerViewModelFactory;

  public CastersViewModel_Factory castersViewModelFactory;

  public NetworksViewModel_Factory networksViewModelFactory;

  /**
   * Provider of the view-model map built near the end of the constructor; its values are the
   * unscoped *ViewModel_Factory fields above.
   */
  public dagger.internal.MapProviderFactory viewModelMapFactory;

  public Provider<ViewModelFactory> viewModelFactoryProvider;

  public Provider<String> stringProvider3;

  public Provider<String> stringProvider4;

  public Provider<String> stringProvider5;

  public Provider<String> stringProvider6;

  public Provider<String> stringProvider7;

  public Provider<String> stringProvider8;

  public Provider<FsmFactory> fsmFactoryProvider;

  public Provider<PlayerStateMachine> playerStateMachineProvider;

  public Provider<PlayerSession> playerSessionProvider;

  public Provider<PlayerStateListener> playerStateListenerProvider;

  public Provider<AdStateListener> adStateListenerProvider;

  public Provider<AdsConfig> adsConfigProvider;

  public Provider<AdsExtras> adsExtrasProvider;

  public Provider<PlaybackCallback> playbackCallbackProvider;

  public Provider<PlayerComponents> playerComponentsProvider;

  public Provider<VastAdListener> vastAdListenerProvider;

  public Provider<PlayerHolder> playerHolderProvider;

  public Provider<PlayerBindings> playerBindingsProvider;

  public Provider<String> stringProvider9;

  public Provider<String> stringProvider10;

  public Provider<String> stringProvider11;

  public Provider<String> stringProvider12;

  // The trailing int of a module factory selects which of its bindings it provides.
  public DaggerAppComponent(AppModule appModuleParam, Application applicationParam) {
    // InstanceFactory.create rejects a null Application with a NullPointerException, so a missing
    // application fails here instead of inside a later factory. Every factory below that takes the
    // application receives this provider, not the raw object.
    applicationProvider = (dagger.internal.InstanceFactory) dagger.internal.InstanceFactory.create(applicationParam);
    // DoubleCheck.provider makes a binding lazy and single: the wrapped factory runs on the first
    // get(), under a lock, and later calls return the cached value. The selector picks the
    // binding. PreferencesFactory with 2 yields SharedPreferences here, while the same class
    // yields a String with 1 (stringProvider2) and an AppManager with 0 (appManagerProvider).
    sharedPreferencesProvider = dagger.internal.DoubleCheck.provider(new PreferencesFactory(appModuleParam, applicationProvider, 2));
    // Each of the 44 injector providers only takes a reference to this component.
    // activityInjectorMap puts them into an ImmutableMap, whose put throws NullPointerException on
    // a null value, so all of them must be assigned before that method runs.
    baseActivityInjectorProvider = new BaseActivityInjectorProvider(this);
    downloadManagerFragmentInjectorProvider = new DownloadManagerFragmentInjectorProvider(this);
    paymentInjectorProvider = new PaymentInjectorProvider(this);
    paymentPaypalInjectorProvider = new PaymentPaypalInjectorProvider(this);
    paymentStripeInjectorProvider = new PaymentStripeInjectorProvider(this);
    notificationManagerInjectorProvider = new NotificationManagerInjectorProvider(this);
    paymentDetailsInjectorProvider = new PaymentDetailsInjectorProvider(this);
    registrationSucessInjectorProvider = new RegistrationSucessInjectorProvider(this);
    editProfileActivityInjectorProvider = new EditProfileActivityInjectorProvider(this);
    movieDetailsActivityInjectorProvider = new MovieDetailsActivityInjectorProvider(this);
    serieDetailsActivityInjectorProvider = new SerieDetailsActivityInjectorProvider(this);
    loginActivityInjectorProvider = new LoginActivityInjectorProvider(this);
    registerActivityInjectorProvider = new RegisterActivityInjectorProvider(this);
    trailerPreviewActivityInjectorProvider = new TrailerPreviewActivityInjectorProvider(this);
    upcomingTitlesActivityInjectorProvider = new UpcomingTitlesActivityInjectorProvider(this);
    animeDetailsActivityInjectorProvider = new AnimeDetailsActivityInjectorProvider(this);
    splashActivityInjectorProvider = new SplashActivityInjectorProvider(this);
    embedActivityInjectorProvider = new EmbedActivityInjectorProvider(this);
    ixvaRiaMainPlayerInjectorProvider = new IxvaRiaMainPlayerInjectorProvider(this);
    passwordForgetInjectorProvider = new PasswordForgetInjectorProvider(this);
    castDetailsActivityInjectorProvider = new CastDetailsActivityInjectorProvider(this);
    streamingetailsActivityInjectorProvider = new StreamingetailsActivityInjectorProvider(this);
    episodeDetailsActivityInjectorProvider = new EpisodeDetailsActivityInjectorProvider(this);
    movieNotificationLaunchActivityInjectorProvider = new MovieNotificationLaunchActivityInjectorProvider(this);
    episodesFragmentInjectorProvider = new EpisodesFragmentInjectorProvider(this);
    activeDownloadsFragmentInjectorProvider = new ActiveDownloadsFragmentInjectorProvider(this);
    queueDownloadListFragmentInjectorProvider = new QueueDownloadListFragmentInjectorProvider(this);
    downloadListFragmentInjectorProvider = new DownloadListFragmentInjectorProvider(this);
    homeFragmentInjectorProvider = new HomeFragmentInjectorProvider(this);
    upcomingFragmentInjectorProvider = new UpcomingFragmentInjectorProvider(this);
    searchFragmentInjectorProvider = new SearchFragmentInjectorProvider(this);
    genresFragmentInjectorProvider = new GenresFragmentInjectorProvider(this);
    genresFragment3InjectorProvider = new GenresFragment3InjectorProvider(this);
    browseFragmentInjectorProvider = new BrowseFragmentInjectorProvider(this);
    favouriteMoviesFragmentInjectorProvider = new FavouriteMoviesFragmentInjectorProvider(this);
    libraryGenresFragmentInjectorProvider = new LibraryGenresFragmentInjectorProvider(this);
    streamingFragmentInjectorProvider = new StreamingFragmentInjectorProvider(this);
    settingsActivityInjectorProvider = new SettingsActivityInjectorProvider(this);
    myListFragment2InjectorProvider = new MyListFragment2InjectorProvider(this);
    moviesWatchlistFragmentInjectorProvider = new MoviesWatchlistFragmentInjectorProvider(this);
    myListFragmentInjectorProvider = new MyListFragmentInjectorProvider(this);
    genresFragment2InjectorProvider = new GenresFragment2InjectorProvider(this);
    networksFragmentInjectorProvider = new NetworksFragmentInjectorProvider(this);
    favouriteStreamingFragmentInjectorProvider = new FavouriteStreamingFragmentInjectorProvider(this);
    // The SessionManager singleton that the injectors store under many different field names, such
    // as appConfig, manager, userManager and settingsManager.
    sessionManagerProvider = dagger.internal.DoubleCheck.provider(new SessionManagerFactory(appModuleParam, applicationProvider));
    // Two different factory classes both produce ApplicationInfo: PreferencesManagerFactory with 0
    // here and SecurityFactory with 1 next. Injectors tell them apart only by which field they
    // assign, so swapping these two providers would swap the values those screens receive.
    applicationInfoProvider = dagger.internal.DoubleCheck.provider(new PreferencesManagerFactory(appModuleParam, applicationProvider, 0));
    applicationInfoProvider2 = dagger.internal.DoubleCheck.provider(new SecurityFactory(appModuleParam, applicationProvider, 1));
    // booleanProvider holds a boxed Boolean built from AppModule alone. Injectors unbox it with
    // booleanValue(), and a null result would throw NullPointerException there.
    booleanProvider = dagger.internal.DoubleCheck.provider(new VpnDetectorFactory(appModuleParam, 0));
    // The database singleton must exist before the DAO bindings that follow. Each DAO factory
    // receives the databaseProvider reference when it is constructed, so a factory built before
    // this line would capture null.
    databaseProvider = dagger.internal.DoubleCheck.provider(new DatabaseFactory(appModuleParam, applicationProvider, 1));
    // SecurityFactory with selector 0 and the database provider gives the DownloadDao. The same
    // class with 1 and the application provider gave the second ApplicationInfo just above.
    downloadDaoProvider = dagger.internal.DoubleCheck.provider(new SecurityFactory(appModuleParam, databaseProvider, 0));
    // LocalStorageFactory appears three times: selector 1 here and 2 below, both with the database
    // provider, yield the bookmark and stream DAOs, and 0 with the application provider yields the
    // AppConfigManager.
    bookmarkDaoProvider = dagger.internal.DoubleCheck.provider(new LocalStorageFactory(appModuleParam, databaseProvider, 1));
    apiServiceProvider = dagger.internal.DoubleCheck.provider(new RemoteServiceFactory(appModuleParam, 0));
    // StorageApiFactory is used three ways: 1 with the database for HistoryDao, 0 with the
    // application for stringProvider, and 2 with sessionManager2Provider for mediaApiProvider6.
    historyDaoProvider = dagger.internal.DoubleCheck.provider(new StorageApiFactory(appModuleParam, databaseProvider, 1));
    streamDaoProvider = dagger.internal.DoubleCheck.provider(new LocalStorageFactory(appModuleParam, databaseProvider, 2));
    // The same DatabaseFactory class that built the database with selector 1 builds CacheDao2 here
    // with selector 2, taking the database provider as its input. It also builds stringProvider7
    // with selector 0.
    cacheDao2Provider = dagger.internal.DoubleCheck.provider(new DatabaseFactory(appModuleParam, databaseProvider, 2));
    // DaoFactory2 with 1 and the database gives CategoryDao. With 0 and fsmFactoryProvider it
    // later gives the PlayerStateMachine.
    categoryDaoProvider = dagger.internal.DoubleCheck.provider(new DaoFactory2(appModuleParam, databaseProvider, 1));
    // CacheDaoFactory takes no selector; it is the only DAO factory in this constructor with a
    // single binding.
    cacheDaoProvider = dagger.internal.DoubleCheck.provider(new CacheDaoFactory(appModuleParam, databaseProvider));
    // HostApiFactory with 1 gives HostApi, and with 0 it gives PlayerComponents near the end.
    // hostApiProvider fills two slots of MediaRepositoryFactory.
    hostApiProvider = dagger.internal.DoubleCheck.provider(new HostApiFactory(appModuleParam, 1));
    // Each numbered mediaApiProvider is its own DoubleCheck around its own factory, so the
    // MediaApi values are cached separately per provider. ServiceFactory appears with four
    // selectors: 2 here, 1 for stringProvider4, 0 for AdsConfig and 3 for stringProvider12.
    mediaApiProvider = dagger.internal.DoubleCheck.provider(new ServiceFactory(appModuleParam, 2));
    // ApiServiceFactory with 0 gives a MediaApi. With 1 and the view model map it gives the
    // ViewModelFactory singleton.
    mediaApiProvider2 = dagger.internal.DoubleCheck.provider(new ApiServiceFactory(appModuleParam, 0));
    // AdsExtrasFactory with 0 gives this MediaApi, and with 1 it gives AdsExtras for the player.
    mediaApiProvider3 = dagger.internal.DoubleCheck.provider(new AdsExtrasFactory(appModuleParam, 0));
    // stringProvider and stringProvider2 both take the application provider. Several injectors
    // call get() on them and drop the result, which still creates the value on the first call.
    stringProvider = dagger.internal.DoubleCheck.provider(new StorageApiFactory(appModuleParam, applicationProvider, 0));
    stringProvider2 = dagger.internal.DoubleCheck.provider(new PreferencesFactory(appModuleParam, applicationProvider, 1));
    // CallbackFactory spans three types: 1 gives this MediaApi, 0 gives the PlaybackCallback and 2
    // gives stringProvider10.
    mediaApiProvider4 = dagger.internal.DoubleCheck.provider(new CallbackFactory(appModuleParam, 1));
    // SupportedHostsFactory with 0 gives a MediaApi, and with 1 gives stringProvider11.
    mediaApiProvider5 = dagger.internal.DoubleCheck.provider(new SupportedHostsFactory(appModuleParam, 0));
    // NetworkFactory yields three different types by selector: 0 SupportedHostsService here, 1
    // PlayerSession and 2 VastAdListener later.
    hostUtilsProvider = dagger.internal.DoubleCheck.provider(new NetworkFactory(appModuleParam, 0));
    // sessionManager2Provider must be created before mediaApiProvider6 on the next line, whose
    // factory takes it as input. PreferenceFactory with 2 gives SessionManager2, with 1
    // booleanProvider2 and with 0 stringProvider8.
    sessionManager2Provider = dagger.internal.DoubleCheck.provider(new PreferenceFactory(appModuleParam, applicationProvider, 2));
    // The only MediaApi binding whose factory receives sessionManager2Provider as input.
    mediaApiProvider6 = dagger.internal.DoubleCheck.provider(new StorageApiFactory(appModuleParam, sessionManager2Provider, 2));
    // The server's calls carry the signed-in user's token (favourites, the account and its lists
    // are the user's): every later binding of apiServiceProvider gets the session's client.
    apiServiceProvider = mediaApiProvider6;
    // MediaRepositoryFactory takes its 21 providers by position, so this order must match its
    // constructor. Eight of them are MediaApi providers, so a swap among those would still
    // compile. apiServiceProvider now equals mediaApiProvider6, so its two slots and the last one
    // receive the same singleton, and hostApiProvider fills two slots as well.
    mediaRepositoryProvider = dagger.internal.DoubleCheck.provider(new MediaRepositoryFactory(downloadDaoProvider,
                                                                              bookmarkDaoProvider,
                                                                              apiServiceProvider,
                                                                              apiServiceProvider,
                                                                              historyDaoProvider,
                                                                              streamDaoProvider,
                                                                              cacheDao2Provider,
                                                                              categoryDaoProvider,
                                                                              cacheDaoProvider,
                                                                              hostApiProvider,
                                                                              mediaApiProvider,
                                                                              mediaApiProvider2,
                                                                              sessionManagerProvider,
                                                                              mediaApiProvider3,
                                                                              hostApiProvider,
                                                                              stringProvider,
                                                                              stringProvider2,
                                                                              mediaApiProvider4,
                                                                              mediaApiProvider5,
                                                                              hostUtilsProvider,
                                                                              mediaApiProvider6));
    // booleanProvider2 is a second, independent Boolean singleton. Injectors unbox it into fields
    // such as preferenceFlag and isVerified, and some read it only to discard it.
    booleanProvider2 = dagger.internal.DoubleCheck.provider(new PreferenceFactory(appModuleParam, applicationProvider, 1));
    appConfigManagerProvider = dagger.internal.DoubleCheck.provider(new LocalStorageFactory(appModuleParam, applicationProvider, 0));
    // appManagerProvider and deviceManagerProvider come from preference-factory classes with
    // selectors 0 and 1. Four injectors call deviceManagerProvider.get() without storing the
    // result, which only forces its creation.
    appManagerProvider = dagger.internal.DoubleCheck.provider(new PreferencesFactory(appModuleParam, applicationProvider, 0));
    deviceManagerProvider = dagger.internal.DoubleCheck.provider(new PreferencesManagerFactory(appModuleParam, applicationProvider, 1));
    // The Editor singleton is built by its own factory from the application provider, not from
    // sharedPreferencesProvider. Screens that take both receive two separately cached objects.
    editorProvider = dagger.internal.DoubleCheck.provider(new PreferencesEditorFactory(appModuleParam, applicationProvider));
    // The view model factories are not wrapped in DoubleCheck, so nothing in this component caches
    // the view models they return. The repository and session providers they read remain
    // singletons.
    homeViewModelFactory = new HomeViewModel_Factory(mediaRepositoryProvider, sessionManagerProvider);
    // mediaApiProvider7 must be created here because UpcomingViewModel_Factory on the next line
    // takes it. Moving it below that line would pass the field's default null.
    mediaApiProvider7 = dagger.internal.DoubleCheck.provider(new RemoteServiceFactory(appModuleParam, 1));
    upcomingViewModelFactory = new UpcomingViewModel_Factory(mediaRepositoryProvider, sessionManagerProvider, mediaApiProvider7);
    movieDetailViewModelFactory = new MovieDetailViewModel_Factory(mediaRepositoryProvider, sessionManagerProvider);
    serieDetailViewModelFactory = new SerieDetailViewModel_Factory(mediaRepositoryProvider, sessionManagerProvider);
    searchViewModelFactory = new SearchViewModel_Factory(mediaRepositoryProvider);
    // Five providers go in by position. Since apiServiceProvider and mediaApiProvider6 are now the
    // same provider, the three MediaApi inputs resolve to one singleton. The injectors call
    // provideAccountRepository instead; this factory only feeds the login and register view model
    // factories.
    accountRepositoryProvider = new AccountRepositoryFactory(apiServiceProvider, sessionManager2Provider, apiServiceProvider, mediaApiProvider6, sessionManager2Provider);
    loginViewModelFactory = new LoginViewModel_Factory(accountRepositoryProvider);
    registerViewModelFactory = new RegisterViewModel_Factory(accountRepositoryProvider);
    genresViewModelFactory = new GenresViewModel_Factory(mediaRepositoryProvider, apiServiceProvider, sessionManagerProvider);
    // serviceBundleFactory feeds only SettingsViewModel_Factory. provideServiceBundle builds a
    // ServiceBundle from these same four providers for the injectors.
    serviceBundleFactory = new ServiceBundleFactory(apiServiceProvider, apiServiceProvider, sessionManagerProvider, mediaApiProvider7, mediaApiProvider);
    settingsViewModelFactory = new SettingsViewModel_Factory(serviceBundleFactory, mediaRepositoryProvider, sessionManagerProvider);
    moviesListViewModelFactory = new MoviesListViewModel_Factory(mediaRepositoryProvider);
    // Unlike the account and service-bundle factories, the LibraryRepository is scoped, so the
    // screens and view models that take it share one instance. It needs both session managers, so
    // it must come after sessionManager2Provider.
    libraryRepositoryProvider = dagger.internal.DoubleCheck.provider(new LibraryRepositoryFactory(apiServiceProvider, downloadDaoProvider, cacheDaoProvider, mediaApiProvider, sessionManagerProvider, sessionManager2Provider));
    animeViewModelFactory = new AnimeViewModel_Factory(libraryRepositoryProvider, mediaRepositoryProvider, sessionManagerProvider);
    streamingDetailViewModelFactory = new StreamingDetailViewModel_Factory(mediaRepositoryProvider, sessionManagerProvider);
    streamingGenresViewModelFactory = new StreamingGenresViewModel_Factory(mediaRepositoryProvider);
    playerViewModelFactory = new PlayerViewModel_Factory(mediaRepositoryProvider, libraryRepositoryProvider);
    castersViewModelFactory = new CastersViewModel_Factory(mediaRepositoryProvider, apiServiceProvider, sessionManagerProvider);
    networksViewModelFactory = new NetworksViewModel_Factory(mediaRepositoryProvider);
    // The 16 is the expected entry count the builder presizes for, matching the sixteen put calls
    // below. Each key is a view model class and each value the factory that builds it.
    dagger.internal.MapProviderFactory.Builder viewModelMapBuilder = dagger.internal.MapProviderFactory.builder(16);
    viewModelMapBuilder.put(HomeViewModel.class, homeViewModelFactory);
    viewModelMapBuilder.put(UpcomingViewModel.class, upcomingViewModelFactory);
    viewModelMapBuilder.put(MovieDetailViewModel.class, movieDetailViewModelFactory);
    viewModelMapBuilder.put(SerieDetailViewModel.class, serieDetailViewModelFactory);
    viewModelMapBuilder.put(SearchViewModel.class, searchViewModelFactory);
    viewModelMapBuilder.put(LoginViewModel.class, loginViewModelFactory);
    viewModelMapBuilder.put(RegisterViewModel.class, registerViewModelFactory);
    viewModelMapBuilder.put(GenresViewModel.class, genresViewModelFactory);
    viewModelMapBuilder.put(SettingsViewModel.class, settingsViewModelFactory);
    viewModelMapBuilder.put(MoviesListViewModel.class, moviesListViewModelFactory);
    viewModelMapBuilder.put(AnimeViewModel.class, animeViewModelFactory);
    viewModelMapBuilder.put(StreamingDetailViewModel.class, streamingDetailViewModelFactory);
    viewModelMapBuilder.put(StreamingGenresViewModel.class, streamingGenresViewModelFactory);
    viewModelMapBuilder.put(PlayerViewModel.class, playerViewModelFactory);
    viewModelMapBuilder.put(CastersViewModel.class, castersViewModelFactory);
    viewModelMapBuilder.put(NetworksViewModel.class, networksViewModelFactory);
    // build() yields a provider whose get() returns the class-to-factory map. A lookup hands back
    // the unscoped factory, and calling get() on that factory is what constructs a view model.
    viewModelMapFactory = viewModelMapBuilder.build();
    // ApiServiceFactory with selector 1 wraps the view model map into the single ViewModelFactory
    // that injectors store in their viewModelFactory fields.
    viewModelFactoryProvider = dagger.internal.DoubleCheck.provider(new ApiServiceFactory(viewModelMapFactory, 1));
    // stringProvider3 to stringProvider6 are stored under different names per screen. For example,
    // stringProvider3 goes to bindingsString in HomeFragment and to prefKey in
    // MovieDetailsActivity, so check each injector before changing one.
    stringProvider3 = dagger.internal.DoubleCheck.provider(new BindingsFactory(appModuleParam, 0));
    stringProvider4 = dagger.internal.DoubleCheck.provider(new ServiceFactory(appModuleParam, 1));
    stringProvider5 = dagger.internal.DoubleCheck.provider(new PlayerUtilsFactory(appModuleParam, 0));
    stringProvider6 = dagger.internal.DoubleCheck.provider(new VpnDetectorFactory(appModuleParam, 1));
    // stringProvider7 is read only in the SplashActivity injector, and stringProvider8 only in
    // IxvaRiaMainPlayer's preferenceString.
    stringProvider7 = dagger.internal.DoubleCheck.provider(new DatabaseFactory(appModuleParam, applicationProvider, 0));
    stringProvider8 = dagger.internal.DoubleCheck.provider(new PreferenceFactory(appModuleParam, applicationProvider, 0));
    // Order matters here: fsmFactoryProvider must exist before the state machine that takes it,
    // and the state machine before the two listener factories built from it. An earlier placement
    // would hand those factories null.
    fsmFactoryProvider = dagger.internal.DoubleCheck.provider(new PlayerUtilsFactory(appModuleParam, 2));
    // Scoped, so each IxvaRiaMainPlayer injection receives the one cached PlayerStateMachine. The
    // two PlayerListenerFactory instances receive this same provider.
    playerStateMachineProvider = dagger.internal.DoubleCheck.provider(new DaoFactory2(appModuleParam, fsmFactoryProvider, 0));
    // Like the other player bindings below, PlayerSession is app-wide: a second player activity
    // receives the same object as the first.
    playerSessionProvider = dagger.internal.DoubleCheck.provider(new NetworkFactory(appModuleParam, 1));
    // PlayerListenerFactory with 0 gives the player-state listener and with 1 the ad-state
    // listener, both from the same state machine provider.
    playerStateListenerProvider = dagger.internal.DoubleCheck.provider(new PlayerListenerFactory(appModuleParam, playerStateMachineProvider, 0));
    adStateListenerProvider = dagger.internal.DoubleCheck.provider(new PlayerListenerFactory(appModuleParam, playerStateMachineProvider, 1));
    adsConfigProvider = dagger.internal.DoubleCheck.provider(new ServiceFactory(appModuleParam, 0));
    adsExtrasProvider = dagger.internal.DoubleCheck.provider(new AdsExtrasFactory(appModuleParam, 1));
    playbackCallbackProvider = dagger.internal.DoubleCheck.provider(new CallbackFactory(appModuleParam, 0));
    // HostApiFactory with 0 gives PlayerComponents here, whereas with 1 it gave hostApiProvider.
    playerComponentsProvider = dagger.internal.DoubleCheck.provider(new HostApiFactory(appModuleParam, 0));
    vastAdListenerProvider = dagger.internal.DoubleCheck.provider(new NetworkFactory(appModuleParam, 2));
    // PlayerUtilsFactory with 1 gives the PlayerHolder, with 0 stringProvider5 and with 2
    // fsmFactoryProvider.
    playerHolderProvider = dagger.internal.DoubleCheck.provider(new PlayerUtilsFactory(appModuleParam, 1));
    playerBindingsProvider = dagger.internal.DoubleCheck.provider(new BindingsFactory(appModuleParam, 1));
    // stringProvider9 to stringProvider12 are read only in HomeFragment's injector, which discards
    // each value. Their first creation therefore happens on that screen's first injection.
    stringProvider9 = dagger.internal.DoubleCheck.provider(new RemoteServiceFactory(appModuleParam, 2));
    stringProvider10 = dagger.internal.DoubleCheck.provider(new CallbackFactory(appModuleParam, 2));
    stringProvider11 = dagger.internal.DoubleCheck.provider(new SupportedHostsFactory(appModuleParam, 1));
    stringProvider12 = dagger.internal.DoubleCheck.provider(new ServiceFactory(appModuleParam, 3));
  }

  // Builds the account repository and injects its API service field.
  public static AccountRepository provideAccountRepository(DaggerAppComponent component) {
    // apiServiceProvider now points at mediaApiProvider6, so apiService, apiService2 and the
    // sessionApiService set below are all the same cached MediaApi object.
    MediaApi apiService = component.apiServiceProvider.get();
    // The result is dropped. The call ensures the SessionManager2 singleton exists before the
    // repository is built.
    component.sessionManager2Provider.get();
    MediaApi apiService2 = component.apiServiceProvider.get();
    // Built with new on every call, so each injecting screen owns a separate AccountRepository
    // while sharing the underlying MediaApi.
    AccountRepository repository = new AccountRepository(apiService, apiService2);
    // sessionApiService is set only after the constructor returns, so constructor code in
    // AccountRepository sees it unset.
    repository.sessionApiService = component.mediaApiProvider6.get();
    // This second get() returns the instance the first call cached.
    component.sessionManager2Provider.get();
    return repository;
  }

  /**
   * Builds a fresh ServiceBundle on every call. Each injector in this component that calls it
   * drops the result, so the visible effect there is that the four providers it reads are
   * initialized.
   */
  public static ServiceBundle provideServiceBundle(DaggerAppComponent component) {
    // apiServiceProvider is read twice, and both reads return the same singleton, so
    // bundle.apiService ends up as the object already passed to the constructor.
    MediaApi apiService = component.apiServiceProvider.get();
    // Only the API service reaches the constructor. sessionManager, mirrorApiService and
    // backupApiService are assigned after it returns, so constructor code never sees these values.
    ServiceBundle bundle = new ServiceBundle(apiService);
    bundle.apiService = component.apiServiceProvider.get();
    bundle.sessionManager = component.sessionManagerProvider.get();
    // mirrorApiService comes from RemoteServiceFactory with 1 and backupApiService from
    // ServiceFactory with 2. These are MediaApi singletons separate from the primary one.
    bundle.mirrorApiService = component.mediaApiProvider7.get();
    bundle.backupApiService = component.mediaApiProvider.get();
    return bundle;
  }

  /**
   * Returns a new DispatchingAndroidInjector on every call, built from 44 class-keyed entries and
   * an empty string-keyed map. The dispatcher finds an entry by the exact runtime class name of
   * the object it injects, so a subclass of a listed screen needs its own entry.
   * ImmutableMap.Builder.build throws IllegalArgumentException on a duplicate key, so each class
   * may appear only once.
   */
  public final DispatchingAndroidInjector<Object> activityInjectorMap() {
    ImmutableMap.Builder builder = ImmutableMap.builder();
    builder.put(BaseActivity.class, baseActivityInjectorProvider);
    builder.put(DownloadManagerFragment.class, downloadManagerFragmentInjectorProvider);
    builder.put(Payment.class, paymentInjectorProvider);
    builder.put(PaymentPaypal.class, paymentPaypalInjectorProvider);
    builder.put(PaymentStripe.class, paymentStripeInjectorProvider);
    builder.put(NotificationManager.class, notificationManagerInjectorProvider);
    builder.put(PaymentDetails.class, paymentDetailsInjectorProvider);
    builder.put(RegistrationSucess.class, registrationSucessInjectorProvider);
    builder.put(EditProfileActivity.class, editProfileActivityInjectorProvider);
    builder.put(MovieDetailsActivity.class, movieDetailsActivityInjectorProvider);
    builder.put(SerieDetailsActivity.class, serieDetailsActivityInjectorProvider);
    builder.put(LoginActivity.class, loginActivityInjectorProvider);
    builder.put(RegisterActivity.class, registerActivityInjectorProvider);
    builder.put(TrailerPreviewActivity.class, trailerPreviewActivityInjectorProvider);
    builder.put(UpcomingTitlesActivity.class, upcomingTitlesActivityInjectorProvider);
    builder.put(AnimeDetailsActivity.class, animeDetailsActivityInjectorProvider);
    builder.put(SplashActivity.class, splashActivityInjectorProvider);
    builder.put(EmbedActivity.class, embedActivityInjectorProvider);
    builder.put(IxvaRiaMainPlayer.class, ixvaRiaMainPlayerInjectorProvider);
    builder.put(PasswordForget.class, passwordForgetInjectorProvider);
    builder.put(CastDetailsActivity.class, castDetailsActivityInjectorProvider);
    builder.put(StreamingetailsActivity.class, streamingetailsActivityInjectorProvider);
    builder.put(EpisodeDetailsActivity.class, episodeDetailsActivityInjectorProvider);
    builder.put(MovieNotificationLaunchActivity.class, movieNotificationLaunchActivityInjectorProvider);
    builder.put(EpisodesFragment.class, episodesFragmentInjectorProvider);
    // QueueDownloadListFragment and ActiveDownloadsFragment are subclasses of
    // DownloadListFragment, as their injectors' variable types show. Each still needs its own
    // entry because lookup uses the exact class.
    builder.put(ActiveDownloadsFragment.class, activeDownloadsFragmentInjectorProvider);
    builder.put(QueueDownloadListFragment.class, queueDownloadListFragmentInjectorProvider);
    builder.put(DownloadListFragment.class, downloadListFragmentInjectorProvider);
    builder.put(HomeFragment.class, homeFragmentInjectorProvider);
    builder.put(UpcomingFragment.class, upcomingFragmentInjectorProvider);
    builder.put(SearchFragment.class, searchFragmentInjectorProvider);
    builder.put(GenresFragment.class, genresFragmentInjectorProvider);
    builder.put(GenresFragment3.class, genresFragment3InjectorProvider);
    builder.put(BrowseFragment.class, browseFragmentInjectorProvider);
    builder.put(FavouriteMoviesFragment.class, favouriteMoviesFragmentInjectorProvider);
    builder.put(LibraryGenresFragment.class, libraryGenresFragmentInjectorProvider);
    builder.put(StreamingFragment.class, streamingFragmentInjectorProvider);
    builder.put(SettingsActivity.class, settingsActivityInjectorProvider);
    builder.put(MyListFragment2.class, myListFragment2InjectorProvider);
    builder.put(MoviesWatchlistFragment.class, moviesWatchlistFragmentInjectorProvider);
    builder.put(MyListFragment.class, myListFragmentInjectorProvider);
    builder.put(GenresFragment2.class, genresFragment2InjectorProvider);
    builder.put(NetworksFragment.class, networksFragmentInjectorProvider);
    builder.put(FavouriteStreamingFragment.class, favouriteStreamingFragmentInjectorProvider);
    ImmutableMap classKeyMap = builder.build();
    // No string-keyed injectors are registered, so the class-keyed map alone decides which objects
    // can be injected.
    ImmutableMap stringKeyMap = ImmutableMap.of();
    // newInstance merges both maps. Injecting an object whose class has no entry makes the
    // dispatcher throw IllegalArgumentException.
    return DispatchingAndroidInjector_Factory.newInstance(classKeyMap, stringKeyMap);
  }

  /**
   * Fills FavouriteStreamingFragment's five fields: the view model factory, the shared
   * MediaRepository, both session managers and a freshly built AccountRepository. Providers are
   * read when inject runs, not when the injector is created.
   */
  public static final class FavouriteStreamingFragment__MakeInjector implements AndroidInjector {
    public final DaggerAppComponent self;

    public FavouriteStreamingFragment__MakeInjector(DaggerAppComponent self) {
      this.self = self;
    }

    @Override
    public final void inject(Object o) {
      // The cast throws ClassCastException for any other type; every injector below begins the
      // same way.
      FavouriteStreamingFragment favouriteStreamingFragment = (FavouriteStreamingFragment) o;
      favouriteStreamingFragment.viewModelFactory = self.viewModelFactoryProvider.get();
      favouriteStreamingFragment.repository = self.mediaRepositoryProvider.get();
      favouriteStreamingFragment.sessionManager = self.sessionManagerProvider.get();
      // userRepository is a new AccountRepository per injection, unlike the singleton repository
      // assigned just above.
      favouriteStreamingFragment.userRepository = DaggerAppComponent.provideAccountRepository(self);
      favouriteStreamingFragment.accountManager = self.sessionManager2Provider.get();
    }
  }

  /**
   * NetworksFragment gets only the ViewModelFactory and the shared MediaRepository.
   */
  public static final class NetworksFragment__MakeInjector implements AndroidInjector {
    public final DaggerAppComponent self;

    public NetworksFragment__MakeInjector(DaggerAppComponent self) {
      this.self = self;
    }

    @Override
    public final void inject(Object o) {
      NetworksFragment networksFragment = (NetworksFragment) o;
      networksFragment.viewModelFactory = self.viewModelFactoryProvider.get();
      networksFragment.repository = self.mediaRepositoryProvider.get();
    }
  }

  /**
   * GenresFragment2 receives only the ViewModelFactory singleton.
   */
  public static final class GenresFragment2__MakeInjector implements AndroidInjector {
    public final DaggerAppComponent self;

    public GenresFragment2__MakeInjector(DaggerAppComponent self) {
      this.self = self;
    }

    @Override
    public final void inject(Object o) {
      ((GenresFragment2) o).viewModelFactory = self.viewModelFactoryProvider.get();
    }
  }

  /**
   * Sets six fields on MyListFragment. favouritesRepository is the scoped LibraryRepository and
   * mediaRepository the scoped MediaRepository, so both are shared with other screens.
   */
  public static final class MyListFragment__MakeInjector implements AndroidInjector {
    public final DaggerAppComponent self;

    public MyListFragment__MakeInjector(DaggerAppComponent self) {
      this.self = self;
    }

    @Override
    public final void inject(Object o) {
      MyListFragment myListFragment = (MyListFragment) o;
      myListFragment.viewModelFactory = self.viewModelFactoryProvider.get();
      myListFragment.favouritesRepository = self.libraryRepositoryProvider.get();
      // Built per injection by provideAccountRepository, so a recreated fragment gets a new
      // AccountRepository.
      myListFragment.userRepository = DaggerAppComponent.provideAccountRepository(self);
      myListFragment.mediaRepository = self.mediaRepositoryProvider.get();
      myListFragment.sessionManager = self.sessionManagerProvider.get();
      myListFragment.accountManager = self.sessionManager2Provider.get();
    }
  }

  /**
   * In MoviesWatchlistFragment, userManager receives SessionManager2 and settingsManager receives
   * SessionManager. The field names do not follow the provider names, so check the type when
   * moving an assignment.
   */
  public static final class MoviesWatchlistFragment__MakeInjector implements AndroidInjector {
    public final DaggerAppComponent self;

    public MoviesWatchlistFragment__MakeInjector(DaggerAppComponent self) {
      this.self = self;
    }

    @Override
    public final void inject(Object o) {
      MoviesWatchlistFragment watchlistFragment = (MoviesWatchlistFragment) o;
      watchlistFragment.viewModelFactory = self.viewModelFactoryProvider.get();
      watchlistFragment.mediaRepository = self.mediaRepositoryProvider.get();
      // A fresh AccountRepository on every injection.
      watchlistFragment.watchlistRepository = DaggerAppComponent.provideAccountRepository(self);
      watchlistFragment.userManager = self.sessionManager2Provider.get();
      watchlistFragment.settingsManager = self.sessionManagerProvider.get();
    }
  }

  /**
   * MyListFragment2 receives a single field, but injection still triggers a ServiceBundle build.
   */
  public static final class MyListFragment2__MakeInjector implements AndroidInjector {
    public final DaggerAppComponent self;

    public MyListFragment2__MakeInjector(DaggerAppComponent self) {
      this.self = self;
    }

    @Override
    public final void inject(Object o) {
      MyListFragment2 myListFragment2 = (MyListFragment2) o;
      // The ServiceBundle built here is not stored on the fragment. The call still builds one and
      // initializes the providers it reads.
      DaggerAppComponent.provideServiceBundle(self);
      myListFragment2.settingsManager = self.sessionManagerProvider.get();
    }
  }

  /**
   * SettingsActivity gets eight fields, including both SharedPreferences and its Editor, which
   * come from separately cached bindings.
   */
  public static final class SettingsActivity__MakeInjector implements AndroidInjector {
    public final DaggerAppComponent self;

    public SettingsActivity__MakeInjector(DaggerAppComponent self) {
      this.self = self;
    }

    @Override
    public final void inject(Object o) {
      SettingsActivity settingsActivity = (SettingsActivity) o;
      settingsActivity.viewModelFactory = self.viewModelFactoryProvider.get();
      // A new AccountRepository each time the activity is injected.
      settingsActivity.accountRepository = DaggerAppComponent.provideAccountRepository(self);
      settingsActivity.sharedPreferencesEditor = self.editorProvider.get();
      settingsActivity.sharedPreferences = self.sharedPreferencesProvider.get();
      settingsActivity.sessionManager2 = self.sessionManager2Provider.get();
      settingsActivity.sessionManager = self.sessionManagerProvider.get();
      settingsActivity.appManager = self.appManagerProvider.get();
      settingsActivity.appConfigManager = self.appConfigManagerProvider.get();
    }
  }

  /**
   * Only viewModelFactory is assigned on StreamingFragment. The other calls fetch values without
   * storing them, which creates those singletons on first use and builds a ServiceBundle that is
   * then dropped.
   */
  public static final class StreamingFragment__MakeInjector implements AndroidInjector {
    public final DaggerAppComponent self;

    public StreamingFragment__MakeInjector(DaggerAppComponent self) {
      this.self = self;
    }

    @Override
    public final void inject(Object o) {
      ((StreamingFragment) o).viewModelFactory = self.viewModelFactoryProvider.get();
      self.sessionManagerProvider.get();
      self.sharedPreferencesProvider.get();
      DaggerAppComponent.provideServiceBundle(self);
      self.mediaRepositoryProvider.get();
      self.appConfigManagerProvider.get();
      self.sessionManager2Provider.get();
    }
  }

  /**
   * LibraryGenresFragment receives the ViewModelFactory singleton only.
   */
  public static final class LibraryGenresFragment__MakeInjector implements AndroidInjector {
    public final DaggerAppComponent self;

    public LibraryGenresFragment__MakeInjector(DaggerAppComponent self) {
      this.self = self;
    }

    @Override
    public final void inject(Object o) {
      ((LibraryGenresFragment) o).viewModelFactory = self.viewModelFactoryProvider.get();
    }
  }

  /**
   * FavouriteMoviesFragment gets a view model factory, both session managers, two repositories and
   * a MoviesListViewModel made directly.
   */
  public static final class FavouriteMoviesFragment__MakeInjector implements AndroidInjector {
    public final DaggerAppComponent self;

    public FavouriteMoviesFragment__MakeInjector(DaggerAppComponent self) {
      this.self = self;
    }

    @Override
    public final void inject(Object o) {
      FavouriteMoviesFragment favouriteMoviesFragment = (FavouriteMoviesFragment) o;
      favouriteMoviesFragment.viewModelFactory = self.viewModelFactoryProvider.get();
      // movieRepository receives a new AccountRepository, and seriesRepository the shared
      // MediaRepository.
      favouriteMoviesFragment.movieRepository = DaggerAppComponent.provideAccountRepository(self);
      favouriteMoviesFragment.seriesRepository = self.mediaRepositoryProvider.get();
      favouriteMoviesFragment.appSettings = self.sessionManagerProvider.get();
      favouriteMoviesFragment.userSession = self.sessionManager2Provider.get();
      // The MoviesListViewModel is made with new rather than looked up through viewModelFactory,
      // so each injection creates a separate instance around the shared MediaRepository.
      MediaRepository mediaRepository = self.mediaRepositoryProvider.get();
      favouriteMoviesFragment.moviesListViewModel = new MoviesListViewModel(mediaRepository);
    }
  }

  /**
   * BrowseFragment's only field is manager, set from SessionManager after a ServiceBundle is built
   * and dropped.
   */
  public static final class BrowseFragment__MakeInjector implements AndroidInjector {
    public final DaggerAppComponent self;

    public BrowseFragment__MakeInjector(DaggerAppComponent self) {
      this.self = self;
    }

    @Override
    public final void inject(Object o) {
      BrowseFragment browseFragment = (BrowseFragment) o;
      DaggerAppComponent.provideServiceBundle(self);
      browseFragment.manager = self.sessionManagerProvider.get();
    }
  }

  /**
   * GenresFragment3 receives only the ViewModelFactory.
   */
  public static final class GenresFragment3__MakeInjector implements AndroidInjector {
    public final DaggerAppComponent self;

    public GenresFragment3__MakeInjector(DaggerAppComponent self) {
      this.self = self;
    }

    @Override
    public final void inject(Object o) {
      ((GenresFragment3) o).viewModelFactory = self.viewModelFactoryProvider.get();
    }
  }

  /**
   * GenresFragment receives only the ViewModelFactory.
   */
  public static final class GenresFragment__MakeInjector implements AndroidInjector {
    public final DaggerAppComponent self;

    public GenresFragment__MakeInjector(DaggerAppComponent self) {
      this.self = self;
    }

    @Override
    public final void inject(Object o) {
      ((GenresFragment) o).viewModelFactory = self.viewModelFactoryProvider.get();
    }
  }

  /**
   * SearchFragment gets seven fields. The SharedPreferences get() in the middle stores nothing,
   * but it creates that singleton if it does not exist yet.
   */
  public static final class SearchFragment__MakeInjector implements AndroidInjector {
    public final DaggerAppComponent self;

    public SearchFragment__MakeInjector(DaggerAppComponent self) {
      this.self = self;
    }

    @Override
    public final void inject(Object o) {
      SearchFragment searchFragment = (SearchFragment) o;
      searchFragment.sessionManager2 = self.sessionManager2Provider.get();
      self.sharedPreferencesProvider.get();
      searchFragment.appConfigManager = self.appConfigManagerProvider.get();
      searchFragment.sessionManager = self.sessionManagerProvider.get();
      searchFragment.mediaRepository = self.mediaRepositoryProvider.get();
      searchFragment.libraryRepository = self.libraryRepositoryProvider.get();
      searchFragment.viewModelFactory = self.viewModelFactoryProvider.get();
    }
  }

  /**
   * UpcomingFragment's userManager is the SessionManager singleton, not SessionManager2.
   */
  public static final class UpcomingFragment__MakeInjector implements AndroidInjector {
    public final DaggerAppComponent self;

    public UpcomingFragment__MakeInjector(DaggerAppComponent self) {
      this.self = self;
    }

    @Override
    public final void inject(Object o) {
      UpcomingFragment upcomingFragment = (UpcomingFragment) o;
      upcomingFragment.userManager = self.sessionManagerProvider.get();
      upcomingFragment.viewModelFactory = self.viewModelFactoryProvider.get();
    }
  }

  /**
   * HomeFragment gets 14 assignments. It also makes discarded calls that create the preference
   * strings, the DeviceManager, a ServiceBundle and stringProvider9 to stringProvider12 on its
   * first injection.
   */
  public static final class HomeFragment__MakeInjector implements AndroidInjector {
    public final DaggerAppComponent self;

    public HomeFragment__MakeInjector(DaggerAppComponent self) {
      this.self = self;
    }

    @Override
    public final void inject(Object o) {
      HomeFragment fragment = (HomeFragment) o;
      fragment.viewModelFactory = self.viewModelFactoryProvider.get();
      fragment.sharedPreferences = self.sharedPreferencesProvider.get();
      fragment.mediaRepository = self.mediaRepositoryProvider.get();
      fragment.libraryRepository = self.libraryRepositoryProvider.get();
      DaggerAppComponent.provideServiceBundle(self);
      fragment.accountRepository = DaggerAppComponent.provideAccountRepository(self);
      fragment.sharedPreferencesEditor = self.editorProvider.get();
      fragment.sessionManager = self.sessionManagerProvider.get();
      fragment.sessionManager2 = self.sessionManager2Provider.get();
      fragment.appManager = self.appManagerProvider.get();
      self.stringProvider.get();
      self.stringProvider2.get();
      fragment.appConfigManager = self.appConfigManagerProvider.get();
      self.deviceManagerProvider.get();
      // Each string is read once at injection. Because the providers are singletons, every
      // HomeFragment instance receives the same four strings.
      fragment.bindingsString = self.stringProvider3.get();
      fragment.serviceString = self.stringProvider4.get();
      fragment.playerUtilsString = self.stringProvider5.get();
      fragment.vpnString = self.stringProvider6.get();
      self.stringProvider9.get();
      self.stringProvider10.get();
      self.stringProvider11.get();
      self.stringProvider12.get();
    }
  }

  /**
   * Sets repository and manager. The queue and active-download subclasses fill the same two fields
   * through their own injectors.
   */
  public static final class DownloadListFragment__MakeInjector implements AndroidInjector {
    public final DaggerAppComponent self;

    public DownloadListFragment__MakeInjector(DaggerAppComponent self) {
      this.self = self;
    }

    @Override
    public final void inject(Object o) {
      DownloadListFragment downloadListFragment = (DownloadListFragment) o;
      downloadListFragment.repository = self.mediaRepositoryProvider.get();
      downloadListFragment.manager = self.sessionManagerProvider.get();
    }
  }

  public static final class QueueDownloadListFragment__MakeInjector implements AndroidInjector {
    public final DaggerAppComponent self;

    public QueueDownloadListFragment__MakeInjector(DaggerAppComponent self) {
      this.self = self;
    }

    @Override
    public final void inject(Object o) {
      // The variable's type is DownloadListFragment, which compiles only because
      // QueueDownloadListFragment is a subclass, so repository and manager are fields reachable
      // through that supertype.
      DownloadListFragment queueDownloadListFragment = (QueueDownloadListFragment) o;
      queueDownloadListFragment.repository = self.mediaRepositoryProvider.get();
      queueDownloadListFragment.manager = self.sessionManagerProvider.get();
    }
  }

  public static final class ActiveDownloadsFragment__MakeInjector implements AndroidInjector {
    public final DaggerAppComponent self;

    public ActiveDownloadsFragment__MakeInjector(DaggerAppComponent self) {
      this.self = self;
    }

    @Override
    public final void inject(Object o) {
      // Same pattern as the queue injector: ActiveDownloadsFragment is written through its
      // DownloadListFragment supertype.
      DownloadListFragment activeDownloadsFragment = (ActiveDownloadsFragment) o;
      activeDownloadsFragment.repository = self.mediaRepositoryProvider.get();
      activeDownloadsFragment.manager = self.sessionManagerProvider.get();
    }
  }

  /**
   * In EpisodesFragment, manager is SessionManager2, itemManager is SessionManager and listManager
   * is AppConfigManager, so the names do not mirror the binding types.
   */
  public static final class EpisodesFragment__MakeInjector implements AndroidInjector {
    public final DaggerAppComponent self;

    public EpisodesFragment__MakeInjector(DaggerAppComponent self) {
      this.self = self;
    }

    @Override
    public final void inject(Object o) {
      EpisodesFragment episodesFragment = (EpisodesFragment) o;
      episodesFragment.viewModelFactory = self.viewModelFactoryProvider.get();
      episodesFragment.manager = self.sessionManager2Provider.get();
      episodesFragment.repository = self.mediaRepositoryProvider.get();
      episodesFragment.preferences = self.sharedPreferencesProvider.get();
      episodesFragment.listManager = self.appConfigManagerProvider.get();
      episodesFragment.itemManager = self.sessionManagerProvider.get();
    }
  }

  /**
   * MovieNotificationLaunchActivity gets five fields, all from scoped providers, so nothing new is
   * constructed here apart from whatever first get() calls create.
   */
  public static final class MovieNotificationLaunchActivity__MakeInjector implements AndroidInjector {
    public final DaggerAppComponent self;

    public MovieNotificationLaunchActivity__MakeInjector(DaggerAppComponent self) {
      this.self = self;
    }

    @Override
    public final void inject(Object o) {
      MovieNotificationLaunchActivity launchActivity = (MovieNotificationLaunchActivity) o;
      launchActivity.viewModelFactory = self.viewModelFactoryProvider.get();
      launchActivity.sessionManager = self.sessionManagerProvider.get();
      launchActivity.appConfigManager = self.appConfigManagerProvider.get();
      launchActivity.sessionManager2 = self.sessionManager2Provider.get();
      launchActivity.mediaRepository = self.mediaRepositoryProvider.get();
    }
  }

  /**
   * EpisodeDetailsActivity receives the unboxed booleanProvider value, both ApplicationInfo
   * singletons, both session managers, the AppConfigManager and the MediaRepository.
   */
  public static final class EpisodeDetailsActivity__MakeInjector implements AndroidInjector {
    public final DaggerAppComponent self;

    public EpisodeDetailsActivity__MakeInjector(DaggerAppComponent self) {
      this.self = self;
    }

    @Override
    public final void inject(Object o) {
      EpisodeDetailsActivity episodeDetailsActivity = (EpisodeDetailsActivity) o;
      // The Boolean was computed once when any screen first asked for it, so this is a cached
      // value, not a fresh check per activity.
      episodeDetailsActivity.vpnCheck = self.booleanProvider.get().booleanValue();
      episodeDetailsActivity.applicationInfo2 = self.applicationInfoProvider2.get();
      episodeDetailsActivity.applicationInfo = self.applicationInfoProvider.get();
      episodeDetailsActivity.sessionManager = self.sessionManagerProvider.get();
      episodeDetailsActivity.appConfigManager = self.appConfigManagerProvider.get();
      episodeDetailsActivity.sessionManager2 = self.sessionManager2Provider.get();
      episodeDetailsActivity.mediaRepository = self.mediaRepositoryProvider.get();
    }
  }

  /**
   * StreamingetailsActivity mixes stored and discarded reads. The editor, a ServiceBundle,
   * stringProvider, stringProvider2, stringProvider5 and stringProvider6 are fetched without being
   * kept.
   */
  public static final class StreamingetailsActivity__MakeInjector implements AndroidInjector {
    public final DaggerAppComponent self;

    public StreamingetailsActivity__MakeInjector(DaggerAppComponent self) {
      this.self = self;
    }

    @Override
    public final void inject(Object o) {
      StreamingetailsActivity streamingetailsActivity = (StreamingetailsActivity) o;
      streamingetailsActivity.vpnDetected = self.booleanProvider.get().booleanValue();
      streamingetailsActivity.snifferAppInfo = self.applicationInfoProvider.get();
      streamingetailsActivity.rootAppInfo = self.applicationInfoProvider2.get();
      streamingetailsActivity.viewModelFactory = self.viewModelFactoryProvider.get();
      streamingetailsActivity.preferences = self.sharedPreferencesProvider.get();
      streamingetailsActivity.isVerified = self.booleanProvider2.get().booleanValue();
      self.editorProvider.get();
      streamingetailsActivity.appSettings = self.sessionManagerProvider.get();
      DaggerAppComponent.provideServiceBundle(self);
      // mediaRepository receives an AccountRepository here, while streamRepository on the next
      // line receives the MediaRepository singleton.
      streamingetailsActivity.mediaRepository = DaggerAppComponent.provideAccountRepository(self);
      streamingetailsActivity.streamRepository = self.mediaRepositoryProvider.get();
      self.stringProvider.get();
      self.stringProvider2.get();
      // deviceManager gets the AppConfigManager, and castHelper below gets SessionManager2. The
      // field names are not the binding types.
      streamingetailsActivity.deviceManager = self.appConfigManagerProvider.get();
      streamingetailsActivity.prefKey = self.stringProvider3.get();
      streamingetailsActivity.defaultPrefValue = self.stringProvider4.get();
      self.stringProvider5.get();
      self.stringProvider6.get();
      streamingetailsActivity.castHelper = self.sessionManager2Provider.get();
    }
  }

  /**
   * CastDetailsActivity stores only viewModelFactory. The fifteen reads that follow create
   * singletons on first use and build an AccountRepository and a ServiceBundle that are dropped.
   */
  public static final class CastDetailsActivity__MakeInjector implements AndroidInjector {
    public final DaggerAppComponent self;

    public CastDetailsActivity__MakeInjector(DaggerAppComponent self) {
      this.self = self;
    }

    @Override
    public final void inject(Object o) {
      ((CastDetailsActivity) o).viewModelFactory = self.viewModelFactoryProvider.get();
      self.sharedPreferencesProvider.get();
      self.editorProvider.get();
      self.sessionManagerProvider.get();
      DaggerAppComponent.provideServiceBundle(self);
      DaggerAppComponent.provideAccountRepository(self);
      self.mediaRepositoryProvider.get();
      // booleanValue() still runs, so a null Boolean would throw here even though nothing is
      // stored.
      self.booleanProvider2.get().booleanValue();
      self.stringProvider.get();
      self.stringProvider2.get();
      self.appConfigManagerProvider.get();
      self.stringProvider3.get();
      self.stringProvider4.get();
      self.stringProvider5.get();
      self.stringProvider6.get();
      self.sessionManager2Provider.get();
    }
  }

  /**
   * PasswordForget sets four fields and fetches the editor without storing it. Its androidInjector
   * is a brand-new dispatcher holding all 44 entries, rebuilt on each injection.
   */
  public static final class PasswordForget__MakeInjector implements AndroidInjector {
    public final DaggerAppComponent self;

    public PasswordForget__MakeInjector(DaggerAppComponent self) {
      this.self = self;
    }

    @Override
    public final void inject(Object o) {
      PasswordForget passwordForget = (PasswordForget) o;
      passwordForget.androidInjector = self.activityInjectorMap();
      self.editorProvider.get();
      passwordForget.sessionManager2 = self.sessionManager2Provider.get();
      passwordForget.sessionManager = self.sessionManagerProvider.get();
      passwordForget.viewModelFactory = self.viewModelFactoryProvider.get();
    }
  }

  /**
   * IxvaRiaMainPlayer receives every player binding created at the end of the constructor except
   * fsmFactoryProvider: state machine, session, both listeners, ads config and extras, callback,
   * components, VAST listener, holder and bindings. It also gets both repositories and the
   * preference values.
   */
  public static final class IxvaRiaMainPlayer__MakeInjector implements AndroidInjector {
    public final DaggerAppComponent self;

    public IxvaRiaMainPlayer__MakeInjector(DaggerAppComponent self) {
      this.self = self;
    }

    @Override
    public final void inject(Object o) {
      IxvaRiaMainPlayer ixvaRiaMainPlayer = (IxvaRiaMainPlayer) o;
      ixvaRiaMainPlayer.viewModelFactory = self.viewModelFactoryProvider.get();
      ixvaRiaMainPlayer.preferenceString = self.stringProvider8.get();
      ixvaRiaMainPlayer.preferenceFlag = self.booleanProvider2.get().booleanValue();
      ixvaRiaMainPlayer.sharedPreferences = self.sharedPreferencesProvider.get();
      ixvaRiaMainPlayer.appConfigManager = self.appConfigManagerProvider.get();
      ixvaRiaMainPlayer.appManager = self.appManagerProvider.get();
      ixvaRiaMainPlayer.sessionManager = self.sessionManagerProvider.get();
      self.stringProvider2.get();
      self.stringProvider.get();
      ixvaRiaMainPlayer.bindingsString = self.stringProvider3.get();
      ixvaRiaMainPlayer.serviceString = self.stringProvider4.get();
      // The cached singleton, so two player activities alive at once hold the same state machine,
      // session and listeners.
      ixvaRiaMainPlayer.playerStateMachine = self.playerStateMachineProvider.get();
      ixvaRiaMainPlayer.playerSession = self.playerSessionProvider.get();
      ixvaRiaMainPlayer.playerStateListener = self.playerStateListenerProvider.get();
      ixvaRiaMainPlayer.adStateListener = self.adStateListenerProvider.get();
      ixvaRiaMainPlayer.adsConfig = self.adsConfigProvider.get();
      ixvaRiaMainPlayer.adsExtras = self.adsExtrasProvider.get();
      ixvaRiaMainPlayer.playbackCallback = self.playbackCallbackProvider.get();
      ixvaRiaMainPlayer.playerComponents = self.playerComponentsProvider.get();
      ixvaRiaMainPlayer.vastAdListener = self.vastAdListenerProvider.get();
      ixvaRiaMainPlayer.playerHolder = self.playerHolderProvider.get();
      // This second read returns the object already stored in sessionManager.
      self.sessionManagerProvider.get();
      self.deviceManagerProvider.get();
      ixvaRiaMainPlayer.sessionManager2 = self.sessionManager2Provider.get();
      ixvaRiaMainPlayer.sharedPreferencesEditor = self.editorProvider.get();
      ixvaRiaMainPlayer.playerBindings = self.playerBindingsProvider.get();
      ixvaRiaMainPlayer.mediaRepository = self.mediaRepositoryProvider.get();
      ixvaRiaMainPlayer.libraryRepository = self.libraryRepositoryProvider.get();
    }
  }

  public static final class EmbedActivity__MakeInjector implements AndroidInjector {
    public final DaggerAppComponent self;

    public EmbedActivity__MakeInjector(DaggerAppComponent self) {
      this.self = self;
    }

    /**
     * Only manager is set; a non-EmbedActivity argument throws ClassCastException.
     */
    @Override
    public final void inject(Object o) {
      ((EmbedActivity) o).manager = self.sessionManagerProvider.get();
    }
  }

  /**
   * SplashActivity's appConfig field takes the SessionManager singleton. DeviceManager and
   * stringProvider7 are created here without being kept.
   */
  public static final class SplashActivity__MakeInjector implements AndroidInjector {
    public final DaggerAppComponent self;

    public SplashActivity__MakeInjector(DaggerAppComponent self) {
      this.self = self;
    }

    @Override
    public final void inject(Object o) {
      SplashActivity splashActivity = (SplashActivity) o;
      splashActivity.appConfig = self.sessionManagerProvider.get();
      splashActivity.appManager = self.appManagerProvider.get();
      self.deviceManagerProvider.get();
      splashActivity.viewModelFactory = self.viewModelFactoryProvider.get();
      splashActivity.snifferAppInfo = self.applicationInfoProvider.get();
      self.stringProvider7.get();
      // booleanProvider is cached, so vpnActive holds the value computed on the first request
      // anywhere in the app, not a new value per launch.
      splashActivity.vpnActive = self.booleanProvider.get().booleanValue();
    }
  }

  /**
   * AnimeDetailsActivity gets a fresh AccountRepository, both Boolean flags unboxed, both
   * ApplicationInfo singletons, and stringProvider3 and stringProvider4 as prefKey and
   * defaultPrefValue.
   */
  public static final class AnimeDetailsActivity__MakeInjector implements AndroidInjector {
    public final DaggerAppComponent self;

    public AnimeDetailsActivity__MakeInjector(DaggerAppComponent self) {
      this.self = self;
    }

    @Override
    public final void inject(Object o) {
      AnimeDetailsActivity animeDetailsActivity = (AnimeDetailsActivity) o;
      animeDetailsActivity.viewModelFactory = self.viewModelFactoryProvider.get();
      animeDetailsActivity.accountRepository = DaggerAppComponent.provideAccountRepository(self);
      self.editorProvider.get();
      animeDetailsActivity.preferenceFlag = self.booleanProvider2.get().booleanValue();
      animeDetailsActivity.sharedPreferences = self.sharedPreferencesProvider.get();
      animeDetailsActivity.sessionManager2 = self.sessionManager2Provider.get();
      animeDetailsActivity.sessionManager = self.sessionManagerProvider.get();
      animeDetailsActivity.appConfigManager = self.appConfigManagerProvider.get();
      animeDetailsActivity.mediaRepository = self.mediaRepositoryProvider.get();
      animeDetailsActivity.vpnCheck = self.booleanProvider.get().booleanValue();
      animeDetailsActivity.applicationInfo = self.applicationInfoProvider.get();
      animeDetailsActivity.applicationInfo2 = self.applicationInfoProvider2.get();
      animeDetailsActivity.prefKey = self.stringProvider3.get();
      animeDetailsActivity.defaultPrefValue = self.stringProvider4.get();
    }
  }

  /**
   * UpcomingTitlesActivity gets a newly built DispatchingAndroidInjector in androidInjector, plus
   * SessionManager and the ViewModelFactory.
   */
  public static final class UpcomingTitlesActivity__MakeInjector implements AndroidInjector {
    public final DaggerAppComponent self;

    public UpcomingTitlesActivity__MakeInjector(DaggerAppComponent self) {
      this.self = self;
    }

    @Override
    public final void inject(Object o) {
      UpcomingTitlesActivity upcomingTitlesActivity = (UpcomingTitlesActivity) o;
      upcomingTitlesActivity.androidInjector = self.activityInjectorMap();
      upcomingTitlesActivity.sessionManager = self.sessionManagerProvider.get();
      upcomingTitlesActivity.viewModelFactory = self.viewModelFactoryProvider.get();
    }
  }

  /**
   * TrailerPreviewActivity gets the same three kinds of values as UpcomingTitlesActivity,
   * including its own new dispatcher.
   */
  public static final class TrailerPreviewActivity__MakeInjector implements AndroidInjector {
    public final DaggerAppComponent self;

    public TrailerPreviewActivity__MakeInjector(DaggerAppComponent self) {
      this.self = self;
    }

    @Override
    public final void inject(Object o) {
      TrailerPreviewActivity trailerPreviewActivity = (TrailerPreviewActivity) o;
      trailerPreviewActivity.androidInjector = self.activityInjectorMap();
      trailerPreviewActivity.sessionManager = self.sessionManagerProvider.get();
      trailerPreviewActivity.viewModelFactory = self.viewModelFactoryProvider.get();
    }
  }

  /**
   * RegisterActivity's editor read is not stored. Its AccountRepository is new on each injection.
   */
  public static final class RegisterActivity__MakeInjector implements AndroidInjector {
    public final DaggerAppComponent self;

    public RegisterActivity__MakeInjector(DaggerAppComponent self) {
      this.self = self;
    }

    @Override
    public final void inject(Object o) {
      RegisterActivity registerActivity = (RegisterActivity) o;
      self.editorProvider.get();
      registerActivity.sessionManager2 = self.sessionManager2Provider.get();
      registerActivity.sessionManager = self.sessionManagerProvider.get();
      registerActivity.accountRepository = DaggerAppComponent.provideAccountRepository(self);
      registerActivity.viewModelFactory = self.viewModelFactoryProvider.get();
    }
  }

  /**
   * LoginActivity keeps both the SharedPreferences and Editor singletons, both session managers
   * and a fresh AccountRepository.
   */
  public static final class LoginActivity__MakeInjector implements AndroidInjector {
    public final DaggerAppComponent self;

    public LoginActivity__MakeInjector(DaggerAppComponent self) {
      this.self = self;
    }

    @Override
    public final void inject(Object o) {
      LoginActivity loginActivity = (LoginActivity) o;
      loginActivity.sharedPreferences = self.sharedPreferencesProvider.get();
      loginActivity.sharedPreferencesEditor = self.editorProvider.get();
      loginActivity.sessionManager2 = self.sessionManager2Provider.get();
      loginActivity.sessionManager = self.sessionManagerProvider.get();
      loginActivity.accountRepository = DaggerAppComponent.provideAccountRepository(self);
      loginActivity.viewModelFactory = self.viewModelFactoryProvider.get();
    }
  }

  /**
   * SerieDetailsActivity re-reads mediaRepositoryProvider after storing it, which returns the
   * cached repository. The ServiceBundle built at the end is dropped.
   */
  public static final class SerieDetailsActivity__MakeInjector implements AndroidInjector {
    public final DaggerAppComponent self;

    public SerieDetailsActivity__MakeInjector(DaggerAppComponent self) {
      this.self = self;
    }

    @Override
    public final void inject(Object o) {
      SerieDetailsActivity serieDetailsActivity = (SerieDetailsActivity) o;
      serieDetailsActivity.vpnCheck = self.booleanProvider.get().booleanValue();
      serieDetailsActivity.applicationInfo2 = self.applicationInfoProvider2.get();
      serieDetailsActivity.applicationInfo = self.applicationInfoProvider.get();
      serieDetailsActivity.mediaRepository = self.mediaRepositoryProvider.get();
      serieDetailsActivity.preferenceFlag = self.booleanProvider2.get().booleanValue();
      serieDetailsActivity.sessionManager = self.sessionManagerProvider.get();
      serieDetailsActivity.sessionManager2 = self.sessionManager2Provider.get();
      serieDetailsActivity.viewModelFactory = self.viewModelFactoryProvider.get();
      serieDetailsActivity.sharedPreferences = self.sharedPreferencesProvider.get();
      serieDetailsActivity.appConfigManager = self.appConfigManagerProvider.get();
      serieDetailsActivity.accountRepository = DaggerAppComponent.provideAccountRepository(self);
      self.stringProvider2.get();
      self.stringProvider.get();
      serieDetailsActivity.bindingsString = self.stringProvider3.get();
      serieDetailsActivity.serviceString = self.stringProvider4.get();
      self.editorProvider.get();
      self.mediaRepositoryProvider.get();
      DaggerAppComponent.provideServiceBundle(self);
    }
  }

  /**
   * In MovieDetailsActivity, appConfig is SessionManager, adManager is AppConfigManager,
   * appSettings is SessionManager2 and movieRepository is an AccountRepository.
   */
  public static final class MovieDetailsActivity__MakeInjector implements AndroidInjector {
    public final DaggerAppComponent self;

    public MovieDetailsActivity__MakeInjector(DaggerAppComponent self) {
      this.self = self;
    }

    @Override
    public final void inject(Object o) {
      MovieDetailsActivity movieDetailsActivity = (MovieDetailsActivity) o;
      movieDetailsActivity.viewModelFactory = self.viewModelFactoryProvider.get();
      movieDetailsActivity.preferences = self.sharedPreferencesProvider.get();
      self.editorProvider.get();
      movieDetailsActivity.appConfig = self.sessionManagerProvider.get();
      DaggerAppComponent.provideServiceBundle(self);
      movieDetailsActivity.movieRepository = DaggerAppComponent.provideAccountRepository(self);
      movieDetailsActivity.streamRepository = self.mediaRepositoryProvider.get();
      movieDetailsActivity.isVerified = self.booleanProvider2.get().booleanValue();
      self.stringProvider.get();
      self.stringProvider2.get();
      movieDetailsActivity.adManager = self.appConfigManagerProvider.get();
      movieDetailsActivity.prefKey = self.stringProvider3.get();
      movieDetailsActivity.defaultPrefValue = self.stringProvider4.get();
      self.stringProvider5.get();
      self.stringProvider6.get();
      // vpnRequired, snifferInfo and rootInfo come from the same cached singletons the other
      // detail screens read, so all of them see identical values.
      movieDetailsActivity.vpnRequired = self.booleanProvider.get().booleanValue();
      movieDetailsActivity.snifferInfo = self.applicationInfoProvider.get();
      movieDetailsActivity.rootInfo = self.applicationInfoProvider2.get();
      movieDetailsActivity.appSettings = self.sessionManager2Provider.get();
    }
  }

  /**
   * EditProfileActivity receives the ViewModelFactory and SessionManager.
   */
  public static final class EditProfileActivity__MakeInjector implements AndroidInjector {
    public final DaggerAppComponent self;

    public EditProfileActivity__MakeInjector(DaggerAppComponent self) {
      this.self = self;
    }

    @Override
    public final void inject(Object o) {
      EditProfileActivity editProfileActivity = (EditProfileActivity) o;
      editProfileActivity.viewModelFactory = self.viewModelFactoryProvider.get();
      editProfileActivity.sessionManager = self.sessionManagerProvider.get();
    }
  }

  /**
   * RegistrationSucess receives SessionManager only.
   */
  public static final class RegistrationSucess__MakeInjector implements AndroidInjector {
    public final DaggerAppComponent self;

    public RegistrationSucess__MakeInjector(DaggerAppComponent self) {
      this.self = self;
    }

    @Override
    public final void inject(Object o) {
      ((RegistrationSucess) o).sessionManager = self.sessionManagerProvider.get();
    }
  }

  /**
   * PaymentDetails receives only the ViewModelFactory.
   */
  public static final class PaymentDetails__MakeInjector implements AndroidInjector {
    public final DaggerAppComponent self;

    public PaymentDetails__MakeInjector(DaggerAppComponent self) {
      this.self = self;
    }

    @Override
    public final void inject(Object o) {
      ((PaymentDetails) o).viewModelFactory = self.viewModelFactoryProvider.get();
    }
  }

  /**
   * The NotificationManager injected here is the app's own class from the notifications package,
   * not Android's. It stores SessionManager and then creates the LibraryRepository singleton
   * without keeping it.
   */
  public static final class NotificationManager__MakeInjector implements AndroidInjector {
    public final DaggerAppComponent self;

    public NotificationManager__MakeInjector(DaggerAppComponent self) {
      this.self = self;
    }

    @Override
    public final void inject(Object o) {
      ((NotificationManager) o).sessionManager = self.sessionManagerProvider.get();
      self.libraryRepositoryProvider.get();
    }
  }

  /**
   * PaymentStripe receives SessionManager and the ViewModelFactory.
   */
  public static final class PaymentStripe__MakeInjector implements AndroidInjector {
    public final DaggerAppComponent self;

    public PaymentStripe__MakeInjector(DaggerAppComponent self) {
      this.self = self;
    }

    @Override
    public final void inject(Object o) {
      PaymentStripe paymentStripe = (PaymentStripe) o;
      paymentStripe.sessionManager = self.sessionManagerProvider.get();
      paymentStripe.viewModelFactory = self.viewModelFactoryProvider.get();
    }
  }

  /**
   * PaymentPaypal receives SessionManager and the ViewModelFactory.
   */
  public static final class PaymentPaypal__MakeInjector implements AndroidInjector {
    public final DaggerAppComponent self;

    public PaymentPaypal__MakeInjector(DaggerAppComponent self) {
      this.self = self;
    }

    @Override
    public final void inject(Object o) {
      PaymentPaypal paymentPaypal = (PaymentPaypal) o;
      paymentPaypal.sessionManager = self.sessionManagerProvider.get();
      paymentPaypal.viewModelFactory = self.viewModelFactoryProvider.get();
    }
  }

  /**
   * Payment builds an AccountRepository and drops it, then sets two fields.
   */
  public static final class Payment__MakeInjector implements AndroidInjector {
    public final DaggerAppComponent self;

    public Payment__MakeInjector(DaggerAppComponent self) {
      this.self = self;
    }

    @Override
    public final void inject(Object o) {
      Payment payment = (Payment) o;
      DaggerAppComponent.provideAccountRepository(self);
      payment.sessionManager = self.sessionManagerProvider.get();
      payment.viewModelFactory = self.viewModelFactoryProvider.get();
    }
  }

  /**
   * Holds no component reference and sets no fields. inject only casts, so a wrong type still
   * throws ClassCastException.
   */
  public static final class DownloadManagerFragment__MakeInjector implements AndroidInjector {

    public DownloadManagerFragment__MakeInjector() {
    }

    @Override
    public final void inject(Object o) {
      DownloadManagerFragment downloadManagerFragment = (DownloadManagerFragment) o;
    }
  }

  /**
   * BaseActivity's injector sets nine fields. It also creates the MediaRepository, the second
   * Boolean, the AppManager and the DeviceManager without storing them.
   */
  public static final class BaseActivity__MakeInjector implements AndroidInjector {
    public final DaggerAppComponent self;

    public BaseActivity__MakeInjector(DaggerAppComponent self) {
      this.self = self;
    }

    @Override
    public final void inject(Object o) {
      // Dispatch is by exact class, so this injector is chosen only for an object whose runtime
      // class is BaseActivity itself.
      BaseActivity baseActivity = (BaseActivity) o;
      baseActivity.snifferApp = self.applicationInfoProvider.get();
      baseActivity.rootedApp = self.applicationInfoProvider2.get();
      baseActivity.vpnActive = self.booleanProvider.get().booleanValue();
      self.mediaRepositoryProvider.get();
      baseActivity.sessionManager2 = self.sessionManager2Provider.get();
      self.booleanProvider2.get().booleanValue();
      baseActivity.appConfigManager = self.appConfigManagerProvider.get();
      baseActivity.sessionManager = self.sessionManagerProvider.get();
      self.appManagerProvider.get();
      self.deviceManagerProvider.get();
      baseActivity.preferences = self.sharedPreferencesProvider.get();
      baseActivity.preferencesEditor = self.editorProvider.get();
      baseActivity.viewModelFactory = self.viewModelFactoryProvider.get();
    }
  }

  /**
   * create validates its argument and then returns a new injector bound to this component. The
   * argument itself is not kept; inject receives it again later.
   */
  public static final class FavouriteStreamingSubcomponentBuilderFactory implements AndroidInjector.Factory {
    public final DaggerAppComponent self;

    public FavouriteStreamingSubcomponentBuilderFactory(DaggerAppComponent self) {
      this.self = self;
    }

    @Override
    public final AndroidInjector create(Object o) {
      // The cast rejects any other class with ClassCastException, and requireNonNull catches null,
      // which a cast lets through. The factories below check their arguments the same way.
      Objects.requireNonNull((FavouriteStreamingFragment) o);
      return new FavouriteStreamingFragment__MakeInjector(self);
    }
  }

  /**
   * Creates a NetworksFragment injector per request. Each one reads the same component, so all of
   * them share its singletons.
   */
  public static final class NetworksSubcomponentBuilderFactory implements AndroidInjector.Factory {
    public final DaggerAppComponent self;

    public NetworksSubcomponentBuilderFactory(DaggerAppComponent self) {
      this.self = self;
    }

    @Override
    public final AndroidInjector create(Object o) {
      Objects.requireNonNull((NetworksFragment) o);
      return new NetworksFragment__MakeInjector(self);
    }
  }

  /**
   * A new GenresFragment2 injector object is allocated on each create, though it holds nothing but
   * the component.
   */
  public static final class Genres2SubcomponentBuilderFactory implements AndroidInjector.Factory {
    public final DaggerAppComponent self;

    public Genres2SubcomponentBuilderFactory(DaggerAppComponent self) {
      this.self = self;
    }

    @Override
    public final AndroidInjector create(Object o) {
      Objects.requireNonNull((GenresFragment2) o);
      return new GenresFragment2__MakeInjector(self);
    }
  }

  /**
   * For MyListFragment, null fails at requireNonNull, and a different fragment type fails earlier
   * at the cast.
   */
  public static final class MyListSubcomponentBuilderFactory implements AndroidInjector.Factory {
    public final DaggerAppComponent self;

    public MyListSubcomponentBuilderFactory(DaggerAppComponent self) {
      this.self = self;
    }

    @Override
    public final AndroidInjector create(Object o) {
      Objects.requireNonNull((MyListFragment) o);
      return new MyListFragment__MakeInjector(self);
    }
  }

  /**
   * The MoviesWatchlistFragment injector it returns builds a new AccountRepository on each inject.
   */
  public static final class MoviesWatchlistSubcomponentBuilderFactory implements AndroidInjector.Factory {
    public final DaggerAppComponent self;

    public MoviesWatchlistSubcomponentBuilderFactory(DaggerAppComponent self) {
      this.self = self;
    }

    @Override
    public final AndroidInjector create(Object o) {
      Objects.requireNonNull((MoviesWatchlistFragment) o);
      return new MoviesWatchlistFragment__MakeInjector(self);
    }
  }

  /**
   * The MyListFragment2 injector it returns sets only settingsManager.
   */
  public static final class MyList2SubcomponentBuilderFactory implements AndroidInjector.Factory {
    public final DaggerAppComponent self;

    public MyList2SubcomponentBuilderFactory(DaggerAppComponent self) {
      this.self = self;
    }

    @Override
    public final AndroidInjector create(Object o) {
      Objects.requireNonNull((MyListFragment2) o);
      return new MyListFragment2__MakeInjector(self);
    }
  }

  /**
   * Returns the SettingsActivity injector, which sets eight fields.
   */
  public static final class SettingsSubcomponentBuilderFactory implements AndroidInjector.Factory {
    public final DaggerAppComponent self;

    public SettingsSubcomponentBuilderFactory(DaggerAppComponent self) {
      this.self = self;
    }

    @Override
    public final AndroidInjector create(Object o) {
      Objects.requireNonNull((SettingsActivity) o);
      return new SettingsActivity__MakeInjector(self);
    }
  }

  /**
   * The StreamingFragment injector it returns stores only viewModelFactory.
   */
  public static final class StreamingSubcomponentBuilderFactory implements AndroidInjector.Factory {
    public final DaggerAppComponent self;

    public StreamingSubcomponentBuilderFactory(DaggerAppComponent self) {
      this.self = self;
    }

    @Override
    public final AndroidInjector create(Object o) {
      Objects.requireNonNull((StreamingFragment) o);
      return new StreamingFragment__MakeInjector(self);
    }
  }

  /**
   * Returns the LibraryGenresFragment injector.
   */
  public static final class LibraryGenresSubcomponentBuilderFactory implements AndroidInjector.Factory {
    public final DaggerAppComponent self;

    public LibraryGenresSubcomponentBuilderFactory(DaggerAppComponent self) {
      this.self = self;
    }

    @Override
    public final AndroidInjector create(Object o) {
      Objects.requireNonNull((LibraryGenresFragment) o);
      return new LibraryGenresFragment__MakeInjector(self);
    }
  }

  /**
   * The FavouriteMoviesFragment injector it returns constructs a MoviesListViewModel directly on
   * each inject.
   */
  public static final class FavouriteMoviesSubcomponentBuilderFactory implements AndroidInjector.Factory {
    public final DaggerAppComponent self;

    public FavouriteMoviesSubcomponentBuilderFactory(DaggerAppComponent self) {
      this.self = self;
    }

    @Override
    public final AndroidInjector create(Object o) {
      Objects.requireNonNull((FavouriteMoviesFragment) o);
      return new FavouriteMoviesFragment__MakeInjector(self);
    }
  }

  /**
   * Returns the BrowseFragment injector.
   */
  public static final class BrowseSubcomponentBuilderFactory implements AndroidInjector.Factory {
    public final DaggerAppComponent self;

    public BrowseSubcomponentBuilderFactory(DaggerAppComponent self) {
      this.self = self;
    }

    @Override
    public final AndroidInjector create(Object o) {
      Objects.requireNonNull((BrowseFragment) o);
      return new BrowseFragment__MakeInjector(self);
    }
  }

  /**
   * Returns the GenresFragment3 injector.
   */
  public static final class Genres3SubcomponentBuilderFactory implements AndroidInjector.Factory {
    public final DaggerAppComponent self;

    public Genres3SubcomponentBuilderFactory(DaggerAppComponent self) {
      this.self = self;
    }

    @Override
    public final AndroidInjector create(Object o) {
      Objects.requireNonNull((GenresFragment3) o);
      return new GenresFragment3__MakeInjector(self);
    }
  }

  /**
   * Returns the GenresFragment injector.
   */
  public static final class GenresSubcomponentBuilderFactory implements AndroidInjector.Factory {
    public final DaggerAppComponent self;

    public GenresSubcomponentBuilderFactory(DaggerAppComponent self) {
      this.self = self;
    }

    @Override
    public final AndroidInjector create(Object o) {
      Objects.requireNonNull((GenresFragment) o);
      return new GenresFragment__MakeInjector(self);
    }
  }

  /**
   * Returns the SearchFragment injector.
   */
  public static final class SearchSubcomponentBuilderFactory implements AndroidInjector.Factory {
    public final DaggerAppComponent self;

    public SearchSubcomponentBuilderFactory(DaggerAppComponent self) {
      this.self = self;
    }

    @Override
    public final AndroidInjector create(Object o) {
      Objects.requireNonNull((SearchFragment) o);
      return new SearchFragment__MakeInjector(self);
    }
  }

  /**
   * Returns the UpcomingFragment injector.
   */
  public static final class UpcomingSubcomponentBuilderFactory implements AndroidInjector.Factory {
    public final DaggerAppComponent self;

    public UpcomingSubcomponentBuilderFactory(DaggerAppComponent self) {
      this.self = self;
    }

    @Override
    public final AndroidInjector create(Object o) {
      Objects.requireNonNull((UpcomingFragment) o);
      return new UpcomingFragment__MakeInjector(self);
    }
  }

  /**
   * The HomeFragment injector it returns is the one that first creates stringProvider9 to
   * stringProvider12.
   */
  public static final class HomeSubcomponentBuilderFactory implements AndroidInjector.Factory {
    public final DaggerAppComponent self;

    public HomeSubcomponentBuilderFactory(DaggerAppComponent self) {
      this.self = self;
    }

    @Override
    public final AndroidInjector create(Object o) {
      Objects.requireNonNull((HomeFragment) o);
      return new HomeFragment__MakeInjector(self);
    }
  }

  /**
   * The cast accepts any DownloadListFragment, including the queue and active-download subclasses,
   * since a downcast succeeds for subtypes.
   */
  public static final class DownloadListSubcomponentBuilderFactory implements AndroidInjector.Factory {
    public final DaggerAppComponent self;

    public DownloadListSubcomponentBuilderFactory(DaggerAppComponent self) {
      this.self = self;
    }

    @Override
    public final AndroidInjector create(Object o) {
      Objects.requireNonNull((DownloadListFragment) o);
      return new DownloadListFragment__MakeInjector(self);
    }
  }

  /**
   * The cast here is narrower than the injector's variable type: only QueueDownloadListFragment or
   * its subclasses pass.
   */
  public static final class QueueDownloadListSubcomponentBuilderFactory implements AndroidInjector.Factory {
    public final DaggerAppComponent self;

    public QueueDownloadListSubcomponentBuilderFactory(DaggerAppComponent self) {
      this.self = self;
    }

    @Override
    public final AndroidInjector create(Object o) {
      Objects.requireNonNull((QueueDownloadListFragment) o);
      return new QueueDownloadListFragment__MakeInjector(self);
    }
  }

  /**
   * Only ActiveDownloadsFragment or its subclasses pass this cast.
   */
  public static final class ActiveDownloadsSubcomponentBuilderFactory implements AndroidInjector.Factory {
    public final DaggerAppComponent self;

    public ActiveDownloadsSubcomponentBuilderFactory(DaggerAppComponent self) {
      this.self = self;
    }

    @Override
    public final AndroidInjector create(Object o) {
      Objects.requireNonNull((ActiveDownloadsFragment) o);
      return new ActiveDownloadsFragment__MakeInjector(self);
    }
  }

  /**
   * Returns the EpisodesFragment injector.
   */
  public static final class EpisodesSubcomponentBuilderFactory implements AndroidInjector.Factory {
    public final DaggerAppComponent self;

    public EpisodesSubcomponentBuilderFactory(DaggerAppComponent self) {
      this.self = self;
    }

    @Override
    public final AndroidInjector create(Object o) {
      Objects.requireNonNull((EpisodesFragment) o);
      return new EpisodesFragment__MakeInjector(self);
    }
  }

  /**
   * Returns the MovieNotificationLaunchActivity injector.
   */
  public static final class MovieNotificationSubcomponentBuilderFactory implements AndroidInjector.Factory {
    public final DaggerAppComponent self;

    public MovieNotificationSubcomponentBuilderFactory(DaggerAppComponent self) {
      this.self = self;
    }

    @Override
    public final AndroidInjector create(Object o) {
      Objects.requireNonNull((MovieNotificationLaunchActivity) o);
      return new MovieNotificationLaunchActivity__MakeInjector(self);
    }
  }

  /**
   * Returns the EpisodeDetailsActivity injector.
   */
  public static final class EpisodeDetailsSubcomponentBuilderFactory implements AndroidInjector.Factory {
    public final DaggerAppComponent self;

    public EpisodeDetailsSubcomponentBuilderFactory(DaggerAppComponent self) {
      this.self = self;
    }

    @Override
    public final AndroidInjector create(Object o) {
      Objects.requireNonNull((EpisodeDetailsActivity) o);
      return new EpisodeDetailsActivity__MakeInjector(self);
    }
  }

  /**
   * Returns the StreamingetailsActivity injector.
   */
  public static final class StreamingDetailsSubcomponentBuilderFactory implements AndroidInjector.Factory {
    public final DaggerAppComponent self;

    public StreamingDetailsSubcomponentBuilderFactory(DaggerAppComponent self) {
      this.self = self;
    }

    @Override
    public final AndroidInjector create(Object o) {
      Objects.requireNonNull((StreamingetailsActivity) o);
      return new StreamingetailsActivity__MakeInjector(self);
    }
  }

  /**
   * The CastDetailsActivity injector it returns stores only the ViewModelFactory.
   */
  public static final class CastDetailsSubcomponentBuilderFactory implements AndroidInjector.Factory {
    public final DaggerAppComponent self;

    public CastDetailsSubcomponentBuilderFactory(DaggerAppComponent self) {
      this.self = self;
    }

    @Override
    public final AndroidInjector create(Object o) {
      Objects.requireNonNull((CastDetailsActivity) o);
      return new CastDetailsActivity__MakeInjector(self);
    }
  }

  /**
   * The PasswordForget injector it returns builds a fresh dispatcher on every inject.
   */
  public static final class PasswordForgetSubcomponentBuilderFactory implements AndroidInjector.Factory {
    public final DaggerAppComponent self;

    public PasswordForgetSubcomponentBuilderFactory(DaggerAppComponent self) {
      this.self = self;
    }

    @Override
    public final AndroidInjector create(Object o) {
      Objects.requireNonNull((PasswordForget) o);
      return new PasswordForget__MakeInjector(self);
    }
  }

  /**
   * Rejects a null or non-IxvaRiaMainPlayer target before creating an injector.
   */
  public static final class MainPlayerSubcomponentBuilderFactory implements AndroidInjector.Factory {
    public final DaggerAppComponent self;

    public MainPlayerSubcomponentBuilderFactory(DaggerAppComponent self) {
      this.self = self;
    }

    @Override
    public final AndroidInjector create(Object o) {
      // The injector reads the player singletons when inject runs, not here, so creating it does
      // not build any player object.
      Objects.requireNonNull((IxvaRiaMainPlayer) o);
      return new IxvaRiaMainPlayer__MakeInjector(self);
    }
  }

  /**
   * Returns the EmbedActivity injector.
   */
  public static final class EmbedSubcomponentBuilderFactory implements AndroidInjector.Factory {
    public final DaggerAppComponent self;

    public EmbedSubcomponentBuilderFactory(DaggerAppComponent self) {
      this.self = self;
    }

    @Override
    public final AndroidInjector create(Object o) {
      Objects.requireNonNull((EmbedActivity) o);
      return new EmbedActivity__MakeInjector(self);
    }
  }

  /**
   * Returns the SplashActivity injector.
   */
  public static final class SplashSubcomponentBuilderFactory implements AndroidInjector.Factory {
    public final DaggerAppComponent self;

    public SplashSubcomponentBuilderFactory(DaggerAppComponent self) {
      this.self = self;
    }

    @Override
    public final AndroidInjector create(Object o) {
      Objects.requireNonNull((SplashActivity) o);
      return new SplashActivity__MakeInjector(self);
    }
  }

  /**
   * Returns the AnimeDetailsActivity injector.
   */
  public static final class AnimeDetailsSubcomponentBuilderFactory implements AndroidInjector.Factory {
    public final DaggerAppComponent self;

    public AnimeDetailsSubcomponentBuilderFactory(DaggerAppComponent self) {
      this.self = self;
    }

    @Override
    public final AndroidInjector create(Object o) {
      Objects.requireNonNull((AnimeDetailsActivity) o);
      return new AnimeDetailsActivity__MakeInjector(self);
    }
  }

  /**
   * Returns the UpcomingTitlesActivity injector.
   */
  public static final class UpcomingTitlesSubcomponentBuilderFactory implements AndroidInjector.Factory {
    public final DaggerAppComponent self;

    public UpcomingTitlesSubcomponentBuilderFactory(DaggerAppComponent self) {
      this.self = self;
    }

    @Override
    public final AndroidInjector create(Object ins) {
      Objects.requireNonNull((UpcomingTitlesActivity) ins);
      return new UpcomingTitlesActivity__MakeInjector(self);
    }
  }

  /**
   * Returns the TrailerPreviewActivity injector.
   */
  public static final class TrailerPreviewSubcomponentBuilderFactory implements AndroidInjector.Factory {
    public final DaggerAppComponent self;

    public TrailerPreviewSubcomponentBuilderFactory(DaggerAppComponent self) {
      this.self = self;
    }

    @Override
    public final AndroidInjector create(Object o) {
      Objects.requireNonNull((TrailerPreviewActivity) o);
      return new TrailerPreviewActivity__MakeInjector(self);
    }
  }

  /**
   * Returns the RegisterActivity injector.
   */
  public static final class RegisterSubcomponentBuilderFactory implements AndroidInjector.Factory {
    public final DaggerAppComponent self;

    public RegisterSubcomponentBuilderFactory(DaggerAppComponent self) {
      this.self = self;
    }

    @Override
    public final AndroidInjector create(Object o) {
      Objects.requireNonNull((RegisterActivity) o);
      return new RegisterActivity__MakeInjector(self);
    }
  }

  /**
   * Returns the LoginActivity injector.
   */
  public static final class LoginSubcomponentBuilderFactory implements AndroidInjector.Factory {
    public final DaggerAppComponent self;

    public LoginSubcomponentBuilderFactory(DaggerAppComponent self) {
      this.self = self;
    }

    @Override
    public final AndroidInjector create(Object o) {
      Objects.requireNonNull((LoginActivity) o);
      return new LoginActivity__MakeInjector(self);
    }
  }

  /**
   * Returns the SerieDetailsActivity injector.
   */
  public static final class SerieDetailsSubcomponentBuilderFactory implements AndroidInjector.Factory {
    public final DaggerAppComponent self;

    public SerieDetailsSubcomponentBuilderFactory(DaggerAppComponent self) {
      this.self = self;
    }

    @Override
    public final AndroidInjector create(Object o) {
      Objects.requireNonNull((SerieDetailsActivity) o);
      return new SerieDetailsActivity__MakeInjector(self);
    }
  }

  /**
   * Returns the MovieDetailsActivity injector.
   */
  public static final class MovieDetailsSubcomponentBuilderFactory implements AndroidInjector.Factory {
    public final DaggerAppComponent self;

    public MovieDetailsSubcomponentBuilderFactory(DaggerAppComponent self) {
      this.self = self;
    }

    @Override
    public final AndroidInjector create(Object o) {
      Objects.requireNonNull((MovieDetailsActivity) o);
      return new MovieDetailsActivity__MakeInjector(self);
    }
  }

  /**
   * Returns the EditProfileActivity injector.
   */
  public static final class EditProfileSubcomponentBuilderFactory implements AndroidInjector.Factory {
    public final DaggerAppComponent self;

    public EditProfileSubcomponentBuilderFactory(DaggerAppComponent self) {
      this.self = self;
    }

    @Override
    public final AndroidInjector create(Object o) {
      Objects.requireNonNull((EditProfileActivity) o);
      return new EditProfileActivity__MakeInjector(self);
    }
  }

  /**
   * Returns the RegistrationSucess injector.
   */
  public static final class RegistrationSucessSubcomponentBuilderFactory implements AndroidInjector.Factory {
    public final DaggerAppComponent self;

    public RegistrationSucessSubcomponentBuilderFactory(DaggerAppComponent self) {
      this.self = self;
    }

    @Override
    public final AndroidInjector create(Object o) {
      Objects.requireNonNull((RegistrationSucess) o);
      return new RegistrationSucess__MakeInjector(self);
    }
  }

  /**
   * Returns the PaymentDetails injector.
   */
  public static final class PaymentDetailsSubcomponentBuilderFactory implements AndroidInjector.Factory {
    public final DaggerAppComponent self;

    public PaymentDetailsSubcomponentBuilderFactory(DaggerAppComponent self) {
      this.self = self;
    }

    @Override
    public final AndroidInjector create(Object o) {
      Objects.requireNonNull((PaymentDetails) o);
      return new PaymentDetails__MakeInjector(self);
    }
  }

  /**
   * Accepts the app's own NotificationManager class, matching the import, not Android's.
   */
  public static final class NotificationManagerSubcomponentBuilderFactory implements AndroidInjector.Factory {
    public final DaggerAppComponent self;

    public NotificationManagerSubcomponentBuilderFactory(DaggerAppComponent self) {
      this.self = self;
    }

    @Override
    public final AndroidInjector create(Object o) {
      Objects.requireNonNull((NotificationManager) o);
      return new NotificationManager__MakeInjector(self);
    }
  }

  /**
   * Returns the PaymentStripe injector.
   */
  public static final class PaymentStripeSubcomponentBuilderFactory implements AndroidInjector.Factory {
    public final DaggerAppComponent self;

    public PaymentStripeSubcomponentBuilderFactory(DaggerAppComponent self) {
      this.self = self;
    }

    @Override
    public final AndroidInjector create(Object o) {
      Objects.requireNonNull((PaymentStripe) o);
      return new PaymentStripe__MakeInjector(self);
    }
  }

  /**
   * Returns the PaymentPaypal injector.
   */
  public static final class PaymentPaypalSubcomponentBuilderFactory implements AndroidInjector.Factory {
    public final DaggerAppComponent self;

    public PaymentPaypalSubcomponentBuilderFactory(DaggerAppComponent self) {
      this.self = self;
    }

    @Override
    public final AndroidInjector create(Object o) {
      Objects.requireNonNull((PaymentPaypal) o);
      return new PaymentPaypal__MakeInjector(self);
    }
  }

  /**
   * Returns the Payment injector.
   */
  public static final class PaymentSubcomponentBuilderFactory implements AndroidInjector.Factory {
    public final DaggerAppComponent self;

    public PaymentSubcomponentBuilderFactory(DaggerAppComponent self) {
      this.self = self;
    }

    @Override
    public final AndroidInjector create(Object obj) {
      Objects.requireNonNull((Payment) obj);
      return new Payment__MakeInjector(self);
    }
  }

  /**
   * Keeps a component reference in self but does not pass it on: the DownloadManagerFragment
   * injector is created without one.
   */
  public static final class DownloadMainSubcomponentBuilderFactory implements AndroidInjector.Factory {
    public final DaggerAppComponent self;

    public DownloadMainSubcomponentBuilderFactory(DaggerAppComponent self) {
      this.self = self;
    }

    @Override
    public final AndroidInjector create(Object o) {
      Objects.requireNonNull((DownloadManagerFragment) o);
      return new DownloadManagerFragment__MakeInjector();
    }
  }

  /**
   * Returns the BaseActivity injector.
   */
  public static final class BaseActivitySubcomponentBuilderFactory implements AndroidInjector.Factory {
    public final DaggerAppComponent self;

    public BaseActivitySubcomponentBuilderFactory(DaggerAppComponent self) {
      this.self = self;
    }

    @Override
    public final AndroidInjector create(Object o) {
      Objects.requireNonNull((BaseActivity) o);
      return new BaseActivity__MakeInjector(self);
    }
  }
}
