/*
 * Injects a MovieDetailsActivity from one AppComponentImpl. inject casts the argument, and
 * injectMembers reads the providers in a fixed order. It stores some results on the activity and
 * keeps the rest in locals, including the string values, the editor and two helper objects.
 */
package app.di;

import android.content.ComponentCallbacks;
import android.content.SharedPreferences;

import app.common.StateViewModel;
import app.core.Analytics;
import detailviews.CastAdapter;
import com.torvalix.ui.moviedetails.MovieDetailsActivity;
import dagger.android.AndroidInjector;

public final class MovieDetailsActivityInjector implements AndroidInjector<ComponentCallbacks> {
    public final AppComponentImpl component;

    public MovieDetailsActivityInjector(AppComponentImpl component) {
        this.component = component;
    }

    @Override
    public final void inject(ComponentCallbacks componentCallbacks) {
        // Any other ComponentCallbacks throws ClassCastException here before a field is set.
        injectMembers((MovieDetailsActivity) componentCallbacks);
    }

    private MovieDetailsActivity injectMembers(MovieDetailsActivity movieDetailsActivity) {
        movieDetailsActivity.viewModelFactory = component.viewModelMapProvider.get();
        movieDetailsActivity.preferences = component.sharedPreferencesProvider.get();
        SharedPreferences.Editor editor = component.sharedPreferencesEditorProvider.get();
        movieDetailsActivity.appSettings = component.userPreferencesProvider.get();
        movieDetailsActivity.prefsHelper = component.castAdapterProvider.get();
        // The static helper call runs between prefsHelper and adapter, and its result, if any, is
        // not kept.
        AppComponentImpl.createSettingsHelper(component);
        movieDetailsActivity.adapter = AppComponentImpl.injectDetailsFragment(component);
        movieDetailsActivity.mediaRepository = component.mediaManagerProvider.get();
        Analytics videoLauncher = component.analyticsProvider.get();
        // Both flags are unboxed from Boolean providers. A null from either throws
        // NullPointerException and leaves the earlier fields set.
        movieDetailsActivity.isProUser = component.isProUserProvider.get().booleanValue();
        movieDetailsActivity.isVerified = component.isRootTaskProvider.get().booleanValue();
        String appKey = component.apiKeyProvider.get();
        String appName = component.appNameProvider.get();
        movieDetailsActivity.userSession = component.apiConfigProvider.get();
        movieDetailsActivity.downloadHelper = component.preferencesStoreProvider.get();
        String accessToken = component.accessTokenProvider.get();
        String userToken = component.userTokenProvider.get();
        String shareTitle = component.shareTitleProvider.get();
        String shareText = component.shareTextProvider.get();
        movieDetailsActivity.helper = component.vpnDetectorProvider.get();
        StateViewModel detailsRepository = component.detailsRepositoryProvider.get();
        // viewState and viewModelFactory both come from viewModelMapProvider, and helper and
        // adManager both come from vpnDetectorProvider. Whether each pair shares one object
        // depends on that provider's scoping.
        movieDetailsActivity.viewState = component.viewModelMapProvider.get();
        movieDetailsActivity.adManager = component.vpnDetectorProvider.get();
        CastAdapter movieDetailsSupport = component.movieDetailsSupportProvider.get();
        return movieDetailsActivity;
    }
}
