package app.browse;

import androidx.lifecycle.Observer;
import androidx.paging.PagedList;

/**
 * An app observer group, kept with the one kind the tree builds:
 * 3, the animated genres page's picked genre (MovieGenreSelectListener), which hands each page list to its fragment's genre grid.
 */
public final class AnimatedGenreListingObserver implements Observer<Object> {
    public final Object target;
    public final int kind;

    public AnimatedGenreListingObserver(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onChanged(Object value) {
        ((MovieGenreSelectListener) target).fragment.adapter.submitList((PagedList) value);
    }
}
