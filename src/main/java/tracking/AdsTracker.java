package tracking;

/**
 * What AdsTrackerProvider builds. The component does not use that provider, so nothing reads it
 * and it has no members.
 */
public final class AdsTracker {
}
