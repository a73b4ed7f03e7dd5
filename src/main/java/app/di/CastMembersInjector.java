/*
 * Fills a streaming favourites fragment with its view model factory, API client, settings,
 * repository and session from the shared component. The repository comes from the static
 * injectDetailsFragment helper, not from a provider field.
 */
package app.di;

import android.content.ComponentCallbacks;

import app.ui.callbacks.StreamingFavouritesFragment;
import dagger.android.AndroidInjector;

public final class CastMembersInjector implements AndroidInjector<ComponentCallbacks> {
  public final AppComponentImpl component;

  public CastMembersInjector(AppComponentImpl component) {
    this.component = component;
  }

  @Override
  public void inject(ComponentCallbacks callbacks) {
    // A callbacks object of another type throws ClassCastException here.
    StreamingFavouritesFragment fragment = (StreamingFavouritesFragment) callbacks;
    fragment.viewModelFactory = component.viewModelMapProvider.get();
    fragment.apiClient = component.mediaManagerProvider.get();
    fragment.settings = component.userPreferencesProvider.get();
    fragment.repository = AppComponentImpl.injectDetailsFragment(component);
    fragment.session = component.vpnDetectorProvider.get();
  }
}
