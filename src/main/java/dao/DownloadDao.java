package dao;

import androidx.room.Dao;

/**
 * The database's handle for the download records (written through LocalMediaDao.handleDownload).
 * The component hands it to the media manager; no caller queries through it yet.
 */
@Dao
public interface DownloadDao {
}
