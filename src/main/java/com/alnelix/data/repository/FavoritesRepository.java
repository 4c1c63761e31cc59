package com.alnelix.data.repository;

import com.alnelix.data.model.auth.UserAuth;
import com.alnelix.data.model.auth.UserProfile;
import com.alnelix.data.model.media.MediaResponse;
import com.alnelix.data.remote.MediaApi;
import com.alnelix.ui.manager.SessionManager2;

import io.reactivex.rxjava3.core.Observable;

/**
 * The account's side of the server: sign-in, the user and the online favorites. The injection
 * hands it out as an AccountRepository; the fields other than the constructor's are assigned
 * after construction.
 */
public class FavoritesRepository {

    public MediaApi apiService;
    public MediaApi authApi;
    public MediaApi api;
    public MediaApi requestInterface;
    public MediaApi sessionApiService;
    public SessionManager2 sessionManager;

    public FavoritesRepository(MediaApi apiService, MediaApi authApi) {
        this.apiService = apiService;
        this.authApi = authApi;
        this.api = apiService;
        this.requestInterface = apiService;
    }

    public Observable<UserAuth> getUser() {
        return authApi.getUser();
    }

    public Observable<MediaResponse> removeMovie(String id) {
        return api.removeMovieFromFavorites(id);
    }

    public Observable<MediaResponse> removeAnimeFromFavorites(String id) {
        return api.removeAnimeFromFavorites(id);
    }

    public Observable<MediaResponse> removeFromWatchlist(String id) {
        return api.removeSeriesFromFavorites(id);
    }

    public Observable<UserProfile> cancelPaypalSubscription() {
        return api.cancelPaypalSubscription();
    }

    public Observable<UserProfile> cancelStripeSubscription() {
        return api.cancelSubscription();
    }
}
