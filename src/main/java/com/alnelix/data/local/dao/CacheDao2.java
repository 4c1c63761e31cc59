package com.alnelix.data.local.dao;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.alnelix.data.model.media.Resume;

/**
 * Room access to the resume points; a new point for the same id replaces the old one.
 */
@Dao
public interface CacheDao2 {

    @Query("SELECT * FROM resume WHERE id = :id")
    LiveData<Resume> getResume(int id);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertResume(Resume resume);

    @Query("DELETE FROM resume")
    void clearResumes();
}
