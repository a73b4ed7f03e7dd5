/*
 * Handles a popup menu choice that sends one media item to a Google Cast receiver, reading the
 * shared CastManager queue state to decide how. The item is wrapped as a single autoplay queue
 * entry with a two-second preload. It then either reloads the whole queue with the item included,
 * starts a new queue holding only the item, or plays, inserts or appends it relative to the
 * current item. Play-now also opens the expanded cast controls, and play-next or add-to-queue show
 * a short toast.
 */
package app.ads.ui;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.MenuItem;
import android.widget.Toast;

import com.google.android.gms.cast.MediaInfo;
import com.google.android.gms.cast.MediaQueueItem;
import com.google.android.gms.cast.framework.media.RemoteMediaClient;
import com.torvalix.R;
import com.torvalix.ui.player.cast.ExpandedControlsActivity;

import java.util.concurrent.CopyOnWriteArrayList;

import cast.CastManager;
import queue.QueueItemFactory;
import androidx.appcompat.widget.PopupMenu;
import app.ads.ui.RewardedAdHolder.RewardedAdActivityHolder;

public final class CastQueueMenuListener2 implements PopupMenu.OnMenuItemClickListener {
    public final MediaInfo mediaInfo;
    public final RemoteMediaClient remoteClient;
    public final RewardedAdActivityHolder owner;

    public CastQueueMenuListener2(RewardedAdActivityHolder owner, MediaInfo mediaInfo, RemoteMediaClient remoteClient) {
        this.owner = owner;
        this.mediaInfo = mediaInfo;
        this.remoteClient = remoteClient;
    }

    public final boolean onMenuItemClick(MenuItem menuItem) {
        RewardedAdHolder holder = this.owner.outer;
        CastManager castManager = CastManager.getInstance(holder.context);
        // A one-element array, because queueLoad and queueInsertItems take arrays while the other
        // calls use element 0.
        MediaQueueItem[] queueItems = {new MediaQueueItem.Builder(this.mediaInfo).setAutoplay(true).setPreloadTime(2.0d).build()};
        boolean detached = castManager.detached;
        RemoteMediaClient remoteMediaClient = this.remoteClient;
        CopyOnWriteArrayList queue = castManager.queueItems;
        Context context = holder.context;
        String message = null;
        // While detached with a local queue, only play-now and add-to-queue are accepted, and the
        // receiver gets the local queue combined with the new item; the start index is
        // queue.size(), so with three queued items playback starts at index 3.
        if (detached && queue.size() > 0) {
            if (menuItem.getItemId() != R.id.action_play_now && menuItem.getItemId() != R.id.action_add_to_queue) {
                return false;
            }
            remoteMediaClient.queueLoad(QueueItemFactory.create(queue, queueItems[0]), queue.size(), 0, null);
        } else if (queue.size() == 0) {
            remoteMediaClient.queueLoad(queueItems, 0, 0, null);
        } else {
            // From here the queue is edited around the current item, so currentItem must be
            // non-null in this branch.
            int itemId = castManager.currentItem.getItemId();
            if (menuItem.getItemId() == R.id.action_play_now) {
                // queueInsertAndPlayItem inserts the new item before the current item's id and
                // starts playing it at once.
                remoteMediaClient.queueInsertAndPlayItem(queueItems[0], itemId, null);
            } else if (menuItem.getItemId() == R.id.action_play_next) {
                int position = castManager.indexOfItemId(itemId);
                // When the current item is last there is nothing after it, so the item is
                // appended; with 4 queued items and the current one at index 3, it goes to the
                // end.
                if (position == castManager.queueItems.size() - 1) {
                    remoteMediaClient.queueAppendItem(queueItems[0], null);
                } else {
                    remoteMediaClient.queueInsertItems(queueItems, androidx.recyclerview.widget.g_2.e(position, 1, castManager), null);
                }
                message = context.getString(R.string.queue_item_added_to_play_next);
            } else if (menuItem.getItemId() == R.id.action_add_to_queue) {
                remoteMediaClient.queueAppendItem(queueItems[0], null);
                message = context.getString(R.string.queue_item_added_to_queue);
            } else {
                // Returning false leaves an unknown menu id unhandled, so nothing is sent to the
                // receiver for it.
                return false;
            }
        }
        // Play-now opens the expanded controls from every branch that reaches here, including the
        // detached and empty-queue loads.
        if (menuItem.getItemId() == R.id.action_play_now) {
            context.startActivity(new Intent(context, ExpandedControlsActivity.class));
        }
        // Only play-next and add-to-queue on an attached, non-empty queue set a message, so every
        // other path shows no toast.
        if (!TextUtils.isEmpty(message)) {
            Toast.makeText(context, message, 0).show();
        }
        return true;
    }
}
