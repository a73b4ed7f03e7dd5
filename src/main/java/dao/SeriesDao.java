package dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.torvalix.data.local.entity.Stream;

/**
 * The live channels the user keeps in the local watchlist.
 */
@Dao
public interface SeriesDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(Stream stream);

    @Delete
    void deleteStream(Stream stream);

    @Query("SELECT EXISTS(SELECT 1 FROM stream WHERE id = :id)")
    boolean hasStream(int id);
}
