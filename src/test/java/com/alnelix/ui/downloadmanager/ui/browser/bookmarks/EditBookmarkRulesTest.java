/*
 * Checks the edit-bookmark dialog against the bookmark repository. openEditor stores a bookmark
 * and opens EditBookmarkActivity with it as the bookmark extra, dialogOf reaches the dialog
 * fragment by its tag, and stored reads a row back by URL straight from the DAO. Each URL gets a
 * System.nanoTime suffix so that rows left by other tests in the same database cannot match it.
 */
package com.alnelix.ui.downloadmanager.ui.browser.bookmarks;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;

import com.alnelix.AppRun;
import com.alnelix.ui.downloadmanager.core.DownloadInjector;
import com.alnelix.ui.downloadmanager.core.model.data.entity.BrowserBookmark;
import com.alnelix.ui.downloadmanager.core.storage.BookmarkRepository;

import io.reactivex.Single;
import io.reactivex.schedulers.Schedulers;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The edit-bookmark dialog's rules: Apply checks both fields, a new URL replaces the entry, Delete removes it. */
@RunWith(RobolectricTestRunner.class)
public class EditBookmarkRulesTest {

    /**
     * Shared by all helpers; its db field gives stored direct access to the DAO.
     */
    private final BookmarkRepository repository = DownloadInjector.getBookmarkRepository(RuntimeEnvironment.getApplication());

    private EditBookmarkActivity openEditor(BrowserBookmark bookmark) {
        // The bookmark is stored before the editor opens, so every check starts from an existing
        // row.
        repository.addBookmark(bookmark).subscribeOn(Schedulers.io()).blockingGet();
        return Robolectric.buildActivity(EditBookmarkActivity.class,
                new Intent().putExtra("bookmark", bookmark)).setup().get();
    }

    /**
     * The DAO result is wrapped in Optional because an RxJava Single cannot emit null.
     */
    private BrowserBookmark stored(String url) {
        // Off the main thread, as Room asks; an absent bookmark is null.
        return Single.fromCallable(() -> java.util.Optional.ofNullable(repository.db.bookmarkDao().getByUrl(url)))
                .subscribeOn(Schedulers.io()).blockingGet().orElse(null);
    }

    private static EditBookmarkDialog dialogOf(EditBookmarkActivity editor) {
        return (EditBookmarkDialog) editor.getSupportFragmentManager()
                .findFragmentByTag(EditBookmarkActivity.TAG_EDIT_BOOKMARK_DIALOG);
    }

    @Test
    public void applyRefusesEmptyFieldsAndANewUrlReplacesTheOldEntry() {
        // The new URL differs from the old one, so a valid Apply must move the entry rather than
        // update it in place.
        String oldUrl = "http://127.0.0.1/old-" + System.nanoTime();
        String newUrl = "http://127.0.0.1/new-" + System.nanoTime();
        EditBookmarkActivity editor = openEditor(new BrowserBookmark(oldUrl, "Old page", 1L));
        EditBookmarkDialog dialog = dialogOf(editor);

        // With both fields emptied, Apply must set an error on each field's layout, keep the
        // editor open and leave the stored name unchanged.
        dialog.binding.name.setText("");
        dialog.binding.url.setText("");
        dialog.dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppRun.waitUntil(() -> true);
        assertNotNull(dialog.binding.layoutName.getError());
        assertNotNull(dialog.binding.layoutUrl.getError());
        assertFalse(editor.isFinishing());
        assertEquals("Old page", stored(oldUrl).name);

        // With valid values the same button saves and finishes with RESULT_OK and the
        // apply-changes action; the old URL then finds no row, and the new one carries the new
        // name.
        dialog.binding.name.setText("Moved page");
        dialog.binding.url.setText(newUrl);
        dialog.dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppRun.waitUntil(editor::isFinishing);

        assertEquals(Activity.RESULT_OK, shadowOf(editor).getResultCode());
        assertEquals("result_action_apply_changes", shadowOf(editor).getResultIntent().getAction());
        assertNull(stored(oldUrl));
        assertEquals("Moved page", stored(newUrl).name);
    }

    @Test
    public void deleteRemovesTheBookmarkAndCancelLeavesIt() {
        String kept = "http://127.0.0.1/kept-" + System.nanoTime();
        // The name is changed, but the negative button finishes with RESULT_CANCELED and the
        // stored name stays.
        EditBookmarkActivity cancelled = openEditor(new BrowserBookmark(kept, "Kept page", 1L));
        dialogOf(cancelled).binding.name.setText("Not saved");
        dialogOf(cancelled).dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        AppRun.waitUntil(cancelled::isFinishing);
        assertEquals(Activity.RESULT_CANCELED, shadowOf(cancelled).getResultCode());
        assertEquals("Kept page", stored(kept).name);

        String gone = "http://127.0.0.1/gone-" + System.nanoTime();
        EditBookmarkActivity editor = openEditor(new BrowserBookmark(gone, "Gone page", 1L));
        // The neutral button deletes: the result carries the delete action and the deleted
        // bookmark as its bookmark extra, its row is gone, and the other bookmark is untouched.
        dialogOf(editor).dialog.getButton(DialogInterface.BUTTON_NEUTRAL).performClick();
        AppRun.waitUntil(editor::isFinishing);

        assertEquals(Activity.RESULT_OK, shadowOf(editor).getResultCode());
        assertEquals("result_action_delete_bookmark", shadowOf(editor).getResultIntent().getAction());
        assertEquals(gone, ((BrowserBookmark) shadowOf(editor).getResultIntent().getParcelableExtra("bookmark")).url);
        assertNull(stored(gone));
        assertEquals("Kept page", stored(kept).name);
    }
}
