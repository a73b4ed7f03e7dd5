package app.home;

import android.content.Intent;

import androidx.lifecycle.Observer;

import com.torvalix.R;
import com.torvalix.data.model.auth.UserAuthInfo;
import com.torvalix.ui.splash.SplashActivity;

import app.common.PlaybackLauncher;

/**
 * Kind 0, the home screen's answer to an expired subscription status: LoginViewModel.refresh()
 * loads the account again, and when it comes back without premium the home says the
 * subscription has ended and starts the app again at the splash screen, as
 * SubscriptionEndedRedirectObserver does.
 */
public final class LoginStateObserver implements Observer<Object> {
    public final HomeFragment2 fragment;
    public final int kind;

    public LoginStateObserver(HomeFragment2 fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onChanged(Object value) {
        UserAuthInfo account = (UserAuthInfo) value;
        if (account == null || account.getPremium() == 1 || !fragment.isAdded()) {
            return;
        }
        PlaybackLauncher.showToast(fragment.requireActivity(), fragment.requireActivity().getString(R.string.subs_ended));
        fragment.startActivity(new Intent(fragment.requireActivity(), SplashActivity.class));
        fragment.requireActivity().finish();
    }
}
