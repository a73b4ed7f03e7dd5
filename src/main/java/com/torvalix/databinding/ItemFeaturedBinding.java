package com.torvalix.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torvalix.R;

/**
 * Binding of item_featured, a slide of the home feed's featured slider: its poster, title and
 * watchlist toggle. It binds no variables: it hands the adapter the slide's views, found by id.
 */
public final class ItemFeaturedBinding extends ViewDataBinding {
    /** The slot of each view in the array that mapBindings fills. */
    private static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        viewsWithIds.put(R.id.image, 0);
        viewsWithIds.put(R.id.title, 1);
        viewsWithIds.put(R.id.favoriteIcon, 2);
        viewsWithIds.put(R.id.favoriteText, 3);
    }

    @NonNull
    public final ImageView image;
    @NonNull
    public final TextView title;
    /** The watchlist toggle's icon and label; some handlers name them watchlistIcon and watchlistLabel (or watchlistText). */
    @NonNull
    public final ImageView favoriteIcon;
    @NonNull
    public final TextView favoriteText;
    @NonNull
    public final ImageView watchlistIcon;
    @NonNull
    public final TextView watchlistLabel;
    @NonNull
    public final TextView watchlistText;

    public ItemFeaturedBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, viewsWithIds));
    }

    private ItemFeaturedBinding(DataBindingComponent bindingComponent, View root, Object[] views) {
        super(bindingComponent, root, 0);
        this.image = (ImageView) views[0];
        this.title = (TextView) views[1];
        this.favoriteIcon = (ImageView) views[2];
        this.favoriteText = (TextView) views[3];
        this.watchlistIcon = favoriteIcon;
        this.watchlistLabel = favoriteText;
        this.watchlistText = favoriteText;
        setRootTag(root);
    }

    /** Inflates item_featured under parent (not attached unless asked) into its binding. */
    @NonNull
    public static ItemFeaturedBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.item_featured, parent, attachToParent);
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
