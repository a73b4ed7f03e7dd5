package app.player.callbacks;

/**
 * The player-callbacks binding that the component builds once (PlayerCallbacksFactory kind 1).
 * Nothing in the app reads it, so it has no members.
 */
public final class PlayerCallbacks {
}
