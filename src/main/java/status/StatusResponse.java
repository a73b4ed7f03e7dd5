package status;

/**
 * The API's answer to a status check.
 */
public final class StatusResponse {
}
