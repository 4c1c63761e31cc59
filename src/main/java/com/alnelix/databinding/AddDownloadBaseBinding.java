/*
 * Abstract binding base for an add-download form, holding final references to its views (buttons,
 * text inputs, an expandable options section, a progress bar, a seek bar, check boxes and a
 * spinner) plus a mutable AddDownloadHolder view model. A generated subclass finds the views,
 * passes them all into the one constructor, and must implement setViewModel. The constructor only
 * copies each view into its field.
 */
package com.alnelix.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.databinding.ViewDataBinding;

import com.alnelix.ui.downloadmanager.ui.adddownload.AddDownloadHolder;
import com.alnelix.ui.downloadmanager.ui.customview.ExpansionHeader;
import com.alnelix.ui.downloadmanager.ui.customview.FixHintTextInputEditText;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import net.cachapa.expandablelayout.ExpandableLayout;

public abstract class AddDownloadBaseBinding extends ViewDataBinding {
    /**
     * Fields grouped on one line share a type, and each is filled only from the constructor
     * parameter with the same name.
     */
    public final ImageButton backButton, addDownloadLinkViewPasteButton, clearButton, userAgentSearchButton, addButton;
    public final ExpandableLayout expandableLayout;
    public final LinearLayout formLayout;
    public final FixHintTextInputEditText urlInput, userAgentInput;
    public final TextInputEditText nameInput, passwordInput, addDownloadLinkView, refererInput, commentInput;
    public final ExpansionHeader expansionHeader;
    public final ContentLoadingProgressBar progressIndicator;
    public final TextView gainSpaceText, downloadSizeText;
    public final TextInputLayout fileNameLayout, sizeLayout, pathLayout;
    public final RelativeLayout optionsLayout;
    public final AppCompatSeekBar priority;
    public final CheckBox wifiCheckBox, autoStartCheckBox, encryptCheckBox;
    public final Spinner qualitySpinner;
    /**
     * Not final and never assigned by the constructor, so it starts null; any code reading it
     * before a holder is supplied must handle null.
     */
    public AddDownloadHolder viewModel;

    /**
     * Parameters are positional and many share a type (five ImageButtons, five TextInputEditTexts,
     * three TextInputLayouts, three CheckBoxes, two FixHintTextInputEditTexts). A subclass that
     * passes them in the wrong order still compiles but wires the wrong view to a field. The
     * parameter order also differs from the field order, so check any change against this list
     * rather than against the declarations.
     */
    public AddDownloadBaseBinding(Object dataBinding0, View root,
                                  ImageButton backButton, ExpandableLayout expandableLayout,
                                  LinearLayout formLayout, FixHintTextInputEditText urlInput,
                                  ImageButton addDownloadLinkViewPasteButton, TextInputEditText nameInput,
                                  ExpansionHeader expansionHeader,
                                  ContentLoadingProgressBar progressIndicator,
                                  ImageButton clearButton, TextView gainSpaceText,
                                  TextInputLayout fileNameLayout, TextInputLayout sizeLayout,
                                  TextInputLayout pathLayout,
                                  TextInputEditText passwordInput, TextInputEditText addDownloadLinkView,
                                  RelativeLayout optionsLayout, AppCompatSeekBar priority,
                                  TextInputEditText refererInput, FixHintTextInputEditText userAgentInput,
                                  ImageButton userAgentSearchButton,
                                  CheckBox wifiCheckBox, CheckBox autoStartCheckBox,
                                  TextInputEditText commentInput, TextView downloadSizeText,
                                  CheckBox encryptCheckBox, ImageButton addButton,
                                  Spinner qualitySpinner) {
        // The 3 sizes the library's set of local field observers, so a subclass may register up to
        // three observables whose changes are reported to onFieldChange.
        super(dataBinding0, root, 3);
        this.backButton = backButton;
        this.expandableLayout = expandableLayout;
        this.formLayout = formLayout;
        this.urlInput = urlInput;
        this.addDownloadLinkViewPasteButton = addDownloadLinkViewPasteButton;
        this.nameInput = nameInput;
        this.expansionHeader = expansionHeader;
        this.progressIndicator = progressIndicator;
        this.clearButton = clearButton;
        this.gainSpaceText = gainSpaceText;
        this.fileNameLayout = fileNameLayout;
        this.sizeLayout = sizeLayout;
        this.pathLayout = pathLayout;
        this.passwordInput = passwordInput;
        this.addDownloadLinkView = addDownloadLinkView;
        this.optionsLayout = optionsLayout;
        this.priority = priority;
        this.refererInput = refererInput;
        this.userAgentInput = userAgentInput;
        this.userAgentSearchButton = userAgentSearchButton;
        this.wifiCheckBox = wifiCheckBox;
        this.autoStartCheckBox = autoStartCheckBox;
        this.commentInput = commentInput;
        this.downloadSizeText = downloadSizeText;
        this.encryptCheckBox = encryptCheckBox;
        this.addButton = addButton;
        this.qualitySpinner = qualitySpinner;
    }

    /**
     * The viewModel field is public, so assigning it directly skips whatever the subclass does in
     * this method.
     */
    public abstract void setViewModel(AddDownloadHolder viewModel);
}
