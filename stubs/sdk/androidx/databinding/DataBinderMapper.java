package androidx.databinding;

import android.view.View;

/**
 * Stands in for DataBinderMapper of AndroidX data binding's runtime, which no registry here
 * serves. Builds the binding class of a layout over its inflated views; the app's mapper knows
 * its layouts.
 */
public abstract class DataBinderMapper {
    /** The binding for the layout with this id over its root view, or null if unknown here. */
    public abstract ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
            int layoutId);
}
