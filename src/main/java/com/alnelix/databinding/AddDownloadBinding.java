/*
 * Binds the add-download form to an AddDownloadHolder view model and its DownloadItemState, in
 * both directions. Setters and observable callbacks only set bits in mDirtyFlags and request a
 * rebind. executeBindings later reads those bits to choose which state values to read and which
 * views to refresh. Edits flow back from the views into the state through the
 * InverseBindingListener fields, which are attached only on a full invalidation. The state,
 * pasteVisible and speedLevel are observed under local ids 0, 1 and 2, and onFieldChange turns
 * their callbacks back into dirty bits; after construction, mDirtyFlags is read and written only
 * under the binding's own monitor.
 */
package com.alnelix.databinding;

import android.content.res.Resources;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.alnelix.R;
import com.alnelix.ui.downloadmanager.ui.adddownload.AddDownloadHolder;
import com.alnelix.ui.downloadmanager.ui.adddownload.DownloadItemState;
import com.alnelix.ui.downloadmanager.ui.customview.ExpansionHeader;
import com.alnelix.ui.downloadmanager.ui.customview.FixHintTextInputEditText;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import net.cachapa.expandablelayout.ExpandableLayout;

public final class AddDownloadBinding extends AddDownloadBaseBinding {
    /**
     * Maps each id-only view (no binding expression) to its slot, 16 through 35, in the array that
     * mapBindings fills. The constructor then hands those slots to the base class.
     */
    public static final SparseIntArray sViewsWithIds;
    /**
     * Inverse listener for wifiCheckBox: copies the checked state into state.wifiOnly and fires
     * property id 18, which onChangeState turns into dirty bit 1024. While viewModel or its state
     * is null, the toggle is not written anywhere.
     */
    public InverseBindingListener checkBoxOneListener = new InverseBindingListener() {
        @Override
        public final void onChange() {
            boolean checked = AddDownloadBinding.this.wifiCheckBox.isChecked();
            AddDownloadHolder addDownloadHolder = AddDownloadBinding.this.viewModel;
            if ((addDownloadHolder != null ? 1 : 0) != 0) {
                DownloadItemState downloadItemState = addDownloadHolder.state;
                if ((downloadItemState != null ? 1 : 0) != 0) {
                    downloadItemState.wifiOnly = checked;
                    downloadItemState.notifyPropertyChanged(18);
                }
            }
        }
    };
    /**
     * Inverse listener for encryptCheckBox: writes state.encrypt and fires id 25, which
     * onChangeState maps to dirty bit 2048, read through mask 67593.
     */
    public InverseBindingListener checkBoxThreeListener = new InverseBindingListener() {
        @Override
        public final void onChange() {
            boolean checked = AddDownloadBinding.this.encryptCheckBox.isChecked();
            AddDownloadHolder addDownloadHolder = AddDownloadBinding.this.viewModel;
            if ((addDownloadHolder != null ? 1 : 0) != 0) {
                DownloadItemState downloadItemState = addDownloadHolder.state;
                if ((downloadItemState != null ? 1 : 0) != 0) {
                    downloadItemState.encrypt = checked;
                    downloadItemState.notifyPropertyChanged(25);
                }
            }
        }
    };
    /**
     * Inverse listener for autoStartCheckBox: writes state.autoStart and fires id 19, which
     * onChangeState maps to bit 512, read through mask 66057.
     */
    public InverseBindingListener checkBoxTwoListener = new InverseBindingListener() {
        @Override
        public final void onChange() {
            boolean checked = AddDownloadBinding.this.autoStartCheckBox.isChecked();
            AddDownloadHolder addDownloadHolder = AddDownloadBinding.this.viewModel;
            if ((addDownloadHolder != null ? 1 : 0) != 0) {
                DownloadItemState downloadItemState = addDownloadHolder.state;
                if ((downloadItemState != null ? 1 : 0) != 0) {
                    downloadItemState.autoStart = checked;
                    downloadItemState.notifyPropertyChanged(19);
                }
            }
        }
    };
    /**
     * Copies passwordInput's text into the state through setUsername. Unlike the checkbox
     * listeners, it fires no property id itself.
     */
    public InverseBindingListener descriptionTextWatcher = new InverseBindingListener() {
        @Override
        public final void onChange() {
            String text = TextViewBindingAdapter.getTextString(AddDownloadBinding.this.passwordInput);
            AddDownloadHolder addDownloadHolder = AddDownloadBinding.this.viewModel;
            if ((addDownloadHolder != null ? 1 : 0) != 0) {
                DownloadItemState downloadItemState = addDownloadHolder.state;
                if ((downloadItemState != null ? 1 : 0) != 0) {
                    downloadItemState.setUsername(text);
                }
            }
        }
    };
    /**
     * Copies addDownloadLinkView's text into state.url and fires id 1. That becomes bit 32768, so
     * mask 98313 later writes the url back to the same view.
     */
    public InverseBindingListener linkTextWatcher = new InverseBindingListener() {
        @Override
        public final void onChange() {
            String text = TextViewBindingAdapter.getTextString(AddDownloadBinding.this.addDownloadLinkView);
            AddDownloadHolder addDownloadHolder = AddDownloadBinding.this.viewModel;
            if ((addDownloadHolder != null ? 1 : 0) != 0) {
                DownloadItemState downloadItemState = addDownloadHolder.state;
                if ((downloadItemState != null ? 1 : 0) != 0) {
                    downloadItemState.url = text;
                    downloadItemState.notifyPropertyChanged(1);
                }
            }
        }
    };
    /**
     * Pending-work bits: 1 means the state object changed as a whole, 2 pasteVisible, 4
     * speedLevel, 8 viewModel, 16 through 32768 single state properties, and 65536 full
     * invalidation. Callbacks set them, and executeBindings consumes and clears them.
     */
    public long mDirtyFlags;
    /**
     * Copies commentInput's text into state.name and fires id 3, which maps to bit 8192 and mask
     * 73737.
     */
    public InverseBindingListener nameTextWatcher = new InverseBindingListener() {
        @Override
        public final void onChange() {
            String text = TextViewBindingAdapter.getTextString(AddDownloadBinding.this.commentInput);
            AddDownloadHolder addDownloadHolder = AddDownloadBinding.this.viewModel;
            if ((addDownloadHolder != null ? 1 : 0) != 0) {
                DownloadItemState downloadItemState = addDownloadHolder.state;
                if ((downloadItemState != null ? 1 : 0) != 0) {
                    downloadItemState.name = text;
                    downloadItemState.notifyPropertyChanged(3);
                }
            }
        }
    };
    /**
     * Copies userAgentInput's text into the state through setDescription, without firing a
     * property id here.
     */
    public InverseBindingListener refererTextWatcher = new InverseBindingListener() {
        @Override
        public final void onChange() {
            String text = TextViewBindingAdapter.getTextString(AddDownloadBinding.this.userAgentInput);
            AddDownloadHolder addDownloadHolder = AddDownloadBinding.this.viewModel;
            if ((addDownloadHolder != null ? 1 : 0) != 0) {
                DownloadItemState downloadItemState = addDownloadHolder.state;
                if ((downloadItemState != null ? 1 : 0) != 0) {
                    downloadItemState.setDescription(text);
                }
            }
        }
    };
    /**
     * Copies nameInput's text into the state through setPassword, without firing a property id
     * here.
     */
    public InverseBindingListener saveTextWatcher = new InverseBindingListener() {
        @Override
        public final void onChange() {
            String text = TextViewBindingAdapter.getTextString(AddDownloadBinding.this.nameInput);
            AddDownloadHolder addDownloadHolder = AddDownloadBinding.this.viewModel;
            if ((addDownloadHolder != null ? 1 : 0) != 0) {
                DownloadItemState downloadItemState = addDownloadHolder.state;
                if ((downloadItemState != null ? 1 : 0) != 0) {
                    downloadItemState.setPassword(text);
                }
            }
        }
    };

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.layout_link, 16);
        sViewsWithIds.put(R.id.fetch_progress, 17);
        sViewsWithIds.put(R.id.url_clipboard_button, 18);
        sViewsWithIds.put(R.id.layout_name, 19);
        sViewsWithIds.put(R.id.layout_save_path, 20);
        sViewsWithIds.put(R.id.folder_chooser_button, 21);
        sViewsWithIds.put(R.id.after_fetch_layout, 22);
        sViewsWithIds.put(R.id.partial_support_warning, 23);
        sViewsWithIds.put(R.id.partial_support_warning_img, 24);
        sViewsWithIds.put(R.id.referer_title, 25);
        sViewsWithIds.put(R.id.layout_referer, 26);
        sViewsWithIds.put(R.id.expansion_header, 27);
        sViewsWithIds.put(R.id.advanced_layout, 28);
        sViewsWithIds.put(R.id.layout_description, 29);
        sViewsWithIds.put(R.id.pieces_number, 30);
        sViewsWithIds.put(R.id.user_agent_title, 31);
        sViewsWithIds.put(R.id.user_agent, 32);
        sViewsWithIds.put(R.id.add_user_agent, 33);
        sViewsWithIds.put(R.id.checksum_title, 34);
        sViewsWithIds.put(R.id.layout_checksum, 35);
    }

    /**
     * mapBindings walks the inflated tree and fills 36 slots: slots 0 to 15 come from the views'
     * layout tags, and slots 16 to 35 come from sViewsWithIds.
     */
    public AddDownloadBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 36, null, sViewsWithIds));
    }

    private AddDownloadBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Each slot index must match the base constructor's parameter order. A wrong index throws
        // ClassCastException here or wires a view to the wrong field.
        super(bindingComponent, view, (ImageButton) bindings[33], (ExpandableLayout) bindings[28],
                (LinearLayout) bindings[22], (FixHintTextInputEditText) bindings[14], (ImageButton) bindings[15],
                (TextInputEditText) bindings[11], (ExpansionHeader) bindings[27],
                (ContentLoadingProgressBar) bindings[17], (ImageButton) bindings[21], (TextView) bindings[4],
                (TextInputLayout) bindings[35], (TextInputLayout) bindings[16], (TextInputLayout) bindings[19],
                (TextInputEditText) bindings[1], (TextInputEditText) bindings[2], (RelativeLayout) bindings[23],
                (AppCompatSeekBar) bindings[12], (TextInputEditText) bindings[13],
                (FixHintTextInputEditText) bindings[9], (ImageButton) bindings[10], (CheckBox) bindings[7],
                (CheckBox) bindings[6], (TextInputEditText) bindings[3], (TextView) bindings[5],
                (CheckBox) bindings[8], (ImageButton) bindings[18], (Spinner) bindings[32]);
        // -1 briefly marks every bit pending. The invalidateAll call below then replaces it with
        // just 65536.
        this.mDirtyFlags = -1;
        // Clears the layout tags that mapBindings used to find these views, so the bound views
        // carry no tags afterwards.
        this.addDownloadLinkView.setTag((Object) null);
        this.addDownloadLinkViewPasteButton.setTag((Object) null);
        this.commentInput.setTag((Object) null);
        this.gainSpaceText.setTag((Object) null);
        this.nameInput.setTag((Object) null);
        ((NestedScrollView) bindings[0]).setTag((Object) null);
        this.passwordInput.setTag((Object) null);
        this.priority.setTag((Object) null);
        this.refererInput.setTag((Object) null);
        this.userAgentInput.setTag((Object) null);
        this.userAgentSearchButton.setTag((Object) null);
        this.wifiCheckBox.setTag((Object) null);
        this.autoStartCheckBox.setTag((Object) null);
        this.urlInput.setTag((Object) null);
        this.downloadSizeText.setTag((Object) null);
        this.encryptCheckBox.setTag((Object) null);
        // Stores this binding on the root view so it can be looked up from the view later.
        view.setTag(R.id.dataBinding, this);
        // Schedules the first pass with bit 65536, which installs all listeners and writes every
        // bound value.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // The flags are snapshotted and cleared under the lock. A change that arrives during this
        // pass then sets bits for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        AddDownloadHolder addDownloadHolder = this.viewModel;
        String password;
        String url;
        String username;
        String name;
        int progress;
        int pasteVisibility;
        long downloadSize;
        long freeSpace;
        boolean encrypt;
        String comment;
        String progressText;
        boolean autoStart;
        boolean wifiOnly;
        String description;
        int maxProgress;
        // 131071 covers bits 1 through 65536. With none of them set, nothing is read and every
        // local keeps its default.
        if ((131071 & dirtyFlags) != 0) {
            // 131065 is every bit except 2 and 4, that is, anything that touches the holder or its
            // state rather than only pasteVisible or speedLevel.
            if ((dirtyFlags & 131065) != 0) {
                DownloadItemState downloadItemState;
                if (addDownloadHolder != null) {
                    downloadItemState = addDownloadHolder.state;
                } else {
                    downloadItemState = null;
                }
                // Registers the current state under local id 0 on every pass. When the view model
                // is replaced, the new state is observed and the old registration is dropped.
                updateRegistration(0, downloadItemState);
                // Each read mask is 65536 | 8 | 1 plus the property's own bit. For example, 65561
                // = 65536+16+8+1, so password is read on a full invalidation, a new view model, a
                // whole-state change or property bit 16.
                password = (dirtyFlags & 65561) != 0 && downloadItemState != null ? downloadItemState.password : null;
                url = (dirtyFlags & 98313) != 0 && downloadItemState != null ? downloadItemState.url : null;
                comment = (dirtyFlags & 65609) != 0 && downloadItemState != null ? downloadItemState.comment : null;
                if ((dirtyFlags & 66057) != 0 && downloadItemState != null) {
                    autoStart = downloadItemState.autoStart;
                } else {
                    autoStart = false;
                }
                // 67593 = 65536+2048+8+1: the encrypt bit set by id 25 plus the common bits.
                encrypt = (dirtyFlags & 67593) != 0 && downloadItemState != null ? downloadItemState.encrypt : false;
                username = (dirtyFlags & 65577) != 0 && downloadItemState != null ? downloadItemState.username : null;
                downloadSize = (dirtyFlags & 65801) != 0 && downloadItemState != null ? downloadItemState.downloadSize : 0;
                if ((dirtyFlags & 65673) != 0 && downloadItemState != null) {
                    freeSpace = downloadItemState.freeSpace;
                } else {
                    freeSpace = 0;
                }
                name = (dirtyFlags & 73737) != 0 && downloadItemState != null ? downloadItemState.name : null;
                if ((dirtyFlags & 66569) != 0 && downloadItemState != null) {
                    // 66569 = 65536+1024+8+1. A wifi toggle fires id 18, which sets bit 1024, so
                    // this read and the setChecked below both run.
                    wifiOnly = downloadItemState.wifiOnly;
                } else {
                    wifiOnly = false;
                }
                if ((dirtyFlags & 69641) != 0 && downloadItemState != null) {
                    description = downloadItemState.description;
                } else {
                    description = null;
                }
                // 81929 = 65536+16384+8+1. The bar shows one less than the stored progress: for a
                // progress of 3, the text is "3" and the bar position is 2.
                if ((dirtyFlags & 81929) != 0) {
                    int progressValue;
                    if (downloadItemState != null) {
                        progressValue = downloadItemState.progress;
                    } else {
                        progressValue = 0;
                    }
                    progressText = String.valueOf(progressValue);
                    progress = progressValue - 1;
                } else {
                    progress = 0;
                    progressText = null;
                }
            } else {
                // The state and holder bits are all clear, so these defaults are never applied:
                // every write below is gated by a mask that includes one of those bits.
                description = null;
                progress = 0;
                downloadSize = 0;
                encrypt = false;
                username = null;
                comment = null;
                autoStart = false;
                url = null;
                password = null;
                name = null;
                freeSpace = 0;
                progressText = null;
                wifiOnly = false;
            }
            // 65546 = 65536+8+2, so visibility is recomputed on a full invalidation, a new view
            // model or a pasteVisible change.
            if ((dirtyFlags & 65546) != 0) {
                ObservableBoolean pasteVisible = addDownloadHolder != null ? addDownloadHolder.pasteVisible : null;
                // Registers pasteVisible under local id 1, which routes its change callbacks to
                // onChangeViewModelPasteVisible.
                updateRegistration(1, pasteVisible);
                boolean visible = pasteVisible != null ? pasteVisible.get() : false;
                if ((dirtyFlags & 65546) != 0) {
                    dirtyFlags = visible ? dirtyFlags | 262144 : dirtyFlags | 131072;
                }
                // 0 is View.VISIBLE and 8 is View.GONE, so hidden buttons take no layout space.
                pasteVisibility = visible ? 0 : 8;
            } else {
                pasteVisibility = 0;
            }
            if ((dirtyFlags & 65548) != 0) {
                // Registers speedLevel under local id 2. 65548 = 65536+8+4.
                ObservableInt speedLevel = addDownloadHolder != null ? addDownloadHolder.speedLevel : null;
                updateRegistration(2, speedLevel);
                // Example: a speed level of 5 sets the bar maximum to 4, and a null holder or
                // speedLevel gives -1.
                maxProgress = (speedLevel != null ? speedLevel.get() : 0) - 1;
            } else {
                maxProgress = 0;
            }
        } else {
            // No bit at all is set, so nothing below writes a view and these defaults are never
            // applied.
            maxProgress = 0;
            pasteVisibility = 0;
            description = null;
            progress = 0;
            freeSpace = 0;
            progressText = null;
            username = null;
            wifiOnly = false;
            autoStart = false;
            url = null;
            password = null;
            name = null;
            encrypt = false;
            comment = null;
            downloadSize = 0;
        }
        // Each write uses the same mask as its read above, so a view only receives a value that
        // was actually read in this pass.
        if ((dirtyFlags & 98313) != 0) {
            TextViewBindingAdapter.setText(this.addDownloadLinkView, url);
        }
        // Only invalidateAll sets bit 65536. Text watchers, checkbox listeners and the formatted
        // hint are therefore installed once per full invalidation, not on every data change.
        if ((65536 & dirtyFlags) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.addDownloadLinkView, null, null, null, this.linkTextWatcher);
            TextViewBindingAdapter.setTextWatcher(this.commentInput, null, null, null, this.nameTextWatcher);
            TextViewBindingAdapter.setTextWatcher(this.nameInput, null, null, null, this.saveTextWatcher);
            TextViewBindingAdapter.setTextWatcher(this.passwordInput, null, null, null, this.descriptionTextWatcher);
            FixHintTextInputEditText fixHintTextInputEditText = this.userAgentInput;
            Resources resources = fixHintTextInputEditText.getResources();
            // The hint is the referer_description string formatted with the referer string as its
            // one argument.
            fixHintTextInputEditText.setHint(resources.getString(R.string.referer_description,
                    new Object[]{this.userAgentInput.getResources().getString(R.string.referer)}));
            TextViewBindingAdapter.setTextWatcher(this.userAgentInput, null, null, null, this.refererTextWatcher);
            CompoundButtonBindingAdapter.setListeners(this.wifiCheckBox, null, this.checkBoxOneListener);
            CompoundButtonBindingAdapter.setListeners(this.autoStartCheckBox, null, this.checkBoxTwoListener);
            CompoundButtonBindingAdapter.setListeners(this.encryptCheckBox, null, this.checkBoxThreeListener);
        }
        if ((dirtyFlags & 65546) != 0) {
            // The same visibility applies to both the paste button and userAgentSearchButton.
            this.addDownloadLinkViewPasteButton.setVisibility(pasteVisibility);
            this.userAgentSearchButton.setVisibility(pasteVisibility);
        }
        if ((73737 & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.commentInput, name);
        }
        if ((65673 & dirtyFlags) != 0) {
            TextView textView = this.gainSpaceText;
            // freeSpace is shown through Helpers.setFormattedSize, with the storage_free_space
            // string passed as the template.
            androidx.versionedparcelable.Helpers.setFormattedSize(textView, freeSpace,
                    textView.getResources().getString(R.string.storage_free_space));
        }
        if ((dirtyFlags & 65561) != 0) {
            TextViewBindingAdapter.setText(this.nameInput, password);
        }
        if ((65577 & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.passwordInput, username);
        }
        if ((dirtyFlags & 81929) != 0) {
            ProgressBar progressBar = this.priority;
            // setProgress is skipped when the bar already holds this value, which avoids a
            // redundant update.
            if (progress != progressBar.getProgress()) {
                progressBar.setProgress(progress);
            }
            TextViewBindingAdapter.setText(this.refererInput, progressText);
        }
        if ((dirtyFlags & 65548) != 0) {
            this.priority.setMax(maxProgress);
        }
        if ((dirtyFlags & 69641) != 0) {
            TextViewBindingAdapter.setText(this.userAgentInput, description);
        }
        if ((dirtyFlags & 66569) != 0) {
            // A state value that already matches the box leaves it untouched, so writing back a
            // toggle that came from the box itself does not loop.
            CompoundButtonBindingAdapter.setChecked(this.wifiCheckBox, wifiOnly);
        }
        if ((66057 & dirtyFlags) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.autoStartCheckBox, autoStart);
        }
        if ((65609 & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.urlInput, comment);
        }
        if ((dirtyFlags & 65801) != 0) {
            TextView textView = this.downloadSizeText;
            androidx.versionedparcelable.Helpers.setFormattedSize(textView, downloadSize,
                    textView.getResources().getString(R.string.download_size));
        }
        if ((dirtyFlags & 67593) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.encryptCheckBox, encrypt);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        // True while any bit is set, including right after construction and between a callback and
        // the next executeBindings.
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs. Any pending bits are replaced by 65536, which every mask
            // includes, so all views still refresh.
            this.mDirtyFlags = 65536;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        if (i == 0) {
            return onChangeState((DownloadItemState) obj, i2);
        }
        if (i == 1) {
            return onChangeViewModelPasteVisible((ObservableBoolean) obj, i2);
        }
        if (i != 2) {
            return false;
        }
        return onChangeViewModelSpeedLevel((ObservableInt) obj, i2);
    }

    /**
     * Maps each property id to one dirty bit, and id 0 (whole object changed) to bit 1, which
     * every state mask contains. Unknown ids return false and cause no rebind. Example: id 18 from
     * the wifi listener sets 1024, which is picked up by mask 66569.
     */
    private boolean onChangeState(DownloadItemState downloadItemState, int i) {
        if (i == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        } else if (i == 26) {
            synchronized (this) {
                this.mDirtyFlags |= 16;
            }
            return true;
        } else if (i == 10) {
            synchronized (this) {
                this.mDirtyFlags |= 32;
            }
            return true;
        } else if (i == 5) {
            synchronized (this) {
                this.mDirtyFlags |= 64;
            }
            return true;
        } else if (i == 22) {
            synchronized (this) {
                this.mDirtyFlags |= 128;
            }
            return true;
        } else if (i == 23) {
            synchronized (this) {
                this.mDirtyFlags |= 256;
            }
            return true;
        } else if (i == 19) {
            synchronized (this) {
                this.mDirtyFlags |= 512;
            }
            return true;
        } else if (i == 18) {
            synchronized (this) {
                this.mDirtyFlags |= 1024;
            }
            return true;
        } else if (i == 25) {
            synchronized (this) {
                this.mDirtyFlags |= 2048;
            }
            return true;
        } else if (i == 17) {
            synchronized (this) {
                this.mDirtyFlags |= 4096;
            }
            return true;
        } else if (i == 3) {
            synchronized (this) {
                this.mDirtyFlags |= 8192;
            }
            return true;
        } else if (i == 16) {
            synchronized (this) {
                this.mDirtyFlags |= 16384;
            }
            return true;
        } else if (i != 1) {
            return false;
        } else {
            synchronized (this) {
                this.mDirtyFlags |= 32768;
            }
            return true;
        }
    }

    /**
     * Only id 0 counts, the id an observable reports when its value is set. Bit 4 makes the next
     * pass reread the bar maximum.
     */
    private boolean onChangeViewModelSpeedLevel(ObservableInt observableInt, int i) {
        if (i == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 4;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 2 makes the next pass recompute both buttons' visibility through mask 65546.
     */
    private boolean onChangeViewModelPasteVisible(ObservableBoolean observableBoolean, int i) {
        if (i == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 2;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void setViewModel(AddDownloadHolder addDownloadHolder) {
        // Bit 8 is in every mask that reads from the holder, so a new view model refreshes all
        // bound views and re-registers its observables.
        this.viewModel = addDownloadHolder;
        synchronized (this) {
            this.mDirtyFlags |= 8;
        }
        // Notifies observers of this binding itself that its view model property changed, then
        // schedules the pass.
        notifyPropertyChanged(27);
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only the BR.viewModel id is accepted. Any other id returns false, so the caller learns
        // that this layout has no such variable.
        if (com.alnelix.BR.viewModel == variableId) {
            setViewModel((AddDownloadHolder) variable);
            return true;
        }
        return false;
    }
}
