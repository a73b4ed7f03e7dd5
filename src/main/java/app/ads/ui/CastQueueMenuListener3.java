/*
 * Handles the play-now, play-next and add-to-queue popup menu choices for a cast item by wrapping
 * the media in an autoplaying queue item and sending it to the remote media client, with the
 * action depending on the queue state kept by the CastManager singleton. After the queue call,
 * play-now also opens the expanded cast controls, and the two add actions show a short toast.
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
import queue.QueueItemFactory;
import androidx.appcompat.widget.PopupMenu;

public final class CastQueueMenuListener3 implements PopupMenu.OnMenuItemClickListener {
    public final EpisodeDetailController.EpisodeListOwner holder;
    public final MediaInfo mediaInfo;
    public final RemoteMediaClient mediaClient;

    public CastQueueMenuListener3(EpisodeDetailController.EpisodeListOwner holder, MediaInfo mediaInfo, RemoteMediaClient mediaClient) {
        this.holder = holder;
        this.mediaInfo = mediaInfo;
        this.mediaClient = mediaClient;
    }

    @Override // PopupMenu.OnMenuItemClickListener
    public boolean onMenuItemClick(MenuItem item) {
        EpisodeDetailController controller = this.holder.outer;
        CastManager manager = CastManager.getInstance(controller.context);
        // Autoplay with a 2-second preload time lets the receiver start buffering this item before
        // the previous one finishes.
        MediaQueueItem queueItem = (new MediaQueueItem.Builder(this.mediaInfo)).setAutoplay(true).setPreloadTime((double) 2.0F).build();
        MediaQueueItem[] queue = new MediaQueueItem[]{queueItem};
        String message = null;
        // In detached mode with a non-empty local queue, the whole queue plus the new item is
        // reloaded, starting at index queueItems.size(); for a three-item queue playback starts at
        // index 3.
        if (manager.detached && manager.queueItems.size() > 0) {
            // Play-next is not handled in detached mode; it and any other id return false, leaving
            // the menu event unconsumed.
            if (item.getItemId() != R.id.action_play_now && item.getItemId() != R.id.action_add_to_queue) {
                return false;
            }

            this.mediaClient.queueLoad(QueueItemFactory.create(manager.queueItems, queueItem), manager.queueItems.size(), 0, null);
        } else if (manager.queueItems.size() == 0) {
            this.mediaClient.queueLoad(queue, 0, 0, null);
        } else {
            int currentItemId = manager.currentItem.getItemId();
            if (item.getItemId() == R.id.action_play_now) {
                this.mediaClient.queueInsertAndPlayItem(queueItem, currentItemId, null);
            } else if (item.getItemId() == R.id.action_play_next) {
                int position = manager.indexOfItemId(currentItemId);
                // When the current item is last, playing next is the same as appending, so the
                // item goes to the end.
                if (position == manager.queueItems.size() - 1) {
                    this.mediaClient.queueAppendItem(queueItem, null);
                } else {
                    this.mediaClient.queueInsertItems(queue, androidx.recyclerview.widget.g_2.e(position, 1, manager), null);
                }

                message = this.holder.outer.context.getString(R.string.queue_item_added_to_play_next);
            } else {
                if (item.getItemId() != R.id.action_add_to_queue) {
                    return false;
                }

                this.mediaClient.queueAppendItem(queueItem, null);
                message = this.holder.outer.context.getString(R.string.queue_item_added_to_queue);
            }
        }

        if (item.getItemId() == R.id.action_play_now) {
            Intent intent = new Intent(this.holder.outer.context, ExpandedControlsActivity.class);
            this.holder.outer.context.startActivity(intent);
        }

        // Only play-next and add-to-queue set a message; every other path leaves it null and shows
        // no toast.
        if (!TextUtils.isEmpty(message)) {
            Toast.makeText(this.holder.outer.context, message, 0).show();
        }

        return true;
    }
}
