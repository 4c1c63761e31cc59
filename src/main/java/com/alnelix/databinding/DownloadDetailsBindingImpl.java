/*
 * Keeps the views of a download-details layout in step with three local observable slots:
 * onFieldChange turns each change report into one bit in dirtyFlags, invalidateAll sets a bit that
 * covers everything, and executeBindings later reads and clears the bits and rewrites only the
 * views whose masks they hit. dirtyFlags is the only state these methods share, and it is accessed
 * under synchronized(this). The constructor maps 32 view slots and builds the inverse-binding
 * listeners and click callbacks. It ends with invalidateAll, so the first bind pass attaches the
 * listeners and sets every view.
 */
package com.alnelix.databinding;

import android.content.Context;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.ContentLoadingProgressBar;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.Observable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import com.alnelix.R;
import com.alnelix.generated.callback.IndexClickListener;
import com.alnelix.ui.downloadmanager.ui.customview.FixHintTextInputEditText;
import com.alnelix.ui.downloadmanager.ui.details.DownloadDetailsObservable;
import com.alnelix.ui.downloadmanager.ui.details.DownloadDetailsViewModel;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import java.text.DateFormat;
import java.util.Date;

public final class DownloadDetailsBindingImpl extends DownloadDialogBinding2 implements IndexClickListener.IndexCallback {
    /**
     * Maps the ids of the seven views found by id rather than by tag to bindings slots 25 to 31;
     * the static block fills it before any constructor passes it to mapBindings.
     */
    public static final SparseIntArray viewsWithIds;
    /**
     * Pending-update bits: onFieldChange sets bits 0x1 to 0x20000, invalidateAll sets 0x40000, and
     * executeBindings clears them all at the start of a pass. Every read and write goes through
     * synchronized(this) except the constructor's first assignment.
     */
    public long dirtyFlags;
    /**
     * Kept in this class rather than the base type; taken from slot 16 in the constructor and
     * shown or hidden in the status block of executeBindings.
     */
    public final LinearLayout primaryInfoLayout;
    /**
     * Set as the click listener of secondCalculateButton on a full bind pass; built with index 2.
     */
    public final IndexClickListener secondCallback;
    /**
     * Taken from slot 20; always receives the same visibility as primaryInfoLayout.
     */
    public final LinearLayout secondaryInfoLayout;
    /**
     * Set as the click listener of firstCalculateButton on a full bind pass; built with index 1.
     */
    public final IndexClickListener firstCallback;

    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.layout_link, 25);
        viewsWithIds.put(R.id.layout_name, 26);
        viewsWithIds.put(R.id.layout_description, 27);
        viewsWithIds.put(R.id.layout_save_path, 28);
        viewsWithIds.put(R.id.folder_chooser_button, 29);
        viewsWithIds.put(R.id.checksum_title, 30);
        viewsWithIds.put(R.id.layout_checksum, 31);
    }

    // property declaration
    public InverseBindingListener firstTextWatcher;
    /**
     * Together with firstTextWatcher, these six listeners are created once in the constructor and
     * attached to the four text inputs and two checkboxes only on a pass that carries bit 0x40000.
     */
    public InverseBindingListener secondTextWatcher;
    public InverseBindingListener thirdTextWatcher;
    public InverseBindingListener fourthTextWatcher;
    public InverseBindingListener firstCheckedListener;
    public InverseBindingListener secondCheckedListener;

    // constructor
    /**
     * @param bindingComponent - [DataBindingComponent] or null
     * @param root - The root [View] for the layout
     */
    public DownloadDetailsBindingImpl(DataBindingComponent bindingComponent,
            View root) {
        // mapBindings fills a 32-slot array: the seven id-mapped views land in slots 25 to 31 as
        // viewsWithIds says, the root NestedScrollView in slot 0, and the other views in the slots
        // the layout assigns them.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 32, null, viewsWithIds));
    }

    private DownloadDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base constructor takes 22 views in a fixed parameter order, so each cast must match
        // both the slot the view occupies and the parameter it fills; a wrong index either throws
        // ClassCastException or silently binds the wrong view.
        super(bindingComponent, root,
                (MaterialButton) bindings[17], (MaterialButton) bindings[21], (FixHintTextInputEditText) bindings[14],
                (ImageButton) bindings[15], (LinearLayout) bindings[2], (TextView) bindings[13],
                (TextInputEditText) bindings[6], (TextView) bindings[11], (TextView) bindings[8],
                (ContentLoadingProgressBar) bindings[1], (TextInputEditText) bindings[3], (TextView) bindings[19],
                (ContentLoadingProgressBar) bindings[18], (TextInputEditText) bindings[5], (TextView) bindings[12],
                (CheckBox) bindings[10], (TextInputEditText) bindings[7], (TextView) bindings[23],
                (ContentLoadingProgressBar) bindings[22], (CheckBox) bindings[9], (ImageButton) bindings[4],
                (TextView) bindings[24]);

        // mapped views that are not kept in fields
        TextView checksumTitle = (TextView) bindings[30];
        ImageButton folderChooserButton = (ImageButton) bindings[29];
        TextInputLayout layoutChecksum = (TextInputLayout) bindings[31];
        TextInputLayout layoutDescription = (TextInputLayout) bindings[27];
        TextInputLayout layoutLink = (TextInputLayout) bindings[25];
        TextInputLayout layoutName = (TextInputLayout) bindings[26];
        TextInputLayout layoutSavePath = (TextInputLayout) bindings[28];

        firstTextWatcher = new InverseBindingListener() {
            @Override
            public final void onChange() {
                androidx.databinding.adapters.TextViewBindingAdapter.getTextString(commentInput);
            }
        };
        secondTextWatcher = new InverseBindingListener() {
            @Override
            public final void onChange() {
                androidx.databinding.adapters.TextViewBindingAdapter.getTextString(nameInput);
            }
        };
        thirdTextWatcher = new InverseBindingListener() {
            @Override
            public final void onChange() {
                androidx.databinding.adapters.TextViewBindingAdapter.getTextString(emailInput);
            }
        };
        fourthTextWatcher = new InverseBindingListener() {
            @Override
            public final void onChange() {
                androidx.databinding.adapters.TextViewBindingAdapter.getTextString(passwordInput);
            }
        };
        firstCheckedListener = new InverseBindingListener() {
            @Override
            public final void onChange() {
                rememberCheck.isChecked();
            }
        };
        secondCheckedListener = new InverseBindingListener() {
            @Override
            public final void onChange() {
                agreeCheck.isChecked();
            }
        };

        // All bits are set only briefly; invalidateAll at the end of the constructor replaces this
        // value with 0x40000.
        this.dirtyFlags = -1L;

        // init view
        this.firstCalculateButton.setTag(null);
        // Clearing each mapped view's tag removes the marker the layout used to place it in a
        // slot; the base fields already hold the views, so the tags are not needed afterwards.
        this.secondCalculateButton.setTag(null);
        this.commentInput.setTag(null);
        this.firstIconButton.setTag(null);
        this.statusLayout.setTag(null);
        this.dateText.setTag(null);
        this.nameInput.setTag(null);
        this.downloadedText.setTag(null);
        this.freeSpaceText.setTag(null);
        this.loadingProgress.setTag(null);
        this.emailInput.setTag(null);
        ((NestedScrollView) bindings[0]).setTag(null);
        // These two layouts are final fields of this class, so they must be assigned here in the
        // constructor, from slots 16 and 20, before their tags can be cleared.
        this.primaryInfoLayout = (LinearLayout) bindings[16];
        this.primaryInfoLayout.setTag(null);
        this.secondaryInfoLayout = (LinearLayout) bindings[20];
        this.secondaryInfoLayout.setTag(null);
        this.firstResultText.setTag(null);
        this.firstProgress.setTag(null);
        this.passwordInput.setTag(null);
        this.countText.setTag(null);
        this.rememberCheck.setTag(null);
        this.extraInput.setTag(null);
        this.secondResultText.setTag(null);
        this.secondProgress.setTag(null);
        this.agreeCheck.setTag(null);
        this.secondIconButton.setTag(null);
        this.summaryText.setTag(null);
        // Stores this binding on the root under R.id.dataBinding, where the data-binding library
        // looks it up again for that root view.
        root.setTag(R.id.dataBinding, this);

        // callback
        this.secondCallback = new IndexClickListener(this, 2);
        // Both callbacks are created before invalidateAll below, so the bind pass it schedules
        // finds them set when it attaches them to the calculate buttons.
        this.firstCallback = new IndexClickListener(this, 1);

        // complete init
        this.invalidateAll();
    }

    // methods:callback
    @Override
    public final void onItemClicked(int position) {
        // clicks are not handled by this binding
    }

    /**
     * Snapshots and clears dirtyFlags, computes each view value inside the labeled block values,
     * then writes to a view only when the snapshot hits that view's mask. Example: a view-model
     * report with fieldId 7 sets 0x400, which lies in 0x4240c and 0x4040c, so only the downloaded
     * text and the status block are rewritten.
     */
    @Override
    public final void executeBindings() {
        long flags;
        // Copying and zeroing under the lock means a change reported while this pass runs sets
        // fresh bits and is handled by the next pass rather than lost.
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // Initialised here because the fall-through defaults at the bottom of the labeled block do
        // not assign this variable, and Java requires it to be definitely assigned before the
        // apply step reads it.
        int secondProgressVisibility = 0;
        int iconButtonsVisibility;
        int firstNotAvailable;
        int secondNotAvailable;
        String downloadedString;
        int firstButtonVisibility;
        int firstProgressVisibility;
        int firstResultVisibility;
        int secondResultVisibility;
        int secondButtonVisibility;
        String countString;
        int statusVisibility;
        // Each path that has assigned every value ends with break values and skips the
        // fall-through defaults at the bottom of the block; every other path reaches those
        // defaults.
        values: {
            // 0x7ffff covers every bit that onFieldChange and invalidateAll can set, so only a
            // pass that starts with no dirty bits takes the else branch and leaves every value at
            // its default.
            if ((0x7ffffL & flags) != 0L) {
                // Bit 0x1 comes from the ObservableBoolean slot; with it or the full-bind bit
                // 0x40000 set, both icon buttons get 8 (View.GONE), otherwise they keep 0
                // (View.VISIBLE). On the first pass flags is 0x40000, so they start hidden.
                long booleanFlags = flags & 0x40009L;
                if (booleanFlags != 0L) {
                    updateRegistration(0, (Observable) null);
                    if (booleanFlags != 0L) {
                        flags |= 0x800000L;
                    }
                    iconButtonsVisibility = 8;
                } else {
                    iconButtonsVisibility = 0;
                }
                // 0x403fa holds the bits of the DownloadDetailsObservable slot (0x2 and 0x10 to
                // 0x200) plus the full-bind bit.
                if ((flags & 0x403faL) != 0L) {
                    updateRegistration(1, (Observable) null);
                }
                // 0x7fc0c holds the view-model bits (0x4 and 0x400 to 0x20000) plus the full-bind
                // bit; each value computed below depends on one of them.
                if ((flags & 0x7fc0cL) != 0L) {
                    updateRegistration(2, (Observable) null);
                    // Hit by view-model fieldId 11 (bit 0x8000), a whole-view-model report or a
                    // full bind; firstNotAvailable then selects the not_available string for
                    // firstResultText.
                    long firstResultFlags = flags & 0x4800cL;
                    if (firstResultFlags != 0L) {
                        if (firstResultFlags != 0L) {
                            flags |= 0x4000000000L;
                        }
                        firstNotAvailable = 1;
                    } else {
                        firstNotAvailable = 0;
                    }
                    // 0x4400c picks the passes that recompute the first button, result and
                    // progress visibilities; view-model fieldId 12 (bit 0x4000) triggers it on its
                    // own.
                    long firstStateFlags = flags & 0x4400cL;
                    if (firstStateFlags != 0L) {
                        boolean isUnknown = DownloadDetailsViewModel.CalculationState.UNKNOWN == null;
                        boolean isCalculating = DownloadDetailsViewModel.CalculationState.CALCULATION == null;
                        boolean isCalculated = DownloadDetailsViewModel.CalculationState.CALCULATED == null;
                        if (firstStateFlags != 0L) {
                            flags |= isUnknown ? 1073741824L : 536870912L;
                        }
                        if ((flags & 0x4400cL) != 0L) {
                            flags |= isCalculating ? 17179869184L : 8589934592L;
                        }
                        if ((flags & 0x4400cL) != 0L) {
                            flags |= isCalculated ? 4194304L : 2097152L;
                        }
                        firstButtonVisibility = isUnknown ? 0 : 8;
                        firstProgressVisibility = isCalculating ? 0 : 8;
                        firstResultVisibility = isCalculated ? 0 : 8;
                    } else {
                        firstButtonVisibility = 0;
                        firstProgressVisibility = 0;
                        firstResultVisibility = 0;
                    }
                    // Same pattern for the second result text, driven by view-model fieldId 20
                    // (bit 0x20000).
                    long secondResultFlags = flags & 0x6000cL;
                    if (secondResultFlags != 0L) {
                        if (secondResultFlags != 0L) {
                            flags |= 0x1000000000L;
                        }
                        secondNotAvailable = 1;
                    } else {
                        secondNotAvailable = 0;
                    }
                    // Second button, result and progress visibilities, driven on their own by
                    // view-model fieldId 21 (bit 0x10000).
                    long secondStateFlags = flags & 0x5000cL;
                    if (secondStateFlags != 0L) {
                        boolean isCalculated = DownloadDetailsViewModel.CalculationState.CALCULATED == null;
                        boolean isUnknown = DownloadDetailsViewModel.CalculationState.UNKNOWN == null;
                        boolean isCalculating = DownloadDetailsViewModel.CalculationState.CALCULATION == null;
                        if (secondStateFlags != 0L) {
                            flags |= isCalculated ? 4294967296L : 2147483648L;
                        }
                        if ((flags & 0x5000cL) != 0L) {
                            flags |= isUnknown ? 1048576L : 524288L;
                        }
                        if ((flags & 0x5000cL) != 0L) {
                            flags |= isCalculating ? 17592186044416L : 8796093022208L;
                        }
                        secondResultVisibility = isCalculated ? 0 : 8;
                        secondButtonVisibility = isUnknown ? 0 : 8;
                        secondProgressVisibility = isCalculating ? 0 : 8;
                    } else {
                        secondResultVisibility = 0;
                        secondButtonVisibility = 0;
                        secondProgressVisibility = 0;
                    }
                    // 0x4240c covers view-model fieldIds 7 and 8 (bits 0x400 and 0x2000); only
                    // then are the count, status and downloaded values built, and the pass leaves
                    // the block with them.
                    if ((flags & 0x4240cL) != 0L) {
                        // Within that, 0x4040c (fieldId 7, a whole-view-model report or a full
                        // bind) sets the count to "0" and hides the status layout; a fieldId 8
                        // report alone leaves countString null and statusVisibility 0.
                        long statusFlags = flags & 0x4040cL;
                        if (statusFlags != 0L) {
                            if (statusFlags != 0L) {
                                flags = flags | 0x4000000L | 0x10000000000L;
                            }
                            if ((flags & 0x4040cL) != 0L) {
                                flags |= 0x20000000000L;
                            }
                            countString = String.valueOf(0);
                            statusVisibility = 8;
                        } else {
                            countString = null;
                            statusVisibility = 0;
                        }
                        Context context = downloadedText.getContext();
                        // String.format uses the default locale; the resource's placeholders must
                        // accept two size strings followed by an Integer, since a %d in a string
                        // position would make it throw IllegalFormatConversionException.
                        downloadedString = String.format(
                                downloadedText.getResources().getString(R.string.detail_downloaded_format),
                                androidx.versionedparcelable.Helpers.formatFileSize(context, 0L),
                                androidx.versionedparcelable.Helpers.formatFileSize(context, 0L), Integer.valueOf(0));
                        break values;
                    }
                    // Reached when view-model bits are set but none of 0x4240c's bits is; this
                    // path also breaks out, so the visibilities computed above survive.
                    downloadedString = null;
                    countString = null;
                    statusVisibility = 0;
                    break values;
                }
            } else {
                // No bit of 0x7ffff is set, so the icon buttons keep 0 and every other value takes
                // the defaults below.
                iconButtonsVisibility = 0;
            }
            downloadedString = null;
            countString = null;
            firstButtonVisibility = 0;
            firstProgressVisibility = 0;
            firstResultVisibility = 0;
            secondResultVisibility = 0;
            secondButtonVisibility = 0;
            firstNotAvailable = 0;
            secondNotAvailable = 0;
            statusVisibility = 0;
        }
        String secondResultString;
        // The not_available resource is looked up only when the second result is both due for
        // update and flagged; otherwise null is written.
        if ((flags & 0x6000cL) != 0L && secondNotAvailable != 0) {
            secondResultString = secondResultText.getResources().getString(R.string.not_available);
        } else {
            secondResultString = null;
        }
        String firstResultString = (flags & 0x4800cL) != 0L && firstNotAvailable != 0
                ? firstResultText.getResources().getString(R.string.not_available) : null;
        // Both info layouts share the status mask 0x4040c and are hidden (8) whenever it is hit.
        long infoFlags = flags & 0x4040cL;
        int infoLayoutsVisibility;
        if (infoFlags != 0L) {
            if (infoFlags != 0L) {
                flags |= 0x8000000L;
            }
            infoLayoutsVisibility = 8;
        } else {
            infoLayoutsVisibility = 0;
        }
        // Bit 0x40000 is set only by invalidateAll, so the click listeners and inverse-binding
        // listeners are attached once per full bind and never re-attached by a field change.
        if ((flags & 0x40000L) != 0L) {
            firstCalculateButton.setOnClickListener(firstCallback);
            secondCalculateButton.setOnClickListener(secondCallback);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(commentInput, null, null, null, firstTextWatcher);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(nameInput, null, null, null, secondTextWatcher);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(emailInput, null, null, null, thirdTextWatcher);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(passwordInput, null, null, null, fourthTextWatcher);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(rememberCheck, null, firstCheckedListener);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(agreeCheck, null, secondCheckedListener);
        }
        // Each apply block below tests the same mask that was used when its values were computed,
        // so a view is only ever written with values from this pass.
        if ((flags & 0x4400cL) != 0L) {
            firstCalculateButton.setVisibility(firstButtonVisibility);
            firstResultText.setVisibility(firstResultVisibility);
            firstProgress.setVisibility(firstProgressVisibility);
        }
        if ((flags & 0x5000cL) != 0L) {
            secondCalculateButton.setVisibility(secondButtonVisibility);
            secondResultText.setVisibility(secondResultVisibility);
            secondProgress.setVisibility(secondProgressVisibility);
        }
        // Bit 0x200 (details fieldId 1) or a whole-details report rewrites commentInput; the other
        // inputs follow the same pattern, each with its own details bit.
        if ((0x4020aL & flags) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(commentInput, null);
        }
        if ((0x40009L & flags) != 0L) {
            firstIconButton.setVisibility(iconButtonsVisibility);
            secondIconButton.setVisibility(iconButtonsVisibility);
        }
        // On every full bind loadingProgress is set visible, and dateText gets a Date of 0 ms
        // formatted in the default locale's date-time style.
        if ((flags & 0x4040cL) != 0L) {
            statusLayout.setVisibility(statusVisibility);
            dateText.setText(DateFormat.getDateTimeInstance().format(new Date(0L)));
            loadingProgress.setVisibility(View.VISIBLE);
            primaryInfoLayout.setVisibility(infoLayoutsVisibility);
            secondaryInfoLayout.setVisibility(infoLayoutsVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(countText, countString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(summaryText, null);
        }
        if ((0x4004aL & flags) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(nameInput, null);
        }
        if ((flags & 0x4240cL) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(downloadedText, downloadedString);
        }
        // Bit 0x1000 comes from view-model fieldId 22; freeSpaceText is then rewritten through
        // Helpers.setFormattedSize with the storage_free_space resource.
        if ((0x4100cL & flags) != 0L) {
            TextView freeSpaceView = freeSpaceText;
            androidx.versionedparcelable.Helpers.setFormattedSize(freeSpaceView, 0L,
                    freeSpaceView.getResources().getString(R.string.storage_free_space));
        }
        if ((0x4001aL & flags) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(emailInput, null);
        }
        if ((flags & 0x4800cL) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(firstResultText, firstResultString);
        }
        if ((0x4002aL & flags) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(passwordInput, null);
        }
        // Details fieldId 19 (bit 0x100) and, further down, fieldId 25 (bit 0x80) reset the two
        // checkboxes to unchecked.
        if ((0x4010aL & flags) != 0L) {
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(rememberCheck, false);
        }
        if ((0x4080cL & flags) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(extraInput, null);
        }
        if ((flags & 0x6000cL) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(secondResultText, secondResultString);
        }
        if ((flags & 0x4008aL) != 0L) {
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(agreeCheck, false);
        }
    }

    /**
     * True from any accepted change report or invalidateAll until executeBindings clears the
     * flags.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    /**
     * 0x40000 is inside every mask in executeBindings, so the pass requested here rewrites all
     * views and attaches the listeners; assigning rather than OR-ing drops smaller pending bits,
     * which this bit covers anyway.
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 262144L;
        }
        this.requestRebind();
    }

    /**
     * Turns a change report into one dirty bit and returns true so the binding schedules a rebind;
     * unknown slot or field ids set nothing and return false. Slot 0 is an ObservableBoolean, slot
     * 1 a DownloadDetailsObservable and slot 2 a DownloadDetailsViewModel, and fieldId 0 means the
     * whole object changed. Example: slot 1 with fieldId 3 sets 0x40, and the nameInput mask
     * 0x4004a is the only apply mask that contains it.
     */
    @Override
    public final boolean onFieldChange(int localFieldID, Object ref, int fieldId) {
        if (localFieldID == 0) {
            ObservableBoolean observableFlag = (ObservableBoolean) ref;
            if (fieldId == 0) {
                synchronized (this) {
                    dirtyFlags |= 1L;
                }
                return true;
            }
            return false;
        }
        if (localFieldID == 1) {
            DownloadDetailsObservable details = (DownloadDetailsObservable) ref;
            if (fieldId == 0) {
                synchronized (this) {
                    dirtyFlags |= 2L;
                }
                return true;
            }
            if (fieldId == 26) {
                synchronized (this) {
                    dirtyFlags |= 16L;
                }
                return true;
            }
            if (fieldId == 10) {
                synchronized (this) {
                    dirtyFlags |= 32L;
                }
                return true;
            }
            if (fieldId == 3) {
                synchronized (this) {
                    dirtyFlags |= 64L;
                }
                return true;
            }
            if (fieldId == 25) {
                synchronized (this) {
                    dirtyFlags |= 128L;
                }
                return true;
            }
            if (fieldId == 19) {
                synchronized (this) {
                    dirtyFlags |= 256L;
                }
                return true;
            }
            if (fieldId == 1) {
                synchronized (this) {
                    dirtyFlags |= 512L;
                }
                return true;
            }
            return false;
        }
        // Slot ids other than 0, 1 and 2 are not observed here.
        if (localFieldID != 2) {
            return false;
        }
        DownloadDetailsViewModel viewModel = (DownloadDetailsViewModel) ref;
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 4L;
            }
            return true;
        }
        if (fieldId == 7) {
            synchronized (this) {
                dirtyFlags |= 1024L;
            }
            return true;
        }
        if (fieldId == 5) {
            synchronized (this) {
                dirtyFlags |= 2048L;
            }
            return true;
        }
        if (fieldId == 22) {
            synchronized (this) {
                dirtyFlags |= 4096L;
            }
            return true;
        }
        if (fieldId == 8) {
            synchronized (this) {
                dirtyFlags |= 8192L;
            }
            return true;
        }
        if (fieldId == 12) {
            synchronized (this) {
                dirtyFlags |= 16384L;
            }
            return true;
        }
        if (fieldId == 11) {
            synchronized (this) {
                dirtyFlags |= 32768L;
            }
            return true;
        }
        if (fieldId == 21) {
            synchronized (this) {
                dirtyFlags |= 65536L;
            }
            return true;
        }
        if (fieldId == 20) {
            synchronized (this) {
                dirtyFlags |= 131072L;
            }
            return true;
        }
        return false;
    }

    /**
     * Accepts no variables: every id returns false, so callers find each variable unknown to this
     * layout.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
