/*
 * Injects a languages fragment. FragmentInjectorFactory creates this injector after checking the
 * fragment, and inject() sets the fragment's view model factory, adapter and view model from the
 * component.
 */
package app.di;

import android.content.ComponentCallbacks;

import app.browse.LanguagesFragment;
import app.browse.MediaListAdapter;
import dagger.android.AndroidInjector;

public final class AnimeDetailsMembersInjector implements AndroidInjector<ComponentCallbacks> {
  public final AppComponentImpl component;

  public AnimeDetailsMembersInjector(AppComponentImpl component) {
    this.component = component;
  }

  @Override
  public void inject(ComponentCallbacks callbacks) {
    // An argument that is not a LanguagesFragment throws ClassCastException here.
    LanguagesFragment fragment = (LanguagesFragment) callbacks;
    fragment.viewModelFactory = component.viewModelMapProvider.get();
    MediaListAdapter mediaListAdapter = component.mediaListProvider.get();
    fragment.adapter = component.languagesAdapterProvider.get();
    fragment.viewModel = component.mediaManagerProvider.get();
  }
}
