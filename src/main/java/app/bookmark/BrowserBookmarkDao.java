/*
 * Room interface for the BrowserBookmark table that returns RxJava types, so each operation runs
 * on subscription. getBookmarks emits a fresh list whenever the table changes, while the Single
 * methods emit once.
 */
package app.bookmark;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.torvalix.ui.downloadmanager.core.model.data.entity.BrowserBookmark;

import java.util.List;

import io.reactivex.Flowable;
import io.reactivex.Single;

@Dao
public interface BrowserBookmarkDao {

    @Query("SELECT * FROM BrowserBookmark")
    Flowable<List<BrowserBookmark>> getBookmarks();

    /**
     * REPLACE removes a row with the same key and writes the new one, so inserting an existing
     * bookmark overwrites it instead of failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    Single<Long> insertBookmark(BrowserBookmark browserBookmark);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    Single<List<Long>> insertBookmarks(List<BrowserBookmark> browserBookmarks);

    /**
     * When no row has this url, the Single signals an error instead of emitting null.
     */
    @Query("SELECT * FROM BrowserBookmark WHERE url = :url")
    Single<BrowserBookmark> getBookmark(String url);

    @Update
    Single<Integer> updateBookmark(BrowserBookmark browserBookmark);

    /**
     * delete and deleteBookmarks have the same annotation and parameter type, so both remove rows
     * matching the given entities' keys and emit the count removed.
     */
    @Delete
    Single<Integer> delete(List<BrowserBookmark> bookmarks);

    @Delete
    Single<Integer> deleteBookmarks(List<BrowserBookmark> bookmarks);
}
