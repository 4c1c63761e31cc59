/*
 * Runs the file picker screen. onCreate reads the mode and start folder, builds a FileManager, and
 * points its onChanged at refresh, so every folder jump relists the rows, ends the pull-to-refresh
 * and puts the path in the toolbar subtitle. The replace, new-folder and error dialogs each check
 * a fragment tag first, so only one of each shows. A result leaves through returnResult, which
 * saves the folder as the next start and finishes with a file Uri; dialog button events are heard
 * only between onStart and onStop.
 */
package com.alnelix.ui.downloadmanager.ui.filemanager;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alnelix.R;
import com.alnelix.databinding.FileManagerBinding;
import com.alnelix.databinding.FileManagerBindingImpl;
import com.alnelix.ui.base.CallbackAdapter;
import com.alnelix.ui.downloadmanager.core.DownloadListener;
import com.alnelix.ui.downloadmanager.ui.AboutDialog;
import com.google.android.material.snackbar.Snackbar;

import java.io.File;

import io.reactivex.disposables.CompositeDisposable;

/**
 * Picks a file, a folder, or a new file's name in a folder (extra "show_mode": 0, 1 or 2; start
 * folder in "start_dir", else the last one used). The result's data is the picked file's Uri;
 * "replace" tells whether an existing file may be overwritten. Row taps are handled by
 * ActionClickListener2 kind 2, dialog buttons by CallbackAdapter kind 2.
 */
public class FileManagerDialog extends AppCompatActivity implements FileListAdapter.ViewHolder.ClickListener {
    public static final int CLASS_ID = 0;
    /**
     * Read in onCreate when no start_dir extra is given, and written by saveCurrentDirectory.
     */
    public static final String KEY_LAST_DIR = "file_manager_last_dir";

    public FileManagerBinding binding;
    public FileManager fileManager;
    public FileListAdapter adapter;
    public DialogFragment inputNameDialog;
    public DialogFragment errorReportDialog;
    public AboutDialog.AboutViewModel dialogViewModel;
    public final CompositeDisposable disposables = new CompositeDisposable();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = new FileManagerBindingImpl(null, getLayoutInflater().inflate(R.layout.activity_file_manager, null));
        setContentView(binding.getRoot());
        setSupportActionBar(binding.toolbar);
        dialogViewModel = new ViewModelProvider(this).get(AboutDialog.AboutViewModel.class);
        Intent intent = getIntent();
        // The start folder comes from the start_dir extra, then from the last folder saved under
        // KEY_LAST_DIR, then from the external storage root.
        String startDir = intent.getStringExtra("start_dir");
        if (startDir == null) {
            startDir = PreferenceManager.getDefaultSharedPreferences(this).getString(KEY_LAST_DIR, Environment.getExternalStorageDirectory().getAbsolutePath());
        }
        fileManager = new FileManager(new FileManager.Config(startDir, intent.getIntExtra("show_mode", 0)));
        // Set before the jump at the end of onCreate, which runs onChanged, so the first folder
        // gets listed; refresh also needs the adapter built on the next line, and it exists by
        // then because the jump comes last.
        fileManager.onChanged = this::refresh;
        adapter = new FileListAdapter(this);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setAdapter(adapter);
        binding.refreshLayout.setOnRefreshListener(this::refresh);
        // The name field shows only in mode 2, and the action button is hidden only in mode 0.
        binding.searchLayout.setVisibility(fileManager.config.showMode == 2 ? View.VISIBLE : View.GONE);
        binding.actionButton.setVisibility(fileManager.config.showMode == 0 ? View.GONE : View.VISIBLE);
        binding.actionButton.setOnClickListener(v -> onSelect());
        binding.addButton.setOnClickListener(v -> showInputNameDialog());
        try {
            fileManager.jumpToDirectory(startDir);
        } catch (SecurityException e) {
            showPermissionDeniedMessage();
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Subscribed on each start and cleared on each stop, so dialog buttons reach
        // CallbackAdapter kind 2 only while the screen is started.
        disposables.add(dialogViewModel.dialogEvents.subscribe((io.reactivex.functions.Consumer) new CallbackAdapter(this, 2)));
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Unlike dispose, clear leaves the container usable for the next onStart.
        disposables.clear();
    }

