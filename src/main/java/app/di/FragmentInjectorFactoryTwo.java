/*
 * Creates the injector for a genres animated fragment: after checking the argument, it returns a
 * ProfileMembersInjectorTwo that holds the shared component.
 */
package app.di;

import static dagger.internal.Preconditions.checkNotNull;

import android.content.ComponentCallbacks;

import app.browse.GenresAnimatedFragment;
import dagger.android.AndroidInjector;

public final class FragmentInjectorFactoryTwo implements AndroidInjector.Factory<ComponentCallbacks> {
  public final AppComponentImpl component;

  public FragmentInjectorFactoryTwo(AppComponentImpl component) {
    this.component = component;
  }

  @Override
  public AndroidInjector<ComponentCallbacks> create(ComponentCallbacks callbacks) {
    // The cast rejects other types with ClassCastException, and checkNotNull rejects null before
    // any injector exists.
    checkNotNull((GenresAnimatedFragment) callbacks);
    return new ProfileMembersInjectorTwo(component);
  }
}
