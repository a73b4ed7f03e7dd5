package common;

import android.content.Context;
import android.content.Intent;
import android.view.MenuItem;
import android.widget.Toast;

import androidx.appcompat.widget.PopupMenu;

import cast.CastManager;
import casting.MediaObserver;
import queue.QueueItemFactory;
import com.google.android.gms.cast.MediaInfo;
import com.google.android.gms.cast.MediaQueueItem;
import com.google.android.gms.cast.framework.media.RemoteMediaClient;
import com.torvalix.R;
import com.torvalix.ui.player.cast.ExpandedControlsActivity;

import java.util.List;

/**
 * The anime screen's cast queue popup (kind 0, its episode-stream observer as target): plays the
 * picked episode now, next, or at the end of the device's queue, as the other screens' queue
 * popups do.
 */
public final class QueueMenuListener implements PopupMenu.OnMenuItemClickListener {
    public final MediaObserver target;
    public final MediaInfo mediaInfo;
    public final RemoteMediaClient remoteMediaClient;
    public final int kind;

    public QueueMenuListener(MediaObserver target, MediaInfo mediaInfo, RemoteMediaClient remoteMediaClient, int kind) {
        this.target = target;
        this.mediaInfo = mediaInfo;
        this.remoteMediaClient = remoteMediaClient;
        this.kind = kind;
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        Context context = target.outer;
        CastManager castManager = CastManager.getInstance(context);
        MediaQueueItem queueItem = new MediaQueueItem.Builder(mediaInfo).setAutoplay(true).setPreloadTime(2.0d).build();
        List<MediaQueueItem> queue = castManager.queueItems;
        int id = item.getItemId();
        String message = null;
        if (castManager.detached && queue.size() > 0) {
            if (id != R.id.action_play_now && id != R.id.action_add_to_queue) {
                return false;
            }
            remoteMediaClient.queueLoad(QueueItemFactory.create(queue, queueItem), queue.size(), 0, null);
        } else if (queue.size() == 0) {
            remoteMediaClient.queueLoad(new MediaQueueItem[]{queueItem}, 0, 0, null);
        } else {
            int currentId = castManager.currentItem.getItemId();
            if (id == R.id.action_play_now) {
                remoteMediaClient.queueInsertAndPlayItem(queueItem, currentId, null);
            } else if (id == R.id.action_play_next) {
                int index = castManager.indexOfItemId(currentId);
                if (index == queue.size() - 1) {
                    remoteMediaClient.queueAppendItem(queueItem, null);
                } else {
                    int nextId = castManager.getItem(index + 1).getItemId();
                    remoteMediaClient.queueInsertItems(new MediaQueueItem[]{queueItem}, nextId, null);
                }
                message = context.getString(R.string.queue_item_added_to_play_next);
            } else if (id == R.id.action_add_to_queue) {
                remoteMediaClient.queueAppendItem(queueItem, null);
                message = context.getString(R.string.queue_item_added_to_queue);
            } else {
                return false;
            }
        }
        if (id == R.id.action_play_now) {
            context.startActivity(new Intent(context, ExpandedControlsActivity.class));
        }
        if (message != null) {
            Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
        }
        return true;
    }
}
