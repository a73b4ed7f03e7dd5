package dao;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.torvalix.data.local.entity.History;

import java.util.List;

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

    /** The titles the account itself played, as the home screen's continue-watching row lists them. */
    @Query("SELECT * FROM history WHERE userId = :userId")
    LiveData<List<History>> getUserHistory(int userId);

    /** The titles the picked profile played. */
    @Query("SELECT * FROM history WHERE profileId = :profileId")
    LiveData<List<History>> getProfileHistory(int profileId);

    /** Removes the account's entry of a title (the history row's remove dialog, HistorySaveTask). */
    @Query("DELETE FROM history WHERE userId = :userId AND id = :id")
    void updateUserHistory(int userId, String id);

    /** Removes the profile's entry of a title. */
    @Query("DELETE FROM history WHERE profileId = :profileId AND id = :id")
    void updateProfileHistory(int profileId, String id);

    @Query("DELETE FROM history")
    void deleteAll();
}
