/*
 * Shows the clipboard's non-empty texts as a pick list. Picking one posts an Item carrying this
 * dialog's tag on the activity-scoped SharedViewModel, so any screen of the same activity
 * listening to selectedItem receives it. Cancel only closes the dialog.
 */
package com.alnelix.ui.downloadmanager.ui;

import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.subjects.PublishSubject;

/**
 * Lists the texts on the clipboard; the one picked goes out as an Item (the dialog's tag and the
 * text) on SharedViewModel.selectedItem, where the host (e.g. MultiCallbackDispatcher kind 3 for
 * the add-download dialog) puts it into the field the tag names.
 */
public class ClipboardDialog extends DialogFragment {
    public static class Item {
        public final String dialogTag;
        public final String text;

        public Item(String dialogTag, String text) {
            this.dialogTag = dialogTag;
            this.text = text;
        }
    }

    public static class SharedViewModel extends ViewModel {
        /**
         * A PublishSubject hands a pick only to subscribers present when it is sent; a screen that
         * subscribes later gets nothing replayed.
         */
        public final PublishSubject<Item> selectedItem = PublishSubject.create();
    }

    public static ClipboardDialog newInstance() {
        return new ClipboardDialog();
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // The ViewModel is scoped to the activity rather than this fragment, so the host and the
        // dialog share one instance.
        SharedViewModel viewModel = new ViewModelProvider(requireActivity()).get(SharedViewModel.class);
        List<String> texts = new ArrayList<>();
        ClipboardManager clipboard = (ClipboardManager) requireContext().getSystemService(Context.CLIPBOARD_SERVICE);
        // Both null cases, no service and no clip, leave the list empty, and the dialog then
        // offers only Cancel.
        ClipData clip = clipboard == null ? null : clipboard.getPrimaryClip();
        if (clip != null) {
            for (int i = 0; i < clip.getItemCount(); i++) {
                // coerceToText turns items that are not plain text, such as a Uri or an intent,
                // into text; items that end up empty are skipped.
                CharSequence text = clip.getItemAt(i).coerceToText(requireContext());
                if (text != null && text.length() > 0) {
                    texts.add(text.toString());
                }
            }
        }
        // The click lambda captures this array, so which indexes exactly the texts that were
        // shown.
        String[] items = texts.toArray(new String[0]);
        return new AlertDialog.Builder(requireActivity())
                .setItems(items, (dialog, which) -> viewModel.selectedItem.onNext(new Item(getTag(), items[which])))
                .setNegativeButton(android.R.string.cancel, null)
                .create();
    }
}
