package dao;

import androidx.room.Dao;

/**
 * The database's handle for the signed-in account. The component hands it to the media manager; no
 * caller queries through it yet.
 */
@Dao
public interface AccountDao {
}
