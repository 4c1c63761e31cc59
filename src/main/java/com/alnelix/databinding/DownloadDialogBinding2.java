package com.alnelix.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.ContentLoadingProgressBar;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;

/**
 * Base binding for a dialog with input fields, progress bars, check boxes and buttons.
 * Observes three local fields.
 */
public abstract class DownloadDialogBinding2 extends ViewDataBinding {

    public final com.google.android.material.button.MaterialButton positiveButton;

    public final com.google.android.material.button.MaterialButton negativeButton;

    public final com.alnelix.ui.downloadmanager.ui.customview.FixHintTextInputEditText commentInput;

    public final ImageButton sendButton;

    public final LinearLayout inputLayout;

    public final TextView hintText;

    public final TextInputEditText nameInput;

    public final TextView nameLabel;

    public final TextView emailLabel;

    public final ContentLoadingProgressBar nameProgress;

    public final TextInputEditText emailInput;

    public final TextView emailHint;

    public final ContentLoadingProgressBar emailProgress;

    public final TextInputEditText passwordInput;

    public final TextView passwordLabel;

    public final CheckBox rememberCheck;

    public final TextInputEditText confirmInput;

    public final TextView confirmLabel;

    public final ContentLoadingProgressBar confirmProgress;

    public final CheckBox agreeCheck;

    public final ImageButton clearButton;

    public final TextView errorText;

    /**
     * Many parameters repeat a type (four TextInputEditTexts, six TextViews, three progress bars,
     * two check boxes), so subclasses must pass them in exactly this order; a misplaced view
     * compiles silently.
     */
    public DownloadDialogBinding2(Object component, View root, com.google.android.material.button.MaterialButton positiveButton, com.google.android.material.button.MaterialButton negativeButton, com.alnelix.ui.downloadmanager.ui.customview.FixHintTextInputEditText commentInput, ImageButton sendButton, LinearLayout inputLayout, TextView hintText, TextInputEditText nameInput, TextView nameLabel, TextView emailLabel, ContentLoadingProgressBar nameProgress, TextInputEditText emailInput, TextView emailHint, ContentLoadingProgressBar emailProgress, TextInputEditText passwordInput, TextView passwordLabel, CheckBox rememberCheck, TextInputEditText confirmInput, TextView confirmLabel, ContentLoadingProgressBar confirmProgress, CheckBox agreeCheck, ImageButton clearButton, TextView errorText) {
        // Registers 3 observable local fields, so a subclass's onFieldChange must handle local ids
        // 0, 1 and 2.
        super(component, root, 3);
        this.positiveButton = positiveButton;
        this.negativeButton = negativeButton;
        this.commentInput = commentInput;
        this.sendButton = sendButton;
        this.inputLayout = inputLayout;
        this.hintText = hintText;
        this.nameInput = nameInput;
        this.nameLabel = nameLabel;
        this.emailLabel = emailLabel;
        this.nameProgress = nameProgress;
        this.emailInput = emailInput;
        this.emailHint = emailHint;
        this.emailProgress = emailProgress;
        this.passwordInput = passwordInput;
        this.passwordLabel = passwordLabel;
        this.rememberCheck = rememberCheck;
        this.confirmInput = confirmInput;
        this.confirmLabel = confirmLabel;
        this.confirmProgress = confirmProgress;
        this.agreeCheck = agreeCheck;
        this.clearButton = clearButton;
        this.errorText = errorText;
    }
}
