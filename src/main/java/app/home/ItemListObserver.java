/*
 * Receives item lists from an RxJava stream and shows them through the fragment's
 * CollectionAdapter, replacing its collections and activity and then refreshing every row. The
 * Disposable passed to onSubscribe is not kept, so this observer cannot cancel the stream itself.
 */
package app.home;

import androidx.fragment.app.FragmentActivity;

import app.ui.collection.CollectionAdapter;

import java.util.List;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import org.jetbrains.annotations.NotNull;

public final class ItemListObserver implements Observer{

    public final HomeFragment2 fragment;
    public ItemListObserver(HomeFragment2 fragment) {this.fragment = fragment;}

    @Override
    public final void onNext(Object obj) {
        // An emission that is not a List fails here with ClassCastException.
        List list = (List) obj;
        CollectionAdapter adapter = fragment.tracker;
        FragmentActivity activity = fragment.requireActivity();
        adapter.collections = list;
        adapter.activity = activity;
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
