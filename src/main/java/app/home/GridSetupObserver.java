/*
 * Observes a PagedList, and on every emission sets up the grid: the RecyclerView gets a
 * three-column grid layout and a spacing decoration. The list is then submitted to the fragment's
 * repository, and that repository is attached as the adapter.
 */
package app.home;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.paging.PagedList;

import app.common.GridSpacingDecoration;
import app.common.PlaybackLauncher;

public final class GridSetupObserver implements Observer {
    public final HomeFragment2 fragment;

    public final RecyclerView recyclerView;

    @Override
    public final void onChanged(Object cachedSpec) {
        PagedList tags = (PagedList) cachedSpec;
        HomeFragment2 fragment = this.fragment;

        // The span count 3 is passed again to GridSpacingDecoration below; keep the two equal when
        // changing the column count.
        this.recyclerView.setLayoutManager(new GridLayoutManager(fragment.requireActivity(), 3));

        int spacing = PlaybackLauncher.dpToPx(fragment.requireActivity(), 0);

        GridSpacingDecoration decoration = new GridSpacingDecoration(3, spacing);
        recyclerView.addItemDecoration(decoration);

        fragment.repository.submitData(tags);
        recyclerView.setAdapter(fragment.repository);
    }

    public GridSetupObserver(HomeFragment2 fragment, RecyclerView recyclerView) {
        this.fragment = fragment;
        this.recyclerView = recyclerView;
    }
}
