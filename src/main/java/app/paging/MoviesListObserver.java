package app.paging;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;
import androidx.paging.PagedList;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.browse.MediaListAdapter;
import app.ui.collection.CollectionAdapter;

/**
 * Shows a paged list of titles in a dialog's list. Kind 1: a collection's titles, opened from a
 * row of the collections grid (its CollectionViewHolder), as a three-column grid.
 */
public final class MoviesListObserver implements Observer<Object> {
    public final Object holder;
    public final RecyclerView recyclerView;
    public final int kind;

    public MoviesListObserver(Object holder, RecyclerView recyclerView, int kind) {
        this.holder = holder;
        this.recyclerView = recyclerView;
        this.kind = kind;
    }

    @Override
    public void onChanged(Object value) {
        CollectionAdapter owner = ((CollectionAdapter.CollectionViewHolder) holder).owner;
        FragmentActivity activity = owner.activity;
        MediaListAdapter adapter = new MediaListAdapter(activity.getApplication(), owner.clickHandler.userSession);
        adapter.submitList((PagedList) value);
        recyclerView.setLayoutManager(new GridLayoutManager(activity, 3));
        recyclerView.setAdapter(adapter);
    }
}
