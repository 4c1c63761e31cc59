package com.alnelix.ui.downloadmanager.ui.adddownload;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.CheckBox;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.appcompat.app.AlertDialog;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProvider;

import com.alnelix.R;
import com.alnelix.ui.downloadmanager.core.model.data.entity.DownloadEntry;
import com.alnelix.ui.downloadmanager.core.model.data.entity.DownloadInfo;
import com.alnelix.ui.downloadmanager.ui.AboutDialog;
import com.alnelix.ui.downloadmanager.ui.DownloadManagerHost;
import com.alnelix.ui.downloadmanager.ui.filemanager.FileManagerDialog;
import com.google.android.material.textfield.TextInputLayout;

import java.util.ArrayList;

import io.reactivex.disposables.CompositeDisposable;

/**
 * The add-download form: a link, the file name and the folder. Add hands the download to the
 * engine and closes; a host activity that is a DownloadManagerHost hears the result.
 */
public class AddDownloadDialog extends DialogFragment {
    public static final int DEFAULT_MODE = 0;
    public static final String TAG = "add_download_dialog";

    public AddDownloadHolder viewModel;
    public AlertDialog alertDialog;
    /** Picks the folder in the file manager, starting at the one chosen. */
    public ActivityResultLauncher<Uri> dirChooser;
    public final CompositeDisposable disposables = new CompositeDisposable();
    public TextInputLayout layoutLink;
    public TextInputLayout layoutName;
    public TextView linkInput;
    public TextView nameInput;
    public TextView folderPath;
    public CheckBox autoStart;
    /** The add-user-agent alert while it is shown. */
    public AboutDialog addUserAgentDialog;
    public Views binding;
    /** The folders the spinner offers, refilled in place when the model's list changes. */
    public final ArrayList<DownloadEntry> dirList = new ArrayList<>();

    /** The form's views that the fetch and folder steps change; addButton is the dialog's Add. */
    public static final class Views {
        public View addButton;
        public View layoutInfo;
        public ContentLoadingProgressBar progress;
        public Spinner folderSpinner;
    }

    public static AddDownloadDialog newInstance(AddInitParams initParams) {
        AddDownloadDialog dialog = new AddDownloadDialog();
        Bundle args = new Bundle();
        args.putParcelable("init_params", initParams);
        dialog.setArguments(args);
        return dialog;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        dirChooser = registerForActivityResult(new FolderChooser(), this::onDirChosen);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        viewModel = new ViewModelProvider(this).get(AddDownloadHolder.class);
        Bundle args = getArguments();
        AddInitParams initParams = args == null ? null : args.getParcelable("init_params");
        if (savedInstanceState == null && initParams != null) {
            applyInitParams(initParams);
        }

        View view = LayoutInflater.from(requireContext()).inflate(R.layout.dialog_add_download, null, false);
        layoutLink = view.findViewById(R.id.layout_link);
        layoutName = view.findViewById(R.id.layout_name);
        linkInput = view.findViewById(R.id.link);
        nameInput = view.findViewById(R.id.name);
        folderPath = view.findViewById(R.id.folder_path);
        autoStart = view.findViewById(R.id.auto_start);
        binding = new Views();
        binding.layoutInfo = view.findViewById(R.id.layout_info);
        binding.progress = view.findViewById(R.id.fetch_progress);
        binding.folderSpinner = view.findViewById(R.id.folder_spinner);
        binding.folderSpinner.setAdapter(new ArrayAdapter<>(requireContext(), android.R.layout.simple_spinner_item, dirList));
        linkInput.setText(viewModel.state.url);
        nameInput.setText(viewModel.state.name);
        autoStart.setChecked(viewModel.state.autoStart);
        showFolder();
        view.findViewById(R.id.folder_chooser_button).setOnClickListener(new ButtonClickListener(this, 0));

        alertDialog = new AlertDialog.Builder(requireContext())
                .setTitle(R.string.add_download_title)
                .setView(view)
                .setPositiveButton(R.string.add_download_add, null)
                .setNegativeButton(R.string.cancel, null)
                .create();
        alertDialog.setCanceledOnTouchOutside(false);
        // The buttons exist only once the dialog shows; Add stays open on a form error. The
        // listener also follows the fetch of the link's name and size (LiveDataObserver kind 0).
        alertDialog.setOnShowListener(new DialogShowListener(this));
        return alertDialog;
    }

