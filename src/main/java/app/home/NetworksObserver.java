/*
 * Takes each GenresByID emitted by an RxJava stream, pulls out its networks list, and loads that
 * list into the fragment's NetworkAdapter with the activity as context before a full refresh.
 * Other signals do nothing.
 */
package app.home;

import androidx.fragment.app.FragmentActivity;

import com.torvalix.data.model.genres.GenresByID;
import com.torvalix.data.model.networks.Network;

import app.paging.NetworkAdapter;

import java.util.List;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import org.jetbrains.annotations.NotNull;

public final class NetworksObserver implements Observer {
    public final HomeFragment2 fragment;
    public NetworksObserver(HomeFragment2 fragment) { this.fragment = fragment; }

    @Override
    public final void onNext(Object obj) {
        GenresByID g = (GenresByID) obj;
        NetworkAdapter adapter = fragment.loaderHelper;
        // Only the networks part of the emitted GenresByID is used. A null list is passed to the
        // adapter as it is.
        List<Network> list = g.getNetworks();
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
