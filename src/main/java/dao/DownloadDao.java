package dao;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Query;

import com.torvalix.data.local.entity.Download;

/**
 * The database's handle for the download records (written through LocalMediaDao.handleDownload).
 * The component hands it to the media manager; the downloads list finds a finished file's record
 * through it to play it.
 */
@Dao
public interface DownloadDao {

    @Query("SELECT * FROM download WHERE id = :id")
    LiveData<Download> findById(int id);
}
