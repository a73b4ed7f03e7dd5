/*
 * Builds one of two injectors, picked by the kind value fixed at construction. Kind 0 handles a
 * movies favourites fragment, and any other kind handles an embed activity.
 */
package app.di;

import static dagger.internal.Preconditions.checkNotNull;

import android.content.ComponentCallbacks;

import app.ui.callbacks.MoviesFavouritesFragment;
import com.torvalix.ui.player.activities.EmbedActivity;
import dagger.android.AndroidInjector;

public final class EmbedInjectorFactory implements AndroidInjector.Factory<ComponentCallbacks> {
  // Selects which injector this factory creates.
  public final int kind;
  public final AppComponentImpl component;

  public EmbedInjectorFactory(AppComponentImpl component, int kind) {
    this.kind = kind;
    this.component = component;
  }

  @Override
  public AndroidInjector<ComponentCallbacks> create(ComponentCallbacks callbacks) {
    // For example, kind 0 returns a ClientMembersInjector, while kind 1 or any other nonzero value
    // takes the default branch.
    switch (kind) {
      case 0:
        checkNotNull((MoviesFavouritesFragment) callbacks);
        return new ClientMembersInjector(component);
      default:
        checkNotNull((EmbedActivity) callbacks);
        // This injector is built without arguments, and the component is set on its appComponent
        // field before the injector is returned.
        EmbedActivityInjector embedInjector = new EmbedActivityInjector();
        embedInjector.appComponent = component;
        return embedInjector;
    }
  }
}
