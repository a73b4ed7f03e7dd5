package app.ads.client;

/**
 * The ad networks' sign-in state that the component builds once (AdsAuthFactory). Nothing in the
 * app reads it, so it has no members.
 */
public final class AdsAuth {
}
