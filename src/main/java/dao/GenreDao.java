package dao;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Query;

import com.torvalix.data.model.media.Resume;

/**
 * The resume table as MediaManager holds it (its genreDao, also its resumeDao): ResumeDao's reads
 * and writes, and for the anime screens one profile's point and the clearing of all.
 */
@Dao
public interface GenreDao extends ResumeDao {

    @Query("SELECT * FROM resume WHERE id = :id AND ownerId = :profileId")
    LiveData<Resume> getResumeForProfile(int id, int profileId);

    @Query("DELETE FROM resume")
    void deleteAll();
}
