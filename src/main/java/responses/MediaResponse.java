package responses;

/**
 * The titles of a cast member as the API returns them.
 */
public final class MediaResponse {
}
