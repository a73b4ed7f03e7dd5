package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.torvalix.R;
import me.relex.circleindicator.CircleIndicator2;

/**
 * Binding of fragment_upcoming, the upcoming titles page: toolbar, the swiped list of titles with
 * its page indicator, the loading bar and the empty view.
 */
public final class FragmentUpcomingBinding extends ViewDataBinding {
    /** The slot of each view in the array that mapBindings fills. */
    private static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        viewsWithIds.put(R.id.app_bar, 0);
        viewsWithIds.put(R.id.container, 1);
        viewsWithIds.put(R.id.empty_view, 2);
        viewsWithIds.put(R.id.indicator, 3);
        viewsWithIds.put(R.id.progress_bar, 4);
        viewsWithIds.put(R.id.recycler_view, 5);
        viewsWithIds.put(R.id.toolbar, 6);
    }

    @NonNull
    public final AppBarLayout appBar;
    @NonNull
    public final FrameLayout container;
    @NonNull
    public final LinearLayout emptyView;
    @NonNull
    public final CircleIndicator2 indicator;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final Toolbar toolbar;
    /** The progress bar again, under the name the list's observer hides it by. */
    public final ProgressBar loadingView;

    public FragmentUpcomingBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, viewsWithIds));
    }

    private FragmentUpcomingBinding(DataBindingComponent bindingComponent, View root, Object[] views) {
        super(bindingComponent, root, 0);
        this.appBar = (AppBarLayout) views[0];
        this.container = (FrameLayout) views[1];
        this.emptyView = (LinearLayout) views[2];
        this.indicator = (CircleIndicator2) views[3];
        this.progressBar = (ProgressBar) views[4];
        this.recyclerView = (RecyclerView) views[5];
        this.toolbar = (Toolbar) views[6];
        this.loadingView = progressBar;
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
