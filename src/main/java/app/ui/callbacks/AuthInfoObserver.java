/*
 * Reacts to a user auth lookup by wiring up MainTabFragment's favourites list. On success it
 * pushes the user id into the fragment repository's live data and observes a paged list built from
 * it. On error it only attaches the adapter and the empty view. LiveDataObserver kind 0 receives
 * each paged list and submits it to the fragment's poster adapter.
 */
package app.ui.callbacks;

import androidx.lifecycle.Transformations;

import app.media.manager.ZalviMexHolder;
import app.media.manager.PagingSourceFactory;
import app.ui.binding.FragmentFavouriteMoviesBinding;

import com.torvalix.data.model.auth.UserAuthInfo;

import io.reactivex.disposables.Disposable;
import io.reactivex.Observer;

import org.jetbrains.annotations.NotNull;

public final class AuthInfoObserver implements Observer {
    public final MainTabFragment fragment;

    public AuthInfoObserver(MainTabFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onNext(Object auth) {
        UserAuthInfo userAuthInfo = (UserAuthInfo) auth;
        MainTabFragment mainTabFragment = this.fragment;
        // The response can arrive after the view is gone, and with no binding or view there is no
        // view lifecycle owner to observe with, so the result is dropped.
        if (mainTabFragment.binding == null || mainTabFragment.getView() == null) {
            return;
        }
        mainTabFragment.binding.recyclerView.setAdapter(mainTabFragment.posterAdapter);
        // The user id becomes the switchMap key, so 42 is stored as "42" and turned into a paged
        // "movies" source once the mapped data gets its observer below.
        mainTabFragment.repository.errorLiveData.setValue(String.valueOf(userAuthInfo.getUserId()));
        ZalviMexHolder zalviMexHolder = mainTabFragment.repository;
        Transformations.switchMap(zalviMexHolder.errorLiveData, new PagingSourceFactory(zalviMexHolder, "movies")).observe(mainTabFragment.getViewLifecycleOwner(), new LiveDataObserver(this, 0));
        FragmentFavouriteMoviesBinding favouriteMoviesBinding = mainTabFragment.binding;
        favouriteMoviesBinding.recyclerView.setEmptyView(favouriteMoviesBinding.emptyView);
    }

    @Override
    public final void onSubscribe(@NotNull Disposable disposable) {
    }

    @Override
    public final void onComplete() {
    }

    /**
     * A failed lookup leaves the list without a paged source and shows the empty view.
     */
    @Override
    public final void onError(@NotNull Throwable e) {
        MainTabFragment mainTabFragment = this.fragment;
        // After onDestroyView the binding is null: nothing to show.
        if (mainTabFragment.binding == null) {
            return;
        }
        mainTabFragment.binding.recyclerView.setAdapter(mainTabFragment.posterAdapter);
        FragmentFavouriteMoviesBinding favouriteMoviesBinding = mainTabFragment.binding;
        favouriteMoviesBinding.recyclerView.setEmptyView(favouriteMoviesBinding.emptyView);
    }
}
