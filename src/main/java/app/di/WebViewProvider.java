/*
 * Each get() returns a new WebViewInjectorFactory built from selfComponent, which leads to the
 * upcoming fragment injector.
 */
package app.di;

import dagger.internal.Factory;

public final class WebViewProvider implements Factory<Object> {
  public final AppComponentImpl component;

  public WebViewProvider(AppComponentImpl component) {
    this.component = component;
  }

  @Override public Object get() {
    return new WebViewInjectorFactory(component.selfComponent);
  }
}
