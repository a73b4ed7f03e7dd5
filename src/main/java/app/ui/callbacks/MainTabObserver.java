package app.ui.callbacks;

import androidx.lifecycle.Observer;

import java.util.List;

import app.ui.binding.FragmentFavouriteMoviesBinding;

/**
 * Observes the local favourites list of a favourites tab. Kind 0: the series tab (MainTabFragment)
 * hands the list to its adapter, attaches the adapter and sets the empty view last, so that an
 * empty list shows it.
 */
public final class MainTabObserver implements Observer<Object> {
    public final Object target;
    public final int kind;

    public MainTabObserver(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onChanged(Object value) {
        MainTabFragment fragment = (MainTabFragment) target;
        MovieAdapter adapter = fragment.adapter;
        adapter.items = (List) value;
        adapter.activity = fragment.requireActivity();
        adapter.notifyDataSetChanged();
        FragmentFavouriteMoviesBinding binding = fragment.binding;
        binding.recyclerView.setAdapter(adapter);
        binding.recyclerView.setEmptyView(binding.emptyView);
    }
}
