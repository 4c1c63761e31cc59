package com.alnelix.ui.downloadmanager.ui.details;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import com.alnelix.R;
import com.alnelix.databinding.DownloadDetailsBindingImpl;
import com.alnelix.databinding.DownloadDialogBinding2;
import com.alnelix.ui.downloadmanager.core.DownloadInjector;
import com.alnelix.ui.downloadmanager.core.model.data.entity.DownloadInfo;
import com.alnelix.ui.downloadmanager.core.model.data.entity.InfoAndPieces;
import com.alnelix.ui.downloadmanager.ui.main.DownloadMediaObserver;

import java.text.DateFormat;
import java.util.Date;
import java.util.List;
import java.util.UUID;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

/**
 * A download's details (dialog_download_details through DownloadDetailsBindingImpl): the name,
 * link, description, folder, the bytes done of the total with the progress, the date it was added
 * and its state, kept up to date while the dialog shows. Open hands a finished file to an app that
 * shows its kind of file. viewModel holds the download shown (MultiTypeCallback kind 4 puts a
 * worked-out checksum there).
 */
public class DownloadDetailsDialog extends DialogFragment {
    public static final String TAG = "download_details_dialog";

    public DownloadDetailsViewModel viewModel;
    public DownloadDialogBinding2 binding;
    public AlertDialog alertDialog;
    public final CompositeDisposable disposables = new CompositeDisposable();

    public static DownloadDetailsDialog newInstance(UUID id) {
        DownloadDetailsDialog dialog = new DownloadDetailsDialog();
        Bundle args = new Bundle();
        args.putSerializable("download_id", id);
        dialog.setArguments(args);
        return dialog;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        binding = new DownloadDetailsBindingImpl(null,
                LayoutInflater.from(requireContext()).inflate(R.layout.dialog_download_details, null, false));
        // The binding's one pass empties its views; it runs before the details are filled in.
        binding.executePendingBindings();
        alertDialog = new AlertDialog.Builder(requireContext())
                .setTitle(R.string.download_details)
                .setView(binding.getRoot())
                .setPositiveButton(R.string.download_open, (dialog, which) -> openFile())
                .setNegativeButton(R.string.ok, null)
                .create();
        return alertDialog;
    }

    @Override
    public void onStart() {
        super.onStart();
        UUID id = (UUID) requireArguments().getSerializable("download_id");
        disposables.add(DownloadInjector.provideStorage(requireContext()).database.downloadDao()
                .observeAllInfoAndPieces()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(all -> show(find(all, id))));
    }

    @Override
    public void onStop() {
        super.onStop();
        disposables.clear();
    }

    private static InfoAndPieces find(List<InfoAndPieces> all, UUID id) {
        for (InfoAndPieces entry : all) {
            if (entry.info.id.equals(id)) {
                return entry;
            }
        }
        return null;
    }

    /** Fills the views from the download; a download that is gone closes the dialog. */
    public void show(InfoAndPieces entry) {
        if (entry == null) {
            dismiss();
            return;
        }
        DownloadInfo info = entry.info;
        if (viewModel == null) {
            viewModel = new DownloadDetailsViewModel(info, entry.downloadedBytes());
        } else {
            viewModel.info = info;
            viewModel.downloadedBytes = entry.downloadedBytes();
        }
        binding.commentInput.setText(info.url);
        binding.nameInput.setText(info.fileName);
        binding.emailInput.setText(info.description);
        binding.passwordInput.setText(info.dirPath.getPath());
        int progress = info.totalBytes > 0 ? (int) (viewModel.downloadedBytes * 100 / info.totalBytes) : 0;
        binding.downloadedText.setText(getString(R.string.detail_downloaded_format,
                androidx.versionedparcelable.Helpers.formatFileSize(requireContext(), viewModel.downloadedBytes),
                androidx.versionedparcelable.Helpers.formatFileSize(requireContext(), info.totalBytes), progress));
        binding.loadingProgress.setProgress(progress);
        binding.dateText.setText(DateFormat.getDateTimeInstance().format(new Date(info.dateAdded)));
        binding.summaryText.setText(statusText(info));
        binding.statusLayout.setVisibility(View.VISIBLE);
        alertDialog.getButton(DialogInterface.BUTTON_POSITIVE).setVisibility(
                info.statusCode == DownloadInfo.STATUS_SUCCESS ? View.VISIBLE : View.GONE);
    }

    private String statusText(DownloadInfo info) {
        switch (info.statusCode) {
            case DownloadInfo.STATUS_SUCCESS:
                return getString(R.string.download_status_finished);
            case DownloadInfo.STATUS_RUNNING:
                return getString(R.string.download_status_running);
            case DownloadInfo.STATUS_PAUSED:
            case DownloadInfo.STATUS_WAITING_FOR_NETWORK:
                return getString(R.string.download_status_paused);
            default:
                // 4xx and 5xx are the ended ones that failed.
                return androidx.versionedparcelable.Helpers.isStatusError(info.statusCode)
                        ? getString(R.string.download_status_failed, info.statusMsg != null ? info.statusMsg : String.valueOf(info.statusCode))
                        : getString(R.string.download_status_pending);
        }
    }

    /** Hands the finished file to an app that shows its kind of file. */
    public void openFile() {
        DownloadMediaObserver.open(requireContext(), viewModel.info, viewModel.info.fileName);
    }
}
