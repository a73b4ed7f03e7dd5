package app.notifications;

/**
 * The notification builder binding that the component builds once (NotificationBuilderFactory).
 * Nothing in the app reads it, so it has no members.
 */
public final class NotificationBuilder {
}
