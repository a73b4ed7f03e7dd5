/*
 * Responds to the cast popup menu for an episode by putting its MediaInfo into the remote Cast
 * queue. The queue call is chosen from CastManager's shared state: whether it is detached, how
 * many items queueItems holds and which item is current. After the queue call, play-now opens the
 * expanded cast controls and the queue-adding actions show a short toast.
 */
package app.anime.details;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.MenuItem;
import android.widget.Toast;

import androidx.recyclerview.widget.g_2;

import cast.CastManager;
import queue.QueueItemFactory;
import androidx.appcompat.widget.PopupMenu;
import com.google.android.gms.cast.MediaInfo;
import com.google.android.gms.cast.MediaQueueItem;
import com.google.android.gms.cast.framework.media.RemoteMediaClient;
import com.torvalix.R;
import com.torvalix.ui.player.cast.ExpandedControlsActivity;

import java.util.concurrent.CopyOnWriteArrayList;

public final class CastQueueMenuListener implements PopupMenu.OnMenuItemClickListener {
    public final DetailsPresenter.EpisodeViewHolder viewHolder;
    public final MediaInfo mediaInfo;
    public final RemoteMediaClient remoteMediaClient;

    public CastQueueMenuListener(DetailsPresenter.EpisodeViewHolder episodeViewHolder, MediaInfo mediaInfo, RemoteMediaClient remoteMediaClient) {
        this.viewHolder = episodeViewHolder;
        this.mediaInfo = mediaInfo;
        this.remoteMediaClient = remoteMediaClient;
    }


    @Override
    public final boolean onMenuItemClick(MenuItem item) {
        DetailsPresenter episodesAdapter = this.viewHolder.owner;
        CastManager castManager = CastManager.getInstance(episodesAdapter.context);
        // The new item plays automatically when reached and is preloaded 2 seconds ahead.
        MediaQueueItem build = new MediaQueueItem.Builder(this.mediaInfo).setAutoplay(true).setPreloadTime(2.0d).build();
        MediaQueueItem[] mediaQueueItemArr = {build};
        RemoteMediaClient remoteMediaClient = this.remoteMediaClient;
        CopyOnWriteArrayList copyOnWriteArrayList = castManager.queueItems;
        Context context = episodesAdapter.context;
        // Stays null unless play-next or add-to-queue runs in the last branch, so every other path
        // returns without a toast.
        String str = null;
        // When detached with a non-empty queue, the whole queue is reloaded from the existing
        // items plus the new one, starting at the index equal to the old queue length; play-next
        // is rejected here.
        if (castManager.detached && copyOnWriteArrayList.size() > 0) {
            if (item.getItemId() != R.id.action_play_now && item.getItemId() != R.id.action_add_to_queue) {
                return false;
            }
            remoteMediaClient.queueLoad(QueueItemFactory.create(copyOnWriteArrayList, build), copyOnWriteArrayList.size(), 0, null);
        } else if (copyOnWriteArrayList.size() == 0) {
            remoteMediaClient.queueLoad(mediaQueueItemArr, 0, 0, null);
        } else {
            int itemId = castManager.currentItem.getItemId();
            if (item.getItemId() == R.id.action_play_now) {
                // Inserted before the current item id and played at once.
                remoteMediaClient.queueInsertAndPlayItem(build, itemId, null);
            } else if (item.getItemId() == R.id.action_play_next) {
                int indexOf = castManager.indexOfItemId(itemId);
                if (indexOf == copyOnWriteArrayList.size() - 1) {
                    remoteMediaClient.queueAppendItem(build, null);
                } else {
                    // insert right after the current item
                    remoteMediaClient.queueInsertItems(mediaQueueItemArr, g_2.e(indexOf, 1, castManager), null);
                }
                str = context.getString(R.string.queue_item_added_to_play_next);
            } else if (item.getItemId() != R.id.action_add_to_queue) {
                return false;
            } else {
                remoteMediaClient.queueAppendItem(build, null);
                str = context.getString(R.string.queue_item_added_to_queue);
            }
        }
        // Runs after any of the three branches, so play-now opens the expanded controls screen
        // whichever path queued the item.
        if (item.getItemId() == R.id.action_play_now) {
            context.startActivity(new Intent(context, ExpandedControlsActivity.class));
        }
        if (TextUtils.isEmpty(str)) {
            return true;
        }
        Toast.makeText(context, str, 0).show();
        return true;
    }


}
