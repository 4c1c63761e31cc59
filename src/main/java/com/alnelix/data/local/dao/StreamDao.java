/*
 * Saves, deletes and lists saved stream rows, and wraps the list in RxJava.
 */
package com.alnelix.data.local.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.alnelix.data.local.entity.Stream;

import java.util.List;

import io.reactivex.Flowable;

/**
 * Room access to the saved live TV streams.
 */
@Dao
public interface StreamDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(Stream stream);

    @Delete
    void deleteStream(Stream stream);

    @Query("SELECT EXISTS(SELECT 1 FROM stream WHERE id = :id)")
    boolean isStreamSaved(int id);

    /**
     * A blocking query, which Room rejects on the main thread by default.
     */
    @Query("SELECT * FROM stream")
    List<Stream> getStreams();

    /**
     * The saved streams, read when subscribed to.
     */
    default Flowable<List<Stream>> getAllStreams() {
        // fromCallable runs the query only on subscription, emits one snapshot and completes;
        // later table changes are not pushed.
        return Flowable.fromCallable(this::getStreams);
    }
}
