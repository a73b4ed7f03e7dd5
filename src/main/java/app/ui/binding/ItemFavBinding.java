package app.ui.binding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torvalix.R;

/**
 * Binding of item_fav, one saved title in a favourites grid: its poster, title, the tap area that
 * opens it and the remove button. It binds no variables.
 */
public final class ItemFavBinding extends ViewDataBinding {
    /** The slot of each view in the array that mapBindings fills. */
    private static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        viewsWithIds.put(R.id.action_button, 0);
        viewsWithIds.put(R.id.item_container, 1);
        viewsWithIds.put(R.id.poster_image, 2);
        viewsWithIds.put(R.id.title, 3);
    }

    @NonNull
    public final ImageView actionButton;
    @NonNull
    public final LinearLayout itemContainer;
    @NonNull
    public final ImageView posterImage;
    @NonNull
    public final TextView title;

    public ItemFavBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, viewsWithIds));
    }

    private ItemFavBinding(DataBindingComponent bindingComponent, View root, Object[] views) {
        super(bindingComponent, root, 0);
        this.actionButton = (ImageView) views[0];
        this.itemContainer = (LinearLayout) views[1];
        this.posterImage = (ImageView) views[2];
        this.title = (TextView) views[3];
        setRootTag(root);
    }

    /** Inflates item_fav through the app's binding mapper. */
    public static ItemFavBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.item_fav, parent, attachToParent, null);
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
