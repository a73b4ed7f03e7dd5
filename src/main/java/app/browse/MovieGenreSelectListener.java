/*
 * Handles GenresAnimatedFragment's genre spinner. Each pick reveals the content view, shows the
 * genre's name and writes its id into query. The "movie" listing built with switchMap over query
 * is subscribed only once per view lifecycle owner. Later picks on the same view reach the
 * existing subscription through query alone.
 */
package app.browse;

import androidx.lifecycle.Transformations;

import app.paging.GenreListingFunction;

import com.torvalix.ui.viewmodels.GenresViewModel;

public final class MovieGenreSelectListener implements android.widget.AdapterView.OnItemSelectedListener {
    
    public final GenresAnimatedFragment fragment;
    
    /**
     * The owner the listing was last subscribed with. A recreated fragment view brings a new
     * owner, which triggers one fresh subscription. For example, the first pick subscribes, and a
     * second pick on the same view only changes query.
     */
    private androidx.lifecycle.LifecycleOwner observedOwner;
    
    public MovieGenreSelectListener(GenresAnimatedFragment fragment) {
        super();
        this.fragment = fragment;
    }
    
    @Override
    public final void onItemSelected(@org.jetbrains.annotations.Nullable android.widget.AdapterView<?> parent, @org.jetbrains.annotations.Nullable android.view.View view, int position, long id) {
        GenresAnimatedFragment fragment = this.fragment;
        fragment.binding.emptyView.setVisibility(android.view.View.GONE);
        fragment.binding.contentView.setVisibility(android.view.View.VISIBLE);
        com.torvalix.data.model.genres.Genre selectedParentobj = (com.torvalix.data.model.genres.Genre) parent.getItemAtPosition(position);
        final int genreId = selectedParentobj.getGenreId();
        final java.lang.String name = selectedParentobj.getName();
        fragment.binding.selectedTitle.setText(name);
        // query is set before the first subscription, so when switchMap starts it maps the id just
        // picked.
        fragment.viewModel.query.setValue(java.lang.String.valueOf(genreId));
        GenresViewModel viewModel = fragment.viewModel;
        androidx.lifecycle.LifecycleOwner owner = fragment.getViewLifecycleOwner();
        // A reference comparison: the owner counts as new only when it is a different object.
        if (owner != observedOwner) {
            observedOwner = owner;
            Transformations.switchMap(viewModel.query, new GenreListingFunction(viewModel, "movie")).observe(owner, new AnimatedGenreListingObserver(this, 3));
        }
    }
    
    @java.lang.Override
    public final void onNothingSelected(@org.jetbrains.annotations.Nullable android.widget.AdapterView<?> p0) {
    }
}
