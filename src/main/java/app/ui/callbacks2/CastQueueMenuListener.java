/*
 * Handles a popup-menu choice that sends one media item to a Cast receiver. Depending on the
 * state, it loads a new queue, inserts the item into the current queue or appends it. It may then
 * open the expanded controls and show a toast. The item is wrapped in a MediaQueueItem with
 * autoplay and a 2-second preload. The branch depends on CastManager's detached flag and on the
 * size of its tracked queueItems list. Returning true marks the event consumed; false is returned
 * only for menu ids the chosen branch does not handle.
 */
package app.ui.callbacks2;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.MenuItem;

import com.google.android.gms.cast.MediaInfo;
import com.google.android.gms.cast.MediaQueueItem;
import com.google.android.gms.cast.framework.media.RemoteMediaClient;
import com.torvalix.R;
import com.torvalix.ui.player.cast.ExpandedControlsActivity;

import cast.CastManager;
import app.common.PlaybackLauncher;
import androidx.appcompat.widget.PopupMenu;
import queue.QueueItemFactory;

import java.util.concurrent.CopyOnWriteArrayList;

public final class CastQueueMenuListener implements PopupMenu.OnMenuItemClickListener {
    public final PlaybackCallback host;
    public final MediaInfo mediaInfo;
    public final RemoteMediaClient remoteClient;

    public CastQueueMenuListener(PlaybackCallback host, MediaInfo mediaInfo, RemoteMediaClient remoteClient) {
        this.host = host;
        this.mediaInfo = mediaInfo;
        this.remoteClient = remoteClient;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem item) {
        boolean handled = false;

        final Context context = this.host.activity;

        final CastManager castManager = CastManager.getInstance(context);

        final MediaQueueItem queueItem = new MediaQueueItem.Builder(this.mediaInfo)
                .setAutoplay(true)
                .setPreloadTime(2.0)
                .build();

        final MediaQueueItem[] singleQueueItem = {queueItem};

        final boolean queueLoaded = castManager.detached;
        final RemoteMediaClient remoteClientRef = this.remoteClient;
        final CopyOnWriteArrayList queue = castManager.queueItems;
        String message = null;

        if (queueLoaded && queue.size() > 0) {
            if (item.getItemId() != R.id.action_play_now && item.getItemId() != R.id.action_add_to_queue) {
                return handled;
            }
            // Reloads the receiver with QueueItemFactory's combination of the tracked items and
            // the new one, starting at index queue.size(); with 3 tracked items, playback starts
            // at index 3.
            remoteClientRef.queueLoad(QueueItemFactory.create(queue, queueItem), queue.size(), 0, null);
        } else if (queue.size() == 0) {
            // With nothing tracked, the new item becomes a one-item queue at index 0, whichever
            // menu id was chosen.
            remoteClientRef.queueLoad(singleQueueItem, 0, 0, null);
        } else {
            // Reached when detached is false and the queue is non-empty, so the item is placed
            // relative to the receiver's current item.
            final int currentItemId = castManager.currentItem.getItemId();
            if (item.getItemId() == R.id.action_play_now) {
                remoteClientRef.queueInsertAndPlayItem(queueItem, currentItemId, null);
            } else if (item.getItemId() == R.id.action_play_next) {
                final int position = castManager.indexOfItemId(currentItemId);
                // If the current item is last, for example index 4 in a 5-item queue, the item is
                // appended; otherwise queueInsertItems places it using the value passed as its
                // insert-before id.
                if (position == queue.size() - 1) {
                    remoteClientRef.queueAppendItem(queueItem, null);
                } else {
                    remoteClientRef.queueInsertItems(singleQueueItem,
                            androidx.recyclerview.widget.g_2.e(position, 1, castManager), null);
                }
                message = context.getString(R.string.queue_item_added_to_play_next);
            } else {
                if (item.getItemId() != R.id.action_add_to_queue) {
                    return handled;
                }
                remoteClientRef.queueAppendItem(queueItem, null);
                message = context.getString(R.string.queue_item_added_to_queue);
            }
        }

        // Play now also opens ExpandedControlsActivity, including after the queue-reload branches.
        if (item.getItemId() == R.id.action_play_now) {
            context.startActivity(new Intent(context, ExpandedControlsActivity.class));
        }
        // Only the play-next and add-to-queue branches set message, so only they produce a toast.
        if (!TextUtils.isEmpty(message)) {
            PlaybackLauncher.showToast(context.getApplicationContext(), message);
        }
        return true;
    }
}
