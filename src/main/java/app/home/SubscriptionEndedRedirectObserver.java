/*
 * RxJava observer that, on each item, shows the subs_ended string through
 * PlaybackLauncher.showToast, opens SplashActivity and finishes the fragment's activity; the
 * item's value is not read. Completion and errors do nothing, and the Disposable is dropped.
 */
package app.home;

import android.annotation.SuppressLint;
import android.content.Intent;

import com.torvalix.R;
import com.torvalix.ui.splash.SplashActivity;

import app.common.PlaybackLauncher;

import io.reactivex.Observer;

import io.reactivex.disposables.Disposable;

import org.jetbrains.annotations.NotNull;

public final class SubscriptionEndedRedirectObserver implements Observer {
    public final HomeFragment2 fragment;

    @Override
    public final void onNext(@NotNull Object userAuthInfo) {
        HomeFragment2 fragment = this.fragment;
        PlaybackLauncher.showToast(fragment.requireActivity(), fragment.requireActivity().getString(R.string.subs_ended));
        // Launch the splash activity first, then finish; every requireActivity call here throws if
        // the fragment is no longer attached when an item arrives.
        fragment.startActivity(new Intent(fragment.requireActivity(), SplashActivity.class));
        fragment.requireActivity().finish();
    }

    @Override
    public final void onSubscribe(@NotNull Disposable disposable) {
    }

    @Override
    public final void onComplete() {
    }

    @Override
    @SuppressLint({"ClickableViewAccessibility"})
    public final void onError(@NotNull Throwable e) {
    }

    public SubscriptionEndedRedirectObserver(HomeFragment2 fragment) {
        this.fragment = fragment;
    }
}
