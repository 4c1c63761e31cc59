/*
 * Keeps a title string in LiveData that outlives configuration changes of its owner.
 */
package com.alnelix.ui.downloadmanager.ui.settings;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

public final class SettingsViewModel2 extends ViewModel {
    public MutableLiveData<String> titleText = new MutableLiveData<>();
}
