/*
 * Gathers the sources that the library draws on: the server API, a second API handle, the download
 * and cache DAOs, and two session managers, all fixed at construction. getMedia asks the server
 * API for one anime's details and passes along the key held in the session settings at the time of
 * the call.
 */
package com.alnelix.data.repository;

import com.alnelix.data.local.dao.CacheDao;
import com.alnelix.data.local.dao.DownloadDao;
import com.alnelix.data.local.entity.Media;
import com.alnelix.data.remote.MediaApi;
import com.alnelix.ui.manager.SessionManager;
import com.alnelix.ui.manager.SessionManager2;

import io.reactivex.rxjava3.core.Observable;

/**
 * The library's data: the saved downloads and favorites, and the titles fetched for the library.
 */
public class LibraryRepository {

    public final MediaApi api;
    public final DownloadDao downloadDao;
    public final CacheDao cacheDao;
    public final MediaApi tmdbApi;
    public final SessionManager sessionManager;
    /**
     * settingsManager is the same SessionManager as sessionManager, so the two fields are two
     * names for one object.
     */
    public final SessionManager settingsManager;
    public final SessionManager2 sessionManager2;

    public LibraryRepository(MediaApi api, DownloadDao downloadDao, CacheDao cacheDao, MediaApi tmdbApi, SessionManager sessionManager, SessionManager2 sessionManager2) {
        this.api = api;
        this.downloadDao = downloadDao;
        this.cacheDao = cacheDao;
        this.tmdbApi = tmdbApi;
        this.sessionManager = sessionManager;
        this.settingsManager = sessionManager;
        this.sessionManager2 = sessionManager2;
    }

    /**
     * One anime's details, with the session's current code.
     */
    public Observable<Media> getMedia(String id) {
        // apiKey is read from getSettings() on every call, so a key changed in the settings is
        // used by the next request. tmdbApi plays no part in this call.
        return api.getAnimeDetail(id, sessionManager.getSettings().apiKey);
    }
}
