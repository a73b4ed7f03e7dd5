/*
 * Each get() returns a new ThemeBuilderFactory built from the component's selfComponent.
 */
package app.di;

import app.inject.ProviderValue;

public final class ViewStateProvider implements ProviderValue<Object> {
  public final AppComponentImpl component;

  public ViewStateProvider(AppComponentImpl component) {
    this.component = component;
  }

  @Override public Object get() {
    return new ThemeBuilderFactory(component.selfComponent);
  }
}
