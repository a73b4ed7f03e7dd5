/*
 * Injects an upcoming fragment with its navigator, injector and view model factory from the shared
 * component. WebViewInjectorFactory creates this injector after its checks.
 */
package app.di;

import android.content.ComponentCallbacks;

import app.upcoming.UpcomingFragment;
import dagger.android.AndroidInjector;

public final class WebViewMembersInjector implements AndroidInjector<ComponentCallbacks> {
  public final AppComponentImpl component;

  public WebViewMembersInjector(AppComponentImpl component) {
    this.component = component;
  }

  @Override
  public void inject(ComponentCallbacks callbacks) {
    // An argument of another type throws ClassCastException here, before any field is set.
    UpcomingFragment upcomingFragment = (UpcomingFragment) callbacks;
    upcomingFragment.navigator = component.stateViewModelProvider.get();
    upcomingFragment.injector = component.userPreferencesProvider.get();
    upcomingFragment.viewModelFactory = component.viewModelMapProvider.get();
  }
}
