package app.data.cast;

/**
 * The details of a cast member as the API returns them; callers only hand it on.
 */
public final class CastResponse {
}
