package app.player.listeners;

import subtitles.SubtitleTrack;

/**
 * The app's lambda group, posted when a stream's subtitle of the
 * picked language is a plain file (SubtitleFetchConsumer): kind 3 loads it into the player from
 * its url.
 */
public final class SubtitleFileLoader implements Runnable {
    public final int kind;
    public final Object owner;
    public final Object payload;

    public SubtitleFileLoader(int kind, Object owner, Object payload) {
        this.kind = kind;
        this.owner = owner;
        this.payload = payload;
    }

    @Override
    public void run() {
        SubtitleTrack track = (SubtitleTrack) payload;
        SubtitleZipLoader.loadSubtitle(((SubtitleFetchConsumer) owner).player, track.getUrl(), track.getLang());
    }
}
