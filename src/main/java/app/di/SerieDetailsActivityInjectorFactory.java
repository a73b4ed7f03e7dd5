/*
 * Creates the injector for SerieDetailsActivity, bound to the held AppComponentImpl.
 */
package app.di;

import android.content.ComponentCallbacks;

import com.torvalix.ui.seriedetails.SerieDetailsActivity;
import dagger.android.AndroidInjector;

public final class SerieDetailsActivityInjectorFactory implements AndroidInjector.Factory<ComponentCallbacks> {
    public final AppComponentImpl component;

    public SerieDetailsActivityInjectorFactory(AppComponentImpl component) {
        this.component = component;
    }

    @Override
    public final AndroidInjector create(ComponentCallbacks instance) {
        // Throws if the instance is null
        ((SerieDetailsActivity) instance).getClass();
        // Returns a new injector on each call. The instance is only type-checked, and one of
        // another class throws ClassCastException at the cast above.
        return new SerieDetailsActivityInjector(component);
    }
}
