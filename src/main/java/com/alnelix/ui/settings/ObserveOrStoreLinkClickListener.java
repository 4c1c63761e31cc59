/*
 * Click handler for two settings actions chosen by index. Index 0 subscribes a fresh switch
 * observer to the view model's subtitles LiveData, with the activity as lifecycle owner. Any other
 * index opens the configured app URL, or a fixed fallback page when that URL is empty.
 */
package com.alnelix.ui.settings;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.alnelix.ui.downloadmanager.ui.adddownload.SwitchObserver;

public final class ObserveOrStoreLinkClickListener implements View.OnClickListener {
    public final int index;
    public final SettingsActivity activity;
    /**
     * Observer added by the previous index-0 click, kept so it can be removed; null before the
     * first one.
     */
    private SwitchObserver observer;

    public ObserveOrStoreLinkClickListener(SettingsActivity activity, int index) {
        this.index = index;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (index) {
            case 0:
                SettingsActivity activity = this.activity;
                // Each click replaces the previous observer bound to the activity's lifecycle.
                if (observer != null) {
                    activity.viewModel.subtitlesLiveData.removeObserver(observer);
                }
                observer = new SwitchObserver(activity, 8);
                activity.viewModel.subtitlesLiveData.observe(activity, observer);
                break;
            default:
                SettingsActivity activity2 = this.activity;
                // Only an empty string triggers the fallback; the URL is used exactly as returned,
                // without trimming.
                if (activity2.appConfigManager.get().getAppUrl().isEmpty()) {
                    activity2.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://developer.example/profile")));
                    return;
                } else {
                    activity2.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(activity2.appConfigManager.get().getAppUrl())));
                    return;
                }
        }
    }
}
