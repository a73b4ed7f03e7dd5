package com.renlarix.sdk;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import app.browse.BrowseFragment;
import app.browse.GenresAnimatedFragment;
import app.browse.GenresDecoratedFragment;
import app.browse.GenresFragment;
import app.browse.GenresFragment2;
import app.browse.LanguagesFragment;

import com.google.android.gms.cast.framework.CastStateListener;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.torvalix.R;
import com.torvalix.ui.streaming.StreamingetailsActivity;
import io.reactivex.functions.Consumer;
import timber.log.Timber;

/**
 * An app lambda group that R8 placed in this package. Kind 1 is StreamingetailsActivity's cast
 * state listener: once a cast device is around, the cast button's overlay is shown again. Kind 2
 * is the error consumer of a view model's request, which logs the error. Kind 4 names
 * BrowseFragment's tabs after the page at each position: the movie genres (the animated or the
 * decorated page), the serie genres (GenresFragment2), the anime genres (GenresFragment), the
 * networks (either layout) and the languages, as BrowseFragment adds them.
 */
public final class z_2 implements CastStateListener, Consumer<Throwable>, TabLayoutMediator.TabConfigurationStrategy {
    public final Object target;
    public final int kind;

    public z_2(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onCastStateChanged(int state) {
        // 1 is CastState.NO_DEVICES_AVAILABLE.
        if (state != 1) {
            ((StreamingetailsActivity) target).resetCastOverlay();
        }
    }

    @Override
    public void accept(Throwable error) {
        Timber.e(error);
    }

    @Override
    public void onConfigureTab(@NonNull TabLayout.Tab tab, int position) {
        Fragment page = ((BrowseFragment) target).pagerAdapter.fragments.get(position);
        if (page instanceof GenresAnimatedFragment || page instanceof GenresDecoratedFragment) {
            tab.setText(R.string.movies);
        } else if (page instanceof GenresFragment2) {
            tab.setText(R.string.series);
        } else if (page instanceof GenresFragment) {
            tab.setText(R.string.animes);
        } else if (page instanceof LanguagesFragment) {
            tab.setText(R.string.languages);
        } else {
            tab.setText(R.string.networks);
        }
    }
}
