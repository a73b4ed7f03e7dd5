package responses;

/**
 * The API's answer when the user removes a device; callers only check that one came back.
 */
public final class DeleteDeviceResponse {
}
