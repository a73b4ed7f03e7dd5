/*
 * Reacts to a pick in GenresFragment's genre spinner by hiding the empty view, showing the content
 * view and the genre's name, and writing the genre id into the view model's query. It then
 * observes a listing built with switchMap over that query and a GenreListingFunction for the
 * "anime" type. Because the listing is derived from query, each later value written to query swaps
 * in a fresh listing.
 */
package app.browse;

import androidx.lifecycle.Transformations;

import app.paging.GenreListingFunction;

import com.torvalix.ui.viewmodels.GenresViewModel;

public final class AnimeGenreSelectListener implements android.widget.AdapterView.OnItemSelectedListener {
    
    public final GenresFragment fragment;
    
    public AnimeGenreSelectListener(GenresFragment fragment) {
        super();
        this.fragment = fragment;
    }
    
    @Override
    public final void onItemSelected(@org.jetbrains.annotations.Nullable android.widget.AdapterView<?> parent, @org.jetbrains.annotations.Nullable android.view.View view, int position, long id) {
        GenresFragment fragment = this.fragment;
        fragment.binding.emptyView.setVisibility(android.view.View.GONE);
        fragment.binding.contentView.setVisibility(android.view.View.VISIBLE);
        // parent is annotated nullable but is dereferenced here, and the item at the picked
        // position must be a Genre or the cast throws.
        com.torvalix.data.model.genres.Genre selectedParentobj = (com.torvalix.data.model.genres.Genre) parent.getItemAtPosition(position);
        final int genreId = selectedParentobj.getGenreId();
        final java.lang.String name = selectedParentobj.getName();
        fragment.binding.selectedTitle.setText(name);
        // The id is stored as text, e.g. genre id 16 becomes "16", which is the value the
        // switchMap receives.
        fragment.viewModel.query.setValue(java.lang.String.valueOf(genreId));
        GenresViewModel viewModel = fragment.viewModel;
        // The observation is tied to the fragment's view lifecycle owner, so it stops when that
        // view is destroyed.
        Transformations.switchMap(viewModel.query, new GenreListingFunction(viewModel, "anime")).observe(fragment.getViewLifecycleOwner(), new com.paypal.pyplcheckout.ui.feature.addressbook.view.customviews.a_2(this, 5));
    }
    
    @java.lang.Override
    public final void onNothingSelected(@org.jetbrains.annotations.Nullable android.widget.AdapterView<?> p0) {
    }
}
