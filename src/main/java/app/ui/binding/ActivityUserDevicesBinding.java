package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.Observable;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.torvalix.R;

/**
 * Binding of activity_user_devices, the devices screen. Its one bound value, limitState, says
 * whether the account is within its device limit (DevicesLoadObserver sets it); the limit warning
 * shows while it is false.
 */
public final class ActivityUserDevicesBinding extends ViewDataBinding {
    /** The slot of each view in the array that mapBindings fills. */
    private static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        viewsWithIds.put(R.id.back_button, 0);
        viewsWithIds.put(R.id.home_button, 1);
        viewsWithIds.put(R.id.limit_warning, 2);
        viewsWithIds.put(R.id.recycler_view, 3);
    }

    @NonNull
    public final ImageView backButton;
    @NonNull
    public final ImageView homeButton;
    @NonNull
    public final TextView limitWarning;
    @NonNull
    public final RecyclerView recyclerView;
    public final ObservableField<Boolean> limitState = new ObservableField<>(true);

    public ActivityUserDevicesBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, viewsWithIds));
    }

    private ActivityUserDevicesBinding(DataBindingComponent bindingComponent, View root, Object[] views) {
        super(bindingComponent, root, 0);
        this.backButton = (ImageView) views[0];
        this.homeButton = (ImageView) views[1];
        this.limitWarning = (TextView) views[2];
        this.recyclerView = (RecyclerView) views[3];
        limitState.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                executeBindings();
            }
        });
        setRootTag(root);
    }

    @Override
    public void invalidateAll() {
        executeBindings();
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
        limitWarning.setVisibility(Boolean.FALSE.equals(limitState.get()) ? View.VISIBLE : View.GONE);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
