package related;

/**
 * The titles related to an anime as the API returns them.
 */
public final class RelatedResponse {
}
