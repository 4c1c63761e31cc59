/*
 * Gathers the app's local DAOs and remote media services behind one object. Remove, save and clear
 * calls pass straight to a DAO on the caller's thread, lookups return the DAO's boolean or
 * LiveData, and fetch calls return the service's RxJava Observable without subscribing to it. Only
 * the ten constructor arguments are set at construction. sessionManager and the other service,
 * token and host fields start null and are filled in afterwards by MediaRepositoryFactory.get, so
 * any method that reads sessionManager must run after that step. Some remote calls take the key
 * from the caller, while others read it from the session settings.
 */
package com.alnelix.data.repository;

import androidx.lifecycle.LiveData;

import com.alnelix.data.datasource.networks.SearchDataSourceFactory;
import com.alnelix.data.local.dao.BookmarkDao;
import com.alnelix.data.local.dao.CacheDao;
import com.alnelix.data.local.dao.CacheDao2;
import com.alnelix.data.local.dao.CategoryDao;
import com.alnelix.data.local.dao.DownloadDao;
import com.alnelix.data.local.dao.HistoryDao;
import com.alnelix.data.local.dao.StreamDao;
import com.alnelix.data.local.entity.Animes;
import com.alnelix.data.local.entity.Download;
import com.alnelix.data.local.entity.History;
import com.alnelix.data.local.entity.Media;
import com.alnelix.data.local.entity.Series;
import com.alnelix.data.local.entity.Stream;
import com.alnelix.data.model.HomeContent;
import com.alnelix.data.model.genres.GenresByID;
import com.alnelix.data.model.media.MediaResponse;
import com.alnelix.data.model.media.Resume;
import com.alnelix.data.model.report.Report;
import com.alnelix.data.remote.MediaApi;
import com.alnelix.ui.manager.SessionManager;
import com.ixvaria.easyplexsupportedhosts.HostApi;
import com.ixvaria.easyplexsupportedhosts.Utils.SupportedHostsService;

import timber.log.Timber;

public final class MediaRepository {

    public final DownloadDao downloadDao;
    public final BookmarkDao bookmarkDao;
    public final MediaApi apiService;
    /**
     * Not final: the constructor stores a value here, then MediaRepositoryFactory.get overwrites
     * it with a separately provided service.
     */
    public MediaApi contentApi;
    public final HistoryDao historyDao;
    public final StreamDao streamDao;
    /**
     * Not final for the same reason as contentApi: MediaRepositoryFactory.get replaces the
     * constructor's value.
     */
    public HostApi hostResolver;
    public final CacheDao2 resumeDao;
    public final CategoryDao seriesDao;
    public final CacheDao cacheDao;
    /**
     * Null until MediaRepositoryFactory.get assigns it. fetchGenres, fetchMediaById, getAnime and
     * createDataSource all dereference it.
     */
    public SessionManager sessionManager;
    /**
     * This field and the other non-final fields below are null after the constructor and are set
     * only by MediaRepositoryFactory.get.
     */
    public MediaApi searchApiService;
    public MediaApi streamApiService;
    public String accessToken;
    public MediaApi downloadApiService;
    public MediaApi mainApiService;
    public MediaApi userApiService;
    public SupportedHostsService supportedHosts;
    /** Told when a repository job that was handed it completes (LatestAdapterHolder runs it as that job's Action). */
    public io.reactivex.rxjava3.core.CompletableObserver listener;

    /**
     * Takes the ten dependencies that the factory resolves first. apiService and contentApi share
     * the MediaApi type, so swapping them would still compile.
     */
    public MediaRepository(DownloadDao downloadDao, BookmarkDao bookmarkDao,
                           MediaApi apiService, MediaApi contentApi,
                           HistoryDao historyDao, StreamDao streamDao,
                           CacheDao2 resumeDao, CategoryDao seriesDao,
                           CacheDao cacheDao, HostApi hostResolver) {
        this.downloadDao = downloadDao;
        this.bookmarkDao = bookmarkDao;
        this.apiService = apiService;
        this.contentApi = contentApi;
        this.historyDao = historyDao;
        this.streamDao = streamDao;
        this.hostResolver = hostResolver;
        this.resumeDao = resumeDao;
        this.seriesDao = seriesDao;
        this.cacheDao = cacheDao;
    }

    /**
     * Reads the settings' apiKey field at call time, as fetchMediaById does.
     * Neither value is captured at construction.
     */
    public io.reactivex.rxjava3.core.Observable<GenresByID> fetchGenres() {
        // The settings are dereferenced when the method is called, not when the Observable is
        // subscribed, so a null sessionManager throws right here.
        return apiService.getGenreList(sessionManager.getSettings().apiKey);
    }

    public void removeMedia(Media media) {
        // Timber formats the title into the message through %s. The title is read before the
        // delete, so a null media fails before the DAO is reached.
        Timber.d("Removing %s to database", new Object[]{media.getTitle()});
        downloadDao.deleteMedia(media);
    }

    public void removeSeries(Series series) {
        Timber.d("Removing %s to database", new Object[]{series.getTitle()});
        // Series removals go through seriesDao, the CategoryDao instance, not downloadDao.
        seriesDao.deleteSeries(series);
    }


