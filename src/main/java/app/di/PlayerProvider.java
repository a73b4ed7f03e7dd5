/*
 * Each get() returns a new PlayerInjectorFactory built from the component's selfComponent.
 */
package app.di;

import app.inject.ProviderValue;

public final class PlayerProvider implements ProviderValue<Object> {
  public final AppComponentImpl component;

  public PlayerProvider(AppComponentImpl component) {
    this.component = component;
  }

  @Override public Object get() {
    return new PlayerInjectorFactory(component.selfComponent);
  }
}
