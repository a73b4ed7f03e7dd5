/*
 * Handles the category spinner in GenresDecoratedFragment. For positions 0 to 4 it first detaches
 * all five listing observers, then shows the title at that index of genreTitles and observes the
 * one listing for that position. Clearing all five first means only the listing for the current
 * position stays observed under the view's lifecycle owner. Positions outside 0 to 4 change
 * nothing.
 */
package app.browse;

import app.ui.callbacks.LiveDataObserver;
import app.ui.callbacks.PagedListObserver;

public final class CategoryPositionListener implements android.widget.AdapterView.OnItemSelectedListener {
    
    public final GenresDecoratedFragment fragment;
    /** The same fragment, as the listing observers read it. */
    public final GenresDecoratedFragment owner;
    
    public CategoryPositionListener(GenresDecoratedFragment fragment) {
        super();
        this.fragment = fragment;
        this.owner = fragment;
    }
    
    @java.lang.Override
    public final void onNothingSelected(@org.jetbrains.annotations.Nullable android.widget.AdapterView<?> p0) {
    }
    
    @java.lang.Override
    public final void onItemSelected(@org.jetbrains.annotations.Nullable android.widget.AdapterView<?> parent, @org.jetbrains.annotations.Nullable android.view.View view, int position, long id) {
        GenresDecoratedFragment fragment = this.fragment;
        // The range check matches the switch cases, so an unmatched position leaves the current
        // observers in place.
        if (position >= 0 && position <= 4) {
            removeListingObservers(fragment);
        }
        switch (position) {
            case 0:
            {
                // genreTitles needs at least five entries, read by position; for example, position
                // 2 reads genreTitles.get(2).
                java.lang.String title = (java.lang.String) fragment.genreTitles.get(0);
                fragment.binding.filterTitle.setText(title);
                // Position 0 feeds listingEleventh, 1 feeds listingTwelfth and 2 feeds
                // listingThirteenth.
                fragment.viewModel.listingEleventh.observe(fragment.getViewLifecycleOwner(), new PagedListObserver(this, 3));
                break;
            }
            case 1:
            {
                java.lang.String title = (java.lang.String) fragment.genreTitles.get(1);
                fragment.binding.filterTitle.setText(title);
                fragment.viewModel.listingTwelfth.observe(fragment.getViewLifecycleOwner(), new LiveDataObserver(this, 6));
                break;
            }
            case 2:
            {
                java.lang.String title = (java.lang.String) fragment.genreTitles.get(2);
                fragment.binding.filterTitle.setText(title);
                fragment.viewModel.listingThirteenth.observe(fragment.getViewLifecycleOwner(), new DecoratedRatingListingObserver(this, 2));
                break;
            }
            case 3:
            {
                java.lang.String title = (java.lang.String) fragment.genreTitles.get(3);
                fragment.binding.filterTitle.setText(title);
                // Position 3 maps to listingFifteenth and position 4 to listingFourteenth, not in
                // numeric order.
                fragment.viewModel.listingFifteenth.observe(fragment.getViewLifecycleOwner(), new com.paypal.pyplcheckout.ui.feature.home.customviews.e_2(this, 3));
                break;
            }
            case 4:
            {
                java.lang.String title = (java.lang.String) fragment.genreTitles.get(4);
                fragment.binding.filterTitle.setText(title);
                fragment.viewModel.listingFourteenth.observe(fragment.getViewLifecycleOwner(), new com.paypal.pyplcheckout.ui.feature.home.customviews.HomeLiveDataObserver(this, 3));
                break;
            }
        }
    }
    
    /**
     * Removes only observers registered with the current view lifecycle owner.
     * getViewLifecycleOwner throws when the fragment has no view, so this must run while the view
     * exists.
     */
    private static void removeListingObservers(GenresDecoratedFragment fragment) {
        fragment.viewModel.listingEleventh.removeObservers(fragment.getViewLifecycleOwner());
        fragment.viewModel.listingTwelfth.removeObservers(fragment.getViewLifecycleOwner());
        fragment.viewModel.listingThirteenth.removeObservers(fragment.getViewLifecycleOwner());
        fragment.viewModel.listingFifteenth.removeObservers(fragment.getViewLifecycleOwner());
        fragment.viewModel.listingFourteenth.removeObservers(fragment.getViewLifecycleOwner());
    }
}
