package dao;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.torvalix.data.model.media.Resume;

/**
 * The resume points kept on the device when the server's resume is off: one per title or episode
 * id, the last one saved replacing the one before. The account's points carry its user id, a
 * profile's carry the profile id as owner.
 */
@Dao
public interface ResumeDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(Resume resume);

    @Query("SELECT * FROM resume WHERE id = :id")
    LiveData<Resume> getResume(int id);

    @Query("SELECT * FROM resume WHERE id = :id AND userId = :userId")
    LiveData<Resume> getResumeForUser(int id, int userId);

    @Query("SELECT EXISTS(SELECT 1 FROM resume WHERE id = :id AND userId = :userId)")
    boolean hasResume(int id, int userId);

    @Query("SELECT EXISTS(SELECT 1 FROM resume WHERE id = :id AND ownerId = :profileId)")
    boolean hasProfileResume(int id, int profileId);
}
