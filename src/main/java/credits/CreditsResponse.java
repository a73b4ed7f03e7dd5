package credits;

/**
 * The cast of a title as the API returns it; callers only hand it on.
 */
public final class CreditsResponse {
}
