package app.browse;

import androidx.lifecycle.Observer;
import androidx.paging.PagedList;

/**
 * An app observer group, kept with the one kind the tree builds:
 * 2, the decorated genres page's picked genre (MovieGenreSpinnerListener), which hands each page list to its fragment's genre grid.
 */
public final class DecoratedGenreListingObserver implements Observer<Object> {
    public final Object target;
    public final int kind;

    public DecoratedGenreListingObserver(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onChanged(Object value) {
        ((MovieGenreSpinnerListener) target).fragment.adapter.submitList((PagedList) value);
    }
}
