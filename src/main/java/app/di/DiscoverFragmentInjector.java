/*
 * Fills the injectable fields of a DiscoverFragment from the providers held by one
 * AppComponentImpl. The factory creates this injector with that component, and a later call to
 * inject passes in the fragment. inject casts it and hands it to injectMembers, which walks the
 * providers in a fixed order.
 */
package app.di;

import android.content.ComponentCallbacks;
import android.content.SharedPreferences;

import app.media.manager.MediaQueryProvider;
import com.torvalix.ui.search.DiscoverFragment;
import dagger.android.AndroidInjector;
import settings.AdLimiter;
import zh.ApiConfig;

public final class DiscoverFragmentInjector implements AndroidInjector<ComponentCallbacks> {
    public final AppComponentImpl component;

    public DiscoverFragmentInjector(AppComponentImpl component) {
        this.component = component;
    }

    @Override
    public final void inject(ComponentCallbacks componentCallbacks) {
        // Any ComponentCallbacks that is not a DiscoverFragment fails this cast with
        // ClassCastException before any field is set.
        injectMembers((DiscoverFragment) componentCallbacks);
    }

    private DiscoverFragment injectMembers(DiscoverFragment discoverFragment) {
        discoverFragment.searchUi = component.searchUiProvider.get();
        // Each get that lands in a local, here and below, still runs its provider at this point in
        // the sequence, but only the fragment fields receive results.
        AdLimiter adLimiter = component.vpnDetectorProvider.get();
        SharedPreferences preferences = component.sharedPreferencesProvider.get();
        ApiConfig apiConfig = component.apiConfigProvider.get();
        discoverFragment.prefs = component.userPreferencesProvider.get();
        discoverFragment.styleProvider = component.mediaManagerProvider.get();
        MediaQueryProvider queryProvider = component.mediaQueryProvider.get();
        discoverFragment.viewModelFactory = component.viewModelMapProvider.get();
        discoverFragment.styleConfig = component.genreListProvider.get();
        return discoverFragment;
    }
}
