/*
 * Turns a popup-menu choice into Google Cast queue operations for one media item on an episode
 * screen. onMenuItemClick builds a queue item from the stored MediaInfo and reads the connection
 * flag, queue and current item from the activity's CastManager. It then picks queueLoad, insert or
 * append on the stored RemoteMediaClient, and may open the expanded controls and show a toast.
 * a(Object) instead passes the same three fields, cast to other types, to r0_2.G, so an instance
 * only works for the interface its caller built it for.
 */
package app.ui.callbacks2;

import android.content.Intent;
import android.text.TextUtils;
import android.view.MenuItem;
import android.widget.Toast;

import com.applovin.impl.hc_2;
import com.applovin.impl.nc_2;
import com.applovin.impl.ud_2;
import com.google.android.gms.cast.MediaInfo;
import com.google.android.gms.cast.MediaQueueItem;
import com.google.android.gms.cast.framework.media.RemoteMediaClient;
import com.torvalix.R;
import com.torvalix.ui.player.cast.ExpandedControlsActivity;
import com.torvalix.ui.seriedetails.EpisodeDetailsActivity;

import java.util.concurrent.CopyOnWriteArrayList;

import cast.CastManager;
import queue.QueueItemFactory;
import popup.PopupMenuBuilder;

import org.json.JSONObject;

public final class CastMenuItemListener implements PopupMenuBuilder.MenuItemClickListener, hc_2.a_2 {
    public final Object activity;
    public final Object chromeCastUrl;
    public final Object remoteClient;
    @Override
    public void a(Object result) {
        com.applovin.impl.r0_2.G((com.applovin.impl.s0_2.a_2)this.activity,(nc_2)chromeCastUrl,(ud_2)remoteClient,(com.applovin.impl.s0_2)result);
    }

    public CastMenuItemListener(Object activity, Object chromecastUrl, Object mRemoteMediaClient) {
        this.activity = activity;
        this.chromeCastUrl = chromecastUrl;
        this.remoteClient = mRemoteMediaClient;
    }
    @Override
    public boolean onMenuItemClick(MenuItem item) {
        String message = null;
        EpisodeDetailsActivity episodeDetailsActivity=(EpisodeDetailsActivity) this.activity;
        CastManager l = CastManager.getInstance(episodeDetailsActivity);
        // The item autoplays and has a preload time of 2.0 seconds. Every branch below uses this
        // same item, and mediaQueueItems wraps it for the calls that take an array.
        MediaQueueItem mediaQueueItem = new MediaQueueItem.Builder((MediaInfo)this.chromeCastUrl).setAutoplay(true).setPreloadTime(2.0d).build();
        MediaQueueItem[] mediaQueueItems = new MediaQueueItem[]{mediaQueueItem};
        boolean mIsConnected = l.connected;
        RemoteMediaClient mRemoteMediaClient = (RemoteMediaClient)this.remoteClient;
        CopyOnWriteArrayList<MediaQueueItem> mQueueItems = l.queueItems;
        // When connected with a non-empty queue, only play-now and add-to-queue are handled, and
        // play-next returns false. Both handled cases reload the whole queue from buildQueue,
        // starting at index mQueueItems.size(), for example 3 when three items are queued.
        if (mIsConnected && mQueueItems.size() > 0) {
            if (item.getItemId() != R.id.action_play_now && item.getItemId() != R.id.action_add_to_queue) {
                return false;
            }
            mRemoteMediaClient.queueLoad(QueueItemFactory.buildQueue(mQueueItems, mediaQueueItem), mQueueItems.size(), 0, (JSONObject) null);
        } else if (mQueueItems.size() == 0) {
            mRemoteMediaClient.queueLoad(mediaQueueItems, 0, 0, (JSONObject) null);
        } else {
            int mSelectedItemId = l.currentItem.getItemId();
            if (item.getItemId() == R.id.action_play_now) {
                mRemoteMediaClient.queueInsertAndPlayItem(mediaQueueItem, mSelectedItemId, (JSONObject) null);
            } else if (item.getItemId() == R.id.action_play_next) {
                int e = l.indexOf(mSelectedItemId);
                // If the current item is the last in the queue, nothing follows it and the new
                // item is appended. Otherwise it is inserted before the item id that g_2.e(e, 1,
                // l) returns.
                if (e == mQueueItems.size() - 1) {
                    mRemoteMediaClient.queueAppendItem(mediaQueueItem, (JSONObject) null);
                } else {
                    mRemoteMediaClient.queueInsertItems(mediaQueueItems, androidx.recyclerview.widget.g_2.e(e, 1, l), (JSONObject) null);
                }
                message = episodeDetailsActivity.getString(R.string.queue_item_added_to_play_next);
            } else if (item.getItemId() != R.id.action_add_to_queue) {
                return false;
            } else {
                mRemoteMediaClient.queueAppendItem(mediaQueueItem, (JSONObject) null);
                message = episodeDetailsActivity.getString(R.string.queue_item_added_to_queue);
            }
        }
        // Play-now opens the expanded controls screen after the queue call, whichever branch
        // handled that call.
        if (item.getItemId() == R.id.action_play_now) {
            episodeDetailsActivity.startActivity(new Intent(episodeDetailsActivity, ExpandedControlsActivity.class));
        }
        if (!TextUtils.isEmpty(message)) {
            Toast.makeText(episodeDetailsActivity, message, Toast.LENGTH_SHORT).show();
        }
        // Returning true marks the click consumed. The false returns above leave unhandled menu
        // ids to the menu's default handling.
        return true;
    }
}
