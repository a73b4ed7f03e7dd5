package androidx.recyclerview.selection;

import android.view.MotionEvent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Stand-in for AndroidX recyclerview-selection's ItemDetailsLookup (not served by Maven Central):
 * finds the list item under a touch.
 */
public abstract class ItemDetailsLookup<K> {

    @Nullable
    public abstract ItemDetails<K> getItemDetails(@NonNull MotionEvent e);

    /**
     * The position and selection key of one item.
     */
    public abstract static class ItemDetails<K> {

        public abstract int getPosition();

        @Nullable
        public abstract K getSelectionKey();
    }
}
