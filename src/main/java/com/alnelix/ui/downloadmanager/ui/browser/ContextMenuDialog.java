/*
 * Builds the browser's long-press menu for a link as an AlertDialog titled with the link, offering
 * to copy it to the clipboard, share it through a chooser, or download it. The link comes only
 * from the "url" argument, so the dialog must be created with arguments that hold it.
 */
package com.alnelix.ui.downloadmanager.ui.browser;

import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.webkit.URLUtil;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import com.alnelix.R;
import com.alnelix.ui.downloadmanager.core.utils.AppUtils;

/**
 * The browser's menu for a long-pressed link (the "url" argument): copy it, share it or download
 * it.
 */
public class ContextMenuDialog extends DialogFragment {

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // requireArguments throws when the dialog has no arguments; a missing "url" key gives null
        // instead.
        final String url = requireArguments().getString("url");
        CharSequence[] items = {getString(R.string.browser_copy_link), getString(R.string.browser_share_link),
                getString(R.string.browser_download_link)};
        return new AlertDialog.Builder(requireActivity())
                .setTitle(url)
                .setItems(items, (dialog, which) -> {
                    // which is the tapped item's index in items, so this order must match: 0 copy,
                    // 1 share, anything else download.
                    if (which == 0) {
                        ClipboardManager clipboard = (ClipboardManager) requireContext().getSystemService(Context.CLIPBOARD_SERVICE);
                        clipboard.setPrimaryClip(ClipData.newPlainText("url", url));
                        Toast.makeText(requireContext(), R.string.browser_link_copied, Toast.LENGTH_SHORT).show();
                    } else if (which == 1) {
                        // A download only starts when the host is BrowserActivity; with no headers
                        // or MIME type at hand, the file name is guessed from the link alone.
                        startActivity(Intent.createChooser(AppUtils.makeShareUrlIntent(url), getString(R.string.share_via)));
                    } else if (getActivity() instanceof BrowserActivity) {
                        ((BrowserActivity) getActivity()).addDownload(url, URLUtil.guessFileName(url, null, null), null);
                    }
                })
                .create();
    }
}
