/*
 * RxJava observer whose four callbacks are all empty, so items, completion and errors are ignored.
 * The Disposable given to onSubscribe is not kept, so the subscription cannot be cancelled through
 * this observer.
 */
package app.home;

import android.annotation.SuppressLint;

import io.reactivex.Observer;

import io.reactivex.disposables.Disposable;

import org.jetbrains.annotations.NotNull;

public final class NoOpUserAuthObserver implements Observer {

    @Override
    @SuppressLint({"NotifyDataSetChanged"})
    public final void onNext(@NotNull Object userAuthInfo) {
    }

    @Override
    public final void onSubscribe(@NotNull Disposable disposable) {
    }

    @Override
    public final void onComplete() {
    }

    @Override
    public final void onError(@NotNull Throwable e) {
    }
}
