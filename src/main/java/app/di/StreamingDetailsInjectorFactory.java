/*
 * Creates the injector for a streaming details activity: after checking the argument, it returns a
 * StreamingDetailsMembersInjector that holds the shared component.
 */
package app.di;

import static dagger.internal.Preconditions.checkNotNull;

import android.content.ComponentCallbacks;

import com.torvalix.ui.streaming.StreamingetailsActivity;
import dagger.android.AndroidInjector;

public final class StreamingDetailsInjectorFactory implements AndroidInjector.Factory<ComponentCallbacks> {
  public final AppComponentImpl component;

  public StreamingDetailsInjectorFactory(AppComponentImpl component) {
    this.component = component;
  }

  @Override
  public AndroidInjector<ComponentCallbacks> create(ComponentCallbacks callbacks) {
    // A wrong type throws ClassCastException at the cast, and null throws in checkNotNull.
    checkNotNull((StreamingetailsActivity) callbacks);
    return new StreamingDetailsMembersInjector(component);
  }
}
