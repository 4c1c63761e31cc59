/*
 * Binds an episode list item whose root is a LinearLayout, and it has no variables or observed
 * data. The public constructor maps the 15 slots, and the private one passes the root to the base
 * class. It checks the 14 other views by casting them and then marks the binding dirty.
 * executeBindings writes nothing to the views; it only clears the dirty flag.
 */
package com.alnelix.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.alnelix.R;

public final class EpisodeItemBinding2 extends LinearBaseBinding {
  public static final SparseIntArray sViewsWithIds;

  static {
    // Slots 1 to 14 hold the listed ids in this order, and the casts below depend on this
    // numbering; slot 0 is the root.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.main_content_episode, 1);
    sViewsWithIds.put(R.id.PlayButtonIcon, 2);
    sViewsWithIds.put(R.id.eptitle, 3);
    sViewsWithIds.put(R.id.bt_expand, 4);
    sViewsWithIds.put(R.id.downloadEpisode, 5);
    sViewsWithIds.put(R.id.lyt_expand, 6);
    sViewsWithIds.put(R.id.upcoming_relative, 7);
    sViewsWithIds.put(R.id.epcover, 8);
    sViewsWithIds.put(R.id.miniPlay, 9);
    sViewsWithIds.put(R.id.time_remaning, 10);
    sViewsWithIds.put(R.id.resume_progress_bar, 11);
    sViewsWithIds.put(R.id.eptitle_sub, 12);
    sViewsWithIds.put(R.id.eptitle2, 13);
    sViewsWithIds.put(R.id.epoverview, 14);
  }

  public EpisodeItemBinding2(final androidx.databinding.DataBindingComponent bindingComponent,
      final View root) {
    // The array size of 15 must be one more than the highest slot in sViewsWithIds, or mapBindings
    // has no room for slot 14.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, null, sViewsWithIds));
  }

  private EpisodeItemBinding2(final androidx.databinding.DataBindingComponent bindingComponent, final View root,
      final Object[] bindings) {
    // Only the root LinearLayout is passed up and is stored as linearLayout; the other views are
    // reached through the layout itself.
    super(bindingComponent, root, (LinearLayout) bindings[0]
          );
    // type checks for the mapped views that are not kept as fields
    ImageView playButtonIcon = (ImageView) bindings[2];
    ImageButton expandButton = (ImageButton) bindings[4];
    ImageView downloadEpisode = (ImageView) bindings[5];
    ImageView episodeCover = (ImageView) bindings[8];
    TextView episodeOverview = (TextView) bindings[14];
    TextView episodeTitle = (TextView) bindings[3];
    TextView episodeTitle2 = (TextView) bindings[13];
    TextView episodeTitleSub = (TextView) bindings[12];
    LinearLayout expandLayout = (LinearLayout) bindings[6];
    LinearLayout mainContentEpisode = (LinearLayout) bindings[1];
    ImageView miniPlay = (ImageView) bindings[9];
    ProgressBar resumeProgressBar = (ProgressBar) bindings[11];
    TextView timeRemaining = (TextView) bindings[10];
    RelativeLayout upcomingRelative = (RelativeLayout) bindings[7];
    // The tag on the root was used by mapBindings to identify it and is cleared now that mapping
    // is done.
    this.linearLayout.setTag(null);
    // Lets DataBindingUtil.getBinding(root) return this instance, for example when a recycled item
    // view is bound again.
    root
        .setTag(R.id.dataBinding, this);
    invalidateAll();
  }
  /**
   * Set to 1 by the constructor's invalidateAll, so a newly created item reports pending bindings
   * until its first executeBindings.
   */
  public long mDirtyFlags = -1L;

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 1L;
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
  public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
    return false;
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
