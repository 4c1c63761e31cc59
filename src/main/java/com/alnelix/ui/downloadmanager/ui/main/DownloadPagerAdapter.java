/*
 * Supplies the two pages of the download list pager: QueueDownloadListFragment at position 0 and
 * ActiveDownloadsFragment at position 1, each created with an empty argument Bundle. The pages are
 * held by the activity's fragment manager and lifecycle rather than by a parent fragment's.
 */
package com.alnelix.ui.downloadmanager.ui.main;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

public class DownloadPagerAdapter extends FragmentStateAdapter {

    public DownloadPagerAdapter(FragmentActivity fa) {
        super(fa.getSupportFragmentManager(), fa.getLifecycle());
    }

    @Override
    public int getItemCount() {
        return 2;
    }

    @Override
    public Fragment createFragment(int position) {
        switch (position) {
            case 0: {
                Fragment frag = new QueueDownloadListFragment();
                Bundle args = new Bundle();
                frag.setArguments(args);
                return frag;
            }
            case 1: {
                Fragment frag = new ActiveDownloadsFragment();
                Bundle args = new Bundle();
                frag.setArguments(args);
                return frag;
            }
            default: {
                return new Fragment();
            }
        }
    }
}
