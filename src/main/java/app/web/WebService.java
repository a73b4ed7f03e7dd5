package app.web;

/**
 * The object that the component builds once, with no arguments, and hands to MediaManager as its
 * adsManager (WebServiceFactory). Nothing in the app reads it, so it has no members.
 */
public final class WebService {
}
