package retry;

/**
 * Stands in for the update downloader's default retry policy (the downloader library is not served
 * here; see download/Downloader). The stand-in downloads once, so the policy has no members.
 */
public class DefaultRetryPolicy {
}
