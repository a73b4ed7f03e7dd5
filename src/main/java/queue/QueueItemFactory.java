package queue;

import com.google.android.gms.cast.MediaQueueItem;

import java.util.List;

/**
 * Builds the array a Cast queue is reloaded with: the items already queued, in order, then the
 * new one, so that starting at the old queue size plays the new item.
 */
public final class QueueItemFactory {

    private QueueItemFactory() {
    }

    public static MediaQueueItem[] create(List<?> queue, MediaQueueItem item) {
        MediaQueueItem[] items = new MediaQueueItem[queue.size() + 1];
        for (int i = 0; i < queue.size(); i++) {
            items[i] = (MediaQueueItem) queue.get(i);
        }
        items[queue.size()] = item;
        return items;
    }
}
