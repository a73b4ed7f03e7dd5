/*
 * Shows each non-null PagedList in a two-column grid through the fragment's navigator adapter,
 * first replacing the layout manager and the grid spacing decoration. The dialog for non-zero
 * GenresDialogClickListener actions uses this observer.
 */
package app.home;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.paging.PagedList;
import app.common.GridSpacingDecoration;
import app.common.PlaybackLauncher;

public final class TwoColumnAdapterObserver implements Observer {
    public final HomeFragment2 fragment;
    public final RecyclerView recyclerView;

    public TwoColumnAdapterObserver(HomeFragment2 fragment, RecyclerView recyclerView) {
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
            // Iterating backward keeps indices valid while removing. With three decorations where
            // 0 and 2 are GridSpacingDecoration, index 2 is removed first, then 1 is kept and 0 is
            // removed.
            for (int i = recyclerView.getItemDecorationCount() - 1; i >= 0; i--) {
                if (recyclerView.getItemDecorationAt(i) instanceof GridSpacingDecoration) {
                    recyclerView.removeItemDecorationAt(i);
                }
            }
            // Exactly one spacing decoration remains after each emission; decorations of other
            // types are untouched.
            recyclerView.addItemDecoration(new GridSpacingDecoration(2,
                    PlaybackLauncher.dpToPx(fragment.requireActivity(), 2)));
            fragment.navigator.submitList(tags);
            recyclerView.setAdapter(fragment.navigator);
        }
    }
}
