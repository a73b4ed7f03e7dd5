/*
 * Each get() builds a new ProfileBuilderFactory from the component's selfComponent, so every call
 * returns a separate object.
 */
package app.di;

import app.inject.ProviderValue;

public final class ComponentStateProvider implements ProviderValue<Object> {
  public final AppComponentImpl component;

  public ComponentStateProvider(AppComponentImpl component) {
    this.component = component;
  }

  @Override public Object get() {
    return new ProfileBuilderFactory(component.selfComponent);
  }
}
