/*
 * Creates the injector for a languages fragment: after checking the argument, it returns an
 * AnimeDetailsMembersInjector that holds the shared component.
 */
package app.di;

import static dagger.internal.Preconditions.checkNotNull;

import android.content.ComponentCallbacks;

import app.browse.LanguagesFragment;
import dagger.android.AndroidInjector;

public final class FragmentInjectorFactory implements AndroidInjector.Factory<ComponentCallbacks> {
  public final AppComponentImpl component;

  public FragmentInjectorFactory(AppComponentImpl component) {
    this.component = component;
  }

  @Override
  public AndroidInjector<ComponentCallbacks> create(ComponentCallbacks callbacks) {
    // A wrong type fails at the cast and a null fails in checkNotNull, so neither gets an
    // injector.
    checkNotNull((LanguagesFragment) callbacks);
    return new AnimeDetailsMembersInjector(component);
  }
}
