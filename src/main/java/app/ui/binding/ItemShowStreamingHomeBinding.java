package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torvalix.R;

/**
 * Binding of item_show_streaming_home, one saved live channel in the streaming favourites grid:
 * its poster, title, the details button and the remove button. It binds no variables.
 */
public final class ItemShowStreamingHomeBinding extends ViewDataBinding {
    /** The slot of each view in the array that mapBindings fills. */
    private static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        viewsWithIds.put(R.id.action_button, 0);
        viewsWithIds.put(R.id.details_button, 1);
        viewsWithIds.put(R.id.poster_image, 2);
        viewsWithIds.put(R.id.title_text, 3);
    }

    @NonNull
    public final ImageView actionButton;
    @NonNull
    public final ImageView detailsButton;
    @NonNull
    public final ImageView posterImage;
    @NonNull
    public final TextView titleText;

    public ItemShowStreamingHomeBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, viewsWithIds));
    }

    private ItemShowStreamingHomeBinding(DataBindingComponent bindingComponent, View root, Object[] views) {
        super(bindingComponent, root, 0);
        this.actionButton = (ImageView) views[0];
        this.detailsButton = (ImageView) views[1];
        this.posterImage = (ImageView) views[2];
        this.titleText = (TextView) views[3];
        setRootTag(root);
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
