/*
 * Tab listener whose three callbacks ignore selection, unselection and reselection, so registering
 * it changes no tab behaviour.
 */
package com.alnelix.ui.library;

import com.google.android.material.tabs.TabLayout;

/**
 * {@link TabLayout.OnTabSelectedListener} implementation that does nothing.
 */
public final class EmptyTabSelectedListener implements TabLayout.OnTabSelectedListener {
    @Override
    public void onTabSelected(TabLayout.Tab tab) {}

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {}

    @Override
    public void onTabReselected(TabLayout.Tab tab) {}
}
