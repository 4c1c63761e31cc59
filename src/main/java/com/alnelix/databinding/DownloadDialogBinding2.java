/*
 * Abstract binding base that keeps final references to the views of a dialog layout: two material
 * buttons, four text inputs plus one input of its own type, seven text views, three loading
 * progress bars, two check boxes, two image buttons and one linear layout. Callers reach each view
 * through its field without looking it up. The only constructor takes every view in one fixed
 * order and assigns each to its field, so a subclass must supply them in that order. Unlike the
 * other bases here, it declares three observable local fields to ViewDataBinding.
 */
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

    public final com.google.android.material.button.MaterialButton firstCalculateButton;

    public final com.google.android.material.button.MaterialButton secondCalculateButton;

    public final com.alnelix.ui.downloadmanager.ui.customview.FixHintTextInputEditText commentInput;

    public final ImageButton firstIconButton;

    public final LinearLayout statusLayout;

    public final TextView dateText;

    public final TextInputEditText nameInput;

    public final TextView downloadedText;

    public final TextView freeSpaceText;

    public final ContentLoadingProgressBar loadingProgress;

    public final TextInputEditText emailInput;

    public final TextView firstResultText;

    public final ContentLoadingProgressBar firstProgress;

    public final TextInputEditText passwordInput;

    public final TextView countText;

    public final CheckBox rememberCheck;

    public final TextInputEditText extraInput;

    public final TextView secondResultText;

    public final ContentLoadingProgressBar secondProgress;

    public final CheckBox agreeCheck;

    public final ImageButton secondIconButton;

    public final TextView summaryText;

    /**
     * Keep arguments in this exact order, because many share a type: four TextInputEditText, three
     * ContentLoadingProgressBar and seven TextView. Swapping two of the same type still compiles,
     * but puts each view in the wrong field.
     */
    public DownloadDialogBinding2(Object component, View root, com.google.android.material.button.MaterialButton firstCalculateButton, com.google.android.material.button.MaterialButton secondCalculateButton, com.alnelix.ui.downloadmanager.ui.customview.FixHintTextInputEditText commentInput, ImageButton firstIconButton, LinearLayout statusLayout, TextView dateText, TextInputEditText nameInput, TextView downloadedText, TextView freeSpaceText, ContentLoadingProgressBar loadingProgress, TextInputEditText emailInput, TextView firstResultText, ContentLoadingProgressBar firstProgress, TextInputEditText passwordInput, TextView countText, CheckBox rememberCheck, TextInputEditText extraInput, TextView secondResultText, ContentLoadingProgressBar secondProgress, CheckBox agreeCheck, ImageButton secondIconButton, TextView summaryText) {
        // The count of three reserves listener slots for three observable local fields, so a
        // subclass's onFieldChange gets localFieldId values 0 to 2.
        super(component, root, 3);
        // All fields are final and set only here, so each view stays fixed for the life of the
        // binding.
        this.firstCalculateButton = firstCalculateButton;
        this.secondCalculateButton = secondCalculateButton;
        this.commentInput = commentInput;
        this.firstIconButton = firstIconButton;
        this.statusLayout = statusLayout;
        this.dateText = dateText;
        this.nameInput = nameInput;
        this.downloadedText = downloadedText;
        this.freeSpaceText = freeSpaceText;
        this.loadingProgress = loadingProgress;
        this.emailInput = emailInput;
        this.firstResultText = firstResultText;
        this.firstProgress = firstProgress;
        this.passwordInput = passwordInput;
        this.countText = countText;
        this.rememberCheck = rememberCheck;
        this.extraInput = extraInput;
        this.secondResultText = secondResultText;
        this.secondProgress = secondProgress;
        this.agreeCheck = agreeCheck;
        this.secondIconButton = secondIconButton;
        this.summaryText = summaryText;
    }
}
