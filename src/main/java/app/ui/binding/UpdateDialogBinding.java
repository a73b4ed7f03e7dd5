package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torvalix.R;

/**
 * Binding of dialog_update_alert, the splash screen's update dialog. It binds no variables: it
 * hands UpdateCheckObserver and the APK download listener the dialog's views, found by id.
 */
public final class UpdateDialogBinding extends ViewDataBinding {
    /** The slot of each view in the array that mapBindings fills. */
    private static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        viewsWithIds.put(R.id.action_layout, 0);
        viewsWithIds.put(R.id.close_button, 1);
        viewsWithIds.put(R.id.download_status, 2);
        viewsWithIds.put(R.id.progress_bar, 3);
        viewsWithIds.put(R.id.progress_info, 4);
        viewsWithIds.put(R.id.progress_layout, 5);
        viewsWithIds.put(R.id.update_button, 6);
        viewsWithIds.put(R.id.update_message, 7);
        viewsWithIds.put(R.id.update_title, 8);
    }

    @NonNull
    public final LinearLayout actionLayout;
    @NonNull
    public final Button closeButton;
    @NonNull
    public final TextView downloadStatus;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final TextView progressInfo;
    @NonNull
    public final LinearLayout progressLayout;
    @NonNull
    public final Button updateButton;
    @NonNull
    public final TextView updateMessage;
    @NonNull
    public final TextView updateTitle;
    /** downloadStatus, progressLayout and progressInfo under the names ApkInstallListener reads. */
    @NonNull
    public final TextView statusText;
    @NonNull
    public final LinearLayout progressContainer;
    @NonNull
    public final TextView progressDetails;

    public UpdateDialogBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, viewsWithIds));
    }

    private UpdateDialogBinding(DataBindingComponent bindingComponent, View root, Object[] views) {
        super(bindingComponent, root, 0);
        this.actionLayout = (LinearLayout) views[0];
        this.closeButton = (Button) views[1];
        this.downloadStatus = (TextView) views[2];
        this.progressBar = (ProgressBar) views[3];
        this.progressInfo = (TextView) views[4];
        this.progressLayout = (LinearLayout) views[5];
        this.updateButton = (Button) views[6];
        this.updateMessage = (TextView) views[7];
        this.updateTitle = (TextView) views[8];
        this.statusText = downloadStatus;
        this.progressContainer = progressLayout;
        this.progressDetails = progressInfo;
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
