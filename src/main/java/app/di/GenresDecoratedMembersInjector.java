package app.di;

import android.content.ComponentCallbacks;

import app.browse.GenresDecoratedFragment;
import dagger.android.AndroidInjector;

/** Sets the two injected fields of GenresDecoratedFragment: its view-model factory and adapter. */
public final class GenresDecoratedMembersInjector implements AndroidInjector<ComponentCallbacks> {
    public final AppComponentImpl component;

    public GenresDecoratedMembersInjector(AppComponentImpl component) {
        this.component = component;
    }

    @Override
    public final void inject(ComponentCallbacks instance) {
        GenresDecoratedFragment fragment = (GenresDecoratedFragment) instance;
        fragment.viewModelFactory = component.viewModelMapProvider.get();
        fragment.adapter = component.mediaListProvider.get();
    }
}
