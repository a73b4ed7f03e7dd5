package dao;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import java.util.List;

import com.torvalix.data.local.entity.Series;

/**
 * The series the user keeps in the local watchlist.
 */
@Dao
public interface DbSeriesDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(Series series);

    /** {@link #insert}, as the series screen's add-to-watchlist task names it. */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void saveSeries(Series series);

    @Delete
    void delete(Series series);

    @Query("SELECT EXISTS(SELECT 1 FROM series WHERE id = :id)")
    boolean containsSerie(int id);

    /** Whether the series is in the local favourites, as the series screen asks it. */
    @Query("SELECT EXISTS(SELECT 1 FROM series WHERE id = :id)")
    boolean isFavorite(int id);

    /** The local series watchlist, live. */
    @Query("SELECT * FROM series")
    LiveData<List<Series>> getFavoriteSeries();

    @Query("DELETE FROM series")
    void deleteAll();
}
