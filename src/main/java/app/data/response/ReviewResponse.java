package app.data.response;

/**
 * The API's answer to a rating or review the user sends; callers only check that one came back.
 */
public final class ReviewResponse {
}
