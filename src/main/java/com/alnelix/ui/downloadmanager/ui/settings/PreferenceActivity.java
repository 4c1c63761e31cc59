/*
 * Shows one settings section on its own screen, except in two-pane mode, where the activity closes
 * at once. The launching intent may carry a PreferenceActivityConfig under the "config" key. Its
 * section name picks which of five settings fragments fills the container, and its title replaces
 * the toolbar title.
 */
package com.alnelix.ui.downloadmanager.ui.settings;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;

import com.alnelix.R;
import com.alnelix.ui.downloadmanager.core.utils.AppUtils;
import com.alnelix.ui.downloadmanager.ui.settings.sections.GeneralSettingsFragment;
import com.alnelix.ui.downloadmanager.ui.settings.sections.AdvancedSettingsFragment;
import com.alnelix.ui.downloadmanager.ui.settings.sections.DownloadSettingsFragment;
import com.alnelix.ui.downloadmanager.ui.settings.sections.NotificationSettingsFragment;
import com.alnelix.ui.downloadmanager.ui.settings.sections.StoragePreferencesFragment;

public class PreferenceActivity extends AppCompatActivity {

    public Toolbar toolbar;


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // The theme is set before super.onCreate so that the window and the layout inflated below
        // are built with it.
        setTheme(AppUtils.getAppTheme(getApplicationContext()));
        super.onCreate(savedInstanceState);
        // In two-pane mode the activity finishes at once, and the return keeps it from inflating a
        // layout or adding a fragment.
        if (AppUtils.isTwoPane(this)) {
            finish();
            return;
        }

        setContentView(R.layout.activity_preference);

        String prefsName = null;
        String prefsTitle = null;

        Intent intent = getIntent();
        // Without this extra both values stay null, so the toolbar keeps its layout title and no
        // fragment is added.
        if (intent.hasExtra("config")) {
            PreferenceActivityConfig conf = intent.getParcelableExtra("config");
            prefsName = conf.sectionName;
            prefsTitle = conf.title;
        }

        toolbar = findViewById(R.id.toolbar);
        if (prefsTitle != null) {
            toolbar.setTitle(prefsTitle);
        }

        setSupportActionBar(toolbar);

        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled( true);

        }
        // On recreation the fragment manager restores the fragment already in the container, so a
        // new one is added only on first creation. The name must equal a fragment's simple class
        // name, e.g. "AdvancedSettingsFragment"; any other name leaves the container empty.
        if (prefsName != null && savedInstanceState == null) {
            Fragment fragment = null;
            if (prefsName.equals(GeneralSettingsFragment.class.getSimpleName())) {
                fragment = GeneralSettingsFragment.newInstance();
            } else if (prefsName.equals(DownloadSettingsFragment.class.getSimpleName())) {
                fragment = new DownloadSettingsFragment();
                fragment.setArguments(new Bundle());
            } else if (prefsName.equals(StoragePreferencesFragment.class.getSimpleName())) {
                fragment = new StoragePreferencesFragment();
                fragment.setArguments(new Bundle());
            } else if (prefsName.equals(NotificationSettingsFragment.class.getSimpleName())) {
                fragment = new NotificationSettingsFragment();
                fragment.setArguments(new Bundle());
            } else if (prefsName.equals(AdvancedSettingsFragment.class.getSimpleName())) {
                fragment = new AdvancedSettingsFragment();
                fragment.setArguments(new Bundle());
            }
            if (fragment != null) {
                getSupportFragmentManager()
                        .beginTransaction()
                        .replace(R.id.fragment_container, fragment)
                        .commit();
            }
        }
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == android.R.id.home) {
            finish();
        }
        return true;
    }
}
