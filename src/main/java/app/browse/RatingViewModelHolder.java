package app.browse;

import android.view.View;
import android.widget.AdapterView;

import app.ui.handlers.ObserverDispatcher2;

/**
 * The sort spinner of the animated genres page (all, latest, rating, year, views): each choice
 * shows its title and pages the matching listing of the view model into the page's grid.
 */
public final class RatingViewModelHolder implements AdapterView.OnItemSelectedListener {
    public final GenresAnimatedFragment fragment;
    /** The same fragment, as the listing observers read it. */
    public final GenresAnimatedFragment owner;

    public RatingViewModelHolder(GenresAnimatedFragment fragment) {
        this.fragment = fragment;
        this.owner = fragment;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        if (position < 0 || position > 4) {
            return;
        }
        fragment.binding.filterTitle.setText(fragment.genreTitles.get(position));
        fragment.viewModel.listingFirst.removeObservers(fragment.getViewLifecycleOwner());
        fragment.viewModel.listingSecond.removeObservers(fragment.getViewLifecycleOwner());
        fragment.viewModel.listingThird.removeObservers(fragment.getViewLifecycleOwner());
        fragment.viewModel.listingFourth.removeObservers(fragment.getViewLifecycleOwner());
        fragment.viewModel.listingFifth.removeObservers(fragment.getViewLifecycleOwner());
        switch (position) {
            case 0:
                fragment.viewModel.listingFirst.observe(fragment.getViewLifecycleOwner(), new ObserverDispatcher2(this, 2));
                break;
            case 1:
                fragment.viewModel.listingSecond.observe(fragment.getViewLifecycleOwner(), new com.paypal.pyplcheckout.ui.feature.home.customviews.d0_2(this, 3));
                break;
            case 2:
                fragment.viewModel.listingThird.observe(fragment.getViewLifecycleOwner(), new com.paypal.pyplcheckout.ui.feature.home.customviews.c0_2(this, 2));
                break;
            case 3:
                fragment.viewModel.listingFourth.observe(fragment.getViewLifecycleOwner(), new com.paypal.pyplcheckout.ui.feature.userprofile.view.customviews.a_2(this, 3));
                break;
            default:
                fragment.viewModel.listingFifth.observe(fragment.getViewLifecycleOwner(), new ObserverDispatcher2(this, 2));
                break;
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }
}
