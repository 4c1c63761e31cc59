/*
 * Builds and shows the app's small modal dialogs: login and payment errors, ad failure, no
 * download, no stream, no trailer, premium and Wi-Fi notices, plus one generic error alert. Each
 * custom dialog follows the same order: drop the title bar, inflate its layout, set whether the
 * back key cancels it, prepare window layout params, and wire the bt_getcode and bt_close buttons
 * to handler objects that receive the dialog and a fixed code. Most methods then show the dialog
 * and apply the params. Each call builds a fresh dialog, and no method keeps a reference to it.
 */
package com.alnelix.util;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.alnelix.R;
import com.alnelix.ui.animes.AnimeDeclineListener;
import com.alnelix.ui.animes.DialogDismissClickListener;
import com.alnelix.ui.animes.DismissDialogClickListener;
import com.alnelix.ui.animes.StreamingDismissClickListener;
import com.alnelix.ui.animes.DialogDismissListener3;
import com.alnelix.ui.animes.DialogDismissListener5;
import com.alnelix.ui.animes.DialogDismissOnClickListener;

public final class DialogUtils {

    /**
     * Static and public, so every caller in the process reads and writes the same value.
     */
    public static boolean isDialogShown = false;

    public static void showLoginErrorDialog(Context context) {
        // context should be an Activity, because showing a Dialog needs a window token and show()
        // fails with an application context.
        Dialog dialog = new Dialog(context);
        // Must come before setContentView(), because Android rejects window feature requests once
        // content has been added.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_error_login);
        dialog.setCancelable(true);
        // The params object is only edited at this point; nothing reaches the window until
        // setAttributes() runs after show().
        final WindowManager.LayoutParams layoutParams = androidx.appcompat.DialogCastHelpers.layoutParamsWithBackground(0, dialog.getWindow());
        android.support.v4.media.session.DialogAndTextHelpers.copyWindowAttributes(dialog, layoutParams);
        layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT;
        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        // findViewById returns null when the layout lacks this id, so every layout used here must
        // contain bt_getcode and bt_close, or the next call throws NullPointerException.
        final View okButton = dialog.findViewById(R.id.bt_getcode);
        okButton.setOnClickListener(new DismissDialogClickListener(dialog, 21));
        final View decline = dialog.findViewById(R.id.bt_close);
        decline.setOnClickListener(new DialogDismissListener3(dialog, 14));
        dialog.show();
        // Applied after show() so that the WRAP_CONTENT width and height, together with whatever
        // the two helper calls put into the params, reach the displayed window.
        dialog.getWindow().setAttributes(layoutParams);
    }