    public void removeAnime(Animes anime) {
        // Anime removals go through bookmarkDao.
        Timber.d("Removing %s to database", new Object[]{anime.getName()});
        bookmarkDao.deleteAnime(anime);
    }

    public void removeStream(Stream stream) {
        Timber.d("Removing %s to database", new Object[]{stream.getTitle()});
        streamDao.deleteStream(stream);
    }

    /**
     * Saves the media or series to the local list, replacing a stored one with the same id. Runs
     * on the calling thread.
     */
    public void updateMedia(Media media) {
        downloadDao.insertMedia(media);
    }

    public void updateSeries(Series series) {
        // Writes through seriesDao on the calling thread, as updateMedia does for downloadDao.
        seriesDao.insert(series);
    }

    /**
     * Empties the watch history on the calling thread.
     */
    public void clearAll() {
        historyDao.clear();
    }

    /**
     * Forgets the saved downloads, on the calling thread.
     */
    public void clearDownloads() {
        downloadDao.clearDownloads();
    }

    /**
     * Forgets the saved titles (favorites), on the calling thread.
     */
    public void clearFavorites() {
        // Uses the same downloadDao as clearDownloads but calls its clearMedia method instead.
        downloadDao.clearMedia();
    }

    public void saveDownload(Download download) {
        // Stored on the calling thread, like the other DAO writes in this class.
        downloadDao.insertDownload(download);
    }

    public void saveHistory(History history) {
        historyDao.insertHistory(history);
    }

    public io.reactivex.rxjava3.core.Observable<HomeContent> searchContent(String m, String id) {
        // Passes m and id straight through. The returned Observable does no work until it is
        // subscribed.
        return apiService.getAnimeEpisodeByTmdb(m, id);
    }

    public io.reactivex.rxjava3.core.Observable<HomeContent> fetchByCategory(int catId, String apikey) {
        return apiService.getEpisodeAnimesComments(catId, apikey);
    }

    public io.reactivex.rxjava3.core.Observable<HomeContent> fetchPage(int page, String apikey) {
        return apiService.getEpisodeComments(page, apikey);
    }

    public io.reactivex.rxjava3.core.Observable<Media> fetchMediaDetails(String id, String apikey) {
        return apiService.getMediaDetail(id, apikey);
    }

    public io.reactivex.rxjava3.core.Observable<Report> submitReport(String mId, String apikey, String m) {
        return apiService.submitReport(mId, apikey, m);
    }

    /**
     * Removes the series from the signed-in user's online favorites.
     */
    public io.reactivex.rxjava3.core.Observable<MediaResponse> deleteFavorite(String id) {
        return apiService.removeSeriesFromFavorites(id);
    }

    public io.reactivex.rxjava3.core.Observable<Resume> fetchResume(String id, String apikey) {
        return apiService.getMovieResume(id, apikey);
    }

    public io.reactivex.rxjava3.core.Observable<Media> fetchMediaById(String id) {
        // Unlike fetchMediaDetails, the key comes from the current session settings rather than
        // from the caller.
        return apiService.getSeriesDetail(id, sessionManager.getSettings().apiKey);
    }

    /**
     * One anime's details, with the session's current code.
     */
    public io.reactivex.rxjava3.core.Observable<Media> getAnime(String id) {
        return apiService.getAnimeDetail(id, sessionManager.getSettings().apiKey);
    }

    public io.reactivex.rxjava3.core.Observable<HomeContent> fetchSuggestions(String id, String apikey) {
        return apiService.getSeriesEpisodeByTmdb(id, apikey);
    }

    public io.reactivex.rxjava3.core.Observable<Media> fetchTrending(String id, String apikey) {
        return apiService.getStreamDetail(id, apikey);
    }

    /**
     * The saved movies, as the DAO's LiveData.
     */
    public LiveData<java.util.List<Media>> getFavoriteMovies() {
        return cacheDao.getFavoriteMovies();
    }

    /**
     * Deletes every resume point, on the calling thread.
     */
    public void clearResume() {
        resumeDao.clearResumes();
    }

    public LiveData<Resume> observeResume(int id) {
        // Returned as the DAO's LiveData, so callers observe it rather than read a value once.
        return resumeDao.getResume(id);
    }

    public boolean isBookmarked(int id) {
        // This check and the other is/has checks below return the DAO's answer synchronously, on
        // the calling thread.
        return cacheDao.isBookmarked(id);
    }

    public boolean isAnimeFavorite(int id) {
        return bookmarkDao.isAnimeSaved(id);
    }

    /**
     * Whether the live TV stream is in the saved list.
     */
    public boolean isInWatchlist(int id) {
        return streamDao.isStreamSaved(id);
    }

    public boolean isDownloaded(int id) {
        return downloadDao.isDownloaded(id);
    }

    public boolean hasHistory(int id) {
        return historyDao.isInHistory(id);
    }

    public boolean isSeriesSaved(int id) {
        return seriesDao.isSeriesSaved(id);
    }

    public SearchDataSourceFactory createDataSource(String query) {
        // Builds a new factory on each call, capturing the query and the current sessionManager,
        // which must already be set.
        return new SearchDataSourceFactory(query, sessionManager);
    }


}
