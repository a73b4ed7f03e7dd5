package app.core;

/**
 * The object the component builds once (AnalyticsTrackerFactory, kind 1) and hands to the main
 * screen, the splash, BaseActivity and the player. Nothing in the app reads it, so it has no
 * members.
 */
public final class AnalyticsTracker {
}
