/*
 * Handles the cast queue popup menu for one media item. It wraps mediaInfo in an autoplaying queue
 * item and then, depending on the shared CastManager queue state and the menu id, loads a new
 * queue, inserts the item, or appends it through the remote media client. A play-now choice then
 * opens the expanded controls screen. A toast appears only when the last branch set a message.
 */
package app.dialogs.actions;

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

import queue.QueueItemFactory;
import androidx.appcompat.widget.PopupMenu;
import cast.CastManager;

public final class CastQueueMenuListener implements PopupMenu.OnMenuItemClickListener {

    public final DetailsPresenter.DetailsHistoryHandler.EpisodeDetailsCallback owner;
    public final MediaInfo mediaInfo;
    public final RemoteMediaClient mediaClient;
    public CastQueueMenuListener(DetailsPresenter.DetailsHistoryHandler.EpisodeDetailsCallback owner, MediaInfo mediaInfo, RemoteMediaClient mediaClient) {
        this.owner = owner; this.mediaInfo = mediaInfo; this.mediaClient = mediaClient;
    }


    @Override
    public final boolean onMenuItemClick(MenuItem item) {
       DetailsPresenter.DetailsHistoryHandler handler = owner.historyHandler;
      CastManager castManager = CastManager.getInstance(handler.presenter.activity);

        MediaQueueItem newItem = new MediaQueueItem.Builder(mediaInfo)
                .setAutoplay(true)
                .setPreloadTime(2).build();

        MediaQueueItem[] queueItems = {newItem};
        RemoteMediaClient mediaClient = this.mediaClient;
        CopyOnWriteArrayList<MediaQueueItem> queue = castManager.queueItems;
        String message = null;
        // When the queue is detached and not empty, only play-now and add-to-queue are handled.
        // The queue is reloaded from the factory's array with start index queue.size() and repeat
        // mode 0.
        if (castManager.detached && queue.size() > 0) {
            if (item.getItemId() != R.id.action_play_now
                    && item.getItemId() != R.id.action_add_to_queue) {
                return false;
            }
            MediaQueueItem[] items = QueueItemFactory.create(queue, newItem);
            mediaClient.queueLoad(items, queue.size(), 0, null);
        } else if (queue.size() == 0) {
            mediaClient.queueLoad(queueItems, 0, 0, null);
        } else {
            // currentItem must be set here, because its id anchors both play-now and play-next.
            int currentId = castManager.currentItem.getItemId();
            if (item.getItemId() == R.id.action_play_now) {
                mediaClient.queueInsertAndPlayItem(newItem, currentId, null);
            } else if (item.getItemId() == R.id.action_play_next) {
                int index = castManager.indexOfItemId(currentId);
                // When the current item is last, appending gives the same order as inserting after
                // it.
                if (index == queue.size() - 1) {
                    mediaClient.queueAppendItem(newItem, null);
                } else {
                    int nextIndex = androidx.recyclerview.widget.g_2.e(index, 1, castManager);
                    // The computed value goes in as the insert-before argument of
                    // queueInsertItems.
                    mediaClient.queueInsertItems(queueItems, nextIndex, null);
                }
                message = handler.presenter.activity.getString(R.string.queue_item_added_to_play_next);
            } else if (item.getItemId() == R.id.action_add_to_queue) {
                mediaClient.queueAppendItem(newItem, null);
                message = handler.presenter.activity.getString(R.string.queue_item_added_to_queue);
            } else {
                return false;
            }
        }

        // This check runs after every branch that did not return, so play-now opens the controls
        // even when the queue was reloaded.
        if (item.getItemId() == R.id.action_play_now) {
            Intent intent = new Intent(handler.presenter.activity, ExpandedControlsActivity.class);
            handler.presenter.activity.startActivity(intent);
        }

        // message stays null in the first two branches and for play-now, and
        // TextUtils.isEmpty(null) is true, so no toast appears in those cases.
        if (!TextUtils.isEmpty(message)) {
            Toast.makeText(handler.presenter.activity, message, Toast.LENGTH_SHORT).show();
        }
        // Returning true tells the popup menu that the click was consumed.
        return true;
    }
}
