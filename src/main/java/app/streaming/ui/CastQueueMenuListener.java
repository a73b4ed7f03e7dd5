/*
 * Handles a choice in the cast popup menu by wrapping the activity's MediaInfo in a Cast queue
 * item and placing it in the remote player's queue. The CastManager singleton supplies the shared
 * state: a mirrored queue list, the current item and a detached flag. When the manager is not
 * detached, or its queue is empty, the item is loaded, inserted to play now, inserted after the
 * current item, or appended. When the manager is detached and holds items, the whole queue is
 * reloaded with the new item. Play-now also opens the expanded controls screen.
 */
package app.streaming.ui;

import android.content.Context;
import android.text.TextUtils;
import android.view.MenuItem;
import android.widget.Toast;

import com.google.android.gms.cast.MediaInfo;
import com.google.android.gms.cast.MediaQueueItem;
import com.google.android.gms.cast.framework.media.RemoteMediaClient;
import com.torvalix.R;
import com.torvalix.ui.player.cast.ExpandedControlsActivity;
import com.torvalix.ui.streaming.StreamingetailsActivity;

import java.util.concurrent.CopyOnWriteArrayList;

import cast.CastManager;
import queue.QueueItemFactory;
import androidx.appcompat.widget.PopupMenu;

/**
 * Menu action listener for "Add to Queue" and playback control in the cast popup.
 */
public final class CastQueueMenuListener implements PopupMenu.OnMenuItemClickListener {

    public final StreamingetailsActivity activity;
    public final MediaInfo mediaInfo;
    public final RemoteMediaClient mediaClient;

    public CastQueueMenuListener(StreamingetailsActivity activity, MediaInfo mediaInfo, RemoteMediaClient mediaClient) {
        super();
        this.activity = activity;
        this.mediaInfo = mediaInfo;
        this.mediaClient = mediaClient;
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        int flags = StreamingetailsActivity.NO_FLAGS;
        Context ctx = activity;
        CastManager manager = CastManager.getInstance(ctx);

        // Autoplay makes the receiver start the item when it is reached, and the 2.0 second
        // preload time lets the receiver begin buffering it before the previous item ends.
        MediaQueueItem queueItem = new MediaQueueItem.Builder(mediaInfo).setAutoplay(true).setPreloadTime(2.0).build();
        // The item goes in a one-element array because queueLoad and queueInsertItems take arrays.
        MediaQueueItem[] singleItem = new MediaQueueItem[]{queueItem};

        CopyOnWriteArrayList<MediaQueueItem> queue = manager.queueItems;
        String toastMessage = null;
        boolean handled = false;

        // The normal path is skipped only when the manager is detached and still holds items. A
        // detached manager with an empty queue still runs the load branch below.
        if (!manager.detached || queue.size() <= 0) {
            if (queue.size() == 0) {
                // With an empty queue, every menu id loads the single item as a new queue at index
                // 0 and position 0. This includes ids not otherwise matched, and the method then
                // returns true without a toast.
                mediaClient.queueLoad(singleItem, 0, 0, null);
            } else {
                // currentItem is read only after the queue is known to be non-empty. Its item id
                // anchors the insert calls below.
                int currentItemId = manager.currentItem.getItemId();
                if (item.getItemId() == R.id.action_play_now) {
                    // The new item is inserted before the current item id and starts playing at
                    // once.
                    mediaClient.queueInsertAndPlayItem(queueItem, currentItemId, null);
                } else if (item.getItemId() == R.id.action_play_next) {
                    int currentIndex = manager.indexOfItemId(currentItemId);
                    // When the current item is last, there is no following item to insert before,
                    // so the item is appended. For example, with 3 items and the current item at
                    // index 2, the item goes to the end.
                    if (currentIndex == queue.size() - 1) {
                        mediaClient.queueAppendItem(queueItem, null);
                    } else {
                        mediaClient.queueInsertItems(singleItem, androidx.recyclerview.widget.g_2.e(currentIndex, 1, manager), null);
                    }
                    toastMessage = ctx.getString(R.string.queue_item_added_to_play_next);
                } else if (item.getItemId() != R.id.action_add_to_queue) {
                    // Menu ids not handled here return false, so the click is not consumed.
                    return false;
                } else {
                    mediaClient.queueAppendItem(queueItem, null);
                    toastMessage = ctx.getString(R.string.queue_item_added_to_queue);
                }
            }
            handled = true;

            if (item.getItemId() == R.id.action_play_now) {
                ctx.startActivity(new android.content.Intent(ctx, ExpandedControlsActivity.class));
            }
            if (!TextUtils.isEmpty(toastMessage)) {
                Toast.makeText(ctx, toastMessage, 0).show();
            }
            return handled;
        } else if (item.getItemId() == R.id.action_play_now || item.getItemId() == R.id.action_add_to_queue) {
            // The array given to queueLoad is built from the mirrored items and the new item. The
            // start index is queue.size(), for example 3 when three items were mirrored.
            MediaQueueItem[] fullQueue = QueueItemFactory.create(queue, queueItem);
            mediaClient.queueLoad(fullQueue, queue.size(), 0, null);
            handled = true;

            if (item.getItemId() == R.id.action_play_now) {
                ctx.startActivity(new android.content.Intent(ctx, ExpandedControlsActivity.class));
            }
            if (!TextUtils.isEmpty(toastMessage)) {
                Toast.makeText(ctx, toastMessage, 0).show();
            }
            return handled;
        } else {
            return false;
        }
    }
}
