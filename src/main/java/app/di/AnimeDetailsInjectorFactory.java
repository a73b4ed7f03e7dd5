/*
 * Fills the fields of an anime details activity from the shared component's providers.
 * ActivityInjectorFactory creates one per activity when its kind is 0, and inject() does all
 * assignments in one pass.
 */
package app.di;

import android.content.ComponentCallbacks;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;

import app.media.manager.MediaManager;
import com.torvalix.ui.animes.AnimeDetailsActivity;
import dagger.android.AndroidInjector;

public final class AnimeDetailsInjectorFactory implements AndroidInjector<ComponentCallbacks> {
  public final AppComponentImpl component;

  public AnimeDetailsInjectorFactory(AppComponentImpl component) {
    this.component = component;
  }

  @Override
  public void inject(ComponentCallbacks callbacks) {
    // Any other callbacks type throws ClassCastException here, before any field is set.
    AnimeDetailsActivity animeTitle = (AnimeDetailsActivity) callbacks;
    animeTitle.detailsBinding = component.detailsBindingProvider.get();
    animeTitle.bindingHelper = component.stateViewModelProvider.get();
    animeTitle.dataHolder = component.preferencesStoreProvider.get();
    animeTitle.toolbarBinding = component.profileViewModelProvider.get();
    // The Boolean is unboxed here, so a null from the provider throws NullPointerException and
    // leaves all later fields unset.
    animeTitle.vpnCheckEnabled = component.vpnEnabledProvider.get().booleanValue();
    ApplicationInfo info = component.applicationInfoProvider.get();
    animeTitle.apiService = component.mediaManagerProvider.get();
    // The same unboxing applies, so a null flag stops injection at this step.
    animeTitle.isAdRequested = component.storeFlagProvider.get().booleanValue();
    animeTitle.settings = component.userPreferencesProvider.get();
    animeTitle.castHelper = component.vpnDetectorProvider.get();
    animeTitle.viewModelFactory = component.viewModelMapProvider.get();
    animeTitle.preferences = component.sharedPreferencesProvider.get();
    animeTitle.subscriptionState = component.apiConfigProvider.get();
    // The settings helper comes from a static method on the component that takes the component
    // itself, not from a provider field.
    animeTitle.settingsHelper = AppComponentImpl.injectDetailsFragment(component);
    String baseUrl = component.baseUrlProvider.get();
    String apiKey = component.apiKeyProvider.get();
    String title = component.titleProvider.get();
    String token = component.tokenProvider.get();
    SharedPreferences.Editor editor = component.sharedPreferencesEditorProvider.get();
    MediaManager mediaManager = component.mediaManagerProvider.get();
    animeTitle.relatedAdapter = component.castAdapterProvider.get();
    animeTitle.detailsBinding = component.detailsBindingProvider.get();
    // The component's static createSettingsHelper is called last, after all fields on the activity
    // are set.
    AppComponentImpl.createSettingsHelper(component);
  }
}
