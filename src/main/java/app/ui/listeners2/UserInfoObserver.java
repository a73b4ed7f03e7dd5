/*
 * Fills the account part of the settings screen from a UserAuthInfo stream. A value sets the
 * display name and then shows name, email, avatar and membership, records the premium state and
 * marks the user authenticated. With sign-in checking on and no stored token, it stops right after
 * the display name. An error marks the user unauthenticated and swaps the user fields for the
 * login layout.
 */
package app.ui.listeners2;

import android.view.View;

import com.criteo.publisher.z0_2;
import com.torvalix.R;
import com.torvalix.data.model.auth.UserAuthInfo;
import com.torvalix.ui.settings.SettingsActivity;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;

import org.jetbrains.annotations.NotNull;

import accounts.AccountVerifier;
import app.common.NetworkUtils;
import app.common.PlaybackLauncher;
import app.ui.handlers.ContentClickListener2;
import io.reactivex.disposables.Disposable;
import timber.log.Timber;
import io.reactivex.Observer;

public final class UserInfoObserver implements Observer {

    public final SettingsActivity activity;

    public UserInfoObserver(SettingsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onSubscribe(@NotNull Disposable d) {
    }

    @Override
    public final void onNext(Object o) {
        UserAuthInfo userAuthInfo = (UserAuthInfo) o;
        activity.binding.displayName.setText(userAuthInfo.getDisplayName());
        // When sign-in checking is 1, a stored token equal to the text "null" ends the method
        // early. Otherwise the account is verified and the update continues.
        if (activity.appPreferences.getSettings().getSignInCheck() == 1) {
            NetworkUtils.getStoredToken(activity);
            // Without a stored token there is nothing more to show
            if (NetworkUtils.getStoredToken(activity).equals("null")) {
                return;
            }
            // Starts verification with a callback built from this observer, then carries on with
            // the steps below.
            new AccountVerifier.Builder(activity.getApplicationContext()).verify(new z0_2(this, 2));
        }
        // Reached only past the early return, so a missing token leaves the authenticated state as
        // it was.
        activity.settingsState.authenticated.setValue(true);
        activity.binding.membershipStatus.setVisibility(View.VISIBLE);
        if (userAuthInfo.getPremium() == 1) {
            String name = userAuthInfo.getPlanName();
            // Capitalizes only the first letter, so "gold" becomes "Gold". An empty plan name
            // throws StringIndexOutOfBoundsException, and a null one throws NullPointerException.
            name = name.substring(0, 1).toUpperCase() + name.substring(1);
            activity.binding.membershipStatus.setText(name);
            // Premium users are also passed to SettingsActivity.observeAuthState with false.
            SettingsActivity.observeAuthState(activity, userAuthInfo, false);

        } else {
            activity.binding.membershipStatus.setText(activity.getString(R.string.free));
        }
        activity.binding.userName.setVisibility(View.VISIBLE);
        activity.binding.userEmail.setVisibility(View.VISIBLE);
        activity.binding.userAvatar.setVisibility(View.VISIBLE);
        // The selected profile's name and avatar show when the account has profiles and
        // "main_account" is false. Otherwise the account's own name and avatar show.
        if (!userAuthInfo.getProfiles().isEmpty() && !activity.prefs.getBoolean("main_account", false)) {
            activity.binding.userName.setText(activity.tracker.getProfile().getName());
            PlaybackLauncher.loadImage(activity.getApplicationContext(), activity.tracker.getProfile().getAvatar(), activity.binding.userAvatar);
        } else {
            activity.binding.userName.setText(userAuthInfo.getName());
            PlaybackLauncher.loadImage(activity.getApplicationContext(), userAuthInfo.getAvatar(), activity.binding.userAvatar);
        }
        activity.binding.userEmail.setText(userAuthInfo.getEmail());
        activity.binding.loginLayout.setVisibility(View.GONE);
        if (userAuthInfo.getPremium() == 1) {
            // The premium flag is written as 1 or 0 under "premuim" on every successful load, so
            // it tracks the latest response.
            activity.prefsEditor.putInt("premuim", 1).apply();
            activity.binding.validUntil.setVisibility(View.VISIBLE);
            // A null or blank expiry date leaves validUntil empty.
            if (userAuthInfo.getExpiryDate() != null && !userAuthInfo.getExpiryDate().trim().isEmpty()) {
                // Parsing and formatting share the yyyy-MM-dd pattern, so the date is shown in
                // that pattern. A string that fails to parse is logged, and validUntil keeps its
                // previous text.
                final SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
                Date date = null;
                try {
                    date = dateFormat.parse(userAuthInfo.getExpiryDate());
                    activity.binding.validUntil.setText((activity.getString(R.string.valid_until) + dateFormat.format(date)));
                } catch (ParseException e) {
                    Timber.d("%s", (Object) Arrays.toString(e.getStackTrace()));
                }
            } else {
                activity.binding.validUntil.setText("");
            }
            activity.binding.upgradeLayout.setVisibility(View.GONE);
            activity.binding.manageSubscription.setVisibility(View.VISIBLE);
            // The subscription button's listener gets this observer, the user info and the code 2.
            activity.binding.manageSubscription.setOnClickListener(new ContentClickListener2(this, userAuthInfo, 2));
        } else {
            activity.prefsEditor.putInt("premuim", 0).apply();
            // For free users only the upgrade layout is shown; validUntil and manageSubscription
            // keep their current visibility.
            activity.binding.upgradeLayout.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public final void onError(@NotNull Throwable e) {
        // Any error hides the user fields and shows login. The membership text and the stored
        // premium flag keep their earlier values.
        activity.settingsState.authenticated.setValue(false);
        activity.binding.userName.setVisibility(View.GONE);
        activity.binding.userEmail.setVisibility(View.GONE);
        activity.binding.userAvatar.setVisibility(View.GONE);
        activity.binding.loginLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public final void onComplete() {
    }
}
