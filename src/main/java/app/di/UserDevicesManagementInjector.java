/*
 * Injects a UserDevicesManagement screen from one AppComponentImpl and builds a new ZalviMexHolder
 * for its repository field. injectMembers constructs the holder from two MediaApi results and a
 * MediaManager, sets its remoteRepository and calls shareRemoteRepository. It then replaces the
 * holder's mediaManager and assigns the holder and the remaining fields to the screen.
 */
package app.di;

import android.content.ComponentCallbacks;

import config.AdConfig2;

import app.media.manager.MediaManager;
import app.media.manager.ZalviMexHolder;
import app.network.MediaApi;
import com.torvalix.ui.devices.UserDevicesManagement;
import dagger.android.AndroidInjector;
import settings.AdLimiter;
import zh.ApiConfig;

public final class UserDevicesManagementInjector implements AndroidInjector<ComponentCallbacks> {
    public final AppComponentImpl component;

    public UserDevicesManagementInjector(AppComponentImpl component) {
        this.component = component;
    }

    @Override
    public final void inject(ComponentCallbacks componentCallbacks) {
        injectMembers((UserDevicesManagement) componentCallbacks);
    }

    private UserDevicesManagement injectMembers(UserDevicesManagement userDevicesManagement) {
        MediaApi mediaApi = component.mediaApiProvider.get();
        AdLimiter adLimiter = component.vpnDetectorProvider.get();
        MediaApi secondMediaApi = component.mediaApiProvider.get();
        MediaManager mediaManager = component.mediaManagerProvider.get();
        // The holder is created with new on each injection, so every screen instance gets its own
        // holder even when the providers return shared objects.
        ZalviMexHolder pagingHolder = new ZalviMexHolder(mediaApi, secondMediaApi, mediaManager);
        pagingHolder.remoteRepository = component.cachedApiProvider.get();
        // This call comes only after remoteRepository is assigned. Moving it above that line would
        // run it with whatever value the constructor left in the field.
        pagingHolder.shareRemoteRepository();
        AdLimiter secondAdLimiter = component.vpnDetectorProvider.get();
        pagingHolder.mediaManager = component.mediaManagerProvider.get();
        userDevicesManagement.repository = pagingHolder;
        userDevicesManagement.prefs = component.userPreferencesProvider.get();
        ApiConfig apiConfig = component.apiConfigProvider.get();
        AdConfig2 adConfig = component.preferencesStoreProvider.get();
        userDevicesManagement.viewModelFactory = component.viewModelMapProvider.get();
        userDevicesManagement.adapter = component.devicesAdapterProvider.get();
        return userDevicesManagement;
    }
}
