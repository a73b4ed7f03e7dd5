/*
 * Creates the injector for player settings: after checking the argument, it returns a
 * SettingsInjector that holds the shared component.
 */
package app.di;

import static dagger.internal.Preconditions.checkNotNull;

import android.content.ComponentCallbacks;

import app.ui.callbacks.PlayerSettings;
import dagger.android.AndroidInjector;

public final class SettingsInjectorFactory implements AndroidInjector.Factory<ComponentCallbacks> {
  public final AppComponentImpl component;

  public SettingsInjectorFactory(AppComponentImpl component) {
    this.component = component;
  }

  @Override
  public AndroidInjector<ComponentCallbacks> create(ComponentCallbacks callbacks) {
    // The cast rejects other types and checkNotNull rejects null.
    checkNotNull((PlayerSettings) callbacks);
    return new SettingsInjector(component);
  }
}
