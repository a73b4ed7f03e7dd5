package app.ui.callbacks2;

import io.reactivex.functions.Consumer;
import timber.log.Timber;

/**
 * The error consumer of a details view model's requests (MovieDetailsObserver, MultiObserver):
 * a failed request leaves the view model's live data as it was and is logged.
 */
public final class MultiCallbackHandler implements Consumer<Throwable> {
    public final Object viewModel;

    public MultiCallbackHandler(Object viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void accept(Throwable error) {
        Timber.e(error, "Request of %s failed", viewModel.getClass().getSimpleName());
    }
}
