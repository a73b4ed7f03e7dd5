package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.profiles.ProfileViewModel;

import com.torvalix.R;

/**
 * Binding of item_profiles, one profile of the profiles grid. Its variable is the screen's shared
 * ProfileViewModel: while its showFooter flag (edit mode) is true every row shows its change-avatar
 * and delete buttons. ProfilesAdapter writes the name and avatar and sets the clicks.
 */
public final class ItemProfilesBinding extends ViewDataBinding {
    /** The slot of each view in the array that mapBindings fills. */
    private static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        viewsWithIds.put(R.id.avatar_image, 0);
        viewsWithIds.put(R.id.delete_button, 1);
        viewsWithIds.put(R.id.edit_button, 2);
        viewsWithIds.put(R.id.name_text, 3);
        viewsWithIds.put(R.id.select_area, 4);
    }

    @NonNull
    public final ImageView avatarImage;
    @NonNull
    public final ImageView deleteButton;
    @NonNull
    public final ImageView editButton;
    @NonNull
    public final TextView nameText;
    @NonNull
    public final LinearLayout selectArea;
    private ProfileViewModel viewModel;
    private boolean dirty = true;

    public ItemProfilesBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, viewsWithIds));
    }

    private ItemProfilesBinding(DataBindingComponent bindingComponent, View root, Object[] views) {
        super(bindingComponent, root, 1);
        this.avatarImage = (ImageView) views[0];
        this.deleteButton = (ImageView) views[1];
        this.editButton = (ImageView) views[2];
        this.nameText = (TextView) views[3];
        this.selectArea = (LinearLayout) views[4];
        setRootTag(root);
    }

    public void setViewModel(ProfileViewModel viewModel) {
        this.viewModel = viewModel;
        updateRegistration(0, viewModel != null ? viewModel.showFooter : null);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        dirty = true;
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        return dirty;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        return false;
    }

    @Override
    protected void executeBindings() {
        dirty = false;
        boolean editing = viewModel != null && Boolean.TRUE.equals(viewModel.showFooter.get());
        editButton.setVisibility(editing ? View.VISIBLE : View.GONE);
        deleteButton.setVisibility(editing ? View.VISIBLE : View.GONE);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        dirty = true;
        return true;
    }
}
