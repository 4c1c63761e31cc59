package com.alnelix.data.local.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.alnelix.data.local.entity.Animes;

/**
 * Room access to the favorites: the saved animes (the media table's bookmark state is CacheDao's).
 */
@Dao
public interface BookmarkDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void saveAnime(Animes anime);

    @Delete
    void deleteAnime(Animes anime);

    @Query("SELECT EXISTS(SELECT 1 FROM animes WHERE id = :id)")
    boolean isAnimeSaved(int id);
}