    /** Lists the current folder again and ends the pull-to-refresh (DownloadListener kind 3). */
    public void refresh() {
        adapter.setItems(fileManager.getItems());
        // The empty state shows only when there are no rows at all; a subfolder always has its
        // ".." row, so an empty /sdcard/Download counts one item and shows no empty text.
        binding.setShowEmptyState(adapter.getItemCount() == 0);
        binding.emptyText.setVisibility(adapter.getItemCount() == 0 ? View.VISIBLE : View.GONE);
        getSupportActionBar().setSubtitle(fileManager.currentDir.path);
        try {
            new DownloadListener(this, 3).accept(Boolean.TRUE);
        } catch (Exception ignored) {
            // kind 3 throws nothing
        }
    }

    /** The action button: a folder is returned as it is, a new file's name asks first if taken. */
    public void onSelect() {
        if (fileManager.config.showMode == 2) {
            String name = String.valueOf(binding.searchInput.getText());
            if (TextUtils.isEmpty(name)) {
                return;
            }
            // A taken name opens the replace dialog instead of returning a result; the tag check
            // keeps repeated taps from stacking dialogs.
            if (new File(fileManager.currentDir.path, name).exists()) {
                if (getSupportFragmentManager().findFragmentByTag("replace_file_dialog") == null) {
                    AboutDialog.newInstance(getString(R.string.error), name, 0, getString(R.string.ok), getString(R.string.cancel), true).show(getSupportFragmentManager(), "replace_file_dialog");
                }
                return;
            }
        }
        // Modes 0 and 1 always reach this call, while mode 2 reaches it only with a new, non-empty
        // name, so replace is false here.
        returnResult(false);
    }

    public void showInputNameDialog() {
        if (getSupportFragmentManager().findFragmentByTag("input_name_dialog") == null) {
            inputNameDialog = AboutDialog.newInstance(getString(R.string.file_manager_new_folder), null, R.layout.dialog_text_input, getString(R.string.ok), getString(R.string.cancel), true);
            inputNameDialog.show(getSupportFragmentManager(), "input_name_dialog");
        }
    }

    /** Hands the current folder (mode 2: the named file in it) back with RESULT_OK. */
    public void returnResult(boolean replace) {
        String path = fileManager.currentDir.path;
        // No folder was ever opened, e.g. because the start folder was unreadable, so the screen
        // stays open.
        if (path == null) {
            return;
        }
        // Saved before finishing, so the next picker opened without start_dir starts here.
        saveCurrentDirectory();
        File result = new File(path);
        if (fileManager.config.showMode == 2) {
            result = new File(path, String.valueOf(binding.searchInput.getText()));
        }
        Intent intent = new Intent();
        intent.setData(Uri.fromFile(result));
        intent.putExtra("replace", replace);
        setResult(Activity.RESULT_OK, intent);
        finish();
    }

    /** Remembers the folder shown, where the next file manager starts. */
    public void saveCurrentDirectory() {
        if (fileManager.currentDir.path != null) {
            PreferenceManager.getDefaultSharedPreferences(this).edit().putString(KEY_LAST_DIR, fileManager.currentDir.path).apply();
        }
    }

    public void showPermissionDeniedMessage() {
        Snackbar.make(binding.coordinatorLayout, R.string.file_manager_permission_denied, Snackbar.LENGTH_SHORT).show();
    }

    /** Offers to send e as an error report (dialog_error_report; sent by CallbackAdapter kind 2). */
    public void showErrorReport(Exception e) {
        // Stored even when a report dialog is already showing, so the report carries the newest
        // error.
        fileManager.lastError = e;
        if (getSupportFragmentManager().findFragmentByTag("error_report_dialog") == null) {
            errorReportDialog = AboutDialog.newInstance(getString(R.string.error), getString(R.string.error_report_message), R.layout.dialog_error_report, getString(R.string.error_report_send), getString(R.string.cancel), true);
            errorReportDialog.show(getSupportFragmentManager(), "error_report_dialog");
        }
    }
}
