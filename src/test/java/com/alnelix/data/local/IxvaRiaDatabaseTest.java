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
import com.alnelix.data.local.entity.Series;
import com.alnelix.data.model.media.Resume;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.concurrent.atomic.AtomicReference;

@RunWith(RobolectricTestRunner.class)
public class IxvaRiaDatabaseTest {

    private IxvaRiaDatabase db;

    @Before
    public void setUp() {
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
        db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), IxvaRiaDatabase.class)
                .allowMainThreadQueries()
                .setQueryExecutor(Runnable::run)
                .setTransactionExecutor(Runnable::run)
                .build();
    }

    @After
    public void tearDown() {
        db.close();
        ArchTaskExecutor.getInstance().setDelegate(null);
    }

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

        assertEquals("An anime", value(db.historyDao().hasHistory(12, "anime")).getTitle());
        assertNull(value(db.historyDao().hasHistory(12, "movie")));
        assertNull(value(db.historyDao().hasHistory(34, "anime")));
        assertEquals("A serie", value(db.historyDao().findByIdAndType(34, "1")).getTitle());
        assertNull(value(db.historyDao().findByIdAndType(12, "1")));

        anime.setTitle("Renamed");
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

        assertTrue(db.downloadDao().isDownloaded(7));
        assertFalse(db.downloadDao().isDownloaded(8));
        assertTrue(db.categoryDao().isSeriesSaved(9));
        assertFalse(db.cacheDao().isBookmarked(9));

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

        assertEquals(Integer.valueOf(250), value(db.cacheDao2().getResume(5)).getResumePosition());
        assertNull(value(db.cacheDao2().getResume(6)));
    }
}
