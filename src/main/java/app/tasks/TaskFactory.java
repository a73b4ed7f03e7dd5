package app.tasks;

/**
 * The background-task factory binding that the component builds once (TaskFactoryProvider).
 * Nothing in the app reads it, so it has no members.
 */
public final class TaskFactory {
}
