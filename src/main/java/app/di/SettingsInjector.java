/*
 * Sets the user preferences on a player settings object. SettingsInjectorFactory creates this
 * injector, and inject() first runs a static helper on the component.
 */
package app.di;

import static dagger.internal.Preconditions.checkNotNull;

import android.content.ComponentCallbacks;

import app.ui.callbacks.PlayerSettings;
import dagger.android.AndroidInjector;

public final class SettingsInjector implements AndroidInjector<ComponentCallbacks> {
  public final AppComponentImpl component;

  public SettingsInjector(AppComponentImpl component) {
    this.component = component;
  }

  @Override
  public void inject(ComponentCallbacks callbacks) {
    PlayerSettings setting = (PlayerSettings) callbacks;
    // A null argument passes the cast, so this helper runs before checkNotNull on the next line
    // throws.
    AppComponentImpl.createSettingsHelper(component);
    checkNotNull(setting);
    setting.userPreferences = component.userPreferencesProvider.get();
  }
}
