/*
 * Drives a layout whose root view is itself a ProgressBar from the status LiveData of a
 * BrowserState view model. setViewModel and changes to that LiveData each set a bit in mDirtyFlags
 * and request a rebind. executeBindings then copies and clears the flags under the lock and
 * registers an observer on the current LiveData. It reads the status value and sets the bar's
 * progress and visibility. Status updates reach onFieldChange only after executeBindings has
 * registered local field 0, so a view model must be set and bound once before its changes show.
 */
package com.alnelix.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.alnelix.R;
import com.alnelix.ui.downloadmanager.ui.browser.BrowserState;

public final class DownloadProgressBinding extends BrowserBinding {

  public DownloadProgressBinding(final androidx.databinding.DataBindingComponent bindingComponent,
      final View root) {
    // One slot is mapped and no id table is passed, so slot 0 is the root view, cast to
    // ProgressBar and handed up as the progressBar field.
    super(bindingComponent, root
          , (ProgressBar) ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null)[0]
          );
    this.progressBar.setTag(null);
    root
        .setTag(R.id.dataBinding, this);
    invalidateAll();
  }
  /**
   * Bits: 0x1 means the status LiveData changed, 0x2 means a new view model was set, and 0x4 is
   * set by invalidateAll; until the constructor calls invalidateAll, every bit is set.
   */
  public long mDirtyFlags = -1L;

  @Override
  public final void setViewModel(BrowserState ViewModel) {
      // The reference is written outside the lock; only the dirty bit is set under
      // synchronization.
      this.mViewModel = ViewModel;
    synchronized(this) {
        mDirtyFlags |= 0x2L;
    }
    // Tells any listener on this binding that the view model property changed, and then schedules
    // executeBindings.
    notifyPropertyChanged(27);
    requestRebind();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // 4 is the invalidate-all bit, which the mask 0x7 in executeBindings always matches, so
        // the next pass rebinds everything.
        mDirtyFlags = 4L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  @SuppressWarnings("unchecked")
  public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
    // Local field 0 is the status LiveData that executeBindings registers; no other local field is
    // used.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelStatus((LiveData<BrowserState.DownloadStatus>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelStatus(LiveData<BrowserState.DownloadStatus> ViewModelStatus, int fieldId) {
    switch (fieldId) {
      // A fieldId of 0 means the whole LiveData value changed; returning true makes
      // ViewDataBinding schedule a rebind, while any other id is ignored.
      case 0: {
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
      }
    }
    return false;
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        // Taking a snapshot and resetting the flags in one synchronized block means a change that
        // arrives during binding sets a fresh bit and causes another pass rather than being lost.
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
        LiveData<BrowserState.DownloadStatus> viewModelStatus = null;
        boolean viewModelDownloadStatus = false;

        int viewModelStatusProgressViewModelProgressVISIBLEVi = 0;
        int viewModelStatusProgressViewModelProgress = 0;
        BrowserState viewModel = mViewModel;
        BrowserState.DownloadStatus viewModelStatusProgress = null;

        if ((dirtyFlags & 0x7L) != 0) {

                if (viewModel != null) {
                    // read viewModel.status
                    viewModelStatus = viewModel.status;
                }
                // register the live data observer for local field 0
                mInStateFlowRegisterObserver = true;
                // The finally block clears the flag even if registration throws, so later
                // registrations do not run with it still set.
                try {
                    updateLiveDataRegistration(0, viewModelStatus);
                } finally {
                    mInStateFlowRegisterObserver = false;
                }

                if (viewModelStatus != null) {
                    // read viewModel.status.getValue()
                    viewModelStatusProgress = viewModelStatus.getValue();
                }

                // read viewModel.status.getValue() == BrowserState.DownloadStatus.FETCHING
                viewModelDownloadStatus = (viewModelStatusProgress) == (BrowserState.DownloadStatus.FETCHING);
            if((dirtyFlags & 0x7L) != 0) {
                if(viewModelDownloadStatus) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }

                // read viewModel.status.getValue() != null ? viewModel.status.getValue().progress() : 0
                viewModelStatusProgressViewModelProgress = ((viewModelStatusProgress) != (null)) ? (viewModelStatusProgress.progress())
                    : 0;
                // read viewModel.status.getValue() == BrowserState.DownloadStatus.FETCHING ? View.VISIBLE : View.GONE
                viewModelStatusProgressViewModelProgressVISIBLEVi = ((viewModelStatusProgress) == (BrowserState.DownloadStatus.FETCHING)) ? (View.VISIBLE)
                    : (View.GONE);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            this.progressBar.setProgress(viewModelStatusProgressViewModelProgress);
            this.progressBar.setVisibility(viewModelStatusProgressViewModelProgressVISIBLEVi);
        }
  }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only the viewModel variable is accepted; a value that is not a BrowserState throws
        // ClassCastException from the cast.
        if (com.alnelix.BR.viewModel == variableId) {
            setViewModel((BrowserState) variable);
            return true;
        }
        return false;
    }
}
