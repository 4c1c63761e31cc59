package com.alnelix.data.local.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.alnelix.data.local.entity.Download;
import com.alnelix.data.local.entity.Media;

/**
 * Room access to the downloads, and saving or removal of a saved media.
 */
@Dao
public interface DownloadDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertDownload(Download download);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertMedia(Media media);

    @Delete
    void deleteMedia(Media media);

    @Query("DELETE FROM download")
    void clearDownloads();

    @Query("DELETE FROM media")
    void clearMedia();

    @Query("SELECT EXISTS(SELECT 1 FROM download WHERE id = :id)")
    boolean isDownloaded(int id);

    /** The stored download of the media id, observed while it changes. */
    @Query("SELECT * FROM download WHERE id = :id")
    androidx.lifecycle.LiveData<Download> getById(int id);
}
