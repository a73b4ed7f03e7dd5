package androidx.fragment.app;

import android.view.View;

import com.torvalix.ui.search.DiscoverFragment;

import io.reactivex.functions.Consumer;
import timber.log.Timber;

/**
 * An app lambda that R8 placed in this package: DiscoverFragment's search error consumer, which
 * logs the error and hides the progress indicator.
 */
public final class h1_2 implements Consumer<Throwable> {
    public final DiscoverFragment fragment;

    public h1_2(DiscoverFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void accept(Throwable error) {
        Timber.e(error);
        fragment.binding.searchProgress.setVisibility(View.GONE);
    }
}
