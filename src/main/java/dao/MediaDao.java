package dao;

import androidx.room.Dao;
import androidx.room.Query;

/**
 * Asks the movie favourites table whether a featured title is in the user's list.
 */
@Dao
public interface MediaDao {

    @Query("SELECT EXISTS(SELECT 1 FROM media WHERE id = :id)")
    boolean isInWatchlist(int id);

    /** Whether the movie is in the local favourites, as the movie screen asks it. */
    @Query("SELECT EXISTS(SELECT 1 FROM media WHERE id = :id)")
    boolean isFavorite(int id);
}
