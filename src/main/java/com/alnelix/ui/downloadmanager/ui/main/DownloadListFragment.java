/*
 * Base fragment for a download list that sets up the RecyclerView with its adapter, an
 * AlwaysReuseItemAnimator and a tracker built from the list, a key provider and an item lookup,
 * and runs an action mode titled with a count from that tracker. Both view models come from the
 * activity's ViewModelProvider, so list fragments in one activity share the same
 * DownloadListViewModel and dialog view model. The subscriptions made in onStart, and loads
 * started later, go into one CompositeDisposable that onStop clears, so they live only while the
 * fragment is started. Scroll position and tracker state are written to the saved bundle and read
 * back through onViewStateRestored, onCreateView and onResume. Subclasses supply the filter and
 * may add row actions by implementing ItemActionListener.
 */
package com.alnelix.ui.downloadmanager.ui.main;

import android.os.Bundle;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.selection.e0;
import androidx.recyclerview.selection.g0;
import androidx.recyclerview.selection.h0;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alnelix.CallbackDispatcher;
import com.alnelix.R;
import com.alnelix.data.repository.MediaRepository;
import com.alnelix.databinding.DownloadsBaseBinding;
import com.alnelix.di.Injectable;
import com.alnelix.ui.animes.MultiCallbackDispatcher;
import com.alnelix.ui.base.CallbackAdapter;
import com.alnelix.ui.downloadmanager.core.filter.InfoAndPiecesFilter;
import com.alnelix.ui.downloadmanager.core.model.DownloadManager2;
import com.alnelix.ui.downloadmanager.core.model.ModelCallbackDispatcher;
import com.alnelix.ui.downloadmanager.ui.AboutDialog;
import com.alnelix.ui.downloadmanager.ui.customview.EmptyRecyclerView;
import com.alnelix.ui.manager.SessionManager;

public abstract class DownloadListFragment extends Fragment implements DownloadListAdapter.DownloadListCallbacks, Injectable {
    public static final int DEFAULT_INDEX;
    public MediaRepository repository;
    public SessionManager manager;
    public DownloadListAdapter adapter;
    public LinearLayoutManager layoutManager;
    /**
     * Layout-manager scroll state, set when saving or from the bundle in onViewStateRestored, and
     * applied in onResume.
     */
    public Parcelable listState;
    public androidx.recyclerview.selection.d selectionTracker;
    /**
     * Open contextual action mode, or null; the tracker observer uses null to decide whether a new
     * mode must be started.
     */
    public androidx.appcompat.view.ActionMode actionMode;
    public DownloadsBaseBinding binding;
    public DownloadListViewModel viewModel;
    public DownloadManager2 downloadManager;
    /**
     * Delete confirmation dialog, looked up again by tag in onCreateView so a dialog that survived
     * recreation is still referenced.
     */
    public AboutDialog deleteDialog;
    public AboutDialog.AboutViewModel dialogViewModel;
    /**
     * Holds every subscription tied to the started state; onStop calls clear rather than dispose,
     * so adds made in the next onStart still take effect.
     */
    public io.reactivex.disposables.CompositeDisposable disposables;
    public final androidx.appcompat.view.ActionMode.Callback actionModeCallback;
    public final InfoAndPiecesFilter filter;

