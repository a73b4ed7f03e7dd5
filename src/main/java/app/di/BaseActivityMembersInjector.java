/*
 * Fills the fields of a base activity from the shared component's providers.
 * BaseActivityInjectorFactory creates this injector per activity, and inject() assigns the
 * toolbar, helper, app info, flags, preferences, editor and view model factory in a single pass.
 */
package app.di;

import static dagger.internal.Preconditions.checkNotNull;

import android.content.ComponentCallbacks;

import app.core.AnalyticsTracker;
import settings.ThemeConfig;
import app.media.manager.MediaManager;
import com.torvalix.ui.base.BaseActivity;
import dagger.android.AndroidInjector;

public final class BaseActivityMembersInjector implements AndroidInjector<ComponentCallbacks> {
  public final AppComponentImpl component;

  public BaseActivityMembersInjector(AppComponentImpl component) {
    this.component = component;
  }

  @Override
  public void inject(ComponentCallbacks callbacks) {
    // The cast throws ClassCastException for any other callbacks type, before any field changes.
    BaseActivity baseActivity = (BaseActivity) callbacks;
    baseActivity.toolbarBinding = component.profileViewModelProvider.get();
    baseActivity.activityHelper = component.stateViewModelProvider.get();
    baseActivity.appInfo = component.applicationInfoProvider.get();
    // Unboxing the Boolean throws NullPointerException if the provider yields null, and the fields
    // after this line stay unset.
    baseActivity.isDebug = component.vpnEnabledProvider.get().booleanValue();
    MediaManager mediaManager = component.mediaManagerProvider.get();
    baseActivity.adLimiter = component.vpnDetectorProvider.get();
    // The component's static helper runs here with the component as its argument.
    AppComponentImpl.injectDetailsFragment(component);
    // Throws NullPointerException if the config flag provider yields null, which stops injection
    // before the subscription state, preferences, editor and factory are set.
    checkNotNull(component.configFlagProvider.get());
    baseActivity.subscriptionState = component.apiConfigProvider.get();
    baseActivity.userPreferences = component.userPreferencesProvider.get();
    AnalyticsTracker analyticsTracker = component.analyticsTrackerProvider.get();
    ThemeConfig themeConfig = component.themeConfigProvider.get();
    baseActivity.sharedPreferences = component.sharedPreferencesProvider.get();
    baseActivity.editor = component.sharedPreferencesEditorProvider.get();
    baseActivity.viewModelFactory = component.viewModelMapProvider.get();
  }
}
