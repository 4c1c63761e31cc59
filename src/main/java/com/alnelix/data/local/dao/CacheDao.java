package com.alnelix.data.local.dao;

import androidx.room.Dao;
import androidx.room.Query;

/**
 * Room access to the saved media (favorites): whether a title is bookmarked.
 */
@Dao
public interface CacheDao {

    @Query("SELECT EXISTS(SELECT 1 FROM media WHERE id = :id)")
    boolean isBookmarked(int id);
}
