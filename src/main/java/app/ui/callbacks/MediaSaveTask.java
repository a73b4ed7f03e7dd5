package app.ui.callbacks;

import com.torvalix.data.local.entity.Media;
import io.reactivex.functions.Action;

/**
 * run() saves the Media through the repository of the MovieViewHolder's owner.
 */
public final class MediaSaveTask implements Action {
    public final Object owner;
    public final Object argument;

    public MediaSaveTask(Object owner, Object argument) {
        this.owner = owner;
        this.argument = argument;
    }

    @Override
    public void run() {
        ((MovieAdapter.MovieViewHolder) owner).owner.repository.saveMedia((Media) argument);
    }
}
