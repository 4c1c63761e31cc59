/*
 * Saves, removes and checks saved series rows by primary key.
 */
package com.alnelix.data.local.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.alnelix.data.local.entity.Series;

/**
 * Room access to the saved series.
 */
@Dao
public interface CategoryDao {

    /**
     * insert and save run the same replacing insert, so either one overwrites a stored series with
     * the same key.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(Series series);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void save(Series series);

    @Delete
    void deleteSeries(Series series);

    @Query("SELECT EXISTS(SELECT 1 FROM series WHERE id = :id)")
    boolean isSeriesSaved(int id);
}
