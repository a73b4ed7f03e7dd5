package app.ui.callbacks;

import android.util.Log;

import app.media.manager.MediaManager;

import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.util.ListenerSet;
import com.torvalix.data.local.entity.Stream;

import timber.log.Timber;
import io.reactivex.functions.Action;

import java.util.UUID;

/**
 * One class fills three callback roles. The types of owner and payload depend on the role, and
 * each method casts them to what it expects.
 */
public final class StreamRemovalHandler implements Action {
    public final Object owner;
    public final Object payload;

    public StreamRemovalHandler(Object owner, Object payload) {
        this.owner = owner;
        this.payload = payload;
    }

    /**
     * Failure path of an info request: owner is the InfoRequest and payload is its UUID.
     */
    /* A download library's info-request failure, merged into this class; nothing in the app calls it.
    @Override
    public void accept(Object throwable) {
        Throwable e = (Throwable) throwable;
        InfoRequest infoRequest = (InfoRequest) this.owner;
        Log.e("c", "Getting info " + ((UUID) this.payload) + " error: " + Log.getStackTraceString(e));
        // Listeners are only told once nothing else is pending
        if (infoRequest.pending.isEmpty()) {
            // Null entries in the listener list are skipped.
            for (InfoListener listener : infoRequest.listeners) {
                if (listener != null) {
                    listener.notifyFailure();
                }
            }
        }
    }
    */

    /**
     * Forwards a playback error to an analytics listener. owner is the event time and payload is
     * the exception.
     */
    /* ExoPlayer's analytics event, merged into this class; nothing in the app calls it.
    @Override
    public void invoke(Object analyticsListener) {
        ((AnalyticsListener) analyticsListener).F((AnalyticsListener.EventTime) this.owner, (ExoPlaybackException) this.payload);
    }
    */

    /**
     * owner must be a StreamViewHolder and payload a Stream. The stream is deleted from the local
     * table.
     */
    @Override
    public void run() {
        MediaManager mediaManager = ((StreamAdapter.StreamViewHolder) this.owner).adapter.viewModel;
        Stream stream = (Stream) this.payload;
        Object[] objArr = {stream.getTitle()};
        Timber.d("Removing %s to database", objArr);
        mediaManager.seriesDao.deleteStream(stream);
    }
}
