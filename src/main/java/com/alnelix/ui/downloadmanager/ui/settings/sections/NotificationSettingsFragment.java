/*
 * Shows the notification settings from their preference resource, and onCreateView keeps the view
 * the superclass builds in rootView so other code can anchor messages to it.
 */
package com.alnelix.ui.downloadmanager.ui.settings.sections;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alnelix.R;
import com.takisoft.preferencex.PreferenceFragmentCompat;

/**
 * Notification settings (sound and LED colour); rootView holds the snackbars it shows.
 */
public class NotificationSettingsFragment extends PreferenceFragmentCompat {
    public static final int DEFAULT_INDEX = 0;
    public View rootView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Reassigned each time the view is built, so after the view is recreated rootView points
        // at the new one.
        rootView = super.onCreateView(inflater, container, savedInstanceState);
        return rootView;
    }

    @Override
    public void onCreatePreferencesFix(Bundle savedInstanceState, String rootKey) {
        setPreferencesFromResource(R.xml.pref_notification, rootKey);
    }
}
