package binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.common.StateViewModel;

import com.torvalix.R;
import com.torvalix.util.GridItemImageView;

/**
 * Binding of item_upcoming, one card of the upcoming titles: poster, title, genre label and
 * release date. Its one variable, state, is the list's shared card-style flag holder.
 */
public final class ItemUpcomingBinding extends ViewDataBinding {
    /** The slot of each view in the array that mapBindings fills. */
    private static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        viewsWithIds.put(R.id.card, 0);
        viewsWithIds.put(R.id.date_text, 1);
        viewsWithIds.put(R.id.genre_label, 2);
        viewsWithIds.put(R.id.poster, 3);
        viewsWithIds.put(R.id.title_text, 4);
    }

    @NonNull
    public final CardView card;
    @NonNull
    public final TextView dateText;
    @NonNull
    public final TextView genreLabel;
    @NonNull
    public final GridItemImageView poster;
    @NonNull
    public final TextView titleText;

    /** The list's card-style state; null until the adapter sets it. */
    public StateViewModel state;

    public ItemUpcomingBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, viewsWithIds));
    }

    private ItemUpcomingBinding(DataBindingComponent bindingComponent, View root, Object[] views) {
        super(bindingComponent, root, 0);
        this.card = (CardView) views[0];
        this.dateText = (TextView) views[1];
        this.genreLabel = (TextView) views[2];
        this.poster = (GridItemImageView) views[3];
        this.titleText = (TextView) views[4];
        setRootTag(root);
    }

    public void setState(StateViewModel state) {
        this.state = state;
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        return false;
    }

    @Override
    protected void executeBindings() {
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
