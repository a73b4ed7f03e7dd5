/*
 * LiveData observer whose mode selects between two unrelated jobs, with target and data cast
 * differently in each mode. Mode 0 passes the emitted Resume and the stored History to the
 * activity's updateResumeProgress. Any other mode takes an emitted PagedList and gives the stored
 * RecyclerView a three-column grid with spacing. It then submits the list to the network adapter's
 * selection handler and attaches that handler as the adapter.
 */
package app.anime.details;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.common.GridSpacingDecoration;
import app.common.PlaybackLauncher;
import app.browse.NetworkListAdapter;

import com.torvalix.data.local.entity.History;
import com.torvalix.data.model.media.Resume;
import com.torvalix.ui.animes.AnimeDetailsActivity;

import androidx.paging.PagedList;

public final class MultiModeObserver implements Observer {
    public final int mode;
    public final Object target;
    public final Object data;

    public MultiModeObserver(int i, Object obj, Object obj2) {
        this.mode = i;
        this.target = obj;
        this.data = obj2;
    }

    @Override
    public final void onChanged(Object obj) {
        Object obj2 = this.data;
        Object obj3 = this.target;
        // Mode 0 hands a resume entry to the activity, any other mode fills the network grid
        switch (this.mode) {
            case 0:
                Resume resume = (Resume) obj;
                int i = AnimeDetailsActivity.ZERO;
                ((AnimeDetailsActivity) obj3).updateResumeProgress((History) obj2, resume);
                return;
            default:
                PagedList fragmentTags = (PagedList) obj;
                // Here target is the view holder; its outer adapter supplies both the activity and
                // the selection handler.
                NetworkListAdapter networkListAdapter = ((NetworkListAdapter.NetworkViewHolder) obj3).outer;
                GridLayoutManager gridLayoutManager = new GridLayoutManager(networkListAdapter.activity, 3);
                RecyclerView recyclerView = (RecyclerView) obj2;
                recyclerView.setLayoutManager(gridLayoutManager);
                recyclerView.addItemDecoration(new GridSpacingDecoration(3, PlaybackLauncher.dpToPx(networkListAdapter.activity, 0)));
                // Items are submitted before the handler is set as the adapter, so the grid binds
                // straight from the new page list.
                networkListAdapter.selectionHandler.submitItems(fragmentTags);
                recyclerView.setAdapter(networkListAdapter.selectionHandler);
                return;
        }
    }
}
