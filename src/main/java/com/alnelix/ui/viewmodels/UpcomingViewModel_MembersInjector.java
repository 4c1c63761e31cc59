package com.alnelix.ui.viewmodels;

/**
 * Declares no injection methods; the factory sets remoteSource itself.
 */
public final class UpcomingViewModel_MembersInjector implements dagger.b<UpcomingViewModel> {
}
