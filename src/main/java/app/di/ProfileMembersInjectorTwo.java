/*
 * Injects a genres animated fragment with its view model factory and list adapter.
 * FragmentInjectorFactoryTwo creates this injector after checking the fragment.
 */
package app.di;

import android.content.ComponentCallbacks;

import app.browse.GenresAnimatedFragment;
import app.media.manager.MediaManager;
import dagger.android.AndroidInjector;

public final class ProfileMembersInjectorTwo implements AndroidInjector<ComponentCallbacks> {
  public final AppComponentImpl component;

  public ProfileMembersInjectorTwo(AppComponentImpl component) {
    this.component = component;
  }

  @Override
  public void inject(ComponentCallbacks callbacks) {
    // Another callbacks type throws ClassCastException here, so neither field is set.
    GenresAnimatedFragment fragment = (GenresAnimatedFragment) callbacks;
    fragment.viewModelFactory = component.viewModelMapProvider.get();
    MediaManager mediaManager = component.mediaManagerProvider.get();
    fragment.adapter = component.mediaListProvider.get();
  }
}
