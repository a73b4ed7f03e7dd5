/*
 * Does for streams what the anime favourites callback does for anime: once user info arrives it
 * attaches the poster adapter, publishes the user id and observes "streaming" paging data.
 * PaymentObserver with type 0 submits each page list to posterAdapter.
 */
package app.ui.callbacks;

import androidx.lifecycle.Transformations;

import com.torvalix.data.model.auth.UserAuthInfo;

import app.media.manager.ZalviMexHolder;
import app.media.manager.PagingSourceFactory;
import app.ui.binding.FragmentFavouriteMoviesBinding;

import org.jetbrains.annotations.NotNull;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public final class StreamingAuthCallback implements Observer {
    public final StreamingFavouritesFragment fragment;

    public StreamingAuthCallback(StreamingFavouritesFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onNext(Object value) {
        UserAuthInfo info = (UserAuthInfo) value;
        StreamingFavouritesFragment fragment = this.fragment;
        // The update is skipped when the view has been destroyed, since binding and
        // getViewLifecycleOwner() are valid only while the view exists.
        if (fragment.binding == null || fragment.getView() == null) {
            return;
        }
        fragment.binding.recyclerView.setAdapter(fragment.posterAdapter);
        // The id is set before switchMap is observed, so the first paging source is built for this
        // user.
        fragment.repository.userIdData.setValue(String.valueOf(info.getUserId()));
        ZalviMexHolder repository = fragment.repository;
        Transformations.switchMap(repository.userIdData, new PagingSourceFactory(repository, "streaming")).observe(fragment.getViewLifecycleOwner(), new PaymentObserver(this, 0));
        FragmentFavouriteMoviesBinding binding = fragment.binding;
        binding.recyclerView.setEmptyView(binding.emptyView);
    }

    @Override
    public final void onSubscribe(@NotNull Disposable disposable) {}

    @Override
    public final void onComplete() {}

    /**
     * Errors are swallowed, so the list keeps whatever it showed before.
     */
    @Override
    public final void onError(@NotNull Throwable throwable) {}
}
