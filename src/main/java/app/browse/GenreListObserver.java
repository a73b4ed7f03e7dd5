/*
 * Subscribed by LanguagesFragment after observeOn(main thread), so onNext runs on the main thread,
 * where the adapter may be changed. Each emission replaces the adapter's list instead of appending
 * to it.
 */
package app.browse;

import android.util.Log;

import androidx.fragment.app.FragmentActivity;

import languages.LanguagesAdapter;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * Hands the fetched language list to the LanguagesFragment adapter. b and onComplete do
 * nothing; onError logs the failure.
 */
public final class GenreListObserver implements Observer {
    
    public final LanguagesFragment fragment;
    
    public GenreListObserver(LanguagesFragment fragment) {
        super();
        this.fragment = fragment;
    }
    
    @java.lang.Override
    public final void onNext(java.lang.Object obj) {
        // The emitted value must be a List or the cast throws.
        final List listing = (List) obj;
        LanguagesFragment fragment = this.fragment;
        LanguagesAdapter adapter = fragment.adapter;
        // requireActivity throws if the fragment is no longer attached when the result arrives.
        FragmentActivity requireActivity = fragment.requireActivity();
        adapter.languages = listing;
        adapter.activity = requireActivity;
        // A full refresh, since no diff is computed between the old and new lists.
        adapter.notifyDataSetChanged();
    }
    
    @java.lang.Override
    public final void onSubscribe(@NotNull Disposable d) {
    }
    
    @java.lang.Override
    public final void onError(@NotNull java.lang.Throwable e) {
        // Nothing else happens on failure, so the adapter keeps its earlier contents, for example
        // an empty grid on the first load.
        Log.e("GenreListObserver", "Failed to load language list", e);
    }
    
    @java.lang.Override
    public final void onComplete() {
    }
}
