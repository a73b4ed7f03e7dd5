package app.core;

/**
 * The app's analytics handle that the component builds once (AnalyticsFactory) and hands to the
 * player and details screens. The app records no events, so it has no members.
 */
public final class Analytics {
}
