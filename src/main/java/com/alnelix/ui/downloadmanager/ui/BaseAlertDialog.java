package com.alnelix.ui.downloadmanager.ui;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

/**
 * An alert with a title, a message, an optional layout and two buttons. A button tap goes to the
 * parent fragment (or else the activity) when it is a DialogInterface.OnClickListener.
 */
public class BaseAlertDialog extends DialogFragment {

    public static BaseAlertDialog newInstance(String title, @Nullable String message, int layoutId,
                                              String positiveText, String negativeText, boolean autoDismiss) {
        BaseAlertDialog dialog = new BaseAlertDialog();
        Bundle args = new Bundle();
        args.putString("title", title);
        args.putString("message", message);
        args.putInt("layout_id", layoutId);
        args.putString("positive_text", positiveText);
        args.putString("negative_text", negativeText);
        args.putBoolean("auto_dismiss", autoDismiss);
        dialog.setArguments(args);
        return dialog;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        Bundle args = requireArguments();
        AlertDialog.Builder builder = new AlertDialog.Builder(requireContext())
                .setTitle(args.getString("title"))
                .setMessage(args.getString("message"));
        int layoutId = args.getInt("layout_id");
        if (layoutId != 0) {
            builder.setView(LayoutInflater.from(requireContext()).inflate(layoutId, null, false));
        }
        DialogInterface.OnClickListener listener = (d, which) -> {
            Fragment parent = getParentFragment();
            Object receiver = parent != null ? parent : getActivity();
            if (receiver instanceof DialogInterface.OnClickListener) {
                ((DialogInterface.OnClickListener) receiver).onClick(d, which);
            }
        };
        if (args.getString("positive_text") != null) {
            builder.setPositiveButton(args.getString("positive_text"), listener);
        }
        if (args.getString("negative_text") != null) {
            builder.setNegativeButton(args.getString("negative_text"), listener);
        }
        AlertDialog alert = builder.create();
        alert.setCanceledOnTouchOutside(args.getBoolean("auto_dismiss"));
        return alert;
    }
}
