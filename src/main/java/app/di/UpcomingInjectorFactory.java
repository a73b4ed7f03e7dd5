/*
 * Creates the injector for the upcoming titles activity: after checking the argument, it returns
 * an UpcomingTitlesActivityInjector that holds the shared component.
 */
package app.di;

import static dagger.internal.Preconditions.checkNotNull;

import android.content.ComponentCallbacks;

import com.torvalix.ui.upcoming.UpcomingTitlesActivity;
import dagger.android.AndroidInjector;

public final class UpcomingInjectorFactory implements AndroidInjector.Factory<ComponentCallbacks> {
  public final AppComponentImpl component;

  public UpcomingInjectorFactory(AppComponentImpl component) {
    this.component = component;
  }

  @Override
  public AndroidInjector<ComponentCallbacks> create(ComponentCallbacks callbacks) {
    // A wrong type throws ClassCastException at the cast, and null throws in checkNotNull.
    checkNotNull((UpcomingTitlesActivity) callbacks);
    return new UpcomingTitlesActivityInjector(component);
  }
}
