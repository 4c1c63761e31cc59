package com.alnelix.data.repository;

import com.alnelix.data.remote.MediaApi;

/**
 * The server's account calls (favorites online, profile, logout) for the home screen's adapters.
 */
public class AuthRepository {

    public final MediaApi apiService;
    public final MediaApi api;
    public final MediaApi requestInterface;

    public AuthRepository(MediaApi apiService) {
        this.apiService = apiService;
        this.api = apiService;
        this.requestInterface = apiService;
    }
}
