/*
 * Groups three MediaApi services and a SessionManager. The constructor sets only apiService, and
 * ServiceBundleFactory fills in the rest.
 */
package com.alnelix.data.repository;

import com.alnelix.data.remote.MediaApi;
import com.alnelix.ui.manager.SessionManager;

public final class ServiceBundle {

    public MediaApi apiService;
    public MediaApi backupApiService;
    public MediaApi mirrorApiService;
    public SessionManager sessionManager;

    public ServiceBundle(MediaApi apiService) {
        this.apiService = apiService;
    }
}
