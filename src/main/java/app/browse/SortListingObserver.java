package app.browse;

import androidx.lifecycle.Observer;
import androidx.paging.PagedList;

/**
 * An app observer group, kept with the one kind the tree builds:
 * 4, the genres page's sort listing (FilterPositionListener), which hands each page list to its fragment's genre grid.
 */
public final class SortListingObserver implements Observer<Object> {
    public final Object target;
    public final int kind;

    public SortListingObserver(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onChanged(Object value) {
        ((FilterPositionListener) target).fragment.adapter.submitList((PagedList) value);
    }
}
