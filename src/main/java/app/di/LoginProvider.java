/*
 * Each get() returns a new NotificationManagerBuilderFactory built from the component's
 * selfComponent.
 */
package app.di;

import dagger.internal.Factory;

public final class LoginProvider implements Factory<Object> {
  public final AppComponentImpl component;

  public LoginProvider(AppComponentImpl component) {
    this.component = component;
  }

  @Override public Object get() {
    return new NotificationManagerBuilderFactory(component.selfComponent);
  }
}
