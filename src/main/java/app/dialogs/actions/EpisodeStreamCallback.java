package app.dialogs.actions;

/** An episode's stream list of a history row, as the player-option clicks read it: the row is its host. */
public class EpisodeStreamCallback extends EpisodeHolder {
    public final HistoryDeletionHandler.HistoryRemovalHost host;

    public EpisodeStreamCallback(DetailsPresenter.DetailsHistoryHandler.EpisodeDetailsCallback owner) {
        super(owner);
        this.host = historyHost;
    }
}
