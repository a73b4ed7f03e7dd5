package app.module;

import javax.inject.Provider;

import app.ads.core.AdSessionBase;
import app.di2.DiModule;
import app.player2.SeekPositionTracker;
import dagger.internal.Factory;

/** The cue-point tracker over the component's one ad session. */
public final class SeekTrackerFactory implements Factory {
    public final Provider sessionProvider;

    public SeekTrackerFactory(DiModule module, Provider sessionProvider) {
        this.sessionProvider = sessionProvider;
    }

    @Override
    public final Object get() {
        return new SeekPositionTracker((AdSessionBase) sessionProvider.get()) {
        };
    }
}
