package app.player.listeners;

/**
 * The app's lambda group, posted once a subtitle zip of a picked
 * language was fetched: kind 3 loads the unzipped 1.srt into the player.
 */
public final class PickedSubtitleSrtLoader implements Runnable {
    public final int kind;
    public final Object owner;
    public final Object payload;

    public PickedSubtitleSrtLoader(int kind, Object owner, Object payload) {
        this.kind = kind;
        this.owner = owner;
        this.payload = payload;
    }

    @Override
    public void run() {
        DefaultSubtitleSrtLoader.loadSubtitle(((SubtitleFilterObserver) owner).player);
    }
}
