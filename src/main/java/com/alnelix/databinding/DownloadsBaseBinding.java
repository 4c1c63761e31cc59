/*
 * Abstract holder for the downloads screen's views. A subclass casts its mapped views and passes
 * them to the constructor, which stores each one in a final field. The 0 given to super declares
 * no observed fields, so this class never triggers a rebind itself.
 */
package com.alnelix.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import com.alnelix.ui.downloadmanager.ui.customview.EmptyRecyclerView;

/**
 * The download list with its empty view and titles.
 */
public abstract class DownloadsBaseBinding extends ViewDataBinding {
  @NonNull
  public final EmptyRecyclerView downloadList;

  @NonNull
  public final LinearLayout emptyViewDownloadList;

  @NonNull
  public final TextView fragmentTitleDownloadCompleted;

  @NonNull
  public final TextView fragmentTitleDownloadQueue;

  @NonNull
  public final TextView messageCompletedDownloadsEmpty;

  @NonNull
  public final TextView messageQueueDownloadsEmpty;

  /**
   * Arguments are positional and four of them are TextViews, so passing them in the wrong order
   * still compiles but puts the wrong view in each field.
   */
  public DownloadsBaseBinding(Object _bindingComponent, View _root,
      EmptyRecyclerView downloadList,
      LinearLayout emptyViewDownloadList,
      TextView fragmentTitleDownloadCompleted,
      TextView fragmentTitleDownloadQueue,
      TextView messageCompletedDownloadsEmpty,
      TextView messageQueueDownloadsEmpty) {
    super(_bindingComponent, _root, 0);
    this.downloadList = downloadList;
    this.emptyViewDownloadList = emptyViewDownloadList;
    this.fragmentTitleDownloadCompleted = fragmentTitleDownloadCompleted;
    this.fragmentTitleDownloadQueue = fragmentTitleDownloadQueue;
    this.messageCompletedDownloadsEmpty = messageCompletedDownloadsEmpty;
    this.messageQueueDownloadsEmpty = messageQueueDownloadsEmpty;
  }
}
