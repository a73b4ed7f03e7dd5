/*
 * Abstract data-binding holder that keeps one LinearLayout reference beside its root view; the
 * zero passed to the superclass means it observes no fields.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ContainerBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout container;

    public ContainerBinding(DataBindingComponent _bindingComponent, View root, LinearLayout container) {
        super((Object) _bindingComponent, root, 0);
        this.container = container;
    }
}
