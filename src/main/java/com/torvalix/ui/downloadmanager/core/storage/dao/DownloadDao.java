package com.torvalix.ui.downloadmanager.core.storage.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.torvalix.ui.downloadmanager.core.model.data.entity.DownloadInfo;

import java.util.List;
import java.util.UUID;

import io.reactivex.Flowable;

/**
 * The downloads table as the download store and the app's downloads observer use it.
 */
@Dao
public interface DownloadDao {

    @Query("SELECT * FROM DownloadInfo")
    Flowable<List<DownloadInfo>> observeAll();

    @Query("SELECT * FROM DownloadInfo WHERE id = :id")
    DownloadInfo getInfoById(UUID id);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void replace(DownloadInfo info);

    @Update
    void update(DownloadInfo info);

    @Delete
    void delete(DownloadInfo info);
}
