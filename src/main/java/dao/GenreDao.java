package dao;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Query;

import com.torvalix.data.model.media.Resume;

/**
 * The anime screens' view of the resume table (see ResumeDao): an episode's point, any owner's or
 * one profile's.
 */
@Dao
public interface GenreDao {

    @Query("SELECT * FROM resume WHERE id = :id")
    LiveData<Resume> getResume(int id);

    @Query("SELECT * FROM resume WHERE id = :id AND ownerId = :profileId")
    LiveData<Resume> getResumeForProfile(int id, int profileId);

    @Query("DELETE FROM resume")
    void deleteAll();
}
