package app.browse;

import android.view.View;
import android.widget.AdapterView;

import androidx.lifecycle.LiveData;
import androidx.paging.PagedList;

/**
 * The sort spinner of the series genres page (GenresFragment2): each choice (all, latest, rating,
 * year, views) shows its title and pages the matching listing of the view model into the page's
 * grid.
 */
public final class WatchAdsClickListener implements AdapterView.OnItemSelectedListener {
    public final GenresFragment2 fragment;
    /** The page, as the listing observer (webview b_2's default kind) names it. */
    public final GenresFragment2 owner;
    /** The listing the grid currently follows, and its observer. */
    private LiveData<PagedList<Object>> currentListing;
    private com.paypal.android.platform.authsdk.authcommon.ui.webview.b_2 currentObserver;

    public WatchAdsClickListener(GenresFragment2 fragment) {
        this.fragment = fragment;
        this.owner = fragment;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        LiveData<PagedList<Object>> listing;
        switch (position) {
            case 0:
                listing = (LiveData) fragment.viewModel.listingFirst;
                break;
            case 1:
                listing = (LiveData) fragment.viewModel.listingSecond;
                break;
            case 2:
                listing = (LiveData) fragment.viewModel.listingThird;
                break;
            case 3:
                listing = (LiveData) fragment.viewModel.listingFourth;
                break;
            case 4:
                listing = (LiveData) fragment.viewModel.listingFifth;
                break;
            default:
                return;
        }
        fragment.binding.filterTitle.setText(fragment.filterOptions.get(position));
        if (currentListing != null && currentObserver != null) {
            currentListing.removeObserver(currentObserver);
        }
        currentListing = listing;
        currentObserver = new com.paypal.android.platform.authsdk.authcommon.ui.webview.b_2(this, 2);
        listing.observe(fragment.getViewLifecycleOwner(), currentObserver);
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }
}
