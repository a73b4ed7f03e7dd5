/*
 * Shows each non-null PagedList in a three-column grid through the fragment's layoutHelper
 * adapter, replacing the layout manager and adding a spacing decoration each time. A null value
 * leaves the RecyclerView unchanged.
 */
package app.home;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import androidx.paging.PagedList;
import app.common.GridSpacingDecoration;
import app.common.PlaybackLauncher;

public final class ThreeColumnGridObserver implements Observer {
    public final HomeFragment2 fragment;
    public final RecyclerView recyclerView;

    public ThreeColumnGridObserver(HomeFragment2 fragment, RecyclerView recyclerView) {
        this.fragment = fragment;
        this.recyclerView = recyclerView;
    }

    @Override
    public final void onChanged(Object obj) {
        PagedList tags = (PagedList) obj;
        PagedList.Config config = HomeFragment2.PAGE_CONFIG;
        if (tags != null) {
            androidx.recyclerview.widget.GridLayoutManager layoutManager = new androidx.recyclerview.widget.GridLayoutManager(fragment.requireActivity(), 3);
            recyclerView.setLayoutManager(layoutManager);
            // The decoration is given a spacing converted from 0 dp.
            recyclerView.addItemDecoration(new GridSpacingDecoration(3,
                    PlaybackLauncher.dpToPx(fragment.requireActivity(), 0)));

            // Apply tags and set adapter
            fragment.layoutHelper.submitList(tags);
            // The adapter belongs to the fragment, so any other RecyclerView that uses
            // layoutHelper shows this same list.
            recyclerView.setAdapter(fragment.layoutHelper);
        }
    }
}
