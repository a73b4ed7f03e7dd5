package app.dialogs.actions;

/** An episode's stream list of a history row, as the player-option clicks read it: the row is its host. */
public abstract class EpisodeStreamCallback extends EpisodeHolder {
    public final HistoryDeletionHandler.HistoryRemovalHost host;

    protected EpisodeStreamCallback(DetailsPresenter.DetailsHistoryHandler handler) {
        super(handler);
        this.host = historyHost;
    }
}
