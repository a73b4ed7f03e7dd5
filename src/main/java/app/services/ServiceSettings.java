package app.services;

/**
 * The options AppDataService is built with (payments.ApplicationProvider kind 1 passes a new one).
 * Nothing reads them yet, so it has no members.
 */
public final class ServiceSettings {
}
