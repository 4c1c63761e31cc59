/*
 * Room data access for stored user agents: both inserts drop a row whose key clashes with one
 * already stored instead of failing, and delete removes the row matching the given entity.
 */
package com.alnelix.ui.downloadmanager.core.storage;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;

import com.alnelix.ui.downloadmanager.core.model.data.entity.UserAgent;

/**
 * The user agents that downloads may send.
 */
@Dao
public interface UserAgentDao {
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    void add(UserAgent userAgent);

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    void addAll(UserAgent... userAgents);

    @Delete
    void delete(UserAgent userAgent);
}
