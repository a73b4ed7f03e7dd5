package app.ads;

/**
 * The player's ad-state bridge that the component builds once (ServiceFactory kind 2) and hands
 * to EasyPlexMainPlayer as its adStateManager. Nothing reads it yet, so it has no members.
 */
public final class AdsBridge {
}
