package app.di;

import app.inject.ProviderValue;

public final class WebViewProvider implements ProviderValue<Object> {
  public final AppComponentImpl component;

  public WebViewProvider(AppComponentImpl component) {
    this.component = component;
  }

  @Override public Object get() {
    // Each call builds a new WebViewInjectorFactory on component.selfComponent.
    return new WebViewInjectorFactory(component.selfComponent);
  }
}
