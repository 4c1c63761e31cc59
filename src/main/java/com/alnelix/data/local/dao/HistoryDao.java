package com.alnelix.data.local.dao;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.alnelix.data.local.entity.History;

/**
 * Room access to the watch history; a new entry for the same id replaces the old one.
 */
@Dao
public interface HistoryDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertHistory(History history);

    @Delete
    void delete(History history);

    @Query("SELECT EXISTS(SELECT 1 FROM history WHERE id = :id)")
    boolean isInHistory(int id);

    @Query("DELETE FROM history")
    void clear();

    /**
     * The whole history, oldest first (a replaced entry counts as new); the home row reverses it.
     */
    @Query("SELECT * FROM history ORDER BY rowid")
    LiveData<java.util.List<History>> getHistory();

    /**
     * The entry of a title of this type ("anime", ...).
     */
    @Query("SELECT * FROM history WHERE id = :id AND type = :type")
    LiveData<History> hasHistory(int id, String type);

    /**
     * The player marks a serie's episode with seriesFlag "1", and the serie's page looks it up by
     * that flag.
     */
    @Query("SELECT * FROM history WHERE id = :id AND series_flag = :type")
    LiveData<History> findByIdAndType(int id, String type);
}
