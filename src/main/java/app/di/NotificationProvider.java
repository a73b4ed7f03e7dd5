package app.di;

import app.inject.ProviderValue;

public final class NotificationProvider implements ProviderValue<Object> {
  public final AppComponentImpl component;

  public NotificationProvider(AppComponentImpl component) {
    this.component = component;
  }

  @Override public Object get() {
    // Each call builds a new NotificationInjectorFactory on component.selfComponent.
    return new ItemCallbacksInjectorFactory(component.selfComponent);
  }
}
