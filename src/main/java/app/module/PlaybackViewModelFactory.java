package app.module;

import app.di2.DiModule;
import app.playback.PlaybackViewModel;
import dagger.internal.Factory;

/** Provides a new PlaybackViewModel, which the component scopes to one. */
public final class PlaybackViewModelFactory implements Factory {
    public PlaybackViewModelFactory(DiModule module) {
    }

    @Override
    public final Object get() {
        return new PlaybackViewModel();
    }
}
