/*
 * Creates the injector for a trailer preview activity: after checking the argument, it returns a
 * TrailerMembersInjector that holds the shared component.
 */
package app.di;

import static dagger.internal.Preconditions.checkNotNull;

import android.content.ComponentCallbacks;

import com.torvalix.ui.trailer.TrailerPreviewActivity;
import dagger.android.AndroidInjector;

public final class TrailerInjectorFactory implements AndroidInjector.Factory<ComponentCallbacks> {
  public final AppComponentImpl component;

  public TrailerInjectorFactory(AppComponentImpl component) {
    this.component = component;
  }

  @Override
  public AndroidInjector<ComponentCallbacks> create(ComponentCallbacks callbacks) {
    // The cast rejects other types with ClassCastException, and checkNotNull rejects null.
    checkNotNull((TrailerPreviewActivity) callbacks);
    return new TrailerMembersInjector(component);
  }
}
