package bindings;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torvalix.R;

/**
 * Binding of settings_toolbar, the toolbar that activity_setting includes: the back button, the
 * header the screen sets up and the toolbar itself (which hides as the settings scroll).
 */
public final class SettingsToolbarBinding extends ViewDataBinding {
    /** The slot of each view in the array that mapBindings fills. */
    private static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        viewsWithIds.put(R.id.back_button, 0);
        viewsWithIds.put(R.id.header_container, 1);
    }

    @NonNull
    public final ImageView backButton;
    @NonNull
    public final FrameLayout headerContainer;
    @NonNull
    public final Toolbar toolbar;

    public SettingsToolbarBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, viewsWithIds));
    }

    private SettingsToolbarBinding(DataBindingComponent bindingComponent, View root, Object[] views) {
        super(bindingComponent, root, 0);
        this.backButton = (ImageView) views[0];
        this.headerContainer = (FrameLayout) views[1];
        this.toolbar = (Toolbar) root;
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
