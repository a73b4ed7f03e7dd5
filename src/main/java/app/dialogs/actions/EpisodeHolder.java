package app.dialogs.actions;

/**
 * An episode's stream list of a history row, as the link dialogs of the row read it: the row is
 * its historyHost.
 */
public class EpisodeHolder extends DetailsPresenter.DetailsHistoryHandler.EpisodeHolder {
    public final HistoryDeletionHandler.HistoryRemovalHost historyHost;

    public EpisodeHolder(DetailsPresenter.DetailsHistoryHandler.EpisodeDetailsCallback owner) {
        super(owner);
        this.historyHost = (HistoryDeletionHandler.HistoryRemovalHost) owner.handler;
    }
}
