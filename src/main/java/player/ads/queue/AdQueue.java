package player.ads.queue;

import java.util.ArrayList;
import java.util.List;

import player.ads.model.AdUnit;

/**
 * The ads still to be shown in an ad break, the current one first.
 */
public class AdQueue {
    public final List<AdUnit> ads = new ArrayList<>();

    /** The ad now shown, or null once the break is over. */
    public AdUnit getCurrentAd() {
        return ads.isEmpty() ? null : ads.get(0);
    }
}
