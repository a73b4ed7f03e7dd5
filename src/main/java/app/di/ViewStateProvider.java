package app.di;

import dagger.internal.Factory;

public final class ViewStateProvider implements Factory<Object> {
  public final AppComponentImpl component;

  public ViewStateProvider(AppComponentImpl component) {
    this.component = component;
  }

  /**
   * Each call returns a new ThemeBuilderFactory bound to component.selfComponent.
   */
  @Override public Object get() {
    return new ThemeBuilderFactory(component.selfComponent);
  }
}
