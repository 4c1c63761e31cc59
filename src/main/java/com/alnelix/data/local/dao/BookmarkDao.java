package com.alnelix.data.local.dao;

import androidx.room.Dao;

/**
 * Room access to the favorites (media table). Its callers use CacheDao for the bookmark state.
 */
@Dao
public interface BookmarkDao {
}
