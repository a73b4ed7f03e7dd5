/*
 * Fills a streaming details activity from the shared component's providers and static helpers.
 * StreamingDetailsInjectorFactory creates this injector, and inject() assigns the fields in one
 * fixed sequence, ending with the ad manager.
 */
package app.di;

import static dagger.internal.Preconditions.checkNotNull;

import android.content.ComponentCallbacks;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;

import com.torvalix.ui.streaming.StreamingetailsActivity;
import dagger.android.AndroidInjector;

public final class StreamingDetailsMembersInjector implements AndroidInjector<ComponentCallbacks> {
  public final AppComponentImpl component;

  public StreamingDetailsMembersInjector(AppComponentImpl component) {
    this.component = component;
  }

  @Override
  public void inject(ComponentCallbacks callbacks) {
    // The cast fails with ClassCastException for other types; null passes the cast and is rejected
    // two lines below.
    StreamingetailsActivity stream = (StreamingetailsActivity) callbacks;
    // This check runs before the null check on the activity, so a null flag from the provider
    // throws first.
    checkNotNull(component.vpnEnabledProvider.get());
    checkNotNull(stream);
    ApplicationInfo info = component.applicationInfoProvider.get();
    stream.viewModelFactory = component.viewModelMapProvider.get();
    stream.preferences = component.sharedPreferencesProvider.get();
    // Unboxing throws NullPointerException if the config flag provider yields null, and every
    // field after this line stays unset.
    stream.ready = component.configFlagProvider.get().booleanValue();
    SharedPreferences.Editor editor = component.sharedPreferencesEditorProvider.get();
    stream.settings = component.userPreferencesProvider.get();
    AppComponentImpl.createSettingsHelper(component);
    // The config comes from the component's static helper, called with the component itself.
    stream.config = AppComponentImpl.injectDetailsFragment(component);
    stream.adsRepository = component.mediaManagerProvider.get();
    String apiKey = component.apiKeyProvider.get();
    String baseUrl = component.baseUrlProvider.get();
    stream.subscriptionState = component.apiConfigProvider.get();
    stream.title = component.titleProvider.get();
    stream.token = component.tokenProvider.get();
    String host = component.hostProvider.get();
    String secret = component.secretProvider.get();
    stream.adManager = component.vpnDetectorProvider.get();
  }
}
