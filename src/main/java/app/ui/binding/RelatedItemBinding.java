package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torvalix.R;

import app.common.StateViewModel;

/**
 * Binding of item_relateds, one related title under a details screen: poster, title, label,
 * premium badge and rating; the whole item opens the title. Its view model variable is the
 * screen's StateViewModel, whose card style the adapter applies to the card (rootLayout).
 */
public final class RelatedItemBinding extends ViewDataBinding {
    /** The slot of each view in the array that mapBindings fills. */
    private static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        viewsWithIds.put(R.id.badge_view, 0);
        viewsWithIds.put(R.id.item_layout, 1);
        viewsWithIds.put(R.id.label_text, 2);
        viewsWithIds.put(R.id.poster_image, 3);
        viewsWithIds.put(R.id.rating_view, 4);
        viewsWithIds.put(R.id.title_text, 5);
    }

    @NonNull
    public final ImageView badgeView;
    @NonNull
    public final LinearLayout itemLayout;
    @NonNull
    public final TextView labelText;
    @NonNull
    public final ImageView posterImage;
    @NonNull
    public final RatingBar ratingView;
    @NonNull
    public final TextView titleText;

    /** The screen's view state, as the adapter sets it. */
    public StateViewModel viewModel;

    public RelatedItemBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, viewsWithIds));
    }

    private RelatedItemBinding(DataBindingComponent bindingComponent, View root, Object[] views) {
        super(bindingComponent, root, 0);
        this.badgeView = (ImageView) views[0];
        this.itemLayout = (LinearLayout) views[1];
        this.labelText = (TextView) views[2];
        this.posterImage = (ImageView) views[3];
        this.ratingView = (RatingBar) views[4];
        this.titleText = (TextView) views[5];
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
