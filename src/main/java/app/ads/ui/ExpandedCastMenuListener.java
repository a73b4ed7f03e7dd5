/*
 * Reacts to a popup menu choice in the cast player list by sending one media item to the Cast
 * receiver, using CastManager's shared detached flag, queue and current item. The item becomes an
 * autoplay queue entry with a two-second preload. It may be loaded together with the local queue,
 * loaded as a fresh one-item queue, played in place, inserted as next, or appended. The
 * controller's context is used for the CastManager lookup, the toast text and the expanded
 * controls screen.
 */
package app.ads.ui;

import app.ads.ui.CastPlayerController.AnimeItemHolder;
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
import app.ads.ui.CastPlayerController.AnimeItemHolder;

public final class ExpandedCastMenuListener implements PopupMenu.OnMenuItemClickListener {
    public final MediaInfo mediaInfo;
    public final RemoteMediaClient remoteClient;
    public final AnimeItemHolder owner;

    public ExpandedCastMenuListener(AnimeItemHolder animeItemHolder, MediaInfo mediaInfo, RemoteMediaClient remoteMediaClient) {
        this.owner = animeItemHolder;
        this.mediaInfo = mediaInfo;
        this.remoteClient = remoteMediaClient;
    }

    public final boolean onMenuItemClick(MenuItem menuItem) {
        CastPlayerController castPlayerController = this.owner.outer;
        CastManager castManager = CastManager.getInstance(castPlayerController.context);
        // Built as an array because the queueLoad and queueInsertItems calls need one; the
        // single-item calls use element 0.
        MediaQueueItem[] queueItems = {new MediaQueueItem.Builder(this.mediaInfo).setAutoplay(true).setPreloadTime(2.0d).build()};
        boolean detached = castManager.detached;
        RemoteMediaClient remoteMediaClient = this.remoteClient;
        CopyOnWriteArrayList queue = castManager.queueItems;
        String message = null;
        // A detached session with queued items accepts only play-now or add-to-queue, and loads
        // the local queue combined with the new item; the start index equals the old queue size,
        // so with 2 items it is 2.
        if (detached && queue.size() > 0) {
            if (menuItem.getItemId() != R.id.action_play_now && menuItem.getItemId() != R.id.action_add_to_queue) {
                return false;
            }
            remoteMediaClient.queueLoad(QueueItemFactory.create(queue, queueItems[0]), queue.size(), 0, null);
        } else if (queue.size() == 0) {
            // With nothing queued the item alone becomes the queue, starting at index 0, whatever
            // menu entry was chosen.
            remoteMediaClient.queueLoad(queueItems, 0, 0, null);
        } else {
            // The attached, non-empty case places the new item relative to the current item, so
            // currentItem must not be null here.
            int itemId = castManager.currentItem.getItemId();
            if (menuItem.getItemId() == R.id.action_play_now) {
                remoteMediaClient.queueInsertAndPlayItem(queueItems[0], itemId, null);
            } else if (menuItem.getItemId() == R.id.action_play_next) {
                int position = castManager.indexOfItemId(itemId);
                // A current item at the last index has nothing after it, so the item is appended;
                // with 5 items and the current at index 4, it goes to the end.
                if (position == castManager.queueItems.size() - 1) {
                    remoteMediaClient.queueAppendItem(queueItems[0], null);
                } else {
                    remoteMediaClient.queueInsertItems(queueItems, androidx.recyclerview.widget.g_2.e(position, 1, castManager), null);
                }
                message = castPlayerController.context.getString(R.string.queue_item_added_to_play_next);
            } else if (menuItem.getItemId() == R.id.action_add_to_queue) {
                remoteMediaClient.queueAppendItem(queueItems[0], null);
                message = castPlayerController.context.getString(R.string.queue_item_added_to_queue);
            } else {
                // Any other menu id is reported as not handled, and nothing is sent to the
                // receiver.
                return false;
            }
        }
        // Play-now opens the expanded controls screen after any branch that got this far.
        if (menuItem.getItemId() == R.id.action_play_now) {
            castPlayerController.context.startActivity(new Intent(castPlayerController.context, ExpandedControlsActivity.class));
        }
        // The message is set only by play-next and add-to-queue in the attached case, so other
        // paths show no toast.
        if (!TextUtils.isEmpty(message)) {
            Toast.makeText(castPlayerController.context, message, 0).show();
        }
        return true;
    }
}
