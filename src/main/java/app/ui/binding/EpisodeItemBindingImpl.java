/*
 * Binds a StateViewModel item to an episode row, where the only bound expression shows the action
 * button while item.isRefreshing holds true and hides it (GONE) otherwise. setItem and the change
 * callbacks record what changed as bits in mDirtyFlags under the object's lock, then request a
 * rebind. executeBindings later takes and clears those bits and applies the visibility. The item
 * is observed in slot 0 and its isRefreshing field in slot 1, so a change to either one leads back
 * to executeBindings.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.torvalix.R;

import app.common.StateViewModel;

public final class EpisodeItemBindingImpl extends EpisodeItemBinding  {

    @Nullable
    public static final SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.cardView, 2);
        viewsWithIds.put(R.id.epcover, 3);
        viewsWithIds.put(R.id.episodewatched, 4);
        viewsWithIds.put(R.id.resume_progress_bar, 5);
        viewsWithIds.put(R.id.miniPlay, 6);
        viewsWithIds.put(R.id.eptitle, 7);
        viewsWithIds.put(R.id.timeRemaning, 8);
        viewsWithIds.put(R.id.epoverview, 9);
    }

    public EpisodeItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root,
            FrameLayout frameLayout, ImageButton imageButton, ConstraintLayout constraintLayout,
            ImageView firstImage, ImageView secondImage, TextView firstText, TextView secondText,
            ImageButton secondButton, ProgressBar progressBar, TextView thirdText) {
        super(bindingComponent, root, frameLayout, imageButton, constraintLayout, firstImage, secondImage,
            firstText, secondText, secondButton, progressBar, thirdText);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: flag 0x4 alone is enough, because executeBindings
                // checks the mask 0x7, which includes it.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including one set by a change callback before
            // executeBindings runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 3 is accepted; any other id returns false and leaves the binding
        // unchanged.
        if (3 == variableId) {
            setItem((StateViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setItem(@Nullable StateViewModel Item) {
        // Registering the item in slot 0 routes its change notifications to onFieldChange with
        // localFieldId 0.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells listeners of this binding that variable 3 changed, before the rebind is scheduled.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onItemChanged(fieldId);
            case 1 :
                // Slot 1 is item.isRefreshing; only fieldId 0 marks it dirty, and other ids return
                // false so no rebind is requested.
                if (fieldId == 0) {
                    synchronized(this) {
                        mDirtyFlags |= 0x2L;
                    }
                    return true;
                }
                return false;
        }
        return false;
    }
    public final boolean onItemChanged(int fieldId) {
        // Only fieldId 0 on the item sets flag 0x1; notifications for any other field are ignored.
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Bits are copied and cleared together under the lock, so a change that arrives during
            // the rest of this method sets fresh bits and triggers another pass instead of being
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Boolean itemIsRefreshingGet = null;
        int itemIsRefreshingViewVisibleViewGone = 0;
        StateViewModel item = mItem;
        androidx.databinding.ObservableField getItemIsRefreshing = null;
        boolean itemIsRefreshing = false;

        if ((dirtyFlags & 0x7L) != 0) {



                if (item != null) {
                    // read item.isRefreshing
                    getItemIsRefreshing = item.isRefreshing;
                }
            // Re-registers slot 1 on each pass, so after a replaced item or a new isRefreshing
            // field, that one is observed.
            updateRegistration(1, getItemIsRefreshing);


                if (getItemIsRefreshing != null) {
                    // read item.isRefreshing.get()
                    itemIsRefreshingGet = (Boolean) getItemIsRefreshing.get();
                }


                // read safeUnbox(item.isRefreshing.get())
                itemIsRefreshing = androidx.databinding.ViewDataBinding.safeUnbox(itemIsRefreshingGet);
            if((dirtyFlags & 0x7L) != 0) {
                if(itemIsRefreshing) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read safeUnbox(item.isRefreshing.get()) ? View.VISIBLE : View.GONE
                itemIsRefreshingViewVisibleViewGone = ((itemIsRefreshing) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Example: isRefreshing holding Boolean.TRUE gives View.VISIBLE; a null item, a null
            // field or a null value all unbox to false and give View.GONE.
            this.actionButton.setVisibility(itemIsRefreshingViewVisibleViewGone);
        }
    }
    // dirty flag
    public long mDirtyFlags;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): item.isRefreshing
        flag 2 (0x4L): null
        flag 3 (0x8L): item.isRefreshing is false
        flag 4 (0x10L): item.isRefreshing is true
    flag mapping end*/
}
