/*
 * On click, builds a fresh switchMap LiveData over the fragment's genreSelection, whose factory
 * maps each selection to data. It passes that LiveData, with the stored key, to showGenresDialog.
 */
package app.home;

import android.view.View;

import androidx.lifecycle.Transformations;
import androidx.lifecycle.LiveData;

import app.paging2.NetworksPagedListFactory;

public final class ObserveOnClickListener implements View.OnClickListener{
    public final HomeFragment2 fragment;
    public final String key;

    public ObserveOnClickListener(HomeFragment2 fragment, String key) {
        this.fragment = fragment;
        this.key = key;
    }

    @Override
    public final void onClick(View view) {
        // The switchMap result does no work until something observes it.
        LiveData data = Transformations.switchMap(fragment.genreSelection, new NetworksPagedListFactory(fragment, 1));
        fragment.showGenresDialog(key, data);
    }
}
