package app.profiles;

import app.model.Profile;

import com.torvalix.R;
import com.torvalix.ui.users.UserProfiles;

import org.jetbrains.annotations.NotNull;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/**
 * On a successful delete it shows a toast and, when possible, reloads the profile list.
 */
public final class ProfileDeleteObserver implements Observer {

    public final ProfilesAdapter.ProfileViewHolder holder;

    public ProfileDeleteObserver(ProfilesAdapter.ProfileViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public final void onSubscribe(@NotNull Disposable disposable) {

    }

    @Override
    public final void onNext(Object value) {
        Profile profile = (Profile) value;
        com.applovin.impl.ru_2.g(holder.adapter.context, R.string.profile_deleted, holder.adapter.context, 0);
        com.amazon.aps.shared.util.c_2 adManager = holder.adapter.adLoader;
        // A null adLoader leaves only the toast, with no list refresh. Its b must be the
        // UserProfiles screen, or the cast fails.
        if (adManager != null) {
            UserProfiles profilesScreen = (UserProfiles) adManager.b;
            profilesScreen.userRepository.remoteRepository.getUserProfiles().subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread()).subscribe(new UserProfiles.ProfilesObserver(profilesScreen));
        }
    }

    /**
     * A failed delete shows the generic error and leaves the list unchanged.
     */
    @Override
    public final void onError(@NotNull Throwable e) {
        com.applovin.impl.ru_2.g(holder.adapter.context, R.string.error, holder.adapter.context, 0);
    }

    @Override
    public final void onComplete() {
    }
}
