package app.notifications;

/**
 * The notification factory binding that the component builds once (NotificationFactoryProvider).
 * Nothing in the app reads it, so it has no members.
 */
public final class NotificationFactory {
}
