/*
 * Handles the sort spinner in GenresFragment. Each position from 0 to 4 shows the title at that
 * index of genreTitles and observes one of five listings, listingSixth through listingTenth.
 * observeListing keeps a single active subscription: it removes the previously stored observer
 * before adding the new one, and records the new pair in two fields. Other positions do nothing.
 */
package app.browse;

import app.ui.listeners2.MultiChangeObserver;
import app.ui.observers.ListingObserver;

public final class FilterPositionListener implements android.widget.AdapterView.OnItemSelectedListener {
    
    public final GenresFragment fragment;
    
    /**
     * Null until the first pick; it is always set together with currentObserver, so the stored
     * observer belongs to this listing.
     */
    private androidx.lifecycle.LiveData currentListing;
    
    private androidx.lifecycle.Observer currentObserver;
    
    public FilterPositionListener(GenresFragment fragment) {
        super();
        this.fragment = fragment;
    }
    
    @Override
    public final void onItemSelected(@org.jetbrains.annotations.NotNull()
    android.widget.AdapterView<?> parent, @org.jetbrains.annotations.NotNull()
    android.view.View view, int position, long id) {
        GenresFragment fragment = this.fragment;
        // Position n maps to the listing n places after listingSixth; for example, position 2 uses
        // listingEighth and position 4 uses listingTenth.
        switch (position) {
            case 0:
            {
                // genreTitles must hold at least five entries, because each index equals the
                // position.
                java.lang.String title = (java.lang.String) fragment.genreTitles.get(0);
                fragment.binding.filterTitle.setText(title);
                observeListing(fragment.viewModel.listingSixth, new SortListingObserver(this, 4));
                break;
            }
            case 1:
            {
                java.lang.String title = (java.lang.String) fragment.genreTitles.get(1);
                fragment.binding.filterTitle.setText(title);
                observeListing(fragment.viewModel.listingSeventh, new com.paypal.pyplcheckout.ui.feature.addressbook.view.customviews.c_2(this, 5));
                break;
            }
            case 2:
            {
                java.lang.String title = (java.lang.String) fragment.genreTitles.get(2);
                fragment.binding.filterTitle.setText(title);
                observeListing(fragment.viewModel.listingEighth, new com.paypal.pyplcheckout.ui.feature.addressbook.view.customviews.d_2(this, 8));
                break;
            }
            case 3:
            {
                java.lang.String title = (java.lang.String) fragment.genreTitles.get(3);
                fragment.binding.filterTitle.setText(title);
                observeListing(fragment.viewModel.listingNinth, new ListingObserver(this, 7));
                break;
            }
            case 4:
            {
                java.lang.String title = (java.lang.String) fragment.genreTitles.get(4);
                fragment.binding.filterTitle.setText(title);
                observeListing(fragment.viewModel.listingTenth, new MultiChangeObserver(this, 4));
                break;
            }
        }
    }
    
    private void observeListing(androidx.lifecycle.LiveData listing, androidx.lifecycle.Observer observer) {
        // The first call has nothing to remove. Later calls remove only the observer this listener
        // added, leaving any other observers of that LiveData in place.
        if (currentListing != null) {
            currentListing.removeObserver(currentObserver);
        }
        currentListing = listing;
        currentObserver = observer;
        // If the listing already holds a value, LiveData delivers it to the new observer once the
        // owner is active. Switching back to a loaded listing therefore refreshes the list at
        // once.
        listing.observe(fragment.getViewLifecycleOwner(), observer);
    }
    
    @java.lang.Override
    public final void onNothingSelected(@org.jetbrains.annotations.Nullable android.widget.AdapterView<?> p0) {
    }
}
