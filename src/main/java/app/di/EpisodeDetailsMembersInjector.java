/*
 * Copies six dependencies from the component's providers into an EpisodeDetailsActivity.
 * EpisodeDetailsBuilderFactory builds it with the component it holds.
 */
package app.di;

import android.content.ComponentCallbacks;

import com.torvalix.ui.seriedetails.EpisodeDetailsActivity;
import dagger.android.AndroidInjector;

public final class EpisodeDetailsMembersInjector implements AndroidInjector<ComponentCallbacks> {
    public final AppComponentImpl appComponent;

    public EpisodeDetailsMembersInjector(AppComponentImpl appComponent) {
        this.appComponent = appComponent;
    }

    @Override
    public final void inject(ComponentCallbacks instance) {
        EpisodeDetailsActivity injectionTarget = (EpisodeDetailsActivity) instance;
        AppComponentImpl component = appComponent;
        // booleanValue unboxes the provider's Boolean, so a null result throws
        // NullPointerException and leaves every later field unset.
        injectionTarget.flag = component.flagProvider.get().booleanValue();
        injectionTarget.dataValue = component.dataProvider.get();
        injectionTarget.appSettings = component.userPreferencesProvider.get();
        injectionTarget.apiConfig = component.apiConfigProvider.get();
        // adLimiter receives vpnDetectorProvider's value, the same provider that fills session in
        // ChannelMembersInjector and authManager in SettingsMembersInjector.
        injectionTarget.adLimiter = component.vpnDetectorProvider.get();
        injectionTarget.mediaManager = component.mediaManagerProvider.get();
    }
}
