/*
 * Observer that reacts to a user-auth emission: it toasts the subscription-ended string, opens the
 * splash screen and finishes the current activity. The emitted UserAuthInfo is cast but never read
 * further. Errors, subscription and completion are all ignored.
 */
package app.home;

import android.annotation.SuppressLint;
import android.content.Intent;

import app.common.PlaybackLauncher;

import com.torvalix.R;
import com.torvalix.data.model.auth.UserAuthInfo;
import com.torvalix.ui.splash.SplashActivity;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import org.jetbrains.annotations.NotNull;

public final class SubscriptionEndedObserver implements Observer {
    public final HomeFragment2 fragment;

    public SubscriptionEndedObserver(HomeFragment2 fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onNext(@NotNull Object obj) {
        UserAuthInfo info = (UserAuthInfo) obj;
        HomeFragment2 fragment = this.fragment;
        String string = fragment.requireActivity().getString(R.string.subs_ended);
        PlaybackLauncher.showToast(fragment.requireActivity(), string);
        // The splash activity starts through the fragment, and finish() then removes the current
        // activity, so Back does not lead to it.
        fragment.startActivity(new Intent(fragment.requireActivity(), SplashActivity.class));
        fragment.requireActivity().finish();
    }

    @Override
    public final void onSubscribe(@NotNull Disposable disposable) {
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public final void onError(@NotNull Throwable th) {
    }

    @Override
    public final void onComplete() {
    }
}
