/*
 * Creates a new VideoState on each get call, using no dependencies from the module or the graph.
 */
package app.di2;

import dagger.internal.Factory;

public final class VideoStateProvider implements Factory {
    public final DiModule module;

    public VideoStateProvider(DiModule module) {
        this.module = module;
    }

    @Override
    public final Object get() {
        return new VideoState();
    }
}
