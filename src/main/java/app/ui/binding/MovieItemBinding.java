/*
 * Binds a movie grid item to a StateViewModel and hides the poster and backdrop images while the
 * model's isLoading field holds true. The public constructor maps the inflated view into ten slots
 * using VIEWS_BY_ID. The private constructor casts those slots into the superclass's fields and
 * its own, then calls invalidateAll so the first pass runs. Setting the model, a change to the
 * model, or a change to isLoading each sets a dirty bit and leads to executeBindings. That pass
 * re-registers on the current isLoading field and applies the visibility.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import app.common.StateViewModel;
import com.torvalix.R;
import com.torvalix.util.GridItemImageView;
import androidx.databinding.ObservableField;

public final class MovieItemBinding extends RatingItemBinding {
    @NonNull public final GridItemImageView backdropImage;
    @NonNull public final GridItemImageView posterImage;
    /** The artwork's card (slot 4), and the row's badges and year, as the list sets them. */
    @NonNull public final CardView card;
    @NonNull public final View badge;
    @NonNull public final View statusBadge;
    @NonNull public final TextView yearText;

    /**
     * Maps resource ids to slots 3 to 9 for views found by id. Slots 0, 1 and 2 hold the root and
     * the two images, which the constructor reads without an entry here.
     */
    @Nullable public static final SparseIntArray VIEWS_BY_ID = new SparseIntArray();

    /**
     * Starts with every bit set, and the constructor's invalidateAll then sets it to 4. Bit 1
     * marks an isLoading change, bit 2 a new or changed view model, and bit 4 a full invalidation.
     */
    public long mDirtyFlags = -1L;

    public MovieItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        // Passes 10 as the slot count, so slots 0 through 9 exist, and every index the private
        // constructor reads must be below 10.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 10, null, VIEWS_BY_ID));
    }

    static {
        VIEWS_BY_ID.put(R.id.cardView, 3);
        VIEWS_BY_ID.put(R.id.cardViewlayout, 4);
        VIEWS_BY_ID.put(R.id.itemMovieImage, 5);
        VIEWS_BY_ID.put(R.id.info_serie, 6);
        VIEWS_BY_ID.put(R.id.movietitle, 7);
        VIEWS_BY_ID.put(R.id.rating_bar, 8);
        VIEWS_BY_ID.put(R.id.view_movie_rating, 9);
    }

    private MovieItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View view,
                             Object[] objects) {
        // Each cast must match what its slot holds: for example, slot 3 is R.id.cardView read as a
        // FrameLayout, and slot 8 is the RatingBar. A mismatch throws ClassCastException during
        // construction.
        super(bindingComponent, view, (FrameLayout) objects[3], (GridItemImageView) objects[6],
                (GridItemImageView) objects[5], (TextView) objects[7], (RatingBar) objects[8],
                (ConstraintLayout) objects[0], (TextView) objects[9]);
        // the card layout slot must hold a CardView
        CardView cardViewLayout = (CardView) objects[4];
        this.card = cardViewLayout;
        // These three views are looked up by id in the inflated view, not taken from the slot
        // array.
        this.badge = view.findViewById(R.id.movie_badge);
        this.statusBadge = view.findViewById(R.id.movie_status_badge);
        this.yearText = view.findViewById(R.id.movie_year);
        this.posterImage = (GridItemImageView) objects[1];
        // Clears the tag on each bound view once it has been read from the slot array.
        this.posterImage.setTag(null);
        this.backdropImage = (GridItemImageView) objects[2];
        this.backdropImage.setTag(null);
        this.itemRoot.setTag(null);
        // setRootTag ties the root view to this binding, and invalidateAll then schedules the
        // first executeBindings.
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void setViewModel(@Nullable StateViewModel viewModel) {
        // Registers the model as local field 1, so its own change notifications arrive in
        // onFieldChange with localFieldId 1.
        updateRegistration(1, viewModel);
        this.viewModel = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        // Notifies property 3, the same id that setVariable accepts.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    /**
     * Sets bit 1 and returns true only for fieldId 0; any other id changes nothing and returns
     * false.
     */
    public boolean markDirtyBit(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        return true;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangemViewModelIsLoading(
                        (androidx.databinding.ObservableField<Boolean>) object, fieldId);
            case 1:
                return onChangeViewModel((StateViewModel) object,
                        fieldId);
            default:
        }
        return false;
    }

    private boolean onChangemViewModelIsLoading(
            androidx.databinding.ObservableField<Boolean> isLoading, int fieldId) {
        if (fieldId == 0) {
            return markDirtyBit(fieldId);
        }
        return false;
    }

    private boolean onChangeViewModel(StateViewModel viewModel, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        return true;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (3 != variableId) {
            return false;
        }
        setViewModel((StateViewModel) variable);
        return true;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        int posterImageGONE = 0;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        StateViewModel viewModel = this.viewModel;
        // Mask 7 covers bits 1, 2 and 4, so any one of the three triggers a pass.
        if ((dirtyFlags & 7) != 0) {
            final androidx.databinding.ObservableField<Boolean> isLoading = viewModel != null ? viewModel.isLoading : null;
            // Re-registering on every pass moves the listener to the current model's isLoading
            // field. With no model, null is registered and the old listener is dropped.
            updateRegistration(0, isLoading);
            // safeUnbox turns a missing model, a missing field or a null value into false.
            boolean isLoadingGetValue = safeUnbox(isLoading != null ? isLoading.get() : null);
            if ((dirtyFlags & 7) != 0) {
                if (isLoadingGetValue) {
                    dirtyFlags |= 16;
                } else {
                    dirtyFlags |= 8;
                }
            }
            if (isLoadingGetValue) {
                // 8 is View.GONE and 0 is View.VISIBLE. isLoading true gives 8 and hides both
                // images, while false or null leaves 0 and shows them.
                posterImageGONE = 8;
            }
        }
        if ((dirtyFlags & 7) != 0) {
            this.posterImage.setVisibility(posterImageGONE);
            this.backdropImage.setVisibility(posterImageGONE);
        }
    }
}
