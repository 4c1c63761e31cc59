/*
 * Injects no fields; SettingsViewModel receives its dependencies through its constructor.
 */
package com.alnelix.ui.viewmodels;

public final class SettingsViewModel_MembersInjector implements dagger.MembersInjector<SettingsViewModel> {

    @Override
    public void injectMembers(SettingsViewModel instance) {
    }
}
