package bindings;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torvalix.R;

/**
 * Binding of row_discover_style, one genre card of the search screen's genre grid: its image and
 * name.
 */
public final class RowDiscoverStyleBinding extends ViewDataBinding {
    /** The slot of each view in the array that mapBindings fills. */
    private static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        viewsWithIds.put(R.id.genre_card, 0);
        viewsWithIds.put(R.id.genre_image, 1);
        viewsWithIds.put(R.id.genre_name, 2);
    }

    @NonNull
    public final CardView genreCard;
    @NonNull
    public final ImageView genreImage;
    @NonNull
    public final TextView genreName;

    public RowDiscoverStyleBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, viewsWithIds));
    }

    private RowDiscoverStyleBinding(DataBindingComponent bindingComponent, View root, Object[] views) {
        super(bindingComponent, root, 0);
        this.genreCard = (CardView) views[0];
        this.genreImage = (ImageView) views[1];
        this.genreName = (TextView) views[2];
        setRootTag(root);
    }

    /** Inflates row_discover_style and binds it, as the generated binding classes do. */
    @NonNull
    public static RowDiscoverStyleBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.row_discover_style, parent, attachToParent);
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