    /**
     * Same steps as the login dialog but with the payment layout; the two buttons go to different
     * handler classes and codes.
     */
    public static void showPaymentErrorDialog(Context context) {
        Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_error_payment);
        dialog.setCancelable(true);
        final WindowManager.LayoutParams layoutParams = androidx.appcompat.DialogCastHelpers.layoutParamsWithBackground(0, dialog.getWindow());
        android.support.v4.media.session.DialogAndTextHelpers.copyWindowAttributes(dialog, layoutParams);
        layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT;
        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        final View okButton = dialog.findViewById(R.id.bt_getcode);
        okButton.setOnClickListener(new DialogDismissClickListener(dialog, 15));
        final View decline = dialog.findViewById(R.id.bt_close);
        decline.setOnClickListener(new com.alnelix.ui.home.DismissDialogClickListener(dialog, 14));
        dialog.show();
        dialog.getWindow().setAttributes(layoutParams);
    }

    public static void showAdsFailedDialog(Context activity) {
        Dialog dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_ads_failed);
        // Not cancelable, so the back key does not close it and the user has to use a button.
        dialog.setCancelable(false);
        final WindowManager.LayoutParams layoutParams = androidx.appcompat.DialogCastHelpers.layoutParamsWithBackground(0, dialog.getWindow());
        android.support.v4.media.session.DialogAndTextHelpers.copyWindowAttributes(dialog, layoutParams);
        layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT;
        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        final View decline = dialog.findViewById(R.id.bt_getcode);
        decline.setOnClickListener(new AnimeDeclineListener(dialog, 19));
        // This method makes no show() or setAttributes() call of its own; the dialog, its close
        // button, a code and the params are all handed to this call.
        androidx.mediarouter.media.r.l(dialog, 23, dialog.findViewById(R.id.bt_close), layoutParams);
    }

    public static void showNoDownloadDialog(Context context, String message) {
        Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_about_no_download);
        dialog.setCancelable(true);
        final WindowManager.LayoutParams layoutParams = androidx.appcompat.DialogCastHelpers.layoutParamsWithBackground(0, dialog.getWindow());
        android.support.v4.media.session.DialogAndTextHelpers.copyWindowAttributes(dialog, layoutParams);
        layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT;
        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        final TextView downloadMessage = dialog.findViewById(R.id.download_message);
        // message fills download_message; a null message shows empty text, because TextView treats
        // null as empty.
        downloadMessage.setText(message);
        final View okButton = dialog.findViewById(R.id.bt_getcode);
        okButton.setOnClickListener(new DialogDismissClickListener(dialog, 16));
        final View decline = dialog.findViewById(R.id.bt_close);
        decline.setOnClickListener(new com.alnelix.ui.home.DismissDialogClickListener(dialog, 15));
        dialog.show();
        dialog.getWindow().setAttributes(layoutParams);
    }

    /**
     * Episode variant of the no-download dialog, with its own layout and its own handlers for the
     * two buttons.
     */
    public static void showNoDownloadEpisodeDialog(Context context, String message) {
        Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_about_no_download_episode);
        dialog.setCancelable(true);
        final WindowManager.LayoutParams layoutParams = androidx.appcompat.DialogCastHelpers.layoutParamsWithBackground(0, dialog.getWindow());
        android.support.v4.media.session.DialogAndTextHelpers.copyWindowAttributes(dialog, layoutParams);
        layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT;
        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        final TextView downloadMessage = dialog.findViewById(R.id.download_message);
        downloadMessage.setText(message);
        final View okButton = dialog.findViewById(R.id.bt_getcode);
        okButton.setOnClickListener(new com.alnelix.ui.animes.AnimeCloseDialogListener(dialog, 18));
        final View decline = dialog.findViewById(R.id.bt_close);
        decline.setOnClickListener(new DialogDismissOnClickListener(dialog, 15));
        dialog.show();
        dialog.getWindow().setAttributes(layoutParams);
    }


    /**
     * The shared error dialog (loading a title's details failed): its title and a button that
     * closes it.
     */
    public static void showError(Context context) {
        // Uses the platform AlertDialog instead of a custom layout, so none of the
        // window-parameter steps of the other methods apply here.
        new android.app.AlertDialog.Builder(context).setTitle(R.string.error).setCancelable(true)
                .setPositiveButton(android.R.string.ok, null).show();
    }

    public static void showNoStreamDialog(Context context) {
        Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_about_no_stream);
        dialog.setCancelable(true);
        final WindowManager.LayoutParams layoutParams = androidx.appcompat.DialogCastHelpers.layoutParamsWithBackground(0, dialog.getWindow());
        android.support.v4.media.session.DialogAndTextHelpers.copyWindowAttributes(dialog, layoutParams);
        layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT;
        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        final View okButton = dialog.findViewById(R.id.bt_getcode);
        okButton.setOnClickListener(new StreamingDismissClickListener(dialog, 16));
        final View decline = dialog.findViewById(R.id.bt_close);
        decline.setOnClickListener(new AnimeDeclineListener(dialog, 18));
        dialog.show();
        dialog.getWindow().setAttributes(layoutParams);
    }

    public static void showNoStreamEpisodeDialog(Context context) {
        Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_about_no_stream_episode);
        dialog.setCancelable(true);
        final WindowManager.LayoutParams layoutParams = androidx.appcompat.DialogCastHelpers.layoutParamsWithBackground(0, dialog.getWindow());
        android.support.v4.media.session.DialogAndTextHelpers.copyWindowAttributes(dialog, layoutParams);
        layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT;
        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        final View okButton = dialog.findViewById(R.id.bt_getcode);
        okButton.setOnClickListener(new com.alnelix.ui.animes.DialogDismissListener(dialog, 18));
        final View decline = dialog.findViewById(R.id.bt_close);
        decline.setOnClickListener(new StreamingDismissClickListener(dialog, 17));
        dialog.show();
        dialog.getWindow().setAttributes(layoutParams);
    }

    public static void showNoTrailerDialog(Context context) {
        Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_no_trailer);
        dialog.setCancelable(true);
        final WindowManager.LayoutParams layoutParams = androidx.appcompat.DialogCastHelpers.layoutParamsWithBackground(0, dialog.getWindow());
        android.support.v4.media.session.DialogAndTextHelpers.copyWindowAttributes(dialog, layoutParams);
        layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT;
        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        // Only bt_close is wired here, so this layout needs only that id; nothing else in it gets
        // a click handler from this method.
        final View decline = dialog.findViewById(R.id.bt_close);
        decline.setOnClickListener(new DialogDismissListener5(dialog, 14));
        dialog.show();
        dialog.getWindow().setAttributes(layoutParams);
    }

    public static void showPremiumDialog(Context context) {
        Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_premuim);
        // Not cancelable, so the back key leaves it open.
        dialog.setCancelable(false);
        final WindowManager.LayoutParams layoutParams = androidx.appcompat.DialogCastHelpers.layoutParamsWithBackground(0, dialog.getWindow());
        android.support.v4.media.session.DialogAndTextHelpers.copyWindowAttributes(dialog, layoutParams);
        layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT;
        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        final View okButton = dialog.findViewById(R.id.bt_getcode);
        okButton.setOnClickListener(new com.alnelix.ui.animes.DialogDismissListener2(dialog, 18));
        final View decline = dialog.findViewById(R.id.bt_close);
        decline.setOnClickListener(new com.alnelix.ui.animes.AnimeCloseDialogListener(dialog, 17));
        dialog.show();
        dialog.getWindow().setAttributes(layoutParams);
    }

    public static void showWifiDialog(Context context) {
        Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_about_wifi);
        dialog.setCancelable(true);
        final WindowManager.LayoutParams layoutParams = androidx.appcompat.DialogCastHelpers.layoutParamsWithBackground(0, dialog.getWindow());
        android.support.v4.media.session.DialogAndTextHelpers.copyWindowAttributes(dialog, layoutParams);
        layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT;
        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        final View okButton = dialog.findViewById(R.id.bt_getcode);
        // The only listener in this class that is built with the caller's context as well as the
        // dialog and a code.
        okButton.setOnClickListener(new com.alnelix.ui.casts.ActionClickListener(context, dialog, 15));
        final View decline = dialog.findViewById(R.id.bt_close);
        decline.setOnClickListener(new com.alnelix.ui.animes.DialogDismissListener(dialog, 17));
        dialog.show();
        dialog.getWindow().setAttributes(layoutParams);
    }
}
