/*
 * Handles GenresDecoratedFragment's genre spinner. Each pick reveals the content view, shows the
 * genre's name and writes its id into query. It then drops the observers of the previously built
 * listing and subscribes to a newly built "movie" listing from switchMap over query. The listings
 * field holds the last listing built, so the next pick can detach it.
 */
package app.browse;

import androidx.lifecycle.Transformations;

import app.paging.GenreListingFunction;

import com.torvalix.ui.viewmodels.GenresViewModel;

public final class MovieGenreSpinnerListener implements android.widget.AdapterView.OnItemSelectedListener {
    
    public final GenresDecoratedFragment fragment;
    
    /**
     * Null until the first pick.
     */
    private androidx.lifecycle.LiveData<?> listings;
    
    public MovieGenreSpinnerListener(GenresDecoratedFragment fragment) {
        super();
        this.fragment = fragment;
    }
    
    @Override
    public final void onItemSelected(@org.jetbrains.annotations.Nullable android.widget.AdapterView<?> parent, @org.jetbrains.annotations.Nullable android.view.View view, int position, long id) {
        GenresDecoratedFragment fragment = this.fragment;
        fragment.binding.emptyView.setVisibility(android.view.View.GONE);
        fragment.binding.contentView.setVisibility(android.view.View.VISIBLE);
        com.torvalix.data.model.genres.Genre selectedParentobj = (com.torvalix.data.model.genres.Genre) parent.getItemAtPosition(position);
        final int genreId = selectedParentobj.getGenreId();
        final java.lang.String name = selectedParentobj.getName();
        fragment.binding.selectedTitle.setText(name);
        fragment.viewModel.query.setValue(java.lang.String.valueOf(genreId));
        GenresViewModel viewModel = fragment.viewModel;
        if (this.listings != null) {
            // Removes only observers registered with the current view lifecycle owner. Observers
            // under an earlier, destroyed owner have already been removed by LiveData itself.
            this.listings.removeObservers(fragment.getViewLifecycleOwner());
        }
        // A new switchMap result is built on each pick and stored, so the next pick detaches
        // exactly this one.
        this.listings = observeListings(Transformations.switchMap(viewModel.query, new GenreListingFunction(viewModel, "movie")), fragment.getViewLifecycleOwner(), new DecoratedGenreListingObserver(this, 2));
    }
    
    /**
     * Observes data and hands back the same LiveData, so subscribing and storing fit in one
     * expression.
     */
    private static <T> androidx.lifecycle.LiveData<T> observeListings(androidx.lifecycle.LiveData<T> data, androidx.lifecycle.LifecycleOwner owner, androidx.lifecycle.Observer<? super T> observer) {
        data.observe(owner, observer);
        return data;
    }
    
    @java.lang.Override
    public final void onNothingSelected(@org.jetbrains.annotations.Nullable android.widget.AdapterView<?> p0) {
    }
}
