package com.torvalix.ui.downloadmanager.core.storage;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;
import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;
import androidx.room.TypeConverters;

import com.torvalix.ui.downloadmanager.core.model.data.entity.BrowserBookmark;
import com.torvalix.ui.downloadmanager.core.model.data.entity.DownloadInfo;
import com.torvalix.ui.downloadmanager.core.model.data.entity.DownloadPiece;
import com.torvalix.ui.downloadmanager.core.storage.dao.DownloadDao;
import com.torvalix.ui.downloadmanager.core.storage.dao.UserAgentDao;

import app.bookmark.BrowserBookmarkDao;

import downloads.DatabaseCallback;

import useragent.UserAgentRecord;

/**
 * The download manager's own database, "downloads.db": the downloads and their pieces, the
 * browser's bookmarks and the user agents. Room's compiler writes its implementation; the user
 * agents are seeded by DatabaseCallback when the file is first made, and databaseCreated tells
 * the download store when that is done.
 */
@Database(entities = {DownloadInfo.class, DownloadPiece.class, BrowserBookmark.class,
        UserAgentRecord.class}, version = 1, exportSchema = false)
@TypeConverters(Converters.class)
public abstract class AppDatabase extends RoomDatabase {
    private static final String DATABASE_NAME = "downloads.db";

    private static volatile AppDatabase instance;

    public final MutableLiveData<Boolean> databaseCreated = new MutableLiveData<>();

    public abstract DownloadDao downloadDao();

    public abstract UserAgentDao userAgentDao();

    public abstract BrowserBookmarkDao bookmarkDao();

    public static AppDatabase getInstance(@NonNull Context context) {
        if (instance == null) {
            synchronized (AppDatabase.class) {
                if (instance == null) {
                    Context app = context.getApplicationContext();
                    instance = Room.databaseBuilder(app, AppDatabase.class, DATABASE_NAME)
                            .addCallback(new DatabaseCallback(app)).build();
                    // A file made in an earlier run was seeded then.
                    if (app.getDatabasePath(DATABASE_NAME).exists()) {
                        instance.databaseCreated.postValue(true);
                    }
                }
            }
        }
        return instance;
    }
}
