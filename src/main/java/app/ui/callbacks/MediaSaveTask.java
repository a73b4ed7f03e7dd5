package app.ui.callbacks;

import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;
import com.torvalix.data.local.entity.Media;
import io.reactivex.functions.Action;

/**
 * Two roles with different argument pairs: execute() needs an Uploader and a TransportContext,
 * run() a MovieViewHolder and a Media. Calling the other method throws ClassCastException.
 */
public final class MediaSaveTask implements Action, SynchronizationGuard.CriticalSection {
    public final Object owner;
    public final Object argument;

    public MediaSaveTask(Object owner, Object argument) {
        this.owner = owner;
        this.argument = argument;
    }

    @Override
    public Object execute() {
        return ((Uploader) owner).c.E0((TransportContext) argument);
    }

    @Override
    public void run() {
        ((MovieAdapter.MovieViewHolder) owner).owner.repository.saveMedia((Media) argument);
    }
}
