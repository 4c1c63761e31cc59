/*
 * Checks the two download list fragments against the download storage. stored saves a DownloadInfo
 * with a chosen status and a real empty file in a JUnit temporary folder, and show attaches a
 * fragment to a fresh BrowserActivity. names and row then read what each list holds. Each test
 * suffixes its file names with System.nanoTime so that rows from other tests in the same storage
 * don't match. Deletion is checked both in the database, through inDatabase, and on disk in the
 * temporary folder.
 */
package com.alnelix.ui.downloadmanager.ui.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;
import android.net.Uri;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.alnelix.AppRun;
import com.alnelix.R;
import com.alnelix.ui.downloadmanager.core.DownloadInjector;
import com.alnelix.ui.downloadmanager.core.model.data.entity.DownloadInfo;
import com.alnelix.ui.downloadmanager.core.storage.DownloadStorage;
import com.alnelix.ui.downloadmanager.ui.AboutDialog;
import com.alnelix.ui.downloadmanager.ui.browser.BrowserActivity;

import io.reactivex.Completable;
import io.reactivex.Single;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Optional;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The download tabs' rules: the queue keeps the unfinished downloads and the completed tab the
 * ended ones (errors too); the queue deletes a row with its file at once, the completed tab asks
 * first and keeps the file unless told.
 */
@RunWith(RobolectricTestRunner.class)
public class DownloadListRulesTest {
    /**
     * Holds the files the stored downloads point at; JUnit deletes the folder after each test.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /**
     * Its database field also backs inDatabase.
     */
    private final DownloadStorage storage = DownloadInjector.provideStorage(RuntimeEnvironment.getApplication());

    /** Stores a download of the status, with a file of that name in the folder. */
    private DownloadInfo stored(String name, int status) throws Exception {
        // The file exists before the row is stored, so the delete tests can see it go or stay.
        new File(folder.getRoot(), name).createNewFile();
        // The folder's file URI is the download's directory, and name is both its file name and
        // the last part of its URL.
        DownloadInfo info = new DownloadInfo(Uri.fromFile(folder.getRoot()), "http://127.0.0.1/none/" + name, name);
        // The status chooses the tab: for example, 404 is stored as an ended download with an
        // error, so it belongs on the completed tab.
        info.statusCode = status;
        // addInfo runs on io and the call blocks, so the row exists before any fragment first
        // queries.
        Completable.fromAction(() -> storage.addInfo(info)).subscribeOn(Schedulers.io()).blockingAwait();
        return info;
    }

    private DownloadInfo inDatabase(DownloadInfo info) {
        // Optional because a Single cannot emit null; a deleted row comes back as null.
        return Single.fromCallable(() -> Optional.ofNullable(storage.database.downloadDao().getInfoById(info.id)))
                .subscribeOn(Schedulers.io()).blockingGet().orElse(null);
    }

    /**
     * BrowserActivity serves only as a host, and commitNow attaches the fragment synchronously, so
     * its views exist on return.
     */
    private static <T extends DownloadListFragment> T show(T tab) {
        BrowserActivity host = Robolectric.buildActivity(BrowserActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).commitNow();
        return tab;
    }

    /**
     * Reads only the rows currently laid out, so a wait on it covers both loading and layout.
     */
    private static List<String> names(DownloadListFragment tab) {
        List<String> names = new ArrayList<>();
        for (int i = 0; i < tab.binding.downloadList.getChildCount(); i++) {
            names.add(((TextView) tab.binding.downloadList.getChildAt(i).findViewById(R.id.download_name)).getText().toString());
        }
        return names;
    }

    /**
     * Matches by id in the adapter's current list rather than in the views; returns null when
     * absent.
     */
    private static DownloadItem row(DownloadListFragment tab, DownloadInfo info) {
        for (DownloadItem item : tab.adapter.getCurrentList()) {
            if (item.info.id.equals(info.id)) {
                return item;
            }
        }
        return null;
    }

    @Test
    public void theQueueKeepsUnfinishedDownloadsAndTheCompletedTabTheEndedOnes() throws Exception {
        String tag = "-" + System.nanoTime();
        // Four downloads, one per case: two unfinished statuses and two ended ones, one a success
        // and one with error status 404.
        stored("paused" + tag, DownloadInfo.STATUS_PAUSED);
        stored("waiting" + tag, DownloadInfo.STATUS_WAITING_FOR_NETWORK);
        stored("done" + tag, DownloadInfo.STATUS_SUCCESS);
        stored("missing" + tag, 404);

        // Each tab gets its own host; the positive waits come before the negative checks, which
        // would otherwise also pass on a list not yet loaded.
        QueueDownloadListFragment queue = show(new QueueDownloadListFragment());
        AppRun.waitUntil(() -> names(queue).contains("paused" + tag) && names(queue).contains("waiting" + tag));
        ActiveDownloadsFragment completed = show(new ActiveDownloadsFragment());
        AppRun.waitUntil(() -> names(completed).contains("done" + tag) && names(completed).contains("missing" + tag));

        assertFalse(names(queue).contains("done" + tag));
        assertFalse(names(queue).contains("missing" + tag));
        assertFalse(names(completed).contains("paused" + tag));
        assertFalse(names(completed).contains("waiting" + tag));
    }

