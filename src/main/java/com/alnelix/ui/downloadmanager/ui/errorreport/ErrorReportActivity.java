package com.alnelix.ui.downloadmanager.ui.errorreport;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProvider;

import com.alnelix.R;
import com.alnelix.ui.downloadmanager.ui.AboutDialog;

import org.acra.dialog.CrashReportDialogHelper;

/**
 * Started by the crash reporter after a crash: an error dialog (tag "error_dialog") with a
 * comment field asks whether the report is sent. The dialog's buttons reach dialogViewModel's
 * events, whose listener (ActionDispatcher kind 3) sends the report with the comment through
 * reportDialog, or drops it, and finishes this screen.
 */
public class ErrorReportActivity extends AppCompatActivity {
    public static final int REQUEST_CODE = 0;
    public CrashReportDialogHelper reportDialog;
    public DialogFragment errorDialogFragment;
    public AboutDialog.AboutViewModel dialogViewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        reportDialog = new CrashReportDialogHelper(this, getIntent());
        dialogViewModel = new ViewModelProvider(this).get(AboutDialog.AboutViewModel.class);
        errorDialogFragment = (DialogFragment) getSupportFragmentManager().findFragmentByTag("error_dialog");
        if (errorDialogFragment == null) {
            errorDialogFragment = AboutDialog.newInstance(getString(R.string.error), getString(R.string.error_report_message),
                    R.layout.dialog_error_report, getString(R.string.error_report_send), getString(R.string.cancel), false);
            errorDialogFragment.show(getSupportFragmentManager(), "error_dialog");
        }
    }
}
