package bindings;

import android.widget.ProgressBar;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;
import com.torvalix.R;

/**
 * Binding of activity_edit_profile, the account screen. It binds no variables: the screen and its
 * profileactions handlers fill the fields, read them to save and show the picked picture.
 */
public final class EditProfileBinding extends ViewDataBinding {
    /** The slot of each view in the array that mapBindings fills. */
    private static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        viewsWithIds.put(R.id.avatar_image, 0);
        viewsWithIds.put(R.id.back_button, 1);
        viewsWithIds.put(R.id.pick_image_button, 2);
        viewsWithIds.put(R.id.picked_avatar_image, 3);
        viewsWithIds.put(R.id.save_button, 4);
        viewsWithIds.put(R.id.til_email, 5);
        viewsWithIds.put(R.id.til_name, 6);
        viewsWithIds.put(R.id.til_password, 7);
        viewsWithIds.put(R.id.progress_bar, 8);
    }

    @NonNull
    public final ImageView avatarImage;
    @NonNull
    public final ImageView backButton;
    @NonNull
    public final Button pickImageButton;
    @NonNull
    public final ImageView pickedAvatarImage;
    @NonNull
    public final Button saveButton;
    @NonNull
    public final TextInputLayout tilEmail;
    @NonNull
    public final TextInputLayout tilName;
    @NonNull
    public final TextInputLayout tilPassword;
    @NonNull
    public final ProgressBar progressBar;

    public EditProfileBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, viewsWithIds));
    }

    private EditProfileBinding(DataBindingComponent bindingComponent, View root, Object[] views) {
        super(bindingComponent, root, 0);
        this.avatarImage = (ImageView) views[0];
        this.backButton = (ImageView) views[1];
        this.pickImageButton = (Button) views[2];
        this.pickedAvatarImage = (ImageView) views[3];
        this.saveButton = (Button) views[4];
        this.tilEmail = (TextInputLayout) views[5];
        this.tilName = (TextInputLayout) views[6];
        this.tilPassword = (TextInputLayout) views[7];
        this.progressBar = (ProgressBar) views[8];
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
