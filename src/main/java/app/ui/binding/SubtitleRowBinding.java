package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * A subtitle's row in the player's subtitle lists (row_substitle), as the external-subtitle list
 * reads it: its one label. {@link RowSubstitleBinding} is the binding the layout inflates to.
 */
public abstract class SubtitleRowBinding extends ViewDataBinding {
    /** Read by the adapter before it inflates the row; the layout has no flags. */
    public static final int defaultFlags = 0;

    @NonNull
    public final TextView subtitleText;

    protected SubtitleRowBinding(DataBindingComponent bindingComponent, View root, TextView subtitleText) {
        super(bindingComponent, root, 0);
        this.subtitleText = subtitleText;
    }
}
