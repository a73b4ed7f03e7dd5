package app.dialogs.actions;

/**
 * The answer to an episode history row's request, as the stream list's option clicks name it
 * (DetailsPresenter.DetailsHistoryHandler.EpisodeDetailsCallback is the one built).
 */
public abstract class EpisodeDetailsCallback extends HistoryDeletionHandler.HistoryRemovalHost.EpisodeHolder {
    protected EpisodeDetailsCallback(DetailsPresenter.DetailsHistoryHandler handler) {
        super(handler);
    }
}
