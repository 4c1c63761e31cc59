/*
 * Bundles many unrelated callbacks into one class: each instance holds a target object and a kind,
 * and every interface method casts the target to the type its caller expects before delegating.
 * The Rx consumer method switches on the kind and carries most of the logic. Kind 0 reconciles
 * download notifications with the current list of downloads and marks completed ones with
 * visibility 2, saving them through ActionRunnable on the io scheduler. Other kinds report info
 * errors to download listeners, refresh menus, stop a refresh spinner or forward errors to view
 * models, and the tab strategy names BrowseFragment's tabs from its settings.
 */
package com.alnelix.ui.downloadmanager.core;

import android.os.SystemClock;
import android.util.Log;

import androidx.fragment.app.Fragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.alnelix.R;
import com.alnelix.ui.downloadmanager.core.model.DownloadManager2;
import com.alnelix.ui.downloadmanager.core.model.data.entity.DownloadInfo;
import com.alnelix.ui.downloadmanager.core.model.data.entity.InfoAndPieces;
import com.alnelix.ui.downloadmanager.ui.browser.BrowserActivity;
import com.alnelix.ui.downloadmanager.ui.filemanager.FileManagerDialog;
import com.alnelix.ui.downloadmanager.ui.main.DownloadManagerFragment;
import com.alnelix.ui.home.adapters.LatestEpisodesAdapter;
import com.alnelix.ui.library.BrowseFragment;
import com.alnelix.ui.viewmodels.LoginViewModel;
import com.alnelix.ui.viewmodels.SearchViewModel;
import com.alnelix.ui.viewmodels.SettingsViewModel;
import com.alnelix.ui.viewmodels.UpcomingViewModel;
import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.analytics.DefaultAnalyticsCollector;
import com.google.android.exoplayer2.offline.DownloadManager;
import com.google.android.exoplayer2.scheduler.RequirementsWatcher;
import com.google.android.exoplayer2.util.ListenerSet;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.my.target.InstreamResearch;
import com.my.target.l;
import com.my.target.l8;
import com.my.target.n0;
import com.my.target.nativeads.NativeBannerAd;
import com.my.target.q2;
import com.my.target.s;
import com.my.target.t1;
import com.my.target.t4;
import com.my.target.v2;

import java.util.HashSet;
import java.util.List;
import java.util.UUID;

public final class DownloadListener implements io.reactivex.functions.Consumer, io.reactivex.rxjava3.functions.Action, TabLayoutMediator.TabConfigurationStrategy, io.reactivex.rxjava3.functions.Consumer, ListenerSet.Event, RequirementsWatcher.Listener, l.b, l8.a, s.b, t4.b {
    public final Object target;
    /**
     * Chooses the branch in accept and in a(q2, String); other methods ignore it. A kind not
     * listed in accept, such as 5 or 6, ends in the default branch, which casts the target to
     * UpcomingViewModel.
     */
    public final int kind;

