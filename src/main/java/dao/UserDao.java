package dao;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import java.util.List;

import com.torvalix.data.local.entity.Animes;

/**
 * The animes the user keeps in the local watchlist.
 */
@Dao
public interface UserDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(Animes anime);

    @Delete
    void delete(Animes anime);

    @Query("SELECT EXISTS(SELECT 1 FROM animes WHERE id = :id)")
    boolean isFavoriteAnime(int id);

    @Query("SELECT EXISTS(SELECT 1 FROM animes WHERE id = :id)")
    boolean hasAnime(int id);

    /** Whether the anime is in the local watchlist, as the anime screen asks it. */
    @Query("SELECT EXISTS(SELECT 1 FROM animes WHERE id = :id)")
    boolean isFavorite(int id);

    /** The local anime watchlist, live. */
    @Query("SELECT * FROM animes")
    LiveData<List<Animes>> getFavoriteAnimes();

    @Query("DELETE FROM animes")
    void deleteAll();
}
