/*
 * Shows a modal dialog for editing a bookmark's name and URL, prefilled from the "bookmark"
 * parcelable argument. onCreateDialog gets the view model, inflates the binding, wires
 * error-clearing watchers and builds an AlertDialog with apply, cancel and delete buttons. The
 * show listener and the key listener both receive this fragment, and SafeClickDispatcher and
 * ViewClickDispatcher read its public binding, viewModel, dialog and disposables fields when given
 * it as target. Subscriptions added to disposables are disposed in onStop, and dismissWithResult
 * needs the hosting activity to implement DownloadManagerHost.
 */
package com.alnelix.ui.downloadmanager.ui.browser.bookmarks;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProvider;

import com.alnelix.R;
import com.alnelix.databinding.BaseUrlInputBinding;
import com.alnelix.ui.downloadmanager.core.model.data.entity.BrowserBookmark;
import com.alnelix.ui.downloadmanager.ui.DownloadManagerHost;

public class EditBookmarkDialog extends DialogFragment {

    public static final String TAG = EditBookmarkDialog.class.getSimpleName();
    public final io.reactivex.disposables.CompositeDisposable disposables = new io.reactivex.disposables.CompositeDisposable();
    public BaseUrlInputBinding binding;
    public AppCompatActivity activity;
    public AlertDialog dialog;
    public EditBookmarkViewModel viewModel;

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof AppCompatActivity) {
            // Cached only for an AppCompatActivity; otherwise onCreateDialog falls back to
            // getActivity() and its cast throws ClassCastException for any other activity type.
            this.activity = (AppCompatActivity) context;
        }
    }

    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        if (activity == null) {
            activity = (AppCompatActivity) getActivity();
        }
        // Scoped to this fragment, so the same view model and repository are returned across
        // configuration changes of the dialog.
        viewModel = new ViewModelProvider(this).get(EditBookmarkViewModel.class);
        binding = DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.dialog_edit_bookmark, null, false, null);
        // getArguments() must be non-null; without a "bookmark" entry both fields start empty.
        BrowserBookmark bookmark = getArguments().getParcelable("bookmark");
        if (bookmark != null) {
            binding.name.setText(bookmark.name);
            binding.url.setText(bookmark.url);
        }
        binding.url.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Editing the URL clears any error the apply validation set on its layout, so the
                // message disappears as soon as the user types.
                binding.layoutUrl.setErrorEnabled(false);
                binding.layoutUrl.setError(null);
            }
        });
        binding.name.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Same reset for the name field's error.
                binding.layoutName.setErrorEnabled(false);
                binding.layoutName.setError(null);
            }
        });

        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setTitle(R.string.browser_edit_bookmark);
        // No listeners are passed here, so these buttons only get the dialog's default behaviour
        // unless they are rewired once the dialog is shown.
        dialog = builder.setPositiveButton(R.string.apply, null)
                .setNegativeButton(R.string.cancel, null)
                .setNeutralButton(R.string.delete, null).setView(binding.getRoot()).create();
        // Tapping outside cannot close the dialog, so it only ends through its buttons or keys.
        dialog.setCanceledOnTouchOutside(false);

        dialog.setOnShowListener(new BookmarksShowListener(this));
        return dialog;
    }

    public final void dismissWithResult(Intent result, DownloadManagerHost.DismissReason reason) {
        // Dismisses first, then hands the result to the host; the cast throws if the activity is
        // not a DownloadManagerHost.
        dialog.dismiss();

        ((DownloadManagerHost) activity).onDialogResult(result, reason);
    }

    @Override
    public final void onResume() {
        super.onResume();
        // getDialog() exists by onResume; each resume installs a new key listener, replacing the
        // previous one.
        getDialog().setOnKeyListener(new BookmarksKeyListener(this));
    }

    @Override
    public final void onStop() {
        super.onStop();

        // clear() disposes pending save subscriptions so their main-thread callbacks do not run
        // after the dialog stops, while leaving the container usable for later saves.
        disposables.clear();
    }
}
