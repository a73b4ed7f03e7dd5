package store;

/**
 * The module of StoreProvider kind 2 (an empty map binding). No binding of the app uses that kind,
 * so it has no members.
 */
public final class StoreModule {
}
