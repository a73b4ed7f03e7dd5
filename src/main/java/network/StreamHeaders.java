package network;

/**
 * The "headers" object of a stream source: the HTTP headers the host wants with each request.
 * Nothing reads them yet, so it keeps no members; Gson skips the keys it holds.
 */
public final class StreamHeaders {
}
