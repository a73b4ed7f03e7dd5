package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputLayout;

import app.profiles.ProfileViewModel;

import com.torvalix.R;

/**
 * Binding of activity_profiles_selection, the profiles screen. Its variable, ProfileViewModel,
 * gives the title (profileNameInput) and the edit mode (showFooter): editing shows Done in place
 * of Edit.
 */
public final class ActivityProfilesSelectionBinding extends ViewDataBinding {
    /** The slot of each view in the array that mapBindings fills. */
    private static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        viewsWithIds.put(R.id.add_profile_button, 0);
        viewsWithIds.put(R.id.back_button, 1);
        viewsWithIds.put(R.id.done_button, 2);
        viewsWithIds.put(R.id.edit_button, 3);
        viewsWithIds.put(R.id.logout_button, 4);
        viewsWithIds.put(R.id.profile_list, 5);
        viewsWithIds.put(R.id.profiles_container, 6);
        viewsWithIds.put(R.id.progress_bar, 7);
        viewsWithIds.put(R.id.recycler_view, 8);
        viewsWithIds.put(R.id.settings_button, 9);
        viewsWithIds.put(R.id.title_text, 10);
        viewsWithIds.put(R.id.profile_name_layout, 11);
    }

    @NonNull
    public final Button addProfileButton;
    @NonNull
    public final ImageView backButton;
    @NonNull
    public final Button doneButton;
    @NonNull
    public final Button editButton;
    @NonNull
    public final Button logoutButton;
    @NonNull
    public final FrameLayout profileList;
    @NonNull
    public final LinearLayout profilesContainer;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final ImageView settingsButton;
    @NonNull
    public final TextView titleText;
    /** The new profile's name, which must be filled before its picture is picked. */
    @NonNull
    public final TextInputLayout profileNameLayout;
    private ProfileViewModel viewModel;
    private boolean dirty = true;

    public ActivityProfilesSelectionBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, null, viewsWithIds));
    }

    private ActivityProfilesSelectionBinding(DataBindingComponent bindingComponent, View root, Object[] views) {
        super(bindingComponent, root, 3);
        this.addProfileButton = (Button) views[0];
        this.backButton = (ImageView) views[1];
        this.doneButton = (Button) views[2];
        this.editButton = (Button) views[3];
        this.logoutButton = (Button) views[4];
        this.profileList = (FrameLayout) views[5];
        this.profilesContainer = (LinearLayout) views[6];
        this.progressBar = (ProgressBar) views[7];
        this.recyclerView = (RecyclerView) views[8];
        this.settingsButton = (ImageView) views[9];
        this.titleText = (TextView) views[10];
        this.profileNameLayout = (TextInputLayout) views[11];
        setRootTag(root);
    }

    public void setViewModel(ProfileViewModel viewModel) {
        this.viewModel = viewModel;
        updateRegistration(0, viewModel != null ? viewModel.showFooter : null);
        updateRegistration(1, viewModel != null ? viewModel.profileNameInput : null);
        updateRegistration(2, viewModel != null ? viewModel.showProfileList : null);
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
        if (viewModel == null) {
            return;
        }
        boolean editing = Boolean.TRUE.equals(viewModel.showFooter.get());
        editButton.setVisibility(editing ? View.GONE : View.VISIBLE);
        doneButton.setVisibility(editing ? View.VISIBLE : View.GONE);
        titleText.setText(viewModel.profileNameInput.get());
        // The profiles show once the account's list has loaded.
        profilesContainer.setVisibility(Boolean.TRUE.equals(viewModel.showProfileList.get()) ? View.VISIBLE : View.GONE);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        dirty = true;
        return true;
    }
}
