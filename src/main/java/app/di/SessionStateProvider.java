/*
 * Each get() returns a new FirstLaunchInjectorFactory built from the component's selfComponent.
 */
package app.di;

import dagger.internal.Factory;

public final class SessionStateProvider implements Factory<Object> {
  public final AppComponentImpl component;

  public SessionStateProvider(AppComponentImpl component) {
    this.component = component;
  }

  @Override public Object get() {
    return new FirstLaunchInjectorFactory(component.selfComponent);
  }
}
