/*
 * Creates the injector for a login activity: after checking the argument, it returns a
 * LoginActivityInjector that holds the shared component.
 */
package app.di;

import static dagger.internal.Preconditions.checkNotNull;

import android.content.ComponentCallbacks;

import com.torvalix.ui.login.LoginActivity;
import dagger.android.AndroidInjector;

public final class LoginInjectorFactory implements AndroidInjector.Factory<ComponentCallbacks> {
  public final AppComponentImpl component;

  public LoginInjectorFactory(AppComponentImpl component) {
    this.component = component;
  }

  @Override
  public AndroidInjector<ComponentCallbacks> create(ComponentCallbacks callbacks) {
    // A wrong type throws ClassCastException at the cast, and null throws in checkNotNull.
    checkNotNull((LoginActivity) callbacks);
    return new LoginActivityInjector(component);
  }
}
