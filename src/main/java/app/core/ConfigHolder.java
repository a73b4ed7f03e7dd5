package app.core;

/**
 * The object that the component builds once, with no arguments, and hands to MediaManager as its
 * cacheManager (ConfigHolderFactory). Nothing in the app reads it, so it has no members.
 */
public final class ConfigHolder {
}
