/*
 * Fills the injectable fields of a MoviesFavouritesListFragment from the component's providers.
 * ChannelBuilderFactory creates it once the target type has been checked.
 */
package app.di;

import android.content.ComponentCallbacks;

import app.ui.callbacks.MoviesFavouritesListFragment;
import dagger.android.AndroidInjector;

public final class ChannelMembersInjector implements AndroidInjector<ComponentCallbacks> {
    public final AppComponentImpl appComponent;

    public ChannelMembersInjector(AppComponentImpl appComponent) {
        this.appComponent = appComponent;
    }

    @Override
    public final void inject(ComponentCallbacks instance) {
        // The cast comes before any assignment, so a wrong target type throws ClassCastException
        // and leaves the object untouched.
        MoviesFavouritesListFragment injectionTarget = (MoviesFavouritesListFragment) instance;
        AppComponentImpl component = appComponent;
        injectionTarget.viewModelFactory = component.viewModelMapProvider.get();
        injectionTarget.apiClient = component.mediaManagerProvider.get();
        // repository is not read from a provider field. It comes from the static
        // injectDetailsFragment helper, which receives the component; SettingsMembersInjector and
        // MainMembersInjector use the same helper.
        injectionTarget.repository = AppComponentImpl.injectDetailsFragment(component);
        injectionTarget.session = component.vpnDetectorProvider.get();
        injectionTarget.settings = component.userPreferencesProvider.get();
    }
}
