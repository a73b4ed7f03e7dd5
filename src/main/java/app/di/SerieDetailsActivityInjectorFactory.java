package app.di;

import android.content.ComponentCallbacks;

import com.torvalix.ui.seriedetails.SerieDetailsActivity;
import dagger.android.a_2;

public final class SerieDetailsActivityInjectorFactory implements a_2.a_3 {
    public final AppComponentImpl component;

    public SerieDetailsActivityInjectorFactory(AppComponentImpl component) {
        this.component = component;
    }

    @Override
    public final a_2 a(ComponentCallbacks instance) {
        // Throws if the instance is null
        ((SerieDetailsActivity) instance).getClass();
        // Any other type fails at the cast with ClassCastException before the injector is created.
        return new SerieDetailsActivityInjector(component);
    }
}
