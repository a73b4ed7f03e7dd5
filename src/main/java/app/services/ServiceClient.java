package app.services;

/**
 * The service client that the component builds once (payments.AuthenticatorProvider kind 1).
 * Nothing in the app reads it, so it has no members.
 */
public final class ServiceClient {
}
