package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.torvalix.R;

/**
 * Binding of browse_fragment, the browse screen: its top bar (toolbarLayout, the included
 * browse_toolbar), the tabs and the pager of genre, network and language pages.
 */
public final class BrowseFragmentBinding extends ViewDataBinding {
    /** The slot of each view in the array that mapBindings fills. */
    private static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        viewsWithIds.put(R.id.tab_layout, 0);
        viewsWithIds.put(R.id.view_pager, 1);
    }

    @NonNull
    public final TabLayout tabLayout;
    @NonNull
    public final ViewPager2 viewPager;

    /** The included top bar. */
    @NonNull
    public final BrowseToolbarBinding toolbarLayout;

    public BrowseFragmentBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, viewsWithIds));
    }

    private BrowseFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] views) {
        super(bindingComponent, root, 0);
        this.tabLayout = (TabLayout) views[0];
        this.viewPager = (ViewPager2) views[1];
        this.toolbarLayout = new BrowseToolbarBinding(bindingComponent, root.findViewById(R.id.toolbar_layout));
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
