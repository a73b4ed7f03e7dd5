/*
 * RxJava observer that ends the session screen on each item without reading the item's value. It
 * shows the subs_ended string through PlaybackLauncher.showToast, starts SplashActivity and
 * finishes the host activity. Completion and errors are ignored, and the Disposable is not kept.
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

public final class SubscriptionEndedRedirectAltObserver implements Observer {
    public final HomeFragment2 fragment;

    @Override
    public final void onNext(@NotNull Object userAuthInfo) {
        HomeFragment2 fragment = this.fragment;
        PlaybackLauncher.showToast(fragment.requireActivity(), this.fragment.requireActivity().getString(R.string.subs_ended));
        // The splash activity is started before finish() while the fragment is still attached;
        // requireActivity throws once the fragment is detached, so an item arriving after that
        // fails here.
        fragment.startActivity(new Intent(this.fragment.requireActivity(), SplashActivity.class));
        this.fragment.requireActivity().finish();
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

    public SubscriptionEndedRedirectAltObserver(HomeFragment2 fragment) {
        this.fragment = fragment;
    }
}
