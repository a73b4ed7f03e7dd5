/*
 * Creates the injector for an upcoming fragment: after checking the argument, it returns a
 * WebViewMembersInjector that holds the shared component.
 */
package app.di;

import static dagger.internal.Preconditions.checkNotNull;

import android.content.ComponentCallbacks;

import app.upcoming.UpcomingFragment;
import dagger.android.AndroidInjector;

public final class WebViewInjectorFactory implements AndroidInjector.Factory<ComponentCallbacks> {
  public final AppComponentImpl component;

  public WebViewInjectorFactory(AppComponentImpl component) {
    this.component = component;
  }

  @Override
  public AndroidInjector<ComponentCallbacks> create(ComponentCallbacks callbacks) {
    // A wrong type fails at the cast and null fails in checkNotNull, so neither gets an injector.
    checkNotNull((UpcomingFragment) callbacks);
    return new WebViewMembersInjector(component);
  }
}
