package app.data.details;

/**
 * The details of a title as the API returns them; callers only hand it on.
 */
public final class DetailResponse {
}
