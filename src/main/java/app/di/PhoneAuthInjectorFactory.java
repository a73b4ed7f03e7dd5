/*
 * Creates the injector for a phone auth activity. The argument is checked first, then an injector
 * is constructed and the component is set on it before it is returned.
 */
package app.di;

import static dagger.internal.Preconditions.checkNotNull;

import android.content.ComponentCallbacks;

import com.torvalix.ui.users.PhoneAuthActivity;
import dagger.android.AndroidInjector;

public final class PhoneAuthInjectorFactory implements AndroidInjector.Factory<ComponentCallbacks> {
  public final AppComponentImpl component;

  public PhoneAuthInjectorFactory(AppComponentImpl component) {
    this.component = component;
  }

  @Override
  public AndroidInjector<ComponentCallbacks> create(ComponentCallbacks callbacks) {
    // A wrong type fails at the cast and null fails in checkNotNull, so no injector is built for
    // either.
    checkNotNull((PhoneAuthActivity) callbacks);
    PhoneAuthActivityInjector phoneActivityInjector = new PhoneAuthActivityInjector(0);
    // The component is set after construction, not passed to the constructor.
    phoneActivityInjector.b = component;
    return phoneActivityInjector;
  }
}
