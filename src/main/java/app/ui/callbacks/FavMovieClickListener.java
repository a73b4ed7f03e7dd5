package app.ui.callbacks;

import android.os.Parcelable;
import android.view.View;

/**
 * A favourites row's remove button: asks first, then removes the title, as
 * {@link MultiActionClickListener} of the same kind does (kind 0, a row and its Media).
 */
public final class FavMovieClickListener implements View.OnClickListener {
    public final Object owner;
    public final Parcelable item;
    public final int kind;

    public FavMovieClickListener(Object owner, Parcelable item, int kind) {
        this.owner = owner;
        this.item = item;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        new MultiActionClickListener(owner, item, kind).onClick(view);
    }
}