    public DownloadListFragment(final InfoAndPiecesFilter filter) {
        this.disposables = new io.reactivex.disposables.CompositeDisposable();
        this.actionModeCallback = new androidx.appcompat.view.ActionMode.Callback() {
            @Override
            public boolean onActionItemClicked(final androidx.appcompat.view.ActionMode actionMode, final MenuItem menuItem) {
                final int itemId = menuItem.getItemId();
                // Delete only opens a confirmation dialog; isAdded guards getChildFragmentManager,
                // which throws when the fragment is not attached, and the tag lookup keeps a
                // second tap from stacking another dialog.
                if (itemId == R.id.delete_menu) {
                    if (DownloadListFragment.this.isAdded()) {
                        final FragmentManager childFragmentManager = DownloadListFragment.this.getChildFragmentManager();
                        if (childFragmentManager.findFragmentByTag("delete_downloads_dialog") == null) {
                            final DownloadListFragment this$0 = DownloadListFragment.this;
                            // The message depends on the size of a_4: a size of 3 picks
                            // delete_selected_downloads, a size of 1 picks
                            // delete_selected_download.
                            this$0.deleteDialog = AboutDialog.newInstance(this$0.getString(R.string.deleting), (DownloadListFragment.this.selectionTracker.a_4.size() > 1) ? DownloadListFragment.this.getString(R.string.delete_selected_downloads) : DownloadListFragment.this.getString(R.string.delete_selected_download), R.layout.dialog_delete_downloads, DownloadListFragment.this.getString(R.string.ok), DownloadListFragment.this.getString(R.string.cancel), false);
                            DownloadListFragment.this.deleteDialog.show(childFragmentManager, "delete_downloads_dialog");
                        }
                    }
                } else if (itemId == R.id.select_all_menu) {
                    // With rows present, v() is called and then o gets the last index and 0, e.g.
                    // 4 and 0 for 5 rows; with no rows the action mode is closed instead.
                    if (DownloadListFragment.this.adapter.getItemCount() > 0) {
                        DownloadListFragment.this.selectionTracker.v();
                        DownloadListFragment.this.selectionTracker.o(DownloadListFragment.this.adapter.getItemCount() - 1, 0);
                    } else {
                        actionMode.finish();
                    }
                }
                // Returning true reports every click as handled, including ids matched by neither
                // branch.
                return true;
            }

            @Override
            public boolean onCreateActionMode(final androidx.appcompat.view.ActionMode actionMode, final Menu menu) {
                actionMode.getMenuInflater().inflate(R.menu.download_list_action_mode, menu);
                return true;
            }

            @Override
            public void onDestroyActionMode(final androidx.appcompat.view.ActionMode actionMode) {
                // Runs whenever the mode ends, whether from finish() in this class or from the
                // user closing it, and calls the tracker's d().
                DownloadListFragment.this.selectionTracker.d();
            }

            @Override
            public boolean onPrepareActionMode(final androidx.appcompat.view.ActionMode actionMode, final Menu menu) {
                // False tells the framework that the menu inflated in onCreateActionMode was not
                // changed.
                return false;
            }
        };
        this.filter = filter;
    }

    /**
     * Writes n as the action mode title, e.g. n = 2 shows 2; actionMode must be non-null when this
     * is called.
     */
    public static void updateSelectionTitle(final DownloadListFragment downloadListFragment, final int n) {
        downloadListFragment.actionMode.setTitle(String.valueOf(n));
    }

