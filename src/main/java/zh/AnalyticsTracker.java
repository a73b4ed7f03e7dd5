package zh;

/**
 * The screens' event tracker that the component builds once (AnalyticsTrackerFactory kind 1). The
 * injectors fetch it and the player keeps it; the app tracks nothing, so it has no members.
 */
public final class AnalyticsTracker {
}
