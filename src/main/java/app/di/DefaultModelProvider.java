/*
 * Each get() returns a new DefaultModelBuilderFactory built with no arguments, so every caller
 * receives a separate instance.
 */
package app.di;

import dagger.internal.Factory;

public final class DefaultModelProvider implements Factory<Object> {
  public final AppComponentImpl component;

  public DefaultModelProvider(AppComponentImpl component) {
    this.component = component;
  }

  @Override
  public Object get() {
    AppComponentImpl selfComponent = component.selfComponent;
    return new DefaultModelBuilderFactory();
  }
}
