/*
 * Shows the anime favourites by giving the emitted list and the fragment's activity to the
 * AnimeAdapter, refreshing it, and attaching it to the list together with the empty view.
 */
package app.ui.callbacks;

import androidx.fragment.app.FragmentActivity;

import java.util.List;

import app.ui.binding.FragmentFavouriteMoviesBinding;

public final class AnimesListObserver implements androidx.lifecycle.Observer {
    public final MoviesFavouritesFragment fragment;
    public final AnimeAdapter adapter;

    public AnimesListObserver(MoviesFavouritesFragment fragment, AnimeAdapter adapter) {
        this.fragment = fragment;
        this.adapter = adapter;
    }

    @Override
    public final void onChanged(Object value) {
        List list = (List) value;
        MoviesFavouritesFragment fragment = this.fragment;
        // requireActivity() throws IllegalStateException when the fragment is detached, before the
        // adapter is touched.
        FragmentActivity activity = fragment.requireActivity();
        AnimeAdapter animeAdapter = adapter;
        animeAdapter.animes = list;
        animeAdapter.activity = activity;
        animeAdapter.notifyDataSetChanged();
        fragment.binding.recyclerView.setAdapter(animeAdapter);
        FragmentFavouriteMoviesBinding binding = fragment.binding;
        binding.recyclerView.setEmptyView(binding.emptyView);
    }
}
