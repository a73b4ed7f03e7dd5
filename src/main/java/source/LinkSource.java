package source;

/**
 * The source that VpnDetector's kinds other than 0 and 1 wrap in a LinkHandler. No binding of the
 * app uses those kinds, so it has no members.
 */
public final class LinkSource {
}
