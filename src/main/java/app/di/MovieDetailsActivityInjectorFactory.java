/*
 * Creates the injector for MovieDetailsActivity and shares the held AppComponentImpl with it.
 */
package app.di;

import android.content.ComponentCallbacks;

import com.torvalix.ui.moviedetails.MovieDetailsActivity;
import dagger.android.AndroidInjector;

public final class MovieDetailsActivityInjectorFactory implements AndroidInjector.Factory<ComponentCallbacks> {
    public final AppComponentImpl component;

    public MovieDetailsActivityInjectorFactory(AppComponentImpl component) {
        this.component = component;
    }

    @Override
    public final AndroidInjector create(ComponentCallbacks instance) {
        // Throws if the instance is null
        ((MovieDetailsActivity) instance).getClass();
        // A fresh injector is returned on each call. The instance is only type-checked, and one
        // that is not a MovieDetailsActivity throws ClassCastException at the cast above.
        return new MovieDetailsActivityInjector(component);
    }
}
