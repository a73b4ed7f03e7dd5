/*
 * Binds a movie detail item whose card view and parent layout go to LoadingBinding, and sets no
 * values from variables or observables. Its dirty flag only records that invalidateAll asked for a
 * rebind, and executeBindings just clears it.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.torvalix.R;

public final class MovieDetailItemBinding extends LoadingBinding {
    /**
     * Maps the resource ids of eight views to slots 1 through 8; it is filled once in the static
     * block.
     */
    @Nullable
    public static final SparseIntArray viewsWithIds;
    public long mDirtyFlags;

    public MovieDetailItemBinding(DataBindingComponent bindingComponent, View root, FrameLayout cardView, ConstraintLayout parentLayout) {
        super(bindingComponent, root, cardView, parentLayout);
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.cardView, 1);
        sparseIntArray.put(R.id.itemMovieImage, 2);
        sparseIntArray.put(R.id.movie_premuim, 3);
        sparseIntArray.put(R.id.mgenres, 4);
        sparseIntArray.put(R.id.hasNewEpisodes, 5);
        sparseIntArray.put(R.id.movietitle, 6);
        sparseIntArray.put(R.id.rating_bar, 7);
        sparseIntArray.put(R.id.view_movie_rating, 8);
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
