/*
 * Builds a base activity member injector that holds the shared component, once the argument has
 * passed the type and null checks.
 */
package app.di;

import static dagger.internal.Preconditions.checkNotNull;

import android.content.ComponentCallbacks;

import com.torvalix.ui.base.BaseActivity;
import dagger.android.AndroidInjector;

public final class BaseActivityInjectorFactory implements AndroidInjector.Factory<ComponentCallbacks> {
  public final AppComponentImpl component;

  public BaseActivityInjectorFactory(AppComponentImpl component) {
    this.component = component;
  }

  @Override
  public AndroidInjector<ComponentCallbacks> create(ComponentCallbacks callbacks) {
    // A wrong type fails at the cast and a null fails in checkNotNull, so no injector is built for
    // either.
    checkNotNull((BaseActivity) callbacks);
    return new BaseActivityMembersInjector(component);
  }
}
