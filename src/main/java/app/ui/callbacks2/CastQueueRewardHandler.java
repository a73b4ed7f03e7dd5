/*
 * Serves two callbacks with the same three stored objects, read as different types for each
 * callback. As a popup-menu handler it wraps the stored MediaInfo in an autoplaying
 * MediaQueueItem. It then loads, inserts or appends that item on the stored RemoteMediaClient,
 * using the queue list and current item kept by CastManager; play-now also opens
 * ExpandedControlsActivity. As a rewarded-ad listener it reads the objects as a
 * SerieDetailsActivity, History and Media, and asks the activity to fetch resume info once the
 * reward is earned.
 */
package app.ui.callbacks2;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.MenuItem;
import android.widget.Toast;

import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.gms.cast.MediaInfo;
import com.google.android.gms.cast.MediaQueueItem;
import com.google.android.gms.cast.framework.media.RemoteMediaClient;
import com.torvalix.R;
import com.torvalix.data.local.entity.History;
import com.torvalix.data.local.entity.Media;
import com.torvalix.ui.player.cast.ExpandedControlsActivity;
import com.torvalix.ui.seriedetails.SerieDetailsActivity;

import cast.CastManager;
import queue.QueueItemFactory;
import androidx.appcompat.widget.PopupMenu;

import java.util.concurrent.CopyOnWriteArrayList;

public final class CastQueueRewardHandler implements OnUserEarnedRewardListener, PopupMenu.OnMenuItemClickListener {

    /**
     * A Context for menu clicks and a SerieDetailsActivity for the reward callback; mediaInfo and
     * remoteClient likewise hold History and Media on the reward path.
     */
    private final Object context;
    private final Object mediaInfo;

    private final Object remoteClient;

    public CastQueueRewardHandler(Object context, Object history, Object media) {
        this.context = context;
        this.mediaInfo = history;
        this.remoteClient = media;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem item) {
        Context context1 = (Context) context;

        CastManager manager = CastManager.getInstance(context1);
        // setAutoplay(true) makes the item start by itself when the receiver reaches it in the
        // queue.
        MediaQueueItem build = new MediaQueueItem.Builder((MediaInfo) mediaInfo).setAutoplay(true).build();
        // One-element array for the calls that take an array: loading an empty queue and inserting
        // as play-next.
        MediaQueueItem[] mediaQueueItemArr = {build};

        String str = null;

        boolean hasQueueLoaded = manager.detached;
        RemoteMediaClient c = (RemoteMediaClient) remoteClient;
        CopyOnWriteArrayList<MediaQueueItem> mediaQueueItemList = manager.queueItems;
        // With manager.detached set and a non-empty list, play-now and add-to-queue both reload
        // the whole queue instead of editing it, and play-next is refused.
        if (hasQueueLoaded && mediaQueueItemList.size() > 0) {
            if (item.getItemId() == R.id.action_play_now || item.getItemId() == R.id.action_add_to_queue) {

                // Reloads with the list built by QueueItemFactory.create from the cached items and
                // the new one. The start index is the old size, e.g. 3 when three items were
                // cached, and repeat mode 0 is no repeat.
                c.queueLoad(QueueItemFactory.create(mediaQueueItemList, build), mediaQueueItemList.size(), 0, null);
            }
            else {
                // Returning false leaves the menu item unhandled, so no activity is opened and no
                // toast is shown.
                return false;
            }
        }
        else if (mediaQueueItemList.size() == 0) {
            // Empty queue: load the item as a new queue
            c.queueLoad(mediaQueueItemArr, 0, 0, null);
        }
        else {

            // Add to cast queue
            int itemId = manager.currentItem.getItemId();
            // Here the queue is attached and non-empty, and itemId, the current item held by
            // CastManager, is the anchor for the insert.
            if (item.getItemId() == R.id.action_play_now) {
                c.queueInsertAndPlayItem(build, itemId, null);
            }
            else if (item.getItemId() == R.id.action_play_next) {
                // b is the current item's index in the cached list. When it is the last index
                // (size - 1) there is no later item to insert before, so the new one is appended
                // instead.
                int b = manager.indexOfItemId(itemId);
                if (b == mediaQueueItemList.size() - 1) {
                    // item is last in queue
                    c.queueAppendItem(build, null);
                }
                else {
                    // queueInsertItems inserts before the item ID that g_2.e returns when given b,
                    // 1 and the manager.
                    c.queueInsertItems(mediaQueueItemArr, androidx.recyclerview.widget.g_2.e(b, 1, manager), null);
                }
                // Only play-next and add-to-queue in this branch set a message, so the other paths
                // show no toast.
                str = context1.getString(R.string.queue_item_added_to_play_next);

            }
            else if (item.getItemId() == R.id.action_add_to_queue) {
                c.queueAppendItem(build, null);
                str = context1.getString(R.string.queue_item_added_to_queue);
            }
            else {
                return false;
            }
        }
        // Runs for play-now on every path that reaches here, including the load into an empty
        // queue.
        if (item.getItemId() == R.id.action_play_now) {
            context1.startActivity(new Intent(context1, ExpandedControlsActivity.class));
        }
        if (!TextUtils.isEmpty(str)) {
            Toast.makeText(context1, str, Toast.LENGTH_SHORT).show();
        }
        return true;

    }

    @Override
    public void onUserEarnedReward(RewardItem rewardItem) {
        int i = SerieDetailsActivity.initialState;
        SerieDetailsActivity activity = (SerieDetailsActivity) context;
        History history = (History) mediaInfo;
        Media media = (Media) remoteClient;

        // The RewardItem's contents are not read; the earned event alone triggers fetchResumeInfo
        // with the History and Media given at construction.
        activity.fetchResumeInfo(history, media);
    }



}
