/*
 * Hosts the settings screen, with a toolbar titled from a string resource and a detail title view.
 * It takes a SettingsViewModel2 scoped to this activity and observes its titleText with a
 * LiveDataObserver of kind 1, so updates reach the observer only while the activity is at least
 * started.
 */
package com.alnelix.ui.downloadmanager.ui.settings;

import android.os.Bundle;
import android.view.MenuItem;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.ViewModelProvider;

import com.alnelix.R;
import com.alnelix.ui.downloadmanager.core.utils.AppUtils;
import com.alnelix.ui.downloadmanager.ui.adddownload.LiveDataObserver;

public class SettingsActivity extends AppCompatActivity {


    public static final int DEFAULT_VALUE = 0;
    public SettingsViewModel2 viewModel;
    public TextView detailTitle;
    public Toolbar toolbar;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        setTheme(AppUtils.getAppTheme(getApplicationContext()));
        super.onCreate( savedInstanceState);
        // ViewModelProvider(this) returns the same instance across configuration changes, so
        // titleText keeps its last value after a rotation.
        viewModel = new ViewModelProvider(this).get(SettingsViewModel2.class);

        setContentView(R.layout.activity_download_settings);

        toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle(getString(R.string.settings));

        setSupportActionBar(toolbar);

        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled( true);

        }

        detailTitle = findViewById(R.id.detail_title);

        viewModel.titleText.observe(this, new LiveDataObserver(this,1));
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
