/*
 * Builds a cast details member injector that holds the shared component, once the argument is
 * confirmed to be a non-null cast details activity.
 */
package app.di;

import static dagger.internal.Preconditions.checkNotNull;

import android.content.ComponentCallbacks;

import com.torvalix.ui.casts.CastDetailsActivity;
import dagger.android.AndroidInjector;

public final class CastDetailsInjectorFactory implements AndroidInjector.Factory<ComponentCallbacks> {
  public final AppComponentImpl component;

  public CastDetailsInjectorFactory(AppComponentImpl component) {
    this.component = component;
  }

  @Override
  public AndroidInjector<ComponentCallbacks> create(ComponentCallbacks callbacks) {
    // The cast rejects other types with ClassCastException, and checkNotNull rejects null.
    checkNotNull((CastDetailsActivity) callbacks);
    return new CastDetailsMembersInjector(component);
  }
}
