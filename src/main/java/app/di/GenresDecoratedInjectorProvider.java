package app.di;

import dagger.internal.Factory;

/** Hands out the injector factory of GenresDecoratedFragment, bound to the component. */
public final class GenresDecoratedInjectorProvider implements Factory<Object> {
    public final AppComponentImpl component;

    public GenresDecoratedInjectorProvider(AppComponentImpl component) {
        this.component = component;
    }

    @Override
    public final Object get() {
        return new GenresDecoratedInjectorFactory(component.selfComponent);
    }
}
