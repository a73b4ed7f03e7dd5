package com.torvalix.ui.downloadmanager.core.storage.dao;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Transaction;
import androidx.room.Update;

import com.torvalix.ui.downloadmanager.core.model.data.entity.DownloadInfo;
import com.torvalix.ui.downloadmanager.core.model.data.entity.DownloadPiece;
import com.torvalix.ui.downloadmanager.ui.main.DownloadItem;

import java.util.List;
import java.util.UUID;

import io.reactivex.Flowable;
import io.reactivex.Single;

/**
 * The downloads table as the download store and the app's downloads observer use it, with the
 * pieces the engine writes and the rows of the downloads list.
 */
@Dao
public interface DownloadDao {

    @Query("SELECT * FROM DownloadInfo")
    Flowable<List<DownloadInfo>> observeAll();

    @Query("SELECT * FROM DownloadInfo WHERE id = :id")
    DownloadInfo getInfoById(UUID id);

    /** The same row for an Rx chain; fails with EmptyResultSetException when it is gone. */
    @Query("SELECT * FROM DownloadInfo WHERE id = :id")
    Single<DownloadInfo> getInfoByIdSingle(UUID id);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void replace(DownloadInfo info);

    @Update
    void update(DownloadInfo info);

    @Delete
    void delete(DownloadInfo info);

    @Insert
    void addPieces(List<DownloadPiece> pieces);

    @Update
    void updatePiece(DownloadPiece piece);

    @Query("DELETE FROM DownloadPiece WHERE infoId = :id")
    void deletePieces(UUID id);

    @Query("SELECT * FROM DownloadPiece WHERE infoId = :id ORDER BY pieceIndex")
    List<DownloadPiece> getPiecesById(UUID id);

    @Transaction
    @Query("SELECT * FROM DownloadInfo ORDER BY dateAdded DESC")
    LiveData<List<DownloadItem>> observeItems();
}