    @Override
    public final View onCreateView(final LayoutInflater layoutInflater, final ViewGroup viewGroup, final Bundle bundle) {
        // Inflated with attachToParent false because the fragment manager adds the returned root
        // itself.
        this.binding = (DownloadsBaseBinding)androidx.databinding.DataBindingUtil.inflate(layoutInflater, R.layout.fragment_download_list, viewGroup, false, null);
        this.setHasOptionsMenu(true);
        // Scoped to the activity, so both view models outlive this fragment's view and are shared
        // with other fragments of the same activity.
        final ViewModelProvider w0 = new ViewModelProvider(this.requireActivity());
        this.viewModel = w0.get(DownloadListViewModel.class);
        this.dialogViewModel = w0.get(AboutDialog.AboutViewModel.class);
        // Null unless a dialog with this tag is already attached, as after recreation.
        this.deleteDialog = (AboutDialog)this.getChildFragmentManager().findFragmentByTag("delete_downloads_dialog");
        this.adapter = new DownloadListAdapter(this, this.repository, this.manager);
        final AlwaysReuseItemAnimator itemAnimator = new AlwaysReuseItemAnimator();
        this.layoutManager = new LinearLayoutManager(this.requireActivity());
        this.binding.downloadList.setLayoutManager(this.layoutManager);
        this.binding.downloadList.setItemAnimator(itemAnimator);
        final DownloadsBaseBinding binding = this.binding;
        binding.downloadList.setEmptyView(binding.emptyViewDownloadList);
        this.binding.downloadList.setAdapter(this.adapter);
        final EmptyRecyclerView downloadList = this.binding.downloadList;
        final g0.a builder = new g0.a<>(downloadList, new DownloadListAdapter.DownloadItemKeyProvider(this.adapter), new DownloadListAdapter.DownloadItemLookup(downloadList), new h0.a<>(DownloadItem.class));
        builder.f = new e0();
        final g0 tracker = builder.a();
        this.selectionTracker = (androidx.recyclerview.selection.d)tracker;
        tracker.a(new g0.b<DownloadItem>() {
            @Override
            public void b() {
                // When f() is true and no mode is open, one is started and titled; when f() is
                // false, any open mode is finished and the field reset to null so the next change
                // starts a fresh one; otherwise only the title count is refreshed.
                if (DownloadListFragment.this.selectionTracker.f() && DownloadListFragment.this.actionMode == null) {
                    DownloadListFragment.this.actionMode = ((AppCompatActivity)DownloadListFragment.this.requireActivity()).startSupportActionMode(DownloadListFragment.this.actionModeCallback);
                    DownloadListFragment.updateSelectionTitle(DownloadListFragment.this, DownloadListFragment.this.selectionTracker.a_4.size());
                } else if (!DownloadListFragment.this.selectionTracker.f()) {
                    if (DownloadListFragment.this.actionMode != null) {
                        DownloadListFragment.this.actionMode.finish();
                    }
                    DownloadListFragment.this.actionMode = null;
                } else {
                    DownloadListFragment.updateSelectionTitle(DownloadListFragment.this, DownloadListFragment.this.selectionTracker.a_4.size());
                }
            }

            @Override
            public void d() {
                // d() always starts a new action mode and titles it with the current a_4 size.
                DownloadListFragment.this.actionMode = ((AppCompatActivity)DownloadListFragment.this.requireActivity()).startSupportActionMode(DownloadListFragment.this.actionModeCallback);
                DownloadListFragment.updateSelectionTitle(DownloadListFragment.this, DownloadListFragment.this.selectionTracker.a_4.size());
            }
        });
        // Saved tracker state exists only on recreation; a fresh view has no bundle to pass to t.
        if (bundle != null) {
            this.selectionTracker.t(bundle);
        }
        // The adapter receives the same tracker instance that drives the action mode.
        this.adapter.selectionTracker = this.selectionTracker;
        (this.downloadManager = DownloadManager2.getInstance(this.requireActivity())).startEngine();
        return this.binding.getRoot();
    }

    @Override
    public final void onCreateOptionsMenu(final Menu menu, final MenuInflater menuInflater) {
        menuInflater.inflate(R.menu.main, menu);
        super.onCreateOptionsMenu(menu, menuInflater);
    }

    @Override
    public final boolean onOptionsItemSelected(final MenuItem menuItem) {
        final int itemId = menuItem.getItemId();
        if (itemId == R.id.pause_all_menu) {
            // Both menu items act through the shared manager with no id or filter argument, and
            // any other id is still reported as handled by returning true.
            this.downloadManager.pauseAllDownloads();
        } else if (itemId == R.id.resume_all_menu) {
            this.downloadManager.resumeDownloads(false);
        }
        return true;
    }

    @Override
    public final void onResume() {
        super.onResume();
        final Parcelable listState = this.listState;
        if (listState != null) {
            // Runs on every resume, so a state saved when the fragment went to the background is
            // reapplied on return, as well as after recreation.
            this.layoutManager.onRestoreInstanceState(listState);
        }
    }

    @Override
    public void onSaveInstanceState(final Bundle bundle) {
        // The state is kept in the field as well, then written under download_list_state, the key
        // that onViewStateRestored reads.
        this.listState = this.layoutManager.onSaveInstanceState();
        bundle.putParcelable("download_list_state", this.listState);
        this.selectionTracker.u(bundle);
        super.onSaveInstanceState(bundle);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Both subscriptions are made again on every start because onStop clears them.
        final io.reactivex.disposables.Disposable i0 = this.dialogViewModel.dialogEvents.subscribe(new MultiCallbackDispatcher(this, 4));
        this.disposables.add(i0);
        // Emissions of filterSubject that pass CallbackDispatcher.KIND_0 reach LatestAdapterHolder
        // kind 0, which reruns the one-shot query and passes its result to a callback on the
        // adapter; as a BehaviorSubject, filterSubject replays its latest value to this
        // subscription at once.
        this.disposables.add(this.viewModel.filterSubject.filter(CallbackDispatcher.KIND_0).subscribeOn(io.reactivex.schedulers.Schedulers.io()).subscribe(new LatestAdapterHolder(this, 0)));
    }

