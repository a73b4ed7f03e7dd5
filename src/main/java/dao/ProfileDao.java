package dao;

import androidx.room.Dao;

/**
 * The database's handle for the account's profiles. The component hands it to the media manager;
 * no caller queries through it yet.
 */
@Dao
public interface ProfileDao {
}
