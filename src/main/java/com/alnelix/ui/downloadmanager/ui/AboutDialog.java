package com.alnelix.ui.downloadmanager.ui;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import io.reactivex.subjects.PublishSubject;

/**
 * The downloads' plain alert dialog: a title, a message, an optional layout below them, and up to
 * two buttons. A button press goes, with the dialog's tag, to the activity's AboutViewModel, whose
 * dialogEvents the screen that showed the dialog listens to.
 */
public class AboutDialog extends DialogFragment {

    public enum EventType {
        POSITIVE_BUTTON_CLICKED,
        NEGATIVE_BUTTON_CLICKED
    }

    /** A button pressed in the dialog shown under dialogTag. */
    public static class Event {
        public final String dialogTag;
        public final EventType type;

        public Event(String dialogTag, EventType type) {
            this.dialogTag = dialogTag;
            this.type = type;
        }
    }

    /** Carries the dialogs' button presses to the screen that showed them. */
    public static class AboutViewModel extends ViewModel {
        public final PublishSubject<Event> dialogEvents = PublishSubject.create();
    }

    /** layoutId 0 shows no layout; a null button text leaves that button out. */
    public static AboutDialog newInstance(String title, String message, int layoutId,
                                          String positiveText, String negativeText, boolean cancelable) {
        AboutDialog dialog = new AboutDialog();
        Bundle args = new Bundle();
        args.putString("title", title);
        args.putString("message", message);
        args.putInt("layout_id", layoutId);
        args.putString("positive_text", positiveText);
        args.putString("negative_text", negativeText);
        args.putBoolean("cancelable", cancelable);
        dialog.setArguments(args);
        return dialog;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Bundle args = requireArguments();
        AboutViewModel viewModel = new ViewModelProvider(requireActivity()).get(AboutViewModel.class);
        setCancelable(args.getBoolean("cancelable"));
        AlertDialog.Builder builder = new AlertDialog.Builder(requireActivity())
                .setTitle(args.getString("title"))
                .setMessage(args.getString("message"));
        int layoutId = args.getInt("layout_id");
        if (layoutId != 0) {
            View view = getLayoutInflater().inflate(layoutId, null);
            builder.setView(view);
        }
        String positiveText = args.getString("positive_text");
        if (positiveText != null) {
            builder.setPositiveButton(positiveText, (dialog, which) ->
                    viewModel.dialogEvents.onNext(new Event(getTag(), EventType.POSITIVE_BUTTON_CLICKED)));
        }
        String negativeText = args.getString("negative_text");
        if (negativeText != null) {
            builder.setNegativeButton(negativeText, (dialog, which) ->
                    viewModel.dialogEvents.onNext(new Event(getTag(), EventType.NEGATIVE_BUTTON_CLICKED)));
        }
        return builder.create();
    }
}
