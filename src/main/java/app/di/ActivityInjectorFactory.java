/*
 * Builds the member injector for one of two screen types, picked by the kind value fixed at
 * construction. create() checks the argument's type and returns a new injector that holds the
 * shared component.
 */
package app.di;

import static dagger.internal.Preconditions.checkNotNull;

import android.content.ComponentCallbacks;

import com.torvalix.ui.animes.AnimeDetailsActivity;
import com.torvalix.ui.player.activities.EasyPlexMainPlayer;
import dagger.android.AndroidInjector;

public final class ActivityInjectorFactory implements AndroidInjector.Factory<ComponentCallbacks> {
  // Selects which injector this factory creates.
  public final int kind;
  public final AppComponentImpl component;

  public ActivityInjectorFactory(AppComponentImpl component, int kind) {
    this.kind = kind;
    this.component = component;
  }

  @Override
  public AndroidInjector<ComponentCallbacks> create(ComponentCallbacks callbacks) {
    // Kind 0 yields the anime details injector, and any other value, such as 1 or 5, falls to the
    // default branch and yields the player injector.
    switch (kind) {
      case 0:
        // A callbacks object of another type throws ClassCastException at the cast, and a null one
        // throws in checkNotNull.
        checkNotNull((AnimeDetailsActivity) callbacks);
        return new AnimeDetailsInjectorFactory(component);
      default:
        checkNotNull((EasyPlexMainPlayer) callbacks);
        return new EasyPlexMainPlayerInjector(component);
    }
  }
}
