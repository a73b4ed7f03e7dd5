package app.ads.ui;

/**
 * A latest episode's stream-links step as its player-choice handlers see it: the row of the
 * latest-episodes list it came from, whose list holds the screen the player opens from.
 */
public abstract class ResumeFragment {
    public final EpisodeAdapter.LatestEpisodesActions adapter;
    /** The same row, under the name the stream-pick handler (StreamChoiceListener) reads. */
    public final EpisodeAdapter.LatestEpisodesActions callbacks;

    protected ResumeFragment(EpisodeAdapter.LatestEpisodesActions adapter) {
        this.adapter = adapter;
        this.callbacks = adapter;
    }
}
