package com.torvalix.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.torvalix.R;

/**
 * Binding of activity_cast_details, a cast member's page. It binds no variables: it hands the
 * screen and MultiObserver the layout's views, found by id.
 */
public final class ActivityCastDetailsBinding extends ViewDataBinding {
    /** The slot of each view in the array that mapBindings fills. */
    private static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        viewsWithIds.put(R.id.cast_biography, 0);
        viewsWithIds.put(R.id.cast_birthday, 1);
        viewsWithIds.put(R.id.cast_gender, 2);
        viewsWithIds.put(R.id.cast_image, 3);
        viewsWithIds.put(R.id.cast_name, 4);
        viewsWithIds.put(R.id.movies_recycler_view, 5);
        viewsWithIds.put(R.id.text_count, 6);
        viewsWithIds.put(R.id.views_count, 7);
    }

    @NonNull
    public final TextView castBiography;
    @NonNull
    public final TextView castBirthday;
    @NonNull
    public final TextView castGender;
    @NonNull
    public final ImageView castImage;
    @NonNull
    public final TextView castName;
    @NonNull
    public final RecyclerView moviesRecyclerView;
    @NonNull
    public final TextView textCount;
    @NonNull
    public final TextView viewsCount;

    public ActivityCastDetailsBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, viewsWithIds));
    }

    private ActivityCastDetailsBinding(DataBindingComponent bindingComponent, View root, Object[] views) {
        super(bindingComponent, root, 0);
        this.castBiography = (TextView) views[0];
        this.castBirthday = (TextView) views[1];
        this.castGender = (TextView) views[2];
        this.castImage = (ImageView) views[3];
        this.castName = (TextView) views[4];
        this.moviesRecyclerView = (RecyclerView) views[5];
        this.textCount = (TextView) views[6];
        this.viewsCount = (TextView) views[7];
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
