/*
 * Checks against an in-memory Room database that a bookmark added through BookmarkRepository and
 * then updated through the DAO is read back as a single bookmark under its new name.
 */
package com.alnelix.ui.downloadmanager.core.storage;

import static org.junit.Assert.assertEquals;

import androidx.room.Room;
import org.robolectric.RuntimeEnvironment;

import com.alnelix.ui.downloadmanager.core.model.data.entity.BrowserBookmark;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A bookmark added and then edited is listed under its new name. */
@RunWith(RobolectricTestRunner.class)
public class BookmarkRepositoryTest {
    @Test
    public void editedBookmarkShowsNewName() {
        AppDatabase db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), AppDatabase.class)
                .allowMainThreadQueries().build();
        BookmarkRepository repository = new BookmarkRepository(db);
        BrowserBookmark bookmark = new BrowserBookmark("http://127.0.0.1/page", "Old name", 1L);
        // blockingGet waits for the insert to finish before the copy is edited.
        repository.addBookmark(bookmark).blockingGet();

        BrowserBookmark edited = new BrowserBookmark(bookmark);
        edited.name = "New name";
        // The update goes straight through the DAO rather than the repository.
        db.bookmarkDao().updateBookmark(edited).blockingGet();

        List<BrowserBookmark> all = repository.getAllBookmarks().blockingGet();
        // One bookmark shows that the update changed the stored row instead of adding a second
        // one.
        assertEquals(1, all.size());
        assertEquals("New name", all.get(0).name);
        db.close();
    }
}
