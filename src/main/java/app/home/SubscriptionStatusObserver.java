/*
 * Observes subscription status for the home fragment. Type 0 handles a status result by showing a
 * subscription-ended toast, opening SplashActivity and finishing the host activity. Any other type
 * reads an ExpiryStatus and, when it is "expired", starts a status check and registers a type-0
 * observer for the result.
 */
package app.home;

import android.content.Intent;

import androidx.lifecycle.Observer;

import com.torvalix.R;
import com.torvalix.data.model.auth.UserAuthInfo;
import com.torvalix.ui.splash.SplashActivity;

import java.util.Objects;

import app.common.PlaybackLauncher;
import status.ExpiryStatus;
import androidx.paging.PagedList.Config;

public final class SubscriptionStatusObserver implements Observer {
    public final int type;
    public final HomeFragment2 fragment;

    public SubscriptionStatusObserver(HomeFragment2 homeFragment2, int i) {
        this.type = i;
        this.fragment = homeFragment2;
    }

    @Override
    public final void onChanged(Object obj) {
        HomeFragment2 homeFragment2 = this.fragment;
        switch (this.type) {
            case 0:
                UserAuthInfo plans = (UserAuthInfo) obj;
                Config placement = HomeFragment2.placement;
                // The emitted UserAuthInfo is not read. Any emission on this path leads to the
                // splash screen.
                PlaybackLauncher.showToast(homeFragment2.requireActivity(), homeFragment2.requireActivity().getString(R.string.subs_ended));
                homeFragment2.startActivity(new Intent(homeFragment2.requireActivity(), SplashActivity.class));
                homeFragment2.requireActivity().finish();
                return;
            default:
                ExpiryStatus expiryStatus = (ExpiryStatus) obj;
                Config placement2 = HomeFragment2.placement;
                homeFragment2.getClass();
                // Objects.equals returns false for a null status instead of throwing, so a missing
                // status does nothing. checkStatus runs before observe, and the observer is tied
                // to the activity lifecycle.
                if (Objects.equals(expiryStatus.getStatus(), "expired")) {
                    homeFragment2.loginViewModel.checkStatus();
                    homeFragment2.loginViewModel.statusLiveData.observe(homeFragment2.requireActivity(), new SubscriptionStatusObserver(homeFragment2, 0));
                    return;
                }
                return;
        }
    }
}