    @Override
    public final void onStop() {
        super.onStop();
        // Disposes the dialog, filter and load subscriptions, including a reload still in flight,
        // while keeping the container usable for the next onStart.
        this.disposables.clear();
    }

    @Override
    public final void onViewStateRestored(final Bundle bundle) {
        super.onViewStateRestored(bundle);
        if (bundle != null) {
            // Only the scroll state is read here; onResume applies it once the view is set up.
            this.listState = bundle.getParcelable("download_list_state");
        }
    }

    /**
     * A finished download shows its details (where its file opens); a running one is paused and
     * any other is resumed.
     */
    @Override
    public void onItemClicked(final DownloadItem item) {
        final com.alnelix.ui.downloadmanager.core.model.data.entity.DownloadInfo info = item.info;
        if (info.statusCode == com.alnelix.ui.downloadmanager.core.model.data.entity.DownloadInfo.STATUS_SUCCESS) {
            // The tag check keeps repeated taps from stacking details dialogs.
            if (this.getChildFragmentManager().findFragmentByTag(com.alnelix.ui.downloadmanager.ui.details.DownloadDetailsDialog.TAG) == null) {
                com.alnelix.ui.downloadmanager.ui.details.DownloadDetailsDialog.newInstance(info.id)
                        .show(this.getChildFragmentManager(), com.alnelix.ui.downloadmanager.ui.details.DownloadDetailsDialog.TAG);
            }
        } else if (info.statusCode == com.alnelix.ui.downloadmanager.core.model.data.entity.DownloadInfo.STATUS_RUNNING) {
            // Every status code other than success and running goes to resumeDownload.
            this.downloadManager.pauseDownload(info.id);
        } else {
            this.downloadManager.resumeDownload(info.id);
        }
    }

    /** The row menu's Delete goes to a list that can delete its rows. */
    @Override
    public void onItemMenuClicked(final int menuId, final DownloadItem item) {
        // Any other menu id, or a subclass that does not implement ItemActionListener, falls
        // through with no effect.
        if (menuId == R.id.delete_menu && this instanceof DownloadListAdapter.ItemActionListener) {
            ((DownloadListAdapter.ItemActionListener) this).onItemDelete(item);
        }
    }

    /** Shows the downloads of the list's filter, as loaded. */
    public final void updateList(final java.util.List<DownloadItem> items) {
        this.adapter.submitList(items);
    }

    // Streams the stored downloads into the adapter on the main thread
    public final void loadDownloads() {
        final io.reactivex.disposables.CompositeDisposable disposables = this.disposables;
        // observeAllInfoAndPieces yields a Flowable, so the adapter is fed on each emission rather
        // than once; the query side runs on the io scheduler.
        final io.reactivex.Flowable source = this.viewModel.storage.database.downloadDao().observeAllInfoAndPieces().subscribeOn(io.reactivex.schedulers.Schedulers.io());
        final androidx.mediarouter.media.RxNativeAdDispatcher mapper = new androidx.mediarouter.media.RxNativeAdDispatcher(this, 4);
        final io.reactivex.Flowable mapped = source.map(mapper).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
        // Items go to a CallbackAdapter of kind 3 for this fragment and errors go to
        // INFO_ERROR_LOGGER; the subscription ends at onStop, so a subclass calling this from
        // onStart gets a fresh one on each start.
        disposables.add(mapped.subscribe(new CallbackAdapter(this, 3), ModelCallbackDispatcher.INFO_ERROR_LOGGER));
    }

    static {
        DEFAULT_INDEX = 0;
    }
}
