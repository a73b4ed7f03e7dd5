/*
 * RxJava observer that loads each emitted list into the fragment's LanguagesAdapter, with the
 * current activity as its context, and then redraws the whole list. Subscription, error and
 * completion signals are ignored, so an error leaves the last list on screen.
 */
package app.home;

import androidx.fragment.app.FragmentActivity;

import java.util.List;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import languages.LanguagesAdapter;

import org.jetbrains.annotations.NotNull;

public final class GenresListObserver implements Observer {
    public final HomeFragment2 fragment;
    public GenresListObserver(HomeFragment2 fragment) { this.fragment = fragment; }

    @Override
    public final void onNext(Object obj) {
        List list = (List) obj;
        LanguagesAdapter adapter = fragment.analytics;
        // requireActivity() throws IllegalStateException if the fragment is detached when an item
        // arrives.
        FragmentActivity activity = fragment.requireActivity();
        adapter.items = list;
        adapter.context = activity;
        adapter.notifyDataSetChanged();
    }

    @Override
    public final void onSubscribe(@NotNull Disposable disposable) {
        // No-op
    }

    @Override
    public final void onError(@NotNull Throwable e) {
        // No-op
    }

    @Override
    public final void onComplete() {
        // No-op
    }
}
