/*
 * Each get call builds a new Room database instance over the same file, using the application from
 * the holder.
 */
package app.di2;

import android.app.Application;

import androidx.room.Room;
import androidx.room.RoomDatabase;

import com.torvalix.data.local.EasyPlexDatabase;

import migration.DatabaseMigrations;
import dagger.internal.Factory;
import dagger.internal.InstanceFactory;

public final class DatabaseProvider implements Factory {
    public final InstanceFactory appHolder;

    public DatabaseProvider(DiModule module, InstanceFactory appHolder) {
        this.appHolder = appHolder;
    }

    @Override
    public final Object get() {
        RoomDatabase.Builder builder =
            Room.databaseBuilder((Application) appHolder.get(), EasyPlexDatabase.class, "easyplex.db");
        // Allows queries on the main thread, so DAOs from this database do not throw when called
        // from the UI thread.
        builder.allowMainThreadQueries();
        builder.addMigrations(DatabaseMigrations.migrations);
        // If no registered migration covers a version change, Room drops and recreates the tables,
        // and the stored data is lost.
        builder.fallbackToDestructiveMigration();
        return (EasyPlexDatabase) builder.build();
    }
}
