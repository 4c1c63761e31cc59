/*
 * Binds the downloads layout: the constructor fills the download list, empty-state views and
 * titles from a seven-slot array and keeps the root FrameLayout as container. Its single binding
 * sets the list's bottom padding from two dimension resources. That binding runs only on a pass
 * that follows invalidateAll, since nothing else sets the flag.
 */
package com.alnelix.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;

import com.alnelix.R;
import com.alnelix.ui.downloadmanager.ui.customview.EmptyRecyclerView;

public final class DownloadsBinding extends DownloadsBaseBinding {

  public static final SparseIntArray sViewsWithIds;

  public long dirtyFlags = -1;

  /**
   * Root view from slot 0, kept here rather than passed to the base constructor.
   */
  @NonNull
  public final FrameLayout container;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.empty_view_download_list, 2);
    sViewsWithIds.put(R.id.fragment_title_download_completed, 3);
    sViewsWithIds.put(R.id.fragment_title_download_queue, 4);
    sViewsWithIds.put(R.id.message_completed_downloads_empty, 5);
    sViewsWithIds.put(R.id.message_queue_downloads_empty, 6);
  }

  public DownloadsBinding(final DataBindingComponent bindingComponent, final View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
  }
  private DownloadsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root
        , (EmptyRecyclerView) bindings[1]
        , (LinearLayout) bindings[2]
        , (TextView) bindings[3]
        , (TextView) bindings[4]
        , (TextView) bindings[5]
        , (TextView) bindings[6]
        );
    // Cleared after mapBindings has located the list; this list is the view whose padding
    // executeBindings sets.
    this.downloadList.setTag(null);
    this.container = (FrameLayout) bindings[0];
    this.container.setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
    return false;
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // The flags are read and zeroed under the lock, so a concurrent invalidateAll marks the next
      // pass instead of being lost.
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    // Bit 0x1 is set only by invalidateAll. The padding is the sum of the two dimensions in
    // pixels: for example, values of 140 and 42 give 182 pixels of bottom padding.
    if ((dirtyFlags & 0x1L) != 0) {
        // bottom padding leaves room for the floating action button
        androidx.databinding.adapters.ViewBindingAdapter.setPaddingBottom(this.downloadList, this.downloadList.getResources().getDimension(R.dimen.fab_size) + this.downloadList.getResources().getDimension(R.dimen.fab_margin));
    }
  }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
