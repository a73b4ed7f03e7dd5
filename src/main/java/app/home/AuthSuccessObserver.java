/*
 * RxJava observer for the home fragment's auth result. Each AuthResult it receives is shown as a
 * toast, then the splash activity starts and the host activity finishes. An error shows the
 * throwable's message as a toast. Because it goes through requireContext and requireActivity, an
 * event that arrives after the fragment has detached throws instead of being ignored.
 */
package app.home;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

import auth.AuthResult;

import com.torvalix.ui.splash.SplashActivity;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import org.jetbrains.annotations.NotNull;

public final class AuthSuccessObserver implements Observer {
    public final HomeFragment2 fragment;

    public AuthSuccessObserver(HomeFragment2 fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onNext(@NotNull Object obj) {
        // The cast assumes the stream emits AuthResult; any other type throws ClassCastException
        // here.
        AuthResult authResult = (AuthResult) obj;
        HomeFragment2 fragment = this.fragment;
        Context context = fragment.requireContext();
        // Duration 0 is Toast.LENGTH_SHORT.
        Toast.makeText(context, authResult.getMessage(), 0).show();
        Intent intent = new Intent(fragment.requireActivity(), SplashActivity.class);
        // As in the subscription-ended path, the current activity is closed once the splash
        // screen starts.
        fragment.requireActivity().startActivity(intent);
        fragment.requireActivity().finish();
    }

    @Override
    public final void onSubscribe(@NotNull Disposable disposable) {
    }

    @Override
    public final void onComplete() {
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public final void onError(@NotNull Throwable th) {
        Toast.makeText(this.fragment.requireContext(), th.getMessage(), 0).show();
    }
}
