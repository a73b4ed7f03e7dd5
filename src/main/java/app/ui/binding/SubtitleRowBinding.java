package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;

/**
 * The binding that the mapper builds for row_substitle: the row's text view is also reached as
 * subtitleText by the subtitle-source adapter, which casts the inflated binding to this class.
 */
public final class SubtitleRowBinding extends RowSubstitleBinding {
    /** Read by the adapter before it inflates the row; no flag is set. */
    public static final int defaultFlags = 0;

    @NonNull
    public final TextView subtitleText;

    public SubtitleRowBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
        this.subtitleText = this.subtitleName;
    }
}
