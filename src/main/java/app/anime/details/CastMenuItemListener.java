/*
 * Handles the play now / play next / add to queue popup that sends one media item to a Cast
 * receiver. Both modes run the same queue logic and differ only in where the context comes from
 * and how the confirmation toast is shown. The item is wrapped as an autoplaying queue entry, and
 * the action depends on the CastManager's state. When its detached flag is set and its queue has
 * items, the whole queue is reloaded with the new item. When it is attached with items, the item
 * is inserted or appended. When the queue is empty, the item is loaded alone.
 */
package app.anime.details;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.MenuItem;
import android.widget.Toast;

import androidx.recyclerview.widget.g_2;

import com.google.android.gms.cast.MediaInfo;
import com.google.android.gms.cast.MediaQueueItem;
import com.google.android.gms.cast.framework.media.RemoteMediaClient;
import com.torvalix.R;
import com.torvalix.ui.animes.AnimeDetailsActivity.DetailsHolder;
import com.torvalix.ui.player.cast.ExpandedControlsActivity;

import java.util.concurrent.CopyOnWriteArrayList;

import app.ads.ui.EpisodeDetailController;
import app.common.PlaybackLauncher;
import cast.CastManager;
import queue.QueueItemFactory;
import androidx.appcompat.widget.PopupMenu;

public final class CastMenuItemListener implements PopupMenu.OnMenuItemClickListener {

    // mode 0: holder is an AnimeDetailsActivity.DetailsHolder; any other mode: an EpisodeDetailController.EpisodeListOwner
    public final int mode;
    public final Object holder;
    /**
     * The media to cast and the remote client that receives every queue command; both are used as
     * given, with no null check.
     */
    public final MediaInfo player; public final RemoteMediaClient client;

    public CastMenuItemListener(Object holder, MediaInfo mediaInfo, RemoteMediaClient mediaQueue, int mode) {
        this.mode = mode; this.holder = holder; this.player = mediaInfo; this.client = mediaQueue;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem item) {
        String msg = null;
        RemoteMediaClient client = this.client;
        MediaInfo player = this.player;
        Object holder = this.holder;
        if (mode == 0) {
            Context context = ((DetailsHolder) holder).activity;
            CastManager manager = CastManager.getInstance(context);
            // The preload time is in seconds, as the Cast SDK defines it.
            MediaQueueItem mediaItem = new MediaQueueItem.Builder(player).setAutoplay(true).setPreloadTime(2.0).build();
            MediaQueueItem[] items = {mediaItem};
            CopyOnWriteArrayList queue = manager.queueItems;
            // In the detached case only play now and add to queue are accepted; play next returns
            // false. The rebuilt array is loaded with start index queue.size(), for example 3 when
            // 3 items were cached.
            if (manager.detached && queue.size() > 0) {
                if (item.getItemId() != R.id.action_play_now && item.getItemId() != R.id.action_add_to_queue) { return false; }
                client.queueLoad(QueueItemFactory.create(queue, mediaItem), queue.size(), 0, null);
            } else if (queue.size() != 0) {
                // currentItem is read only when the queue has items; its item id anchors both play
                // now and play next.
                int itemId = manager.currentItem.getItemId();
                if (item.getItemId() == R.id.action_play_now) {
                    client.queueInsertAndPlayItem(mediaItem, itemId, null);
                } else if (item.getItemId() == R.id.action_play_next) {
                    int i = manager.indexOfItemId(itemId);
                    // When the current item is last, play next becomes an append; for example,
                    // with 4 queued items and the current one at index 3 the item goes to the end.
                    // Otherwise queueInsertItems inserts before the item id given by g_2.e(i, 1,
                    // manager).
                    if (i == queue.size() - 1) {
                        client.queueAppendItem(mediaItem, null);
                    } else {
                        client.queueInsertItems(items, g_2.e(i, 1, manager), null);
                    }
                    msg = context.getString(R.string.queue_item_added_to_play_next);
                } else if (item.getItemId() == R.id.action_add_to_queue) {
                    client.queueAppendItem(mediaItem, null);
                    msg = context.getString(R.string.queue_item_added_to_queue);
                } else {
                    // Returning false tells the popup that an unknown menu id was not handled.
                    return false;
                }
            } else {
                // With an empty queue, the new item becomes the whole queue and starts at index 0,
                // position 0.
                client.queueLoad(items, 0, 0, null);
            }
            // Play now opens the expanded controls whatever the queue state. msg is set only for
            // play next and add to queue in the attached case, so only those two show a toast.
            if (item.getItemId() == R.id.action_play_now) {
                context.startActivity(new Intent(context, ExpandedControlsActivity.class));
            }
            if (!TextUtils.isEmpty(msg)) {
                PlaybackLauncher.showToast(context.getApplicationContext(), msg);
            }
            return true;
        } else {
            CharSequence msg2 = null;
            EpisodeDetailController.EpisodeListOwner owner = (EpisodeDetailController.EpisodeListOwner) holder;
            CastManager manager2 = CastManager.getInstance(owner.controller.activity);
            MediaQueueItem mediaItem = new MediaQueueItem.Builder(player).setAutoplay(true).setPreloadTime(2.0).build();
            MediaQueueItem[] items = {mediaItem};
            CopyOnWriteArrayList queue = manager2.queueItems;
            // Same queue decisions as mode 0, with the owner's activity serving as the context.
            if (manager2.detached && queue.size() > 0) {
                if (item.getItemId() != R.id.action_play_now && item.getItemId() != R.id.action_add_to_queue) { return false; }
                client.queueLoad(QueueItemFactory.create(queue, mediaItem), queue.size(), 0, null);
            } else if (queue.size() != 0) {
                int itemId2 = manager2.currentItem.getItemId();
                if (item.getItemId() == R.id.action_play_now) {
                    client.queueInsertAndPlayItem(mediaItem, itemId2, null);
                } else if (item.getItemId() == R.id.action_play_next) {
                    int param = manager2.indexOfItemId(itemId2);
                    if (param == queue.size() - 1) {
                        client.queueAppendItem(mediaItem, null);
                    } else {
                        client.queueInsertItems(items, g_2.e(param, 1, manager2), null);
                    }
                    msg2 = owner.controller.activity.getString(R.string.queue_item_added_to_play_next);
                } else if (item.getItemId() == R.id.action_add_to_queue) {
                    client.queueAppendItem(mediaItem, null);
                    msg2 = owner.controller.activity.getString(R.string.queue_item_added_to_queue);
                } else {
                    return false;
                }
            } else {
                client.queueLoad(items, 0, 0, null);
            }
            if (item.getItemId() == R.id.action_play_now) {
                Intent cast = new Intent(owner.controller.activity, ExpandedControlsActivity.class);
                owner.controller.activity.startActivity(cast);
            }
            if (!TextUtils.isEmpty(msg2)) {
                // Unlike mode 0, this toast is built with Toast directly on the activity rather
                // than through PlaybackLauncher.showToast.
                Toast.makeText(owner.controller.activity, msg2, 0).show();
            }
            return true;
        }
    }
}
