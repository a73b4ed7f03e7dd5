package app.ads.client;

/**
 * The ad client that the component builds once (AdsClientFactory) and hands to EasyPlexMainPlayer
 * as its ctaHelper. Nothing reads it yet, so it has no members.
 */
public final class AdsClient {
}