    @Test
    public void theQueueDeletesWithTheFileAtOnceAndTheCompletedTabAsksFirst() throws Exception {
        String tag = "-" + System.nanoTime();
        DownloadInfo queued = stored("queued" + tag, DownloadInfo.STATUS_PAUSED);
        QueueDownloadListFragment queue = show(new QueueDownloadListFragment());
        AppRun.waitUntil(() -> row(queue, queued) != null);
        // The queue's delete acts at once with no dialog; the wait then covers both the row and
        // the file.
        queue.onItemMenuClicked(R.id.delete_menu, row(queue, queued));
        // The file goes after the entry, on the engine's own thread.
        AppRun.waitUntil(() -> inDatabase(queued) == null && !new File(folder.getRoot(), queued.fileName).exists());

        DownloadInfo finished = stored("finished" + tag, DownloadInfo.STATUS_SUCCESS);
        DownloadInfo kept = stored("kept" + tag, DownloadInfo.STATUS_SUCCESS);
        ActiveDownloadsFragment completed = show(new ActiveDownloadsFragment());
        AppRun.waitUntil(() -> row(completed, finished) != null && row(completed, kept) != null);

        // On the completed tab the same menu opens deleteDialog first; its negative button closes
        // the dialog fragment and must keep the row.
        completed.onItemMenuClicked(R.id.delete_menu, row(completed, finished));
        AppRun.waitUntil(() -> completed.deleteDialog != null && completed.deleteDialog.getDialog() != null);
        ((AlertDialog) completed.deleteDialog.getDialog()).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        AppRun.waitUntil(() -> completed.getChildFragmentManager().findFragmentByTag("delete_download_dialog") == null);
        assertNotNull(inDatabase(finished));

        // Second try: ticking the delete-with-file box before the positive button must remove both
        // the row and its file.
        completed.onItemMenuClicked(R.id.delete_menu, row(completed, finished));
        AppRun.waitUntil(() -> completed.deleteDialog.getDialog() != null && completed.deleteDialog.getDialog().isShowing());
        AlertDialog ask = (AlertDialog) completed.deleteDialog.getDialog();
        ((CheckBox) ask.findViewById(R.id.delete_with_file)).setChecked(true);
        ask.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The file goes after the entry, on the engine's own thread.
        AppRun.waitUntil(() -> inDatabase(finished) == null && !new File(folder.getRoot(), finished.fileName).exists());

        // The positive button without the box removes only the row; the file must still exist
        // afterwards.
        completed.onItemMenuClicked(R.id.delete_menu, row(completed, kept));
        AppRun.waitUntil(() -> completed.deleteDialog.getDialog() != null && completed.deleteDialog.getDialog().isShowing());
        ((AlertDialog) completed.deleteDialog.getDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppRun.waitUntil(() -> inDatabase(kept) == null);
        assertTrue(new File(folder.getRoot(), kept.fileName).exists());
    }

    @Test
    public void selectAllInTheActionModeSelectsEveryRow() throws Exception {
        String tag = "-" + System.nanoTime();
        // Two queued downloads, so select all has more than one row to cover.
        stored("first" + tag, DownloadInfo.STATUS_PAUSED);
        stored("second" + tag, DownloadInfo.STATUS_PAUSED);
        QueueDownloadListFragment queue = show(new QueueDownloadListFragment());
        AppRun.waitUntil(() -> names(queue).contains("first" + tag) && names(queue).contains("second" + tag));
        // Selecting one row opens the action mode; its select all then selects every row.
        queue.selectionTracker.o(0, 0);
        AppRun.waitUntil(() -> queue.actionMode != null);
        // The select-all item is taken from the action mode's own menu and passed straight to the
        // callback, as a menu click would pass it.
        queue.actionModeCallback.onActionItemClicked(queue.actionMode, queue.actionMode.getMenu().findItem(R.id.select_all_menu));
        assertEquals(queue.adapter.getItemCount(), queue.selectionTracker.a_4.size());
    }
}
