/*
 * LiveData observer that, on each non-null FragmentTags value, switches the RecyclerView to a
 * three-column grid, adds a spacing decoration, and shows the value through the adapter passed to
 * the constructor.
 */
package app.home;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import a6.FragmentTags;
import a6.PagedItemsAdapter;
import app.common.GridSpacingDecoration;
import app.common.PlaybackLauncher;
import qg.GridItemsAdapter;

public final class ThreeColumnAdapterObserver implements Observer {
    public final HomeFragment2 fragment;
    public final RecyclerView recyclerView;
    public final GridItemsAdapter adapter;
    public ThreeColumnAdapterObserver(HomeFragment2 fragment, RecyclerView recyclerView, GridItemsAdapter adapter) {
        this.fragment = fragment;
        this.recyclerView = recyclerView;
        this.adapter = adapter;
    }

    @Override
    public final void onChanged(Object obj) {
        FragmentTags tags = (FragmentTags) obj;
        Object config = HomeFragment2.PAGE_CONFIG;
        if (tags != null) {
            // A new GridLayoutManager replaces any previous one on every emission.
            GridLayoutManager layoutManager = new GridLayoutManager(fragment.requireActivity(), 3);
            recyclerView.setLayoutManager(layoutManager);
            recyclerView.addItemDecoration(new GridSpacingDecoration(3,
                    PlaybackLauncher.dpToPx(fragment.requireActivity(), 0)));
            PagedItemsAdapter adapter = this.adapter;
            // The list is submitted before setAdapter, so the adapter already holds the data when
            // the RecyclerView first binds.
            adapter.submitList(tags);
            recyclerView.setAdapter(adapter);
        }
    }
}
