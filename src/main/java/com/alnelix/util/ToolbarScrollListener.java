package com.alnelix.util;

import android.graphics.Color;
import android.view.ViewTreeObserver;

import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;

public final class ToolbarScrollListener implements ViewTreeObserver.OnScrollChangedListener {
  public final NestedScrollView scrollView;
  public final Toolbar toolbar;

  @Override
  public final void onScrollChanged() {
    NestedScrollView scrollView = this.scrollView;
    Toolbar toolbar = this.toolbar;
    int scrolledBy = scrollView.getScrollY();
    // The alpha byte is 0xE6 (230). At scroll 0 the toolbar is fully transparent, at 100 it is
    // 230 * 100 / 256 = 89, and from 256 on it is 230.
    int color = Color.parseColor("#E6070707");
    // Below 256 px the scroll offset scales the alpha byte of the color
    toolbar.setBackgroundColor(scrolledBy < 256 ? (Color.alpha(color) * scrolledBy / 256) << 24 | (color & 0xffffff) : color);
  }

  public ToolbarScrollListener(NestedScrollView scrollView, Toolbar toolbar) {
    this.scrollView = scrollView;
    this.toolbar = toolbar;
  }
}
