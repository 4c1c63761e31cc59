package com.alnelix.data.local.dao;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Query;

import com.alnelix.data.local.entity.Media;

import java.util.List;

/**
 * Room access to the saved media (favorites): whether a title is bookmarked, and the list.
 */
@Dao
public interface CacheDao {

    @Query("SELECT EXISTS(SELECT 1 FROM media WHERE id = :id)")
    boolean isBookmarked(int id);

    @Query("SELECT * FROM media")
    LiveData<List<Media>> getFavoriteMovies();
}
