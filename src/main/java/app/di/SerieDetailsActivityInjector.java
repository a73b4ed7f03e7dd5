/*
 * Injects a SerieDetailsActivity from one AppComponentImpl. inject casts the argument, and
 * injectMembers reads the providers in a fixed order. Most results go into fields, while the
 * application info, the string values, the editor and a second media manager stay local. It ends
 * with a createSettingsHelper call on the component.
 */
package app.di;

import android.content.ComponentCallbacks;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;

import app.media.manager.MediaManager;
import com.torvalix.ui.seriedetails.SerieDetailsActivity;
import dagger.android.AndroidInjector;

public final class SerieDetailsActivityInjector implements AndroidInjector<ComponentCallbacks> {
    public final AppComponentImpl component;

    public SerieDetailsActivityInjector(AppComponentImpl component) {
        this.component = component;
    }

    @Override
    public final void inject(ComponentCallbacks componentCallbacks) {
        injectMembers((SerieDetailsActivity) componentCallbacks);
    }

    private SerieDetailsActivity injectMembers(SerieDetailsActivity serieDetailsActivity) {
        serieDetailsActivity.headerAdapter = component.vpnDetectorProvider.get();
        serieDetailsActivity.repository = component.stateViewModelProvider.get();
        serieDetailsActivity.dataSource = component.preferencesStoreProvider.get();
        serieDetailsActivity.viewState = component.viewModelMapProvider.get();
        // vpnRequired here and adRequested below are unboxed from Boolean providers. A null from
        // either throws NullPointerException and leaves the earlier fields already set.
        serieDetailsActivity.vpnRequired = component.vpnEnabledProvider.get().booleanValue();
        ApplicationInfo applicationInfo = component.applicationInfoProvider.get();
        serieDetailsActivity.apiService = component.mediaManagerProvider.get();
        serieDetailsActivity.adRequested = component.isProUserProvider.get().booleanValue();
        serieDetailsActivity.settingsManager = component.userPreferencesProvider.get();
        // sessionHelper and headerAdapter both come from vpnDetectorProvider. Whether they hold
        // one object depends on that provider's scoping, which this class does not control.
        serieDetailsActivity.sessionHelper = component.vpnDetectorProvider.get();
        serieDetailsActivity.viewModelFactory = component.viewModelMapProvider.get();
        serieDetailsActivity.preferences = component.sharedPreferencesProvider.get();
        serieDetailsActivity.userSettings = component.apiConfigProvider.get();
        serieDetailsActivity.appDataStore = AppComponentImpl.injectDetailsFragment(component);
        String appName = component.appNameProvider.get();
        String appKey = component.apiKeyProvider.get();
        String accessToken = component.accessTokenProvider.get();
        String userToken = component.userTokenProvider.get();
        SharedPreferences.Editor editor = component.sharedPreferencesEditorProvider.get();
        MediaManager mediaManager = component.mediaManagerProvider.get();
        serieDetailsActivity.episodesAdapterOne = component.castAdapterProvider.get();
        // This call runs last, after every field is set, and any result it returns is not kept.
        AppComponentImpl.createSettingsHelper(component);
        return serieDetailsActivity;
    }
}
