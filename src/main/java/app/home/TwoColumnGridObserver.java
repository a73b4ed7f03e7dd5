/*
 * Used by the action-0 dialog in GenresDialogClickListener: each non-null PagedList gets a
 * two-column layout, a single fresh spacing decoration and the fragment's navigator adapter. The
 * steps match TwoColumnAdapterObserver, and both share that adapter.
 */
package app.home;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.paging.PagedList;
import app.common.GridSpacingDecoration;
import app.common.PlaybackLauncher;

public final class TwoColumnGridObserver implements Observer {
    public final HomeFragment2 fragment;
    public final RecyclerView recyclerView;

    public TwoColumnGridObserver(HomeFragment2 fragment, RecyclerView recyclerView) {
        this.fragment = fragment;
        this.recyclerView = recyclerView;
    }

    @Override
    public final void onChanged(Object obj) {
        PagedList tags = (PagedList) obj;
        PagedList.Config config = HomeFragment2.PAGE_CONFIG;
        if (tags != null) {

            GridLayoutManager layoutManager = new GridLayoutManager(fragment.requireActivity(), 2);
            recyclerView.setLayoutManager(layoutManager);
            // Only GridSpacingDecoration instances are removed, scanning from the last index down
            // so a removal never shifts an index still to be checked.
            for (int i = recyclerView.getItemDecorationCount() - 1; i >= 0; i--) {
                if (recyclerView.getItemDecorationAt(i) instanceof GridSpacingDecoration) {
                    recyclerView.removeItemDecorationAt(i);
                }
            }
            // This is added after the removal loop, so after any number of emissions one spacing
            // decoration is present.
            recyclerView.addItemDecoration(new GridSpacingDecoration(2,
                    PlaybackLauncher.dpToPx(fragment.requireActivity(), 2)));

            // Apply tags and set adapter
            fragment.navigator.submitList(tags);
            recyclerView.setAdapter(fragment.navigator);
        }
    }
}
