package com.torvalix.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import com.torvalix.ui.downloadmanager.ui.customview.EmptyRecyclerView;
import com.torvalix.R;

/**
 * Binding of activity_browser_bookmarks, the browser's bookmarks: the list and the layout its
 * messages show in. It binds no variables.
 */
public final class ActivityBrowserBookmarksBinding extends ViewDataBinding {
    /** The slot of each view in the array that mapBindings fills. */
    private static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        viewsWithIds.put(R.id.coordinator_layout, 0);
        viewsWithIds.put(R.id.bookmark_list, 1);
    }

    @NonNull
    public final CoordinatorLayout coordinatorLayout;
    @NonNull
    public final EmptyRecyclerView bookmarkList;

    public ActivityBrowserBookmarksBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, viewsWithIds));
    }

    private ActivityBrowserBookmarksBinding(DataBindingComponent bindingComponent, View root, Object[] views) {
        super(bindingComponent, root, 0);
        this.coordinatorLayout = (CoordinatorLayout) views[0];
        this.bookmarkList = (EmptyRecyclerView) views[1];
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
