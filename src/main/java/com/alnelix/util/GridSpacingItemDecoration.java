/*
 * Gives a grid RecyclerView equal gaps by splitting each gap between the two neighboring columns.
 * The two-argument constructor always includes the outer edges, so the first row gets top spacing
 * and every row gets bottom spacing.
 */
package com.alnelix.util;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import org.jetbrains.annotations.NotNull;

public final class GridSpacingItemDecoration extends RecyclerView.ItemDecoration {

  public final int spanCount;
  public final int spacing;
  public final boolean includeEdge;

  public GridSpacingItemDecoration(int spanCount, int spacing) {
    this.spanCount = spanCount;
    this.spacing = spacing;
    this.includeEdge = true;
  }

  @Override
  public final void getItemOffsets(@NotNull Rect outRect,
                                   @NotNull View view,
                                   RecyclerView parent,
                                   RecyclerView.State state) {
    int position = parent.getChildAdapterPosition(view);
    int column = position % spanCount;

    if (includeEdge) {
      // The right inset of a column plus the left inset of the next column equals spacing. With
      // spanCount 3 and spacing 30, column 0 gets left 30 and right 10, and column 1 gets left 20
      // and right 20, so the gap between them is 30.
      outRect.left = spacing - column * spacing / spanCount;
      outRect.right = (column + 1) * spacing / spanCount;

      if (position < spanCount) {
        outRect.top = spacing;
      }
      outRect.bottom = spacing;
    } else {
      // Without edges, the outer sides get no inset, and only rows after the first get top
      // spacing.
      outRect.left = column * spacing / spanCount;
      outRect.right = spacing - (column + 1) * spacing / spanCount;
      if (position >= spanCount) {
        outRect.top = spacing;
      }
    }
  }
}
