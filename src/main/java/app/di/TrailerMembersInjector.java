/*
 * Injects a trailer preview activity with an injector, its app config and its view model factory.
 * TrailerInjectorFactory creates this injector per activity.
 */
package app.di;

import android.content.ComponentCallbacks;

import com.torvalix.ui.trailer.TrailerPreviewActivity;
import dagger.android.AndroidInjector;

public final class TrailerMembersInjector implements AndroidInjector<ComponentCallbacks> {
  public final AppComponentImpl component;

  public TrailerMembersInjector(AppComponentImpl component) {
    this.component = component;
  }

  @Override
  public void inject(ComponentCallbacks callbacks) {
    TrailerPreviewActivity trailer = (TrailerPreviewActivity) callbacks;
    // This value comes from the component's activityInjector() method rather than a provider
    // field, and it is set before the other two fields.
    trailer.androidInjector = component.activityInjector();
    trailer.appConfig = component.userPreferencesProvider.get();
    trailer.viewModelFactory = component.viewModelMapProvider.get();
  }
}
