package cast;

import android.content.Context;

import com.google.android.gms.cast.MediaQueueItem;
import com.google.android.gms.cast.framework.CastContext;
import com.google.android.gms.cast.framework.CastSession;
import com.google.android.gms.cast.framework.media.RemoteMediaClient;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The app's view of the Cast receiver's queue, one for the process, read by the "add to queue"
 * menus: the items queued, the one playing, and whether the local view is detached from the
 * receiver (then a pick reloads the whole queue instead of inserting next to the current item).
 * It starts empty and detached; nothing is queued until a device plays the app's media.
 */
public final class CastManager {

    private static CastManager instance;

    public final CopyOnWriteArrayList<MediaQueueItem> queueItems = new CopyOnWriteArrayList<>();
    public MediaQueueItem currentItem;
    public boolean detached = true;

    private final Context context;

    private CastManager(Context context) {
        this.context = context;
    }

    public static synchronized CastManager getInstance(Context context) {
        if (instance == null) {
            instance = new CastManager(context.getApplicationContext());
        }
        return instance;
    }

    /** The position of the queued item with that id, or -1. */
    public int indexOfItemId(int itemId) {
        for (int i = 0; i < queueItems.size(); i++) {
            if (queueItems.get(i).getItemId() == itemId) {
                return i;
            }
        }
        return -1;
    }

    /** The queued item at that position. */
    public MediaQueueItem getItem(int position) {
        return queueItems.get(position);
    }

    /** The position of the queued item with that id, as the queue list names it. */
    public int getPositionByItemId(int itemId) {
        return indexOfItemId(itemId);
    }

    /** The queued items, in order. */
    public List<MediaQueueItem> getItems() {
        return queueItems;
    }

    /** The client of the connected cast session, or null without one. */
    public RemoteMediaClient getRemoteMediaClient() {
        CastSession session = CastContext.getSharedInstance(context).getSessionManager().getCurrentCastSession();
        return session != null && session.isConnected() ? session.getRemoteMediaClient() : null;
    }
}
