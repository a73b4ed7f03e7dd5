package app.browse;

import androidx.lifecycle.Observer;
import androidx.paging.PagedList;

/**
 * An app observer group. Kind 2 is the decorated genres page's by-rating listing (CategoryPositionListener): each page list goes to its
 * fragment's genre grid. Kind 1's one caller, PlayerClickListener, is left out of the build.
 */
public final class DecoratedRatingListingObserver implements Observer<Object> {
    public final Object target;
    public final int kind;

    public DecoratedRatingListingObserver(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onChanged(Object value) {
        if (kind == 2) {
            ((CategoryPositionListener) target).fragment.adapter.submitList((PagedList) value);
            return;
        }
        throw new UnsupportedOperationException("kind " + kind);
    }
}