    public DownloadListener(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void a(boolean z) {
        n0.b((n0) this.target, z);
    }

    @Override
    public final void a(q2 item, String str) {
        // Kind 13 forwards to InstreamResearch; every other kind treats the target as a
        // NativeBannerAd.
        switch (this.kind) {
            case 13:
                InstreamResearch.a((InstreamResearch) this.target, (t1) item, str);
                return;
            default:
                NativeBannerAd.a((NativeBannerAd) this.target, (v2) item, str);
                return;
        }
    }

    @Override
    public final void c() {
        ((t4) this.target).c();
    }

    @Override
    public final void invoke(Object obj) {
        DefaultAnalyticsCollector.J((AnalyticsListener.EventTime) this.target, (AnalyticsListener) obj);
    }

    @Override
    public final void onRequirementsStateChanged(RequirementsWatcher requirementsWatcher, int i) {
        DownloadManager.a((DownloadManager) this.target, requirementsWatcher, i);
    }

    @Override
    public final void onConfigureTab(TabLayout.Tab tab, int i) {
        BrowseFragment browseFragment = (BrowseFragment) this.target;
        // Position 2 shows animes when the anime setting equals 1, otherwise networks when the
        // networks setting equals 1, otherwise leaves the tab text unset. Position 3 is always
        // networks, and positions beyond 3 get no text.
        if (i == 0) {
            tab.setText(browseFragment.getResources().getString(R.string.movies));
            return;
        } else if (i == 1) {
            tab.setText(browseFragment.getResources().getString(R.string.series));
            return;
        } else if (i == 2) {
            if (browseFragment.manager.getSettings().getAnime().intValue() == 1) {
                tab.setText(browseFragment.getResources().getString(R.string.animes));
                return;
            } else if (browseFragment.manager.getSettings().getNetworks() == 1) {
                tab.setText(browseFragment.getResources().getString(R.string.networks));
                return;
            } else {
                return;
            }
        } else if (i != 3) {
            return;
        } else {
            tab.setText(browseFragment.getResources().getString(R.string.networks));
        }
    }

    @Override
    public final void accept(Object obj) {
        switch (this.kind) {
            case 0: {
                DownloadSyncer syncer = (DownloadSyncer) this.target;
                List infoList = (List) obj;
                // The whole pass holds the map's lock, so its reads, notifications and removals
                // form one step against any other code synchronizing on notificationStates.
                synchronized (syncer.notificationStates) {
                    HashSet<UUID> activeIds = new HashSet<>();
                    for (InfoAndPieces pieces : (List<InfoAndPieces>) infoList) {
                        DownloadInfo info = pieces.info;
                        // Infos with status 198 are skipped and left out of activeIds, so the
                        // cleanup loop below cancels any notification they still have.
                        if (info.statusCode == 198) {
                            continue;
                        }
                        activeIds.add(info.id);
                        // A null tag means no notification for this download, but the id is
                        // already in activeIds, so an existing notification is kept without being
                        // updated.
                        String tag = DownloadSyncer.makeNotificationTag(pieces.info);
                        if (tag == null) {
                            continue;
                        }
                        // the tag starts with its notification type followed by ':'
                        int type = Integer.parseInt(tag.substring(0, tag.indexOf(':')));
                        // When notifications of this type are off, the id is dropped from
                        // activeIds again so its old notification is cancelled below; the type 3
                        // step still runs.
                        if (syncer.shouldNotify(type)) {
                            DownloadSyncer.NotificationState prevState = syncer.notificationStates.get(pieces.info.id);
                            boolean sameType;
                            if (prevState != null) {
                                String prevTag = prevState.tag;
                                sameType = type == (prevTag == null ? -1 : Integer.parseInt(prevTag.substring(0, prevTag.indexOf(':'))));
                            } else {
                                sameType = false;
                            }
                            if (sameType) {
                                DownloadSyncer.NotificationState state = syncer.notificationStates.get(pieces.info.id);
                                // skip updates of the same type that come too soon
                                if (!(state == null || SystemClock.elapsedRealtime() - state.lastUpdateTime > 500L)) {
                                    continue;
                                }
                            }
                            syncer.showNotification(pieces, prevState, tag, type);
                        } else {
                            activeIds.remove(pieces.info.id);
                        }
                        // Type 3 downloads are marked with visibility 2 only once; the check stops
                        // a new database write from being queued on every list emission.
                        if (type == 3) {
                            DownloadInfo completedInfo = pieces.info;
                            if (completedInfo.visibility != 2) {
                                completedInfo.visibility = 2;
                                io.reactivex.disposables.CompositeDisposable disposables = syncer.disposables;
                                ActionRunnable action = new ActionRunnable(syncer, completedInfo, 0);
                                // The write runs on the io scheduler, and its disposable joins the
                                // syncer's composite set, so pending writes can be disposed
                                // together with the syncer's other work.
                                disposables.add(io.reactivex.Completable.fromAction(action)
                                        .subscribeOn(io.reactivex.schedulers.Schedulers.io()).subscribe());
                            }
                        }
                    }
                    // Iterates backwards by index so that removing an entry does not shift the
                    // positions still to be visited. Any stored id absent from this emission has
                    // its notification cancelled under its last tag with id 0.
                    for (int i = syncer.notificationStates.size() - 1; i >= 0; i--) {
                        UUID id = syncer.notificationStates.keyAt(i);
                        if (!activeIds.contains(id)) {
                            DownloadSyncer.NotificationState removed = syncer.notificationStates.remove(id);
                            if (removed != null) {
                                syncer.notifyManager.cancel(removed.tag, 0);
                            }
                        }
                    }
                    return;
                }
            }
            case 1: {
                DownloadManager2 downloadManager2 = (DownloadManager2) this.target;
                Throwable th = (Throwable) obj;
                Log.e("n", Log.getStackTraceString(th));
                // Each registered listener is told that fetching info failed; null entries in the
                // list are skipped.
                if (downloadManager2.hasListeners()) {
                    for (com.alnelix.ui.downloadmanager.core.model.DownloadListener listener : downloadManager2.listeners) {
                        if (listener != null) {
                            listener.onGetInfoError();
                        }
                    }
                }
                return;
            }
            case 2:
                BrowserActivity browserActivity = (BrowserActivity) this.target;
                Boolean bool = (Boolean) obj;
                // Stores the flag, then invalidateOptionsMenu makes the activity rebuild its menu
                // so the new value takes effect.
                browserActivity.hideMenuIcon = bool;
                browserActivity.invalidateOptionsMenu();
                return;
            case 3:
                FileManagerDialog fileManagerDialog = (FileManagerDialog) this.target;
                SwipeRefreshLayout swipeRefreshLayout = fileManagerDialog.binding.refreshLayout;
                // Stops the spinner only when one is showing.
                if (swipeRefreshLayout.isRefreshing()) {
                    swipeRefreshLayout.setRefreshing(false);
                    return;
                }
                return;
            case 4: {
                Fragment fragment = (DownloadManagerFragment) this.target;
                String key = (String) obj;
                // Reacts to preference key changes: only the hide-menu-icon key rebuilds the
                // activity's options menu, and other keys are ignored.
                if (key.equals(fragment.getString(R.string.pref_key_browser_hide_menu_icon))) {
                    fragment.requireActivity().invalidateOptionsMenu();
                }
                return;
            }
            case 7:
                LoginViewModel.handleError((LoginViewModel) this.target, (Throwable) obj);
                return;
            case 8: {
                Throwable th = (Throwable) obj;
                // Logs the message only, not the stack trace.
                timber.log.Timber.d("In onError()%s", new Object[]{th.getMessage()});
                return;
            }
            case 9:
                SettingsViewModel.onError((SettingsViewModel) this.target, (Throwable) obj);
                return;
            default:
                UpcomingViewModel.onError((UpcomingViewModel) this.target, (Throwable) obj);
                return;
        }
    }

    @Override
    public final void run() {
        LatestEpisodesAdapter adapter = ((LatestEpisodesAdapter.EpisodeViewHolder) this.target).adapter;
        // No kind hands this Action an episode holder; LatestEpisodesAdapter keeps no per-episode disposable.
    }
}
