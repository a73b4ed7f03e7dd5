package app.ui.observers;

import androidx.lifecycle.Observer;
import androidx.paging.PagedList;

import app.browse.FilterPositionListener;

/**
 * Hands a sort listing's pages to the genre grid. Kind 7: the genres page's sort spinner
 * (FilterPositionListener), whose fragment's adapter shows them.
 */
public final class ListingObserver implements Observer<Object> {
    public final Object target;
    public final int kind;

    public ListingObserver(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onChanged(Object value) {
        ((FilterPositionListener) target).fragment.adapter.submitList((PagedList) value);
    }
}
