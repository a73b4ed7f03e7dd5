/*
 * Adds one media item to the remote cast queue in response to a popup-menu choice. It first builds
 * a single autoplay queue item with a two-second preload. It then picks one of three paths from
 * the CastManager state: reload the stored queue plus the item when the manager is detached and
 * holds items, load a one-item queue when the stored list is empty, or otherwise insert relative
 * to the current item. After a queue change, "play now" opens the expanded controls screen, and
 * the insert paths for play next and add to queue show a toast.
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

import cast.CastManager;
import androidx.appcompat.widget.PopupMenu;
import queue.QueueItemFactory;

public final class CastMenuItemClickListener implements PopupMenu.OnMenuItemClickListener {
  public final DetailsPresenter.DetailsHistoryHandler.EpisodeHolder parent;
  public final MediaInfo mediaInfo;
  public final RemoteMediaClient mediaClient;

  public CastMenuItemClickListener(DetailsPresenter.DetailsHistoryHandler.EpisodeHolder parent, MediaInfo mediaInfo, RemoteMediaClient mediaClient) {
    this.parent = parent;
    this.mediaInfo = mediaInfo;
    this.mediaClient = mediaClient;
  }

  @Override
  public final boolean onMenuItemClick(MenuItem item) {
    DetailsPresenter.DetailsHistoryHandler handler = parent.handler;
    CastManager castManager = CastManager.getInstance(handler.presenter.activity);
    MediaQueueItem mediaQueueItem = new MediaQueueItem.Builder(mediaInfo).setAutoplay(true).setPreloadTime(2.0).build();
    MediaQueueItem[] mediaQueueItems = {mediaQueueItem};
    boolean queueReload = castManager.detached;
    CopyOnWriteArrayList queueItems = castManager.queueItems;
    DetailsPresenter presenter = handler.presenter;
    String text = null;
    // The reload starts at index queueItems.size(), so with 3 stored items playback starts at
    // index 3, just past the old entries.
    if (queueReload && queueItems.size() > 0) {
      // In the reload path play next is not handled, so it returns false without touching the
      // queue, leaving the click unconsumed.
      if (item.getItemId() != R.id.action_play_now && item.getItemId() != R.id.action_add_to_queue) {
        return false;
      }
      // Reload the whole queue with the new item appended and start at it
      mediaClient.queueLoad(QueueItemFactory.create(queueItems, mediaQueueItem), queueItems.size(), 0, null);
    } else if (queueItems.size() == 0) {
      // With an empty stored list every menu id loads a one-item queue starting at index 0, and
      // the method goes on to return true.
      mediaClient.queueLoad(mediaQueueItems, 0, 0, null);
    } else {
      // This is the queue item id of the current item, not its position, so it is converted with
      // indexOfItemId before comparing with the list size.
      int queueItemId = castManager.currentItem.getItemId();
      if (item.getItemId() == R.id.action_play_now) {
        // The Cast call inserts the new item before the item with this id and plays it at once.
        mediaClient.queueInsertAndPlayItem(mediaQueueItem, queueItemId, null);
      } else if (item.getItemId() == R.id.action_play_next) {
        int positionFromQueueItemId = castManager.indexOfItemId(queueItemId);
        // When the current item is last there is no following item to insert before, so the item
        // is appended instead.
        if (positionFromQueueItemId == queueItems.size() - 1) {
          mediaClient.queueAppendItem(mediaQueueItem, null);
        } else {
          mediaClient.queueInsertItems(mediaQueueItems, androidx.recyclerview.widget.g_2.e(positionFromQueueItemId, 1, castManager), null);
        }
        text = presenter.activity.getString(R.string.queue_item_added_to_play_next);
      } else {
        // Any other menu id returns false here, before the queue is changed.
        if (item.getItemId() != R.id.action_add_to_queue) {
          return false;
        }
        mediaClient.queueAppendItem(mediaQueueItem, null);
        text = presenter.activity.getString(R.string.queue_item_added_to_queue);
      }
    }
    if (item.getItemId() == R.id.action_play_now) {
      presenter.activity.startActivity(new Intent(presenter.activity, ExpandedControlsActivity.class));
    }
    // Only the play next and add to queue branches set text, so the reload, empty-queue and play
    // now paths show no toast.
    if (!TextUtils.isEmpty(text)) {
      Toast.makeText(presenter.activity, text, Toast.LENGTH_SHORT).show();
    }
    return true;
  }
}
