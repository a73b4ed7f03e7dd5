package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.common.StateViewModel;

import com.torvalix.R;

/**
 * Binding of item_relateds, a related title's card: poster, title, label, premium badge and
 * rating. Its one variable, the card style's view model, is kept for the adapter.
 */
public final class RelatedItemBinding extends ViewDataBinding {
    /** The slot of each view in the array that mapBindings fills. */
    private static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        viewsWithIds.put(R.id.rootLayout, 0);
        viewsWithIds.put(R.id.itemLayout, 1);
        viewsWithIds.put(R.id.posterImage, 2);
        viewsWithIds.put(R.id.titleText, 3);
        viewsWithIds.put(R.id.labelText, 4);
        viewsWithIds.put(R.id.badgeView, 5);
        viewsWithIds.put(R.id.ratingView, 6);
    }

    @NonNull
    public final CardView rootLayout;
    @NonNull
    public final LinearLayout itemLayout;
    @NonNull
    public final ImageView posterImage;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView labelText;
    @NonNull
    public final ImageView badgeView;
    @NonNull
    public final RatingBar ratingView;
    /** The card style the adapter hands each card. */
    public StateViewModel viewModel;

    public RelatedItemBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, viewsWithIds));
    }

    private RelatedItemBinding(DataBindingComponent bindingComponent, View root, Object[] views) {
        super(bindingComponent, root, 0);
        this.rootLayout = (CardView) views[0];
        this.itemLayout = (LinearLayout) views[1];
        this.posterImage = (ImageView) views[2];
        this.titleText = (TextView) views[3];
        this.labelText = (TextView) views[4];
        this.badgeView = (ImageView) views[5];
        this.ratingView = (RatingBar) views[6];
        setRootTag(root);
    }

    public void setViewModel(StateViewModel viewModel) {
        this.viewModel = viewModel;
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
