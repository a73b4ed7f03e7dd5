package app.di2;

import android.app.Application;

import androidx.room.Room;
import androidx.room.RoomDatabase;

import com.torvalix.data.local.EasyPlexDatabase;

import migration.DatabaseMigrations;

public final class DatabaseProvider implements jp.d_2 {
    public final jp.e_2 appHolder;

    public DatabaseProvider(DiModule module, jp.e_2 appHolder) {
        this.appHolder = appHolder;
    }

    @Override
    public final Object get() {
        // The file name ties this to the existing database, so renaming it opens a different,
        // empty database.
        RoomDatabase.Builder builder =
            Room.databaseBuilder((Application) appHolder.a, EasyPlexDatabase.class, "easyplex.db");
        builder.j = true;
        builder.a(DatabaseMigrations.migrations);
        builder.l = false;
        builder.m = true;
        // Each call builds a new database instance over the same file.
        return (EasyPlexDatabase) builder.b();
    }
}
