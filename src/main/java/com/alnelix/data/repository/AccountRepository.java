package com.alnelix.data.repository;

import com.alnelix.data.remote.MediaApi;

/**
 * The repository that the account screens and their view models get (see FavoritesRepository).
 */
public class AccountRepository extends FavoritesRepository {

    public AccountRepository(MediaApi apiService, MediaApi authApi) {
        super(apiService, authApi);
    }
}
