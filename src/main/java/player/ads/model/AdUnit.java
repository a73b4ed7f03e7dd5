package player.ads.model;

/**
 * One ad of the player's ad session, as its ad server describes it.
 */
public class AdUnit {
}
