package com.alnelix.ui.downloadmanager.ui;

import android.app.Dialog;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import com.alnelix.R;

/**
 * Told once when the storage permission that downloads need is refused (shown by the downloads
 * screen under the tag "perm_denied_dialog").
 */
public class PermissionDeniedDialog extends DialogFragment {

    public PermissionDeniedDialog() {
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return new AlertDialog.Builder(requireActivity())
                .setTitle(R.string.perm_denied_title)
                .setMessage(R.string.perm_denied_warning)
                .setPositiveButton(R.string.ok, (dialog, which) -> dismiss())
                .create();
    }
}
