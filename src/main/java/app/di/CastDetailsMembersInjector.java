/*
 * Injects a cast details activity. CastDetailsInjectorFactory creates this injector per activity,
 * and inject() sets the view model factory and view model first, then calls the component's other
 * providers and static helpers in a fixed order.
 */
package app.di;

import static dagger.internal.Preconditions.checkNotNull;

import android.content.ComponentCallbacks;
import android.content.SharedPreferences;

import settings.AdLimiter;
import zh.ApiConfig;
import settings.AppSettings;
import app.media.manager.MediaManager;
import com.torvalix.ui.casts.CastDetailsActivity;
import com.torvalix.ui.viewmodels.CastersViewModel;
import dagger.android.AndroidInjector;

public final class CastDetailsMembersInjector implements AndroidInjector<ComponentCallbacks> {
  public final AppComponentImpl component;

  public CastDetailsMembersInjector(AppComponentImpl component) {
    this.component = component;
  }

  @Override
  public void inject(ComponentCallbacks callbacks) {
    // Any other callbacks type throws ClassCastException here, before any field is set.
    CastDetailsActivity castDetailActivity = (CastDetailsActivity) callbacks;
    castDetailActivity.viewModelFactory = component.viewModelMapProvider.get();
    // The view model comes from a separate factory field and is cast to CastersViewModel, so a
    // factory that yields another type throws ClassCastException after the view model factory has
    // already been set.
    castDetailActivity.viewModel = (CastersViewModel) component.castersViewModelFactory.get();
    SharedPreferences preferences = component.sharedPreferencesProvider.get();
    SharedPreferences.Editor editor = component.sharedPreferencesEditorProvider.get();
    AppSettings settings = component.userPreferencesProvider.get();
    // Both static helpers on the component take the component itself as their argument.
    AppComponentImpl.createSettingsHelper(component);
    AppComponentImpl.injectDetailsFragment(component);
    MediaManager mediaManager = component.mediaManagerProvider.get();
    // Throws NullPointerException if the config flag provider yields null, which ends inject() at
    // this point.
    checkNotNull(component.configFlagProvider.get());
    String apiKey = component.apiKeyProvider.get();
    String baseUrl = component.baseUrlProvider.get();
    ApiConfig subscriptionState = component.apiConfigProvider.get();
    String title = component.titleProvider.get();
    String token = component.tokenProvider.get();
    String host = component.hostProvider.get();
    String secret = component.secretProvider.get();
    AdLimiter adLimiter = component.vpnDetectorProvider.get();
  }
}
