/*
 * Injects a genres fragment with its view model factory and list adapter from the shared
 * component. ProfileInjectorFactory creates this injector when its kind is 0.
 */
package app.di;

import android.content.ComponentCallbacks;

import app.browse.GenresFragment;
import settings.AppSettings;
import dagger.android.AndroidInjector;

public final class ProfileMembersInjector implements AndroidInjector<ComponentCallbacks> {
  public final AppComponentImpl component;

  public ProfileMembersInjector(AppComponentImpl component) {
    this.component = component;
  }

  @Override
  public void inject(ComponentCallbacks callbacks) {
    // An argument of another type throws ClassCastException before either field is set.
    GenresFragment fragment = (GenresFragment) callbacks;
    fragment.viewModelFactory = component.viewModelMapProvider.get();
    fragment.adapter = component.mediaListProvider.get();
    AppSettings settings = component.userPreferencesProvider.get();
  }
}
