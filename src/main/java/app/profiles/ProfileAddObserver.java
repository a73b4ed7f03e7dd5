package app.profiles;

import android.annotation.SuppressLint;
import android.widget.Toast;

import com.torvalix.R;
import com.torvalix.data.model.auth.UserAuthInfo;
import com.torvalix.ui.users.UserProfiles;

import org.jetbrains.annotations.NotNull;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public final class ProfileAddObserver implements Observer {

    public final UserProfiles profilesScreen;

    public ProfileAddObserver(UserProfiles profilesScreen) {
        this.profilesScreen = profilesScreen;
    }

    @Override
    public final void onSubscribe(@NotNull Disposable disposable) {

    }

    /**
     * Hides the add button, redraws the rows it already has, then reloads through
     * ProfilesLoadObserver, which replaces the adapter's list.
     */
    @Override
    @SuppressLint("NotifyDataSetChanged")
    public final void onNext(@NotNull Object value) {
        UserAuthInfo info = (UserAuthInfo) value;
        Toast.makeText(profilesScreen, profilesScreen.getString(R.string.profile_added), Toast.LENGTH_SHORT).show();
        profilesScreen.profilesViewModel.showAddButton.set(false);
        profilesScreen.profilesAdapter.notifyDataSetChanged();
        profilesScreen.userRepository.remoteRepository.getUserProfiles().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new ProfilesLoadObserver(profilesScreen));
    }

    /**
     * Shows the add button again after a failure so the add can be retried.
     */
    @Override
    public final void onError(@NotNull Throwable e) {
        Toast.makeText(profilesScreen, profilesScreen.getString(R.string.error), Toast.LENGTH_SHORT).show();
        profilesScreen.profilesViewModel.showAddButton.set(true);
    }

    @Override
    public final void onComplete() {
    }
}
