package com.alnelix.ui.downloadmanager.core.settings;

import androidx.activity.result.ActivityResultCallback;

import com.alnelix.R;
import com.alnelix.data.repository.MediaRepository;
import com.alnelix.ui.downloadmanager.ui.PermissionDeniedDialog;
import com.alnelix.ui.downloadmanager.ui.main.DownloadManagerFragment;
import com.alnelix.ui.moviedetails.adapters.DownloadAdapter;
import com.alnelix.ui.mylist.MyListFragment2;
import com.alnelix.ui.search.SearchFragment;
import com.alnelix.ui.viewmodels.SettingsViewModel;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.ixvaria.easyplexsupportedhosts.Sites.YoutubeTaskParams;

import io.reactivex.rxjava3.functions.Action;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.schedulers.Schedulers;

/**
 * Shared callback for several listener interfaces. target is cast on every call, so it must match
 * the type that the kind in use expects: 1 DownloadManagerFragment (storage permission answer),
 * 6 DownloadAdapter.DownloadViewHolder (saves the built download), 7 MyListFragment2 (tab titles),
 * 8 SearchFragment (query to search request), 11 MediaRepository (clears the watch history),
 * 14 SettingsViewModel (settings request error), 15 YoutubeTaskParams (YouTube lookup error).
 */
public final class ClearHistoryAction implements ActivityResultCallback, Action, TabLayoutMediator.TabConfigurationStrategy, Function, Consumer, Response.ErrorListener {
    public final Object target;
    public final int kind;

    public ClearHistoryAction(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void onActivityResult(Object result) {
        DownloadManagerFragment fragment = (DownloadManagerFragment) this.target;
        Boolean granted = (Boolean) result;
        // A refusal shows the denied dialog once; its tag lets a restored screen find it again.
        if (!Boolean.TRUE.equals(granted) && fragment.permissionDeniedDialog == null) {
            fragment.permissionDeniedDialog = new PermissionDeniedDialog();
            fragment.permissionDeniedDialog.show(fragment.getChildFragmentManager(), "perm_denied_dialog");
        }
    }

    @Override
    public final void run() {
        // Both kinds run on the io scheduler their caller subscribes on.
        switch (this.kind) {
            case 6: {
                DownloadAdapter adapter = ((DownloadAdapter.DownloadViewHolder) this.target).adapter;
                adapter.repository.saveDownload(adapter.download);
                return;
            }
            default:
                ((MediaRepository) this.target).clearAll();
        }
    }

    @Override
    public final void onConfigureTab(TabLayout.Tab tab, int position) {
        // Follows MyListFragment2's page order: movies, series, then the library page when its
        // mode is on, then the favourite-streaming page when its mode is on.
        MyListFragment2 fragment = (MyListFragment2) this.target;
        boolean library = fragment.settingsManager.getSettings().getLibraryMode() == 1;
        if (position == 0) {
            tab.setText(fragment.getString(R.string.movies));
        } else if (position == 1) {
            tab.setText(fragment.getString(R.string.series));
        } else if (position == 2 && library) {
            tab.setText(fragment.getString(R.string.animes));
        } else {
            tab.setText(fragment.getString(R.string.streaming_home));
        }
    }

    @Override
    public final Object apply(Object obj) {
        // One search request per query, with the session's current code, off the main thread.
        SearchFragment fragment = (SearchFragment) this.target;
        String query = (String) obj;
        MediaRepository repository = fragment.mediaRepository;
        return repository.apiService.searchMedia(query, repository.sessionManager.getSettings().apiKey)
                .subscribeOn(Schedulers.io());
    }

    @Override
    public final void accept(Object obj) {
        SettingsViewModel.onError((SettingsViewModel) this.target, (Throwable) obj);
    }

    @Override
    public final void onErrorResponse(VolleyError error) {
        // The lookup failed, so no source can be offered.
        ((YoutubeTaskParams) this.target).callback.onError();
    }
}
