package migration;

import androidx.room.migration.Migration;

/**
 * The migrations of EasyPlexDatabase from each older schema version to the next, handed to its
 * builder. The schema is at its first version, so there are none yet.
 */
public final class DatabaseMigrations {
    public static final Migration[] migrations = {};
}
