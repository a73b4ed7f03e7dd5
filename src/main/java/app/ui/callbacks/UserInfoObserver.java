/*
 * RxJava observer that fills the favourites fragment when the signed-in user's info arrives. It
 * attaches the poster adapter and stores the user id in the repository's LiveData. It then pages
 * the "series" section for that id into the adapter through ObserverDispatcher kind 0. The
 * subscribe, complete and error callbacks do nothing.
 */
package app.ui.callbacks;

import androidx.lifecycle.Transformations;

import com.torvalix.data.model.auth.UserAuthInfo;

import app.media.manager.ZalviMexHolder;
import app.media.manager.PagingSourceFactory;
import app.ui.binding.FragmentFavouriteMoviesBinding;
import io.reactivex.disposables.Disposable;
import io.reactivex.Observer;

import org.jetbrains.annotations.NotNull;

/**
 * A class that serves as an observer for a user's information in a Favourite fragment
 */
public final class UserInfoObserver implements Observer {


    public final MoviesFavouritesListFragment fragment;

    public UserInfoObserver(MoviesFavouritesListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onNext(Object sUserAuthInfo) {
        UserAuthInfo info = (UserAuthInfo) sUserAuthInfo;
        MoviesFavouritesListFragment fragment = this.fragment;
        FragmentFavouriteMoviesBinding bindingFrag = fragment.binding;
        bindingFrag.recyclerView.setAdapter(fragment.posterAdapter);
        String valueOf = String.valueOf(info.getUserId());
        // The id is set before observing, so the switchMap below starts from this user. LiveData's
        // setValue must be called on the main thread.
        fragment.repository.userId.setValue(valueOf);
        ZalviMexHolder localRepository2 = fragment.repository;
        String section = "series";
        PagingSourceFactory pagingSourceFactory = new PagingSourceFactory(localRepository2, section);
        ObserverDispatcher userInfoObserver = new ObserverDispatcher(this, 0);
        // Each id change makes PagingSourceFactory build a new paged source. The observer is tied
        // to the fragment's view lifecycle, and each onNext registers another one.
        Transformations.switchMap(localRepository2.userId, pagingSourceFactory)
                .observe(fragment.getViewLifecycleOwner(), userInfoObserver);
        FragmentFavouriteMoviesBinding fragmentFavouriteBinding = fragment.binding;
        fragmentFavouriteBinding.recyclerView.setEmptyView(fragmentFavouriteBinding.emptyView);
    }


    @Override
    public void onComplete() {
    }

    @Override
    public void onSubscribe(@NotNull Disposable d) {
    }

    @Override
    public void onError(@NotNull Throwable e) {
    }
}
