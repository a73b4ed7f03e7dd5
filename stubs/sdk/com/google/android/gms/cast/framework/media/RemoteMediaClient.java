package com.google.android.gms.cast.framework.media;

import com.google.android.gms.cast.MediaQueueItem;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.Result;

import org.json.JSONObject;

/**
 * Stands in for Google Cast's RemoteMediaClient (play-services-cast-framework): the play queue of
 * a connected receiver. The Cast stand-in finds no device, so no session hands one out and these
 * calls are never reached; each sends nothing and gives no pending result.
 */
public class RemoteMediaClient {
    private RemoteMediaClient() {
    }

    public PendingResult<MediaChannelResult> queueLoad(MediaQueueItem[] items, int startIndex,
            int repeatMode, JSONObject customData) {
        return null;
    }

    public PendingResult<MediaChannelResult> queueAppendItem(MediaQueueItem item,
            JSONObject customData) {
        return null;
    }

    public PendingResult<MediaChannelResult> queueInsertItems(MediaQueueItem[] itemsToInsert,
            int insertBeforeItemId, JSONObject customData) {
        return null;
    }

    public PendingResult<MediaChannelResult> queueInsertAndPlayItem(MediaQueueItem item,
            int insertBeforeItemId, JSONObject customData) {
        return null;
    }

    public PendingResult<MediaChannelResult> queueJumpToItem(int itemId, JSONObject customData) {
        return null;
    }

    public PendingResult<MediaChannelResult> queueRemoveItems(int[] itemIdsToRemove,
            JSONObject customData) {
        return null;
    }

    public PendingResult<MediaChannelResult> togglePlayback() {
        return null;
    }

    /** The outcome of a request to the receiver's media channel. */
    public interface MediaChannelResult extends Result {
    }
}
