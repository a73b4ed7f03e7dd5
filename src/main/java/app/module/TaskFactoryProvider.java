package app.module;

import app.di2.DiModule;
import app.tasks.TaskFactory;
import dagger.internal.Factory;

/** Provides a new TaskFactory, which the component scopes to one. */
public final class TaskFactoryProvider implements Factory {
    public TaskFactoryProvider(DiModule module) {
    }

    @Override
    public final Object get() {
        return new TaskFactory();
    }
}
