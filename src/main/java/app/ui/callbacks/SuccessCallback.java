/*
 * Reacts to an ExpiryStatus emission by passing the success string and the owning adapter's
 * activity to iy_2.d; the status value is only cast and never read.
 */
package app.ui.callbacks;

import androidx.fragment.app.FragmentActivity;

import com.applovin.impl.iy_2;
import com.torvalix.R;

import status.ExpiryStatus;

import org.jetbrains.annotations.NotNull;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public final class SuccessCallback implements Observer {
    public final MovieAdapter.MovieViewHolder owner;

    public SuccessCallback(MovieAdapter.MovieViewHolder owner) {
        this.owner = owner;
    }

    @Override
    public final void onNext(@NotNull Object value) {
        ExpiryStatus status = (ExpiryStatus) value;
        FragmentActivity activity = owner.owner.activity;
        iy_2.d(activity, R.string.success, activity, 0);
    }

    @Override
    public final void onSubscribe(@NotNull Disposable disposable) {}

    @Override
    public final void onComplete() {}

    /**
     * Errors, completion and the subscription handle are all ignored, so a failed request shows
     * nothing.
     */
    @Override
    public final void onError(@NotNull Throwable throwable) {}
}
