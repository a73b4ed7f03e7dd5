/*
 * Injects a movies favourites fragment. EmbedInjectorFactory creates this injector when its kind
 * is 0, and inject() sets the fragment's view model factory, favourites store, repository,
 * settings and session.
 */
package app.di;

import android.content.ComponentCallbacks;

import app.media.manager.MediaManager;
import app.ui.callbacks.MoviesFavouritesFragment;
import dagger.android.AndroidInjector;

public final class ClientMembersInjector implements AndroidInjector<ComponentCallbacks> {
  public final AppComponentImpl component;

  public ClientMembersInjector(AppComponentImpl component) {
    this.component = component;
  }

  @Override
  public void inject(ComponentCallbacks callbacks) {
    // Another callbacks type throws ClassCastException here, before any field is set.
    MoviesFavouritesFragment moviesFavouritesFragment = (MoviesFavouritesFragment) callbacks;
    moviesFavouritesFragment.viewModelFactory = component.viewModelMapProvider.get();
    moviesFavouritesFragment.favouritesStore = component.mediaQueryProvider.get();
    // The repository is the value returned by the component's static helper.
    moviesFavouritesFragment.repository = AppComponentImpl.injectDetailsFragment(component);
    MediaManager mediaManager = component.mediaManagerProvider.get();
    moviesFavouritesFragment.settings = component.userPreferencesProvider.get();
    moviesFavouritesFragment.session = component.vpnDetectorProvider.get();
  }
}
