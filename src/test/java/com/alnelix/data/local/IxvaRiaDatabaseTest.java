/*
 * Exercises the Room DAOs of IxvaRiaDatabase on an in-memory database. Room's query and
 * transaction executors and the arch task executor all run work on the calling thread. This lets
 * LiveData queries deliver during observeForever, so value() can read a result right away. The
 * tests cover history lookup, replacement, ordering and deletion, saved-state checks keyed by
 * number, resume points and favorites with their genres.
 */
package com.alnelix.data.local;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import androidx.arch.core.executor.ArchTaskExecutor;
import androidx.arch.core.executor.TaskExecutor;
import androidx.lifecycle.LiveData;
import androidx.room.Room;

import com.alnelix.data.local.entity.Download;
import com.alnelix.data.local.entity.History;
import com.alnelix.data.local.entity.Media;
import com.alnelix.data.local.entity.Series;
import com.alnelix.data.model.media.Resume;
import com.google.gson.Gson;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

@RunWith(RobolectricTestRunner.class)
public class IxvaRiaDatabaseTest {

    private IxvaRiaDatabase db;

    @Before
    public void setUp() {
        // Runs disk IO and main-thread posts inline and reports every thread as main, so LiveData
        // can be observed from the test thread and arch IO finishes before the call returns.
        ArchTaskExecutor.getInstance().setDelegate(new TaskExecutor() {
            @Override
            public void executeOnDiskIO(Runnable runnable) {
                runnable.run();
            }

            @Override
            public void postToMainThread(Runnable runnable) {
                runnable.run();
            }

            @Override
            public boolean isMainThread() {
                return true;
            }
        });
        // allowMainThreadQueries is needed because the delegate reports every thread as main; the
        // inline executors keep each query and transaction synchronous.
        db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), IxvaRiaDatabase.class)
                .allowMainThreadQueries()
                .setQueryExecutor(Runnable::run)
                .setTransactionExecutor(Runnable::run)
                .build();
    }

    @After
    public void tearDown() {
        db.close();
        // Putting back null restores the default executor, so the inline one does not carry over
        // into later tests.
        ArchTaskExecutor.getInstance().setDelegate(null);
    }

    /**
     * Returns the value delivered during observeForever; with the inline executors a query's
     * result is already there, and an unanswered LiveData gives null.
     */
    private static <T> T value(LiveData<T> live) {
        AtomicReference<T> seen = new AtomicReference<>();
        live.observeForever(seen::set);
        return seen.get();
    }

    @Test
    public void historyIsFoundByIdAndTypeOrSeriesFlagAndCleared() {
        History anime = new History("12", "12", "p.jpg", "An anime", "", "");
        anime.type = "anime";
        History serie = new History("34", "34", "s.jpg", "A serie", "", "");
        serie.seriesFlag = "1";
        db.historyDao().insertHistory(anime);
        db.historyDao().insertHistory(serie);

        // hasHistory matches both id and type: 12 with anime is found, while 12 with movie and 34
        // with anime are not.
        assertEquals("An anime", value(db.historyDao().hasHistory(12, "anime")).getTitle());
        assertNull(value(db.historyDao().hasHistory(12, "movie")));
        assertNull(value(db.historyDao().hasHistory(34, "anime")));
        // findByIdAndType matches the seriesFlag: 34, with flag 1, is found; 12, whose flag is
        // unset, is not.
        assertEquals("A serie", value(db.historyDao().findByIdAndType(34, "1")).getTitle());
        assertNull(value(db.historyDao().findByIdAndType(12, "1")));

        anime.setTitle("Renamed");
        // Inserting the same id again replaces the row, so the new title is read back.
        db.historyDao().insertHistory(anime);
        assertEquals("Renamed", value(db.historyDao().hasHistory(12, "anime")).getTitle());

        db.historyDao().clear();
        assertNull(value(db.historyDao().hasHistory(12, "anime")));
        assertNull(value(db.historyDao().findByIdAndType(34, "1")));
    }

    @Test
    public void savedChecksTakeTheNumericIdOfATextKey() {
        db.downloadDao().insertDownload(new Download("7", "7", "p.jpg", "A movie", "http://x/7.mp4"));
        db.categoryDao().insert(new Series("9", "9", "s.jpg", "A serie"));

        // The entities carry text ids while these checks take ints: 7 matches "7", and 8 matches
        // nothing.
        assertTrue(db.downloadDao().isDownloaded(7));
        assertFalse(db.downloadDao().isDownloaded(8));
        assertTrue(db.categoryDao().isSeriesSaved(9));
        assertFalse(db.cacheDao().isBookmarked(9));

        // Deletion goes by key alone: a Series with a null poster and title still removes the
        // saved one.
        db.categoryDao().deleteSeries(new Series("9", "9", null, null));
        assertFalse(db.categoryDao().isSeriesSaved(9));
    }

    @Test
    public void aResumePointReplacesTheOldOneForItsId() {
        Resume first = new Resume();
        first.setId(5);
        first.setResumePosition(100);
        db.cacheDao2().insertResume(first);
        Resume second = new Resume();
        second.setId(5);
        second.setResumePosition(250);
        db.cacheDao2().insertResume(second);

        // Both points use id 5, so the second insert replaced the first and 250, not 100, is read
        // back.
        assertEquals(Integer.valueOf(250), value(db.cacheDao2().getResume(5)).getResumePosition());
        assertNull(value(db.cacheDao2().getResume(6)));
    }

    private List<String> historyIds() {
        List<String> ids = new ArrayList<>();
        for (History entry : value(db.historyDao().getHistory())) {
            ids.add(entry.getId());
        }
        return ids;
    }

    @Test
    public void aReplayedTitleMovesToTheNewestEndOfTheHistoryAndOneEntryCanBeRemoved() {
        db.historyDao().insertHistory(new History("30", "30", null, "Third id, played first", null, null));
        db.historyDao().insertHistory(new History("10", "10", null, "First id, played second", null, null));
        db.historyDao().insertHistory(new History("20", "20", null, "Second id, played last", null, null));
        // The order follows insertion, not id value: 30, 10, 20.
        assertEquals(List.of("30", "10", "20"), historyIds());

        db.historyDao().insertHistory(new History("30", "30", null, "Third id, played again", null, null));
        // Inserting 30 again moves it to the newest end and carries its new title.
        assertEquals(List.of("10", "20", "30"), historyIds());
        assertEquals("Third id, played again", value(db.historyDao().getHistory()).get(2).getTitle());

        // Only the id is set, which is enough to remove the entry.
        db.historyDao().delete(new History("20", null, null, null, null, null));
        assertEquals(List.of("10", "30"), historyIds());
        assertFalse(db.historyDao().isInHistory(20));
        assertTrue(db.historyDao().isInHistory(30));
    }

    @Test
    public void aSavedFavoriteKeepsItsGenresIsReplacedWhenSavedAgainAndRemovedById() {
        Gson gson = new Gson();
        Media movie = gson.fromJson("{\"id\":\"5\",\"title\":\"Old title\",\"genres\":[{\"id\":1,\"name\":\"Drama\"}]}", Media.class);
        db.downloadDao().insertMedia(movie);
        Media again = gson.fromJson("{\"id\":\"5\",\"title\":\"New title\",\"genres\":[{\"id\":2,\"name\":\"Comedy\"},{\"id\":1,\"name\":\"Drama\"}]}", Media.class);
        // Saved again with id 5, the row is replaced: one favorite, the new title, and both new
        // genres in the order given, Comedy first.
        db.downloadDao().insertMedia(again);

        assertTrue(db.cacheDao().isBookmarked(5));
        List<Media> favorites = value(db.cacheDao().getFavoriteMovies());
        assertEquals(1, favorites.size());
        assertEquals("New title", favorites.get(0).getTitle());
        assertEquals(2, favorites.get(0).getGenres().size());
        assertEquals("Comedy", favorites.get(0).getGenres().get(0).getName());

        Media byId = new Media();
        byId.setId("5");
        db.downloadDao().deleteMedia(byId);
        assertFalse(db.cacheDao().isBookmarked(5));
        assertTrue(value(db.cacheDao().getFavoriteMovies()).isEmpty());
    }
}
