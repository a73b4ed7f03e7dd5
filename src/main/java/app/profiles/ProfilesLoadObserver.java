package app.profiles;

import android.content.Intent;
import android.view.View;

import com.facebook.login.LoginManager;
import com.torvalix.data.model.auth.UserAuthInfo;
import com.torvalix.ui.login.LoginActivity;
import com.torvalix.ui.users.UserProfiles;

import org.jetbrains.annotations.NotNull;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public final class ProfilesLoadObserver implements Observer {

    public final UserProfiles profilesScreen;

    public ProfilesLoadObserver(UserProfiles profilesScreen) {
        this.profilesScreen = profilesScreen;
    }

    @Override
    public final void onSubscribe(@NotNull Disposable disposable) {

    }

    /**
     * The adapter fields must be assigned before notifyDataSetChanged, because binding reads
     * profiles and context.
     */
    @Override
    public final void onNext(Object value) {
        UserAuthInfo info = (UserAuthInfo) value;
        profilesScreen.profilesAdapter.profiles = info.getProfiles();
        profilesScreen.profilesAdapter.context = (profilesScreen);
        profilesScreen.profilesAdapter.themeSettings = (profilesScreen.sessionManager);
        profilesScreen.profilesAdapter.apiService = (profilesScreen.userRepository);
        profilesScreen.profilesAdapter.prefsEditor = (profilesScreen.editor);
        profilesScreen.profilesAdapter.notifyDataSetChanged();
        // The progress bar is hidden on every success, including an empty result.
        profilesScreen.binding.progressBar.setVisibility(View.GONE);
        // With no profiles the list stays hidden and no view-model flag is set.
        if (!info.getProfiles().isEmpty()) {
            profilesScreen.binding.profileList.setVisibility(View.VISIBLE);
            profilesScreen.profilesViewModel.showProfileList.set(true);
            profilesScreen.profilesViewModel.showHeader.set(true);
        }
    }

    /**
     * Any load error is treated as a lost session. Sign out, clear settings and session, then open
     * login.
     */
    @Override
    public final void onError(@NotNull Throwable e) {
        LoginManager.getInstance().logOut();
        profilesScreen.appSettings.clear();
        profilesScreen.sessionManager.clear();
        profilesScreen.startActivity((new Intent(profilesScreen, LoginActivity.class)));
        profilesScreen.finish();
    }

    @Override
    public final void onComplete() {
    }
}
