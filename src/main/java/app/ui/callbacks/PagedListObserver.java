package app.ui.callbacks;

import androidx.lifecycle.Observer;
import androidx.paging.PagedList;

import app.browse.CategoryPositionListener;

/**
 * Hands a sort listing's pages to the genre grid. Kind 3: the decorated genres page's sort
 * spinner (CategoryPositionListener), whose fragment's adapter shows them.
 */
public final class PagedListObserver implements Observer<Object> {
    public final Object target;
    public final int kind;

    public PagedListObserver(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onChanged(Object value) {
        ((CategoryPositionListener) target).fragment.adapter.submitList((PagedList) value);
    }
}
