/*
 * Fades in the home toolbar background as the scroll view scrolls down.
 */
package com.alnelix.ui.home;

import android.graphics.Color;
import android.view.ViewTreeObserver;

public final class ScrollBackgroundListener implements ViewTreeObserver.OnScrollChangedListener {
    public final HomeFragment fragment;

    public ScrollBackgroundListener(HomeFragment homeFragment) {
        this.fragment = homeFragment;
    }

    @Override
    public final void onScrollChanged() {
        HomeFragment homeFragment = this.fragment;
        int scrollY = homeFragment.binding.scrollView.getScrollY();
        // The alpha byte is 0xE6, which is 230. At scrollY 128 the alpha becomes 230*128/256 =
        // 115, while the 0xFFFFFF mask keeps the RGB unchanged. From 256 px onward the full color
        // is used.
        int parseColor = Color.parseColor("#E6070707");
        // below 256 px the alpha byte is scaled with the scroll offset
        int color = scrollY < 256 ? (Color.alpha(parseColor) * scrollY / 256) << 24 | (parseColor & 16777215) : parseColor;
        homeFragment.binding.toolbarBinding.toolbar.setBackgroundColor(color);
    }
}
