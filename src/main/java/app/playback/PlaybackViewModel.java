package app.playback;

/**
 * The playback-state binding that the component builds once (PlaybackViewModelFactory). Nothing
 * in the app reads it, so it has no members.
 */
public final class PlaybackViewModel {
}
