package app.di;

import android.content.ComponentCallbacks;

import com.torvalix.ui.moviedetails.MovieDetailsActivity;
import dagger.android.a_2;

public final class MovieDetailsActivityInjectorFactory implements a_2.a_3 {
    public final AppComponentImpl component;

    public MovieDetailsActivityInjectorFactory(AppComponentImpl component) {
        this.component = component;
    }

    @Override
    public final a_2 a(ComponentCallbacks instance) {
        // Throws if the instance is null
        ((MovieDetailsActivity) instance).getClass();
        // Any other type fails at the cast with ClassCastException, so no injector is built for
        // it.
        return new MovieDetailsActivityInjector(component);
    }
}
