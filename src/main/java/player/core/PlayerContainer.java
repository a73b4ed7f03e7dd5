package player.core;

/**
 * The layout that holds the player's view and its ad views during an ad session.
 */
public class PlayerContainer {
}
