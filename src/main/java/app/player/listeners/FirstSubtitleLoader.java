package app.player.listeners;

import java.util.List;

import subtitles.SubtitleTrack;

/**
 * The app's lambda group, posted when none of a stream's subtitles
 * is in the picked language (SubtitleFetchConsumer): kind 2 loads the first of them into the
 * player from its url.
 */
public final class FirstSubtitleLoader implements Runnable {
    public final int kind;
    public final Object owner;
    public final Object payload;

    public FirstSubtitleLoader(int kind, Object owner, Object payload) {
        this.kind = kind;
        this.owner = owner;
        this.payload = payload;
    }

    @Override
    public void run() {
        SubtitleTrack first = (SubtitleTrack) ((List<?>) payload).get(0);
        SubtitleZipLoader.loadSubtitle(((SubtitleFetchConsumer) owner).player, first.getUrl(), first.getLang());
    }
}
