package app.core;

/**
 * The object the component builds once (AnalyticsFactory) and sets on the main screen and the
 * player as their analytics. Nothing in the app reads it, so it has no members.
 */
public final class Analytics {
}
