package com.alnelix.ui.downloadmanager.ui.browser.bookmarks;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;

import com.alnelix.ui.downloadmanager.ui.DownloadManagerHost;

/**
 * Shows EditBookmarkDialog for the "bookmark" extra and hands the dialog's result intent back to
 * the caller: RESULT_OK when the dialog applied or deleted, RESULT_CANCELED otherwise.
 */
public class EditBookmarkActivity extends AppCompatActivity implements DownloadManagerHost {
    public static final String TAG_EDIT_BOOKMARK_DIALOG = "edit_bookmark_dialog";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FragmentManager fm = getSupportFragmentManager();
        // A dialog restored after recreation is kept rather than shown twice.
        if (fm.findFragmentByTag(TAG_EDIT_BOOKMARK_DIALOG) == null) {
            EditBookmarkDialog dialog = new EditBookmarkDialog();
            Bundle args = new Bundle();
            args.putParcelable("bookmark", getIntent().getParcelableExtra("bookmark"));
            dialog.setArguments(args);
            dialog.show(fm, TAG_EDIT_BOOKMARK_DIALOG);
        }
    }

    @Override
    public void onDialogResult(Intent result, DismissReason reason) {
        setResult(reason == DismissReason.OK ? Activity.RESULT_OK : Activity.RESULT_CANCELED, result);
        finish();
    }
}
