/*
 * Each get() returns a new DiscoverFragmentInjectorFactory built from the component's
 * selfComponent.
 */
package app.di;

import dagger.internal.Factory;

public final class LoaderProvider implements Factory<Object> {
  public final AppComponentImpl component;

  public LoaderProvider(AppComponentImpl component) {
    this.component = component;
  }

  @Override public Object get() {
    return new DiscoverFragmentInjectorFactory(component.selfComponent);
  }
}
