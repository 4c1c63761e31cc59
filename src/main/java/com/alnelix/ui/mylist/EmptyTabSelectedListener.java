/*
 * Implements TabLayout's selection listener with empty callbacks, so selecting, unselecting or
 * reselecting a tab starts no extra work.
 */
package com.alnelix.ui.mylist;

import com.google.android.material.tabs.TabLayout;

public final class EmptyTabSelectedListener implements TabLayout.OnTabSelectedListener {
    @Override
    public final void onTabSelected(TabLayout.Tab tab) {
    }

    @Override
    public final void onTabUnselected(TabLayout.Tab tab) {
    }

    @Override
    public final void onTabReselected(TabLayout.Tab tab) {
    }
}
