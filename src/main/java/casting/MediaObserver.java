package casting;

import com.torvalix.data.local.entity.History;
import com.torvalix.data.local.entity.Media;
import com.torvalix.ui.animes.AnimeDetailsActivity;

import io.reactivex.Observer;

import tf.HomeContent;

/**
 * The observer of an anime episode's stream request (AnimeDetailsActivity.fetchAndPlay). It keeps
 * the screen, the history row and the anime that the quality and link dialogs play with, and casts
 * a picked link when a Cast device is connected. Handlers read the screen as outer, owner or
 * activity.
 */
public abstract class MediaObserver implements Observer<HomeContent> {
    public final AnimeDetailsActivity outer;
    public final AnimeDetailsActivity owner;
    public final AnimeDetailsActivity activity;
    /** The screen again, as the fallback player rows (MultiActionClickListener5, EpisodeOptionClickListener) read it. */
    public final AnimeDetailsActivity host;
    public final History history;
    public final Media media;

    public MediaObserver(AnimeDetailsActivity outer, History history, Media media) {
        this.outer = outer;
        this.owner = outer;
        this.activity = outer;
        this.host = outer;
        this.history = history;
        this.media = media;
    }

    /** Queues the link of the response's first episode on the connected Cast device. */
    public abstract void castEpisode(HomeContent content, String url);
}
