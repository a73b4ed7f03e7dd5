package com.torvalix.ui.downloadmanager.core.storage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Application;
import android.net.Uri;

import androidx.room.Room;

import com.torvalix.ui.downloadmanager.core.model.data.entity.DownloadInfo;

import io.reactivex.subscribers.TestSubscriber;

import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The downloads table's rule that the download store's updateDownload rests on: an update of an
 * absent download writes nothing, a replace writes it, and the app's downloads observer sees each
 * change, on an in-memory database built by Room's generated code.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AppDatabaseTest {
    private AppDatabase db;

    @Before
    public void open() {
        db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), AppDatabase.class)
                .allowMainThreadQueries().setQueryExecutor(Runnable::run).build();
    }

    @After
    public void close() {
        db.close();
    }

    @Test
    public void updateOfAnAbsentDownloadWritesNothingAndReplaceWritesIt() {
        TestSubscriber<List<DownloadInfo>> observer = db.downloadDao().observeAll().test();
        DownloadInfo info = new DownloadInfo();
        info.dirPath = Uri.parse("file:///sdcard/Download");
        info.fileName = "movie.mp4";

        db.downloadDao().update(info);
        assertNull(db.downloadDao().getInfoById(info.id));

        db.downloadDao().replace(info);
        db.getInvalidationTracker().refreshVersionsSync();
        DownloadInfo stored = db.downloadDao().getInfoById(info.id);
        assertEquals("movie.mp4", stored.fileName);
        assertEquals(info.dirPath, stored.dirPath);

        List<List<DownloadInfo>> seen = observer.values();
        assertEquals(0, seen.get(0).size());
        assertEquals(info.id, seen.get(seen.size() - 1).get(0).id);
    }
}
