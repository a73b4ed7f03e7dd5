/*
 * Handles GenresFragment2's genre spinner. Each pick reveals the content view, shows the genre's
 * name and writes its id into query. It then detaches the previously built listing and subscribes
 * to a new "serie" listing from switchMap over query. The observer is created with the picked
 * name, so a new one is made on every pick.
 */
package app.browse;

import androidx.lifecycle.Transformations;

import app.paging.GenreListingFunction;

import com.torvalix.ui.viewmodels.GenresViewModel;

public final class SerieGenreSelectListener implements android.widget.AdapterView.OnItemSelectedListener {
    
    public final GenresFragment2 fragment;
    
    /**
     * The last listing built, kept so the next pick can detach its observers; null before the
     * first pick.
     */
    private androidx.lifecycle.LiveData listing;
    
    public SerieGenreSelectListener(GenresFragment2 fragment) {
        super();
        this.fragment = fragment;
    }
    
    @Override
    public final void onItemSelected(@org.jetbrains.annotations.Nullable android.widget.AdapterView<?> parent, @org.jetbrains.annotations.Nullable android.view.View view, int position, long id) {
        GenresFragment2 fragment = this.fragment;
        fragment.binding.emptyView.setVisibility(android.view.View.GONE);
        fragment.binding.contentView.setVisibility(android.view.View.VISIBLE);
        com.torvalix.data.model.genres.Genre selectedParentobj = (com.torvalix.data.model.genres.Genre) parent.getItemAtPosition(position);
        final int genreId = selectedParentobj.getGenreId();
        final java.lang.String name = selectedParentobj.getName();
        fragment.binding.selectedTitle.setText(name);
        // query is set before the new switchMap is observed, so the fresh listing starts from the
        // id just picked.
        fragment.viewModel.query.setValue(java.lang.String.valueOf(genreId));
        GenresViewModel viewModel = fragment.viewModel;
        if (listing != null) {
            // Removes only observers registered under the current view lifecycle owner.
            listing.removeObservers(fragment.getViewLifecycleOwner());
        }
        listing = Transformations.switchMap(viewModel.query, new GenreListingFunction(viewModel, "serie"));
        // The picked name goes to the observer's constructor, so the live subscription always
        // carries the name of the latest pick.
        listing.observe(fragment.getViewLifecycleOwner(), new com.paypal.pyplcheckout.ui.utils.l_2(1, this, name));
    }
    
    @java.lang.Override
    public final void onNothingSelected(@org.jetbrains.annotations.Nullable android.widget.AdapterView<?> p0) {
    }
}
