/*
 * Each get() returns a new ItemCallbacksInjectorFactory built from the component's selfComponent,
 * so no instance is shared between calls.
 */
package app.di;

import dagger.internal.Factory;

public final class NotificationProvider implements Factory<Object> {
  public final AppComponentImpl component;

  public NotificationProvider(AppComponentImpl component) {
    this.component = component;
  }

  @Override public Object get() {
    return new ItemCallbacksInjectorFactory(component.selfComponent);
  }
}
