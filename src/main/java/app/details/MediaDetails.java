package app.details;

/**
 * The details of a title as a resolver hands them on.
 */
public final class MediaDetails {
}
