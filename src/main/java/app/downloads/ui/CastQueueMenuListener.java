/*
 * Turns a popup menu choice into a Google Cast queue change for one MediaInfo. onMenuItemClick
 * wraps the media in a single autoplay queue item and reads the detached flag, the stored queue
 * list and the current item from the shared CastManager. From these it picks one of three paths:
 * reload the whole queue, load just the new item, or insert or append it relative to the current
 * item. Play-now choices then open ExpandedControlsActivity, and play-next or add-to-queue choices
 * show a short toast.
 */
package app.downloads.ui;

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

/** Listens to Cast MediaQueue menu buttons. */
public final class CastQueueMenuListener implements PopupMenu.OnMenuItemClickListener {
    public final Context context;
    public final MediaInfo mediaInfo;
    public final RemoteMediaClient remoteMediaClient;

    public CastQueueMenuListener(Context context, MediaInfo mediaInfo, RemoteMediaClient remoteMediaClient) {
        this.context = context;
        this.mediaInfo = mediaInfo;
        this.remoteMediaClient = remoteMediaClient;
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        String toastMsg = null;
        Context ctx = this.context;
        CastManager castMgr = CastManager.getInstance(ctx);
        MediaInfo media = this.mediaInfo;
        RemoteMediaClient mediaClient = this.remoteMediaClient;
        // A one-element array, because queueLoad and queueInsertItems take arrays; the single-item
        // calls take its only element.
        MediaQueueItem[] newQueueItem = new MediaQueueItem[1];
        newQueueItem[0] = new MediaQueueItem.Builder(media).setAutoplay(true).build();
        boolean isRemoteVideoPlaying = castMgr.detached;
        CopyOnWriteArrayList currentQueueItems = castMgr.queueItems;
        // With detached set and a non-empty queue, the whole queue is reloaded from the stored
        // items plus the new one, with the start index equal to the old size. For example, three
        // stored items give start index 3, the slot just past them. Only play-now and add-to-queue
        // are handled on this path; any other id returns false, so the menu click is reported as
        // not consumed.
        if (isRemoteVideoPlaying && currentQueueItems.size() > 0) {
            if (item.getItemId() != R.id.action_play_now && item.getItemId() != R.id.action_add_to_queue) {
                return false;
            }
            mediaClient.queueLoad(QueueItemFactory.create(currentQueueItems, newQueueItem[0]), currentQueueItems.size(), 0, null);
        } else if (currentQueueItems.size() == 0) {
            mediaClient.queueLoad(newQueueItem, 0, 0, null);
        } else {
            // From here on the queue is non-empty and not detached, so the new item is placed
            // around the item currently playing, found by its item id.
            int currentQueueItemId = castMgr.currentItem.getItemId();
            if (item.getItemId() == R.id.action_play_now) {
                mediaClient.queueInsertAndPlayItem(newQueueItem[0], currentQueueItemId, null);
            } else if (item.getItemId() == R.id.action_play_next) {
                int currentIndex = castMgr.indexOfItemId(currentQueueItemId);
                // When the current item is last, appending already puts the new item next. For
                // example, index 3 of a 4-item queue appends; index 1 inserts before a computed
                // index instead.
                if (currentIndex == currentQueueItems.size() - 1) {
                    mediaClient.queueAppendItem(newQueueItem[0], null);
                } else {
                    int insertBeforeIndex = androidx.recyclerview.widget.g_2.e(currentIndex, 1, castMgr);
                    mediaClient.queueInsertItems(newQueueItem, insertBeforeIndex, null);
                }
                toastMsg = ctx.getString(R.string.queue_item_added_to_play_next);
            } else {
                if (item.getItemId() != R.id.action_add_to_queue) {
                    return false;
                }
                mediaClient.queueAppendItem(newQueueItem[0], null);
                toastMsg = ctx.getString(R.string.queue_item_added_to_queue);
            }
        }
        // Runs after any successful path, including the reload and single-load paths, so play-now
        // always opens the expanded controls.
        if (item.getItemId() == R.id.action_play_now) {
            ctx.startActivity(new Intent(ctx, ExpandedControlsActivity.class));
        }
        // A message is set only by play-next and add-to-queue on the non-empty path; 0 is the
        // short toast duration.
        if (!TextUtils.isEmpty(toastMsg)) {
            Toast.makeText(ctx, toastMsg, 0).show();
        }
        return true;
    }
}
