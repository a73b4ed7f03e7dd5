package dao;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.torvalix.data.local.entity.History;

/**
 * The watch history table: one row per title, replaced each time the title is played again, so the
 * row always holds the last episode and player state.
 */
@Dao
public interface WatchProgressRepository {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(History history);

    @Query("SELECT * FROM history WHERE id = :id AND type = :type")
    LiveData<History> getHistory(int id, String type);

    @Query("UPDATE history SET userId = :userId WHERE id = :id")
    void updateUserHistory(int userId, String id);

    @Query("UPDATE history SET profileId = :profileId WHERE id = :id")
    void updateProfileHistory(int profileId, String id);

    @Query("DELETE FROM history")
    void deleteAll();
}
