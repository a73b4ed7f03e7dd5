/*
 * Builds one of two injectors, picked by the kind value fixed at construction. Kind 0 handles a
 * genres fragment, and every other kind handles the edit profile activity.
 */
package app.di;

import static dagger.internal.Preconditions.checkNotNull;

import android.content.ComponentCallbacks;

import app.browse.GenresFragment;
import com.torvalix.ui.profile.EditProfileActivity;
import dagger.android.AndroidInjector;

public final class ProfileInjectorFactory implements AndroidInjector.Factory<ComponentCallbacks> {
  // Selects which injector this factory creates.
  public final int kind;
  public final AppComponentImpl component;

  public ProfileInjectorFactory(AppComponentImpl component, int kind) {
    this.kind = kind;
    this.component = component;
  }

  @Override
  public AndroidInjector<ComponentCallbacks> create(ComponentCallbacks callbacks) {
    // For example, kind 0 returns a ProfileMembersInjector, while kind 1 or any other nonzero
    // value returns an EditProfileActivityInjector.
    switch (kind) {
      case 0:
        // A mismatch between the kind and the argument's type throws ClassCastException here.
        checkNotNull((GenresFragment) callbacks);
        return new ProfileMembersInjector(component);
      default:
        checkNotNull((EditProfileActivity) callbacks);
        return new EditProfileActivityInjector(component);
    }
  }
}