    @Override
    public void onStart() {
        super.onStart();
        // The dialog has just been shown, so Add exists for the fetch steps that reach it.
        binding.addButton = alertDialog.getButton(DialogInterface.BUTTON_POSITIVE);
    }

    @Override
    public void onResume() {
        super.onResume();
        getDialog().setOnKeyListener(new DialogKeyListener(this));
    }

    @Override
    public void onStop() {
        super.onStop();
        disposables.clear();
    }

    private void applyInitParams(AddInitParams params) {
        if (params.url != null) {
            viewModel.state.url = params.url;
        }
        if (params.fileName != null) {
            viewModel.state.name = params.fileName;
        }
        if (params.dirPath != null) {
            viewModel.dirPath = params.dirPath;
        }
        viewModel.userAgent = params.userAgent;
        viewModel.mediaId = params.mediaId;
    }

    private void showFolder() {
        folderPath.setText(viewModel.dirPath.getPath());
    }

    /** The folder picked in the file manager (a file:// Uri, as the engine writes plain files). */
    public void onDirChosen(Uri dir) {
        if (dir == null) {
            return;
        }
        viewModel.dirPath = dir;
        showFolder();
    }

    /** Opens FileManagerDialog to pick a folder (show mode 1) from the given one. */
    public static final class FolderChooser extends ActivityResultContract<Uri, Uri> {
        @Override
        public Intent createIntent(Context context, Uri dir) {
            return new Intent(context, FileManagerDialog.class)
                    .putExtra("show_mode", 1)
                    .putExtra("start_dir", dir.getPath());
        }

        @Override
        public Uri parseResult(int resultCode, Intent intent) {
            return resultCode == Activity.RESULT_OK && intent != null ? intent.getData() : null;
        }
    }

    /** Adds the download from the form, or marks the field that is missing. */
    public void confirm() {
        viewModel.state.url = textOf(linkInput);
        viewModel.state.name = textOf(nameInput);
        viewModel.state.autoStart = autoStart.isChecked();
        if (TextUtils.isEmpty(viewModel.state.url)) {
            layoutLink.setErrorEnabled(true);
            layoutLink.setError(getString(R.string.add_download_error_empty_link));
            layoutLink.requestFocus();
            return;
        }
        layoutLink.setErrorEnabled(false);
        layoutLink.setError(null);
        DownloadInfo info = viewModel.addDownload();
        if (info == null) {
            layoutName.setErrorEnabled(true);
            layoutName.setError(getString(R.string.add_download_error_empty_name));
            layoutName.requestFocus();
            return;
        }
        Intent result = new Intent();
        result.putExtra("download_id", info.id.toString());
        dismissWith(result, DownloadManagerHost.DismissReason.OK);
    }

    /** Asks the server about the link typed in; the name and size come back with the fetch. */
    public void fetchLink() {
        viewModel.state.url = textOf(linkInput);
        viewModel.fetchLink();
    }

    /** A finished fetch hides the progress, shows the name found and lets the download be added. */
    public void onFetchFinished() {
        binding.progress.hide();
        binding.layoutInfo.setVisibility(View.VISIBLE);
        if (binding.addButton != null) {
            binding.addButton.setEnabled(true);
        }
        nameInput.setText(viewModel.state.name);
    }

    public void dismissWith(Intent result, DownloadManagerHost.DismissReason reason) {
        alertDialog.dismiss();
        Context activity = getActivity();
        if (activity instanceof DownloadManagerHost) {
            ((DownloadManagerHost) activity).onDialogResult(result, reason);
        }
    }

    private static String textOf(TextView view) {
        CharSequence text = view.getText();
        return text == null ? null : text.toString().trim();
    }
}
