/*
 * Serves two roles, depending on the constructor. Built from a WorkDatabase_Impl, the media field
 * holds the database, host holds a WorkTagInsertionAdapter, and findTagsByWorkSpecId reads tags.
 * Built from a host and media, it is an Appodeal interstitial callback that shows the ad once
 * loaded and passes host and media to MediaPlayerHost.handleAdDismissed when the ad closes. Both
 * fields are typed Object and cast at each use, so using the query on an ad-built instance, or the
 * ad callbacks on a database-built one, throws ClassCastException.
 */
package app.ads;

import android.database.Cursor;

import androidx.work.impl.WorkDatabase_Impl;

import com.appodeal.ads.Appodeal;
import com.appodeal.ads.InterstitialCallbacks;
import com.torvalix.data.local.entity.Media;

import java.util.ArrayList;

import app.db.QueryHelper;
import app.work.WorkTagInsertionAdapter;

public final class InterstitialCallbackHandler implements InterstitialCallbacks {

    public final Object media;
    public final Object host;

    public InterstitialCallbackHandler(WorkDatabase_Impl workDatabase) {
        this.media = workDatabase;
        WorkTagInsertionAdapter insertionAdapter = new WorkTagInsertionAdapter(workDatabase);
        this.host = insertionAdapter;
    }

    public ArrayList findTagsByWorkSpecId(String workSpecId) {
        // A one-argument query; a null ID is bound with S(1) instead of n(1, ...).
        androidx.room.r_2 query = androidx.room.r_2.a(1, "SELECT DISTINCT tag FROM worktag WHERE work_spec_id=?");
        if (workSpecId == null) {
            query.S(1);
        } else {
            query.n(1, workSpecId);
        }
        WorkDatabase_Impl database = (WorkDatabase_Impl) this.media;
        database.assertNotSuspendingTransaction();
        Cursor cursor = QueryHelper.query(database, query, false);
        try {
            // Sized to the row count; DISTINCT keeps each tag once, and no matching rows gives an
            // empty list.
            ArrayList tags = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                tags.add(cursor.getString(0));
            }
            return tags;
        } finally {
            // Runs even when reading throws, so the cursor and the query are always released.
            cursor.close();
            query.release();
        }
    }

    @Override
    public void onInterstitialShown() {
        // Nothing to do
    }

    @Override
    public void onInterstitialClicked() {
        // Nothing to do
    }

    @Override
    public void onInterstitialClosed() {
        MediaPlayerHost.handleAdDismissed((MediaPlayerHost) host, (Media) media);
    }

    @Override
    public void onInterstitialLoaded(boolean b) {
        // Shows the interstitial in the host's player activity as soon as it loads, whatever the
        // boolean says.
        Appodeal.show(((MediaPlayerHost) host).playerActivity, 3);
    }

    @Override
    public void onInterstitialFailedToLoad() {
        // Nothing to do
    }

    @Override
    public void onInterstitialShowFailed() {
        // Nothing to do
    }

    @Override
    public void onInterstitialExpired() {
        // Nothing to do
    }

    public InterstitialCallbackHandler(MediaPlayerHost host, Media media) {
        this.host = host;
        this.media = media;
    }
}
