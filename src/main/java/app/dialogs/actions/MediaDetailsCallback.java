package app.dialogs.actions;

import com.torvalix.data.local.entity.History;

/**
 * The answer to a movie history row's request, as the player options name it: the row is its host
 * (HistoryDeletionHandler.HistoryRemovalHost.MediaDetailsCallback is the one built).
 */
public abstract class MediaDetailsCallback extends DetailsPresenter.DetailsHistoryHandler.MediaDetailsCallback {
    public final HistoryDeletionHandler.HistoryRemovalHost host;

    protected MediaDetailsCallback(DetailsPresenter.DetailsHistoryHandler handler, History history) {
        super(handler, history);
        this.host = (HistoryDeletionHandler.HistoryRemovalHost) handler;
    }
}
