/*
 * Reacts to one user-info emission in three steps: it points the favourites list at the poster
 * adapter, publishes the user id to the repository's userIdData, and observes the paging data that
 * switchMap builds from that id.
 */
package app.ui.callbacks;

import android.util.Log;

import androidx.lifecycle.Transformations;

import com.torvalix.data.model.auth.UserAuthInfo;

import app.media.manager.ZalviMexHolder;
import app.media.manager.PagingSourceFactory;
import app.ui.binding.FragmentFavouriteMoviesBinding;
import app.ui.handlers.PagingResultObserver;

import org.jetbrains.annotations.NotNull;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * After the user info arrives, loads that user's paged "animes" favourites into posterAdapter.
 * Completion is ignored; an error is logged and leaves the list as it was.
 */
public final class AnimesAuthCallback implements Observer {
    public final MoviesFavouritesFragment fragment;

    public AnimesAuthCallback(MoviesFavouritesFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onNext(Object value) {
        UserAuthInfo info = (UserAuthInfo) value;
        MoviesFavouritesFragment fragment = this.fragment;
        // The callback may arrive after the fragment's view is gone; without this check the
        // binding access or getViewLifecycleOwner() would fail.
        if (fragment.binding == null || fragment.getView() == null) {
            return;
        }
        fragment.binding.recyclerView.setAdapter(fragment.posterAdapter);
        // The id is set before the observer is added, so switchMap sees it at once and
        // PagingSourceFactory builds the "animes" source for this user; PagingResultObserver with
        // type 1 receives the pages.
        fragment.repository.userIdData.setValue(String.valueOf(info.getUserId()));
        ZalviMexHolder repository = fragment.repository;
        Transformations.switchMap(repository.userIdData, new PagingSourceFactory(repository, "animes")).observe(fragment.getViewLifecycleOwner(), new PagingResultObserver(this, 1));
        FragmentFavouriteMoviesBinding binding = fragment.binding;
        binding.recyclerView.setEmptyView(binding.emptyView);
    }

    @Override
    public final void onSubscribe(@NotNull Disposable disposable) {}

    @Override
    public final void onComplete() {}

    @Override
    public final void onError(@NotNull Throwable throwable) {
        Log.e("AnimesAuthCallback", "Failed to get user auth info", throwable);
    }
}
