package dao;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import java.util.List;

import com.torvalix.data.local.entity.Download;
import com.torvalix.data.local.entity.Media;
import com.torvalix.data.local.entity.Stream;

/**
 * The movies the user keeps in the local watchlist (used when favourites are not kept online), the
 * live channels' check, and the download records.
 */
@Dao
public interface LocalMediaDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(Media media);

    @Delete
    void delete(Media media);

    @Query("SELECT EXISTS(SELECT 1 FROM media WHERE id = :id)")
    boolean isWatchlisted(int id);

    @Query("SELECT EXISTS(SELECT 1 FROM stream WHERE id = :id)")
    boolean isInWatchlist(int id);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void handleDownload(Download download);

    /** The local movie watchlist, live. */
    @Query("SELECT * FROM media")
    LiveData<List<Media>> getFavoriteMovies();

    /** The local live-channel watchlist, live. */
    @Query("SELECT * FROM stream")
    LiveData<List<Stream>> getFavoriteStreams();

    @Query("DELETE FROM media")
    void deleteAll();
}
