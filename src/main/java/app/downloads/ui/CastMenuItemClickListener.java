/*
 * Handles a cast popup menu choice by turning the held MediaInfo into an autoplaying
 * MediaQueueItem and then loading, inserting or appending it on the RemoteMediaClient. Which of
 * these happens depends on the CastManager's detached flag, its queue and the chosen menu item.
 * actionType selects how host is read: 0 treats it as a Context, any other value as a
 * CastPlayerController.AnimeItemHolder whose controller supplies the Context, and that second path
 * also sets a two-second preload time. After the queue call, play now opens
 * ExpandedControlsActivity, while play next or add to queue shows a short toast. Menu items a
 * branch does not handle return false.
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
import app.ads.ui.CastPlayerController;

public final class CastMenuItemClickListener implements PopupMenu.OnMenuItemClickListener {
    public final RemoteMediaClient remoteClient;
    public final MediaInfo mediaInfo;

    /**
     * A Context when actionType is 0, otherwise a CastPlayerController.AnimeItemHolder; if this
     * does not match, the cast in onMenuItemClick throws ClassCastException.
     */
    public final Object host;

    /**
     * Chooses the branch in onMenuItemClick: 0, or the default branch for any other value.
     */
    public final int actionType;

    public CastMenuItemClickListener(Object host,MediaInfo mediaInfo, RemoteMediaClient remoteClient, int actionType) {
        this.actionType = actionType;
        this.host = host;
        this.mediaInfo = mediaInfo;
        this.remoteClient = remoteClient;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem menuItem) {
        switch(actionType){
            case 0: {
                Context contex = (Context) host;
                String message = null;
                CastManager castManager = CastManager.getInstance(contex);
                // Built with autoplay so the item plays once it becomes current in the receiver's
                // queue.
                MediaQueueItem mediaQueueItem2 = new MediaQueueItem.Builder(this.mediaInfo).setAutoplay(true).build();
                MediaQueueItem[] items = {mediaQueueItem2};
                boolean isReady = castManager.detached;
                CopyOnWriteArrayList<MediaQueueItem> queue = castManager.queueItems;
                // Detached with items still queued: the local queue is reloaded on the receiver
                // together with the new item. Only play now or add to queue are accepted here; any
                // other id returns false before anything is sent.
                if (isReady && !queue.isEmpty()) {
                    if (menuItem.getItemId() != R.id.action_play_now && menuItem.getItemId() != R.id.action_add_to_queue) {
                        return false;
                    }
                    // The start index queue.size() points just past the existing items, the start
                    // position is 0 and no custom data is sent. For example, three queued items
                    // give start index 3.
                    this.remoteClient.queueLoad(QueueItemFactory.create(queue, mediaQueueItem2), queue.size(), 0, null);
                } else if (queue.isEmpty()) {
                    this.remoteClient.queueLoad(items, 0, 0, null);
                } else {
                    // Attached with a queue: the current item's id anchors the insert, so
                    // castManager.currentItem must be set on this path.
                    int queueItemId = castManager.currentItem.getItemId();
                    if (menuItem.getItemId() == R.id.action_play_now) {
                        // The Cast SDK inserts the new item before the item with this id and
                        // starts playing it.
                        this.remoteClient.queueInsertAndPlayItem(mediaQueueItem2, queueItemId, null);
                    } else if (menuItem.getItemId() == R.id.action_play_next) {
                        int index = castManager.indexOfItemId(queueItemId);
                        // When the current item is last there is nothing to insert before, so the
                        // item is appended instead.
                        if (index == queue.size() - 1) {
                            this.remoteClient.queueAppendItem(mediaQueueItem2, null);
                        } else {
                            // The value derived by g_2.e from the current index is passed to
                            // queueInsertItems as the id of the item to insert before.
                            int nextItemIndex = androidx.recyclerview.widget.g_2.e(index, 1, castManager);
                            this.remoteClient.queueInsertItems(items, nextItemIndex, null);
                        }
                        message = contex.getString(R.string.queue_item_added_to_play_next);
                    } else {
                        // Any id other than play now, play next and add to queue returns false
                        // without touching the queue.
                        if (menuItem.getItemId() != R.id.action_add_to_queue) {
                            return false;
                        }
                        this.remoteClient.queueAppendItem(mediaQueueItem2, null);
                        message = contex.getString(R.string.queue_item_added_to_queue);
                    }
                }
                // The expanded controls open after the queue call in every branch that accepted
                // play now.
                if (menuItem.getItemId() == R.id.action_play_now) {
                    contex
                            .startActivity(new Intent(contex, (Class<?>) ExpandedControlsActivity.class));
                }
                // message is set only by the play next and add to queue paths of the attached
                // branch, so the other paths show no toast.
                if (!TextUtils.isEmpty(message)) {
                    Toast.makeText(
                                    contex, message, Toast.LENGTH_SHORT)
                            .show();
                }
                return true;
            }default:
                CastPlayerController.AnimeItemHolder item;
                CastPlayerController controller;
                String message = null;
                item = (CastPlayerController.AnimeItemHolder) host;
                controller = item.controller;
                CastManager castManager = CastManager.getInstance(controller.context);
                // Same flow as case 0, except that the item gets a two-second preload time and all
                // strings, toasts and the activity start use the controller's context.
                MediaQueueItem mediaQueueItem2 = new MediaQueueItem.Builder(this.mediaInfo)
                        .setAutoplay(true)
                        .setPreloadTime(2.0)
                        .build();
                MediaQueueItem[] items = {mediaQueueItem2};
                boolean isReady = castManager.detached;
                CopyOnWriteArrayList<MediaQueueItem> queue = castManager.queueItems;
                if (isReady && !queue.isEmpty()) {
                    if (menuItem.getItemId() != R.id.action_play_now && menuItem.getItemId() != R.id.action_add_to_queue) {
                        return false;
                    }
                    this.remoteClient.queueLoad(QueueItemFactory.create(queue, mediaQueueItem2), queue.size(), 0, null);
                } else if (queue.isEmpty()) {
                    this.remoteClient.queueLoad(items, 0, 0, null);
                } else {
                    int queueItemId = castManager.currentItem.getItemId();
                    if (menuItem.getItemId() == R.id.action_play_now) {
                        this.remoteClient.queueInsertAndPlayItem(mediaQueueItem2, queueItemId, null);
                    } else if (menuItem.getItemId() == R.id.action_play_next) {
                        int index = castManager.indexOfItemId(queueItemId);
                        if (index == queue.size() - 1) {
                            this.remoteClient.queueAppendItem(mediaQueueItem2, null);
                        } else {
                            int nextItemIndex = androidx.recyclerview.widget.g_2.e(index, 1, castManager);
                            this.remoteClient.queueInsertItems(items, nextItemIndex, null);
                        }
                        message = controller.context.getString(R.string.queue_item_added_to_play_next);
                    } else {
                        if (menuItem.getItemId() != R.id.action_add_to_queue) {
                            return false;
                        }
                        this.remoteClient.queueAppendItem(mediaQueueItem2, null);
                        message = controller.context.getString(R.string.queue_item_added_to_queue);
                    }
                }
                if (menuItem.getItemId() == R.id.action_play_now) {
                    Intent intent = new Intent(controller.context, (Class<?>) ExpandedControlsActivity.class);
                    controller.context.startActivity(intent);
                }
                if (!TextUtils.isEmpty(message)) {
                    Toast.makeText(
                                    controller.context, message, Toast.LENGTH_SHORT)
                            .show();
                }
                return true;
        }}
}
