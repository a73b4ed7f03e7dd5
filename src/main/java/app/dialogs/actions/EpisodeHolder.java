package app.dialogs.actions;

/**
 * An episode's stream list of a history row, as the link dialogs of the row read it: the row is
 * its historyHost.
 */
public abstract class EpisodeHolder extends DetailsPresenter.DetailsHistoryHandler.EpisodeHolder {
    public final HistoryDeletionHandler.HistoryRemovalHost historyHost;

    protected EpisodeHolder(DetailsPresenter.DetailsHistoryHandler handler) {
        super(handler);
        this.historyHost = (HistoryDeletionHandler.HistoryRemovalHost) handler;
    }
}
