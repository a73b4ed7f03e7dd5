/*
 * Pushes one episode's MediaInfo into the Cast receiver queue when the user picks an entry from a
 * popup menu. onMenuItemClick reads the shared CastManager to choose one of three paths: rebuild
 * the whole queue, start a one-item queue, or insert or append relative to the item now playing.
 * After the remote call it may open the expanded controls screen and show a toast.
 */
package app.ads.ui;

import android.content.Intent;
import android.text.TextUtils;
import android.view.MenuItem;
import android.widget.Toast;

import com.google.android.gms.cast.MediaInfo;
import com.google.android.gms.cast.MediaQueueItem;
import com.google.android.gms.cast.framework.media.RemoteMediaClient;
import com.torvalix.R;
import com.torvalix.ui.player.cast.ExpandedControlsActivity;

import cast.CastManager;
import androidx.appcompat.widget.PopupMenu;
import queue.QueueItemFactory;

public final class CastQueueMenuListener implements PopupMenu.OnMenuItemClickListener {

    public final EpisodeAdapter.LatestEpisodesActions owner;

    public final MediaInfo mediaInfo;

    public final RemoteMediaClient remoteClient;

    public CastQueueMenuListener(EpisodeAdapter.LatestEpisodesActions owner, MediaInfo mediaInfo, RemoteMediaClient remoteClient) {
        this.owner = owner;
        this.mediaInfo = mediaInfo;
        this.remoteClient = remoteClient;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem menuItem) {
        boolean handled = false;
        EpisodeAdapter adapter = this.owner.adapter;
        CastManager cManager = CastManager.getInstance(adapter.context);
        // Every branch sends this same item, with autoplay on and a preload time of 2 seconds so
        // the receiver can start buffering before the previous item ends.
        MediaQueueItem mediaQueueItem = new MediaQueueItem.Builder(this.mediaInfo).setAutoplay(true).setPreloadTime(2.0).build();
        MediaQueueItem[] queueItemArray = new MediaQueueItem[]{mediaQueueItem};
        String message = null;
        // When the manager is detached but still remembers queue items, the remote queue is
        // rebuilt from those items plus the new one. Only play-now and add-to-queue are accepted
        // here; any other menu item returns false and changes nothing.
        if (cManager.detached && cManager.queueItems.size() > 0) {
            if (menuItem.getItemId() != R.id.action_play_now && menuItem.getItemId() != R.id.action_add_to_queue) {
                return handled;
            }
            // The start index is the old queue size, so with 3 remembered items playback starts at
            // index 3. Repeat mode 0 turns repeat off.
            remoteClient.queueLoad(QueueItemFactory.create(cManager.queueItems, mediaQueueItem), cManager.queueItems.size(), 0, null);
        } else if (cManager.queueItems.size() == 0) {
            // An empty queue is replaced by a one-item queue starting at index 0, whatever menu
            // item was chosen, and no toast message is set.
            remoteClient.queueLoad(queueItemArray, 0, 0, null);
        } else {
            // This is the playing item's item id, not its position in the list.
            // queueInsertAndPlayItem inserts the new item before that id and plays it.
            int currentItemIndex = cManager.currentItem.getItemId();
            if (menuItem.getItemId() == R.id.action_play_now) {
                remoteClient.queueInsertAndPlayItem(mediaQueueItem, currentItemIndex, null);
            } else if (menuItem.getItemId() == R.id.action_play_next) {
                // Play next looks up the playing item's position. At the last position the item is
                // simply appended; otherwise it is inserted into the queue instead.
                int index = cManager.indexOfItemId(currentItemIndex);
                if (index == cManager.queueItems.size() - 1) {
                    remoteClient.queueAppendItem(mediaQueueItem, null);
                } else {
                    remoteClient.queueInsertItems(queueItemArray, androidx.recyclerview.widget.g_2.e(index, 1, cManager), null);
                }
                message = adapter.context.getString(R.string.queue_item_added_to_play_next);
            } else {
                if (menuItem.getItemId() != R.id.action_add_to_queue) {
                    return handled;
                }
                remoteClient.queueAppendItem(mediaQueueItem, null);
                message = adapter.context.getString(R.string.queue_item_added_to_queue);
            }
        }
        // Play now opens the expanded controls from whichever branch handled it.
        if (menuItem.getItemId() == R.id.action_play_now) {
            Intent intent = new Intent(adapter.context, ExpandedControlsActivity.class);
            adapter.context.startActivity(intent);
        }
        // Only the play-next and add-to-queue branches of the attached path set a message, so the
        // other paths show no toast.
        if (!TextUtils.isEmpty(message)) {
            Toast.makeText(adapter.context, message, Toast.LENGTH_SHORT).show();
        }
        return true;
    }
}
