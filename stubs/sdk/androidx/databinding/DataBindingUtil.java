package androidx.databinding;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Stands in for DataBindingUtil of AndroidX data binding's runtime (databinding-runtime), which no
 * registry here serves. Inflates a layout, then has the mapper build that layout's binding class
 * over the inflated views.
 *
 * <p>The mappers sit in one registry, {@link #sMapper}. The app's generated mapper,
 * {@code androidx.databinding.DataBinderMapperImpl}, joins it by name when the app has one, as the
 * runtime loads the mappers of feature modules, so that this class builds before the app's does.
 */
public class DataBindingUtil {
    public static final MergedDataBinderMapper sMapper = new MergedDataBinderMapper();

    static {
        try {
            sMapper.addMapper((DataBinderMapper) Class.forName("androidx.databinding.DataBinderMapperImpl")
                    .getDeclaredConstructor().newInstance());
        } catch (ReflectiveOperationException noAppMapper) {
            // The app has no mapper yet: mappers added later answer instead
        }
    }

    private DataBindingUtil() {
    }

    public static <T extends ViewDataBinding> T inflate(LayoutInflater inflater, int layoutId,
            ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, layoutId, parent, attachToParent, null);
    }

    public static <T extends ViewDataBinding> T inflate(LayoutInflater inflater, int layoutId,
            ViewGroup parent, boolean attachToParent, DataBindingComponent bindingComponent) {
        final boolean useChildren = parent != null && attachToParent;
        final int startChildren = useChildren ? parent.getChildCount() : 0;
        final View view = inflater.inflate(layoutId, parent, attachToParent);
        if (useChildren) {
            return bindToAddedViews(bindingComponent, parent, startChildren, layoutId);
        }
        return bind(bindingComponent, view, layoutId);
    }

    public static <T extends ViewDataBinding> T setContentView(Activity activity, int layoutId) {
        activity.setContentView(layoutId);
        ViewGroup contentView = activity.getWindow().getDecorView().findViewById(android.R.id.content);
        return bindToAddedViews(null, contentView, 0, layoutId);
    }

    /** The binding already made for this root view, or null. */
    @SuppressWarnings("unchecked")
    public static <T extends ViewDataBinding> T getBinding(View view) {
        return (T) ViewDataBinding.getBinding(view);
    }

    /** The binding of the layout over this root view, built by the registered mappers. */
    @SuppressWarnings("unchecked")
    static <T extends ViewDataBinding> T bind(DataBindingComponent bindingComponent, View root,
            int layoutId) {
        return (T) sMapper.getDataBinder(bindingComponent, root, layoutId);
    }

    /** Binds the first view added to the parent since startChildren (the layout's root). */
    private static <T extends ViewDataBinding> T bindToAddedViews(DataBindingComponent component,
            ViewGroup parent, int startChildren, int layoutId) {
        if (parent.getChildCount() <= startChildren) {
            return null;
        }
        return bind(component, parent.getChildAt(startChildren), layoutId);
    }
}
