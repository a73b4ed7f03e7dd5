package player.ads;

/**
 * The view an ad of the player's ad session is shown in; the session holds it weakly.
 */
public class AdContainer {
}
