/*
 * Drives the browser's bookmark flow end to end under Robolectric. A page is bookmarked from the
 * browser menu, and the bookmark list is built from the intent the browser started for a result.
 * The edit screen is built from the list row's popup menu, and each screen's result is handed back
 * by hand with receiveResult, since Robolectric only records the activities a screen starts. The
 * @Before step empties the shared bookmark repository so that the row counts the tests wait for
 * (one row, then two) hold. findList walks a popup's view tree to reach its menu list.
 */
package com.alnelix.ui.downloadmanager.ui.browser;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;


import com.alnelix.AppRun;
import com.alnelix.R;
import com.alnelix.ui.downloadmanager.core.DownloadInjector;
import com.alnelix.ui.downloadmanager.core.storage.BookmarkRepository;
import com.alnelix.ui.downloadmanager.ui.browser.bookmarks.BrowserBookmarksActivity;
import com.alnelix.ui.downloadmanager.ui.browser.bookmarks.EditBookmarkActivity;
import com.alnelix.ui.downloadmanager.ui.browser.bookmarks.EditBookmarkDialog;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.RuntimeEnvironment;

import io.reactivex.schedulers.Schedulers;

@RunWith(RobolectricTestRunner.class)
public class BookmarkJobTest {

    /** The download manager's database outlives a test's application: each test starts without bookmarks. */
    @Before
    public void noBookmarks() {
        // The fetch and the delete each run on the io scheduler and block, so the repository is
        // already empty when the test body starts.
        BookmarkRepository repository = DownloadInjector.getBookmarkRepository(RuntimeEnvironment.getApplication());
        repository.deleteBookmarks(repository.getAllBookmarks().subscribeOn(Schedulers.io()).blockingGet())
                .subscribeOn(Schedulers.io()).blockingGet();
    }

    @Test
    public void aBookmarkAddedInTheBrowserThenEditedInItsBookmarksShowsItsNewNameAndOpensInTheBrowser() {
        String page = "http://127.0.0.1/page";
        // The url extra is the page the browser shows; its add-bookmark menu item stores that
        // page, and the test moves on once bookmarked is true.
        BrowserActivity browser = Robolectric.buildActivity(BrowserActivity.class,
                new Intent().putExtra("url", page)).setup().get();
        shadowOf(browser).clickMenuItem(R.id.add_bookmark_menu);
        AppRun.waitUntil(() -> browser.bookmarked);

        shadowOf(browser).clickMenuItem(R.id.bookmarks_menu);
        // This intent is kept because the list's result is delivered back to the browser through
        // it at the very end.
        Intent open = shadowOf(browser).getNextStartedActivityForResult().intent;
        ActivityController<BrowserBookmarksActivity> list = Robolectric.buildActivity(BrowserBookmarksActivity.class, open).setup();
        BrowserBookmarksActivity bookmarks = list.get();
        // Exactly one row is expected only because the @Before step left the repository empty.
        AppRun.waitUntil(() -> bookmarks.binding.bookmarksList.getChildCount() == 1);
        bookmarks.binding.bookmarksList.getChildAt(0).findViewById(R.id.menu).performClick();
        // The row's menu button shows a popup whose content is a view tree; findList digs out its
        // ListView, whose items are MenuItem objects, and the loop clicks the item with the edit
        // id wherever it sits.
        ListView menu = findList(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView());
        for (int i = 0; i < menu.getCount(); i++) {
            if (((MenuItem) menu.getItemAtPosition(i)).getItemId() == R.id.edit_bookmark_menu) {
                menu.performItemClick(null, i, i);
            }
        }

        // The editor is built from the intent the list started, so it edits that row's bookmark.
        Intent edit = shadowOf(bookmarks).getNextStartedActivityForResult().intent;
        EditBookmarkActivity editor = Robolectric.buildActivity(EditBookmarkActivity.class, edit).setup().get();
        EditBookmarkDialog dialog = (EditBookmarkDialog) editor.getSupportFragmentManager()
                .findFragmentByTag(EditBookmarkActivity.TAG_EDIT_BOOKMARK_DIALOG);
        // The new name plus the positive button saves; the editor then finishes with a result code
        // and intent, which receiveResult below delivers to the list by hand.
        dialog.binding.name.setText("Renamed page");
        dialog.dialog.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        AppRun.waitUntil(editor::isFinishing);
        shadowOf(bookmarks).receiveResult(edit, shadowOf(editor).getResultCode(), shadowOf(editor).getResultIntent());

        // The name is polled rather than read once, because the list shows the new name only after
        // it has received the editor's result; the URL must still be the original page.
        AppRun.waitUntil(() -> "Renamed page".equals(((TextView) bookmarks.binding.bookmarksList.getChildAt(0)
                .findViewById(R.id.name)).getText().toString()));
        assertEquals(Activity.RESULT_OK, shadowOf(editor).getResultCode());
        assertEquals(page, ((TextView) bookmarks.binding.bookmarksList.getChildAt(0).findViewById(R.id.url)).getText().toString());

        // Touched in the list, the bookmark goes back to the browser, which opens it.
        browser.loadUrl("http://127.0.0.1/other");
        // After the browser has moved to another page, clicking the row sets the list's result,
        // and delivering it through the open intent must bring the browser's url back to the
        // bookmarked page.
        bookmarks.binding.bookmarksList.getChildAt(0).performClick();
        shadowOf(browser).receiveResult(open, shadowOf(bookmarks).getResultCode(), shadowOf(bookmarks).getResultIntent());
        assertEquals(page, browser.browserState.url.getValue());
    }

    @Test
    public void everyStoredBookmarkIsListed() {
        // Two separate browser activities each bookmark their own page; the last one opens the
        // list, which must show both stored bookmarks.
        BrowserActivity browser = null;
        for (String page : new String[]{"http://127.0.0.1/first", "http://127.0.0.1/second"}) {
            BrowserActivity shown = Robolectric.buildActivity(BrowserActivity.class, new Intent().putExtra("url", page)).setup().get();
            shadowOf(shown).clickMenuItem(R.id.add_bookmark_menu);
            AppRun.waitUntil(() -> shown.bookmarked);
            browser = shown;
        }
        shadowOf(browser).clickMenuItem(R.id.bookmarks_menu);
        BrowserBookmarksActivity bookmarks = Robolectric.buildActivity(BrowserBookmarksActivity.class,
                shadowOf(browser).getNextStartedActivityForResult().intent).setup().get();
        // The adapter count is awaited first; the child count then checks that both rows were also
        // laid out.
        AppRun.waitUntil(() -> bookmarks.adapter.getItemCount() == 2);
        assertEquals(2, bookmarks.binding.bookmarksList.getChildCount());
    }

    /**
     * Depth-first search: it returns the view itself if it is a ListView, otherwise the first
     * ListView found under its child ViewGroups in child order, or null if there is none. A
     * ListView is itself a ViewGroup, so the instanceof check lets the recursion reach it.
     */
    private static ListView findList(View view) {
        if (view instanceof ListView) {
            return (ListView) view;
        }
        ViewGroup group = (ViewGroup) view;
        for (int i = 0; i < group.getChildCount(); i++) {
            if (group.getChildAt(i) instanceof ViewGroup) {
                ListView list = findList(group.getChildAt(i));
                if (list != null) {
                    return list;
                }
            }
        }
        return null;
    }
}
