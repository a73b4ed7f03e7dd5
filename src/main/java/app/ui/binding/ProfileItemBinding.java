/*
 * Binds a profile item whose card view and parent layout go to PlaceholderBinding. It sets no
 * values from variables or observables, and its flag only tracks invalidateAll until
 * executeBindings clears it.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.torvalix.R;

public final class ProfileItemBinding extends PlaceholderBinding {
    /**
     * Maps the resource ids of five views to slots 1 through 5; it is filled once in the static
     * block.
     */
    @Nullable
    public static final SparseIntArray viewsWithIds;
    public long mDirtyFlags;

    /**
     * Passes the card view and parent layout unchanged to the superclass.
     */
    public ProfileItemBinding(DataBindingComponent bindingComponent, View root, FrameLayout cardview, ConstraintLayout parentLayout) {
        super(bindingComponent, root, cardview, parentLayout);
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.cardView, 1);
        sparseIntArray.put(R.id.itemMovieImage, 2);
        sparseIntArray.put(R.id.movie_premuim, 3);
        sparseIntArray.put(R.id.hasNewEpisodes, 4);
        sparseIntArray.put(R.id.profileTitle, 5);
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }
}
