package com.alnelix.ui.viewmodels;

/**
 * Injects nothing; the factory sets remoteSource itself.
 */
public final class UpcomingViewModel_MembersInjector implements dagger.MembersInjector<UpcomingViewModel> {

    @Override
    public void injectMembers(UpcomingViewModel instance) {
    }
}
