/*
 * Creates the injector for a browse fragment: after checking the argument, it returns a
 * HostInjector that holds the shared component.
 */
package app.di;

import static dagger.internal.Preconditions.checkNotNull;

import android.content.ComponentCallbacks;

import app.browse.BrowseFragment;
import app.host.HostInjector;
import dagger.android.AndroidInjector;

public final class HostInjectorFactory implements AndroidInjector.Factory<ComponentCallbacks> {
  public final AppComponentImpl component;

  public HostInjectorFactory(AppComponentImpl component) {
    this.component = component;
  }

  @Override
  public AndroidInjector<ComponentCallbacks> create(ComponentCallbacks callbacks) {
    // Other types fail at the cast and null fails in checkNotNull, so neither reaches the
    // injector.
    checkNotNull((BrowseFragment) callbacks);
    return new HostInjector(component);
  }
}
