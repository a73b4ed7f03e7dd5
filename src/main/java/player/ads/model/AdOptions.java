package player.ads.model;

/**
 * The options the player's ad session was started with.
 */
public class AdOptions {
}
