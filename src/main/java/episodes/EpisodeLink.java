package episodes;

/**
 * One link of an episode as the anime screens' link dialogs read it (an episode's stream,
 * app.episodes.StreamItem): where it plays and how it opens.
 */
public interface EpisodeLink {
    String getLink();

    /** 1 when the link is a page for the embedded web player. */
    int getEmbed();

    /** 1 when the link opens outside the app. */
    int getExternal();

    /** 1 when the link may not be streamed. */
    int getStreamDisabled();
}
