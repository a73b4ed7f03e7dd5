/*
 * Injects a UserProfiles screen from one AppComponentImpl. It builds a new ZalviMexHolder the same
 * way UserDevicesManagementInjector does and stores it as userRepository. The remaining fields,
 * including a profiles view model and adapter, come straight from providers.
 */
package app.di;

import android.content.ComponentCallbacks;

import app.media.manager.MediaManager;
import app.media.manager.ZalviMexHolder;
import app.network.MediaApi;
import com.torvalix.ui.users.UserProfiles;
import dagger.android.AndroidInjector;
import settings.AdLimiter;

public final class UserProfilesInjector implements AndroidInjector<ComponentCallbacks> {
    public final AppComponentImpl component;

    public UserProfilesInjector(AppComponentImpl component) {
        this.component = component;
    }

    @Override
    public final void inject(ComponentCallbacks componentCallbacks) {
        injectMembers((UserProfiles) componentCallbacks);
    }

    private UserProfiles injectMembers(UserProfiles userProfiles) {
        MediaApi mediaApi = component.mediaApiProvider.get();
        AdLimiter adLimiter = component.vpnDetectorProvider.get();
        MediaApi secondMediaApi = component.mediaApiProvider.get();
        MediaManager mediaManager = component.mediaManagerProvider.get();
        // The holder is built with new on each injection, so each UserProfiles instance gets its
        // own holder. Its mediaManager is reassigned below from a further get after the
        // constructor has already received one.
        ZalviMexHolder pagingHolder = new ZalviMexHolder(mediaApi, secondMediaApi, mediaManager);
        pagingHolder.remoteRepository = component.cachedApiProvider.get();
        // This call runs only after remoteRepository holds the cached API value. Moving it above
        // the assignment would run it before that field is set here.
        pagingHolder.shareRemoteRepository();
        AdLimiter secondAdLimiter = component.vpnDetectorProvider.get();
        pagingHolder.mediaManager = component.mediaManagerProvider.get();
        userProfiles.userRepository = pagingHolder;
        userProfiles.viewModelFactory = component.viewModelMapProvider.get();
        userProfiles.sessionManager = component.apiConfigProvider.get();
        userProfiles.appSettings = component.vpnDetectorProvider.get();
        userProfiles.networkState = component.userPreferencesProvider.get();
        userProfiles.profilesViewModel = component.profileViewModelProvider.get();
        userProfiles.profilesAdapter = component.profilesAdapterProvider.get();
        userProfiles.editor = component.sharedPreferencesEditorProvider.get();
        return userProfiles;
    }
}
