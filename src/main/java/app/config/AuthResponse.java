package app.config;

/**
 * The API's answer to a profile request; callers only hand it on.
 */
public final class AuthResponse {
}
