/*
 * Builds a MediaRepository for Dagger from twenty-one providers. get resolves the ten constructor
 * providers in argument order, then resolves the rest one by one and assigns them to the
 * repository's public fields. Each call to get therefore creates a new repository and asks every
 * provider for a value. Two fields are written twice: contentApi and hostResolver are set by the
 * constructor, then replaced by the values of contentApiMemberProvider and
 * hostResolverMemberProvider.
 */
package com.alnelix.data.repository;

import com.alnelix.data.local.dao.BookmarkDao;
import com.alnelix.data.local.dao.CacheDao;
import com.alnelix.data.local.dao.CacheDao2;
import com.alnelix.data.local.dao.CategoryDao;
import com.alnelix.data.local.dao.DownloadDao;
import com.alnelix.data.local.dao.HistoryDao;
import com.alnelix.data.local.dao.StreamDao;
import com.alnelix.data.remote.MediaApi;
import com.alnelix.ui.manager.SessionManager;
import com.ixvaria.easyplexsupportedhosts.HostApi;
import com.ixvaria.easyplexsupportedhosts.Utils.SupportedHostsService;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class MediaRepositoryFactory implements Factory {
    /**
     * The first ten providers feed the MediaRepository constructor, in the same order as its
     * parameters.
     */
    public final Provider<DownloadDao> downloadDaoProvider;

    public final Provider<BookmarkDao> bookmarkDaoProvider;

    public final Provider<MediaApi> apiServiceProvider;

    public final Provider<MediaApi> contentApiProvider;

    public final Provider<HistoryDao> historyDaoProvider;

    public final Provider<StreamDao> streamDaoProvider;

    public final Provider<CacheDao2> resumeDaoProvider;

    public final Provider<CategoryDao> seriesDaoProvider;

    public final Provider<CacheDao> cacheDaoProvider;
    public final Provider<HostApi> hostResolverProvider;
    /**
     * From here on, the providers feed fields that get assigns after construction.
     */
    public final Provider<MediaApi> contentApiMemberProvider;
    public final Provider<MediaApi> mainApiServiceProvider;
    public final Provider<SessionManager> sessionManagerProvider;
    public final Provider<MediaApi> searchApiServiceProvider;
    public final Provider<HostApi> hostResolverMemberProvider;
    public final Provider<String> accessTokenProvider;
    public final Provider<String> unusedStringProvider;
    public final Provider<MediaApi> streamApiServiceProvider;
    public final Provider<MediaApi> downloadApiServiceProvider;
    public final Provider<SupportedHostsService> supportedHostsProvider;
    public final Provider<MediaApi> userApiServiceProvider;

    /**
     * Only stores the providers. Nothing is resolved until get is called.
     */
    public MediaRepositoryFactory(Provider<DownloadDao> downloadDaoProvider, Provider<BookmarkDao> bookmarkDaoProvider, Provider<MediaApi> apiServiceProvider,
                                  Provider<MediaApi> contentApiProvider, Provider<HistoryDao> historyDaoProvider, Provider<StreamDao> streamDaoProvider,
                                  Provider<CacheDao2> resumeDaoProvider, Provider<CategoryDao> seriesDaoProvider, Provider<CacheDao> cacheDaoProvider,
                                  Provider<HostApi> hostResolverProvider, Provider<MediaApi> contentApiMemberProvider, Provider<MediaApi> mainApiServiceProvider,
                                  Provider<SessionManager> sessionManagerProvider, Provider<MediaApi> searchApiServiceProvider, Provider<HostApi> hostResolverMemberProvider
            , Provider<String> accessTokenProvider, Provider<String> unusedStringProvider, Provider<MediaApi> streamApiServiceProvider
            , Provider<MediaApi> downloadApiServiceProvider, Provider<SupportedHostsService> supportedHostsProvider, Provider<MediaApi> userApiServiceProvider) {
        this.downloadDaoProvider = downloadDaoProvider;
        this.bookmarkDaoProvider = bookmarkDaoProvider;
        this.apiServiceProvider = apiServiceProvider;
        this.contentApiProvider = contentApiProvider;
        this.historyDaoProvider = historyDaoProvider;
        this.streamDaoProvider = streamDaoProvider;
        this.resumeDaoProvider = resumeDaoProvider;
        this.seriesDaoProvider = seriesDaoProvider;
        this.cacheDaoProvider = cacheDaoProvider;
        this.hostResolverProvider = hostResolverProvider;
        this.contentApiMemberProvider = contentApiMemberProvider;
        this.mainApiServiceProvider = mainApiServiceProvider;
        this.sessionManagerProvider = sessionManagerProvider;
        this.searchApiServiceProvider = searchApiServiceProvider;
        this.hostResolverMemberProvider = hostResolverMemberProvider;
        this.accessTokenProvider = accessTokenProvider;
        this.unusedStringProvider = unusedStringProvider;
        this.streamApiServiceProvider = streamApiServiceProvider;
        this.downloadApiServiceProvider = downloadApiServiceProvider;
        this.supportedHostsProvider = supportedHostsProvider;
        this.userApiServiceProvider = userApiServiceProvider;
    }

    @Override
    public final Object get() {
        // The ten constructor arguments are resolved left to right before any of the field
        // assignments below.
        MediaRepository repository = new MediaRepository(this.downloadDaoProvider.get(), this.bookmarkDaoProvider.get(),
                this.apiServiceProvider.get(), this.contentApiProvider.get(), this.historyDaoProvider.get(), this.streamDaoProvider.get(),
                this.resumeDaoProvider.get(), this.seriesDaoProvider.get(), this.cacheDaoProvider.get(), this.hostResolverProvider.get()
        );
        // Replaces the contentApi that the constructor just stored. After get returns, the
        // repository holds this provider's service, not contentApiProvider's.
        repository.contentApi = this.contentApiMemberProvider.get();
        repository.mainApiService = this.mainApiServiceProvider.get();
        // Methods that read the session settings depend on this assignment, because sessionManager
        // is null before it.
        repository.sessionManager = this.sessionManagerProvider.get();
        repository.searchApiService = this.searchApiServiceProvider.get();
        // Like contentApi, this replaces the constructor's hostResolver.
        repository.hostResolver = this.hostResolverMemberProvider.get();
        repository.accessToken = this.accessTokenProvider.get();
        // Resolved but not assigned to the repository.
        String str = this.unusedStringProvider.get();
        repository.streamApiService = this.streamApiServiceProvider.get();
        repository.downloadApiService = this.downloadApiServiceProvider.get();
        repository.supportedHosts = this.supportedHostsProvider.get();
        repository.userApiService = this.userApiServiceProvider.get();
        // The return type is Object because Factory is implemented raw here, so callers cast the
        // result to MediaRepository.
        return repository;
    }

}
