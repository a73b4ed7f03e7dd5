/*
 * One LiveData observer class serves four unrelated screens, and action chooses how the emitted
 * value is applied to target. Action 0 reflects an ExpiryStatus on the series details screen's
 * favourite icon. Actions 1 and 2 pass a Boolean to static helpers of two checkout views. Any
 * other action installs a paged list into a four-column grid on NetworksAltFragment. Each instance
 * handles only the one value type that matches its action.
 */
package app.ui.callbacks2;

import androidx.recyclerview.widget.GridLayoutManager;

import app.browse.NetworkSelectListener;
import app.browse.NetworksAltFragment;
import app.common.GridSpacingDecoration;
import app.common.PlaybackLauncher;
import status.ExpiryStatus;
import com.paypal.pyplcheckout.ui.feature.home.customviews.PayPalContinueButton;
import com.paypal.pyplcheckout.ui.feature.home.customviews.PayPalPoliciesAndRightsLinkView;
import com.torvalix.R;
import com.torvalix.ui.seriedetails.SerieDetailsActivity;
import androidx.paging.PagedList;

/**
 * Observer that handles several kinds of LiveData changes, selected by action index.
 */
public final class MultiTypeObserver2 implements androidx.lifecycle.Observer {

    public final int action;
    public final Object target;

    public MultiTypeObserver2(Object target, int action) {
        this.action = action;
        this.target = target;
    }

    @Override
    public final void onChanged(Object o) {
        Object target = this.target;

        switch (action) {
            case 0: {
                ExpiryStatus status = (ExpiryStatus) o;
                int stateVal = SerieDetailsActivity.initialState;
                SerieDetailsActivity activity = (SerieDetailsActivity) target;
                activity.getClass();

                // Status 1 sets fromCache and shows ic_in_favorite; every other status value, 0
                // included, clears fromCache and shows add_from_queue.
                if (status.getStatus() == 1) {
                    activity.fromCache = true;
                    activity.binding.favoriteIcon.setImageResource(R.drawable.ic_in_favorite);
                } else {
                    activity.fromCache = false;
                    activity.binding.favoriteIcon.setImageResource(R.drawable.add_from_queue);
                }
                break;
            }
            case 1: {
                // The value is passed on unchanged, so a null Boolean reaches the helper as null.
                Boolean isVisible = (Boolean) o;
                PayPalContinueButton.b((PayPalContinueButton) target, isVisible);
                break;
            }
            case 2: {
                Boolean isVisible = (Boolean) o;
                PayPalPoliciesAndRightsLinkView.s(
                        (PayPalPoliciesAndRightsLinkView) target, isVisible);
                break;
            }
            default: {
                PagedList tags = (PagedList) o;
                NetworkSelectListener listener = (NetworkSelectListener) target;
                // A null list leaves the grid untouched.
                if (tags != null) {
                    NetworksAltFragment fragment = listener.fragment;
                    // A span count of 4 puts four items on each row, and a new layout manager is
                    // installed on every non-null emission.
                    fragment.binding.recyclerView.setLayoutManager(
                            new GridLayoutManager(fragment.getActivity(), 4));
                    // addItemDecoration appends, so each non-null emission adds one more spacing
                    // decoration alongside any already attached.
                    fragment.binding.recyclerView.addItemDecoration(
                            new GridSpacingDecoration(3,
                                    PlaybackLauncher.dpToPx(fragment.requireActivity(), 0)));
                    // Up to 12 off-screen item views are kept ready for reuse without rebinding.
                    fragment.binding.recyclerView.setItemViewCacheSize(12);
                    // The list is submitted before setAdapter, so the adapter already holds the
                    // page when the RecyclerView attaches it.
                    fragment.adapter.submitList(tags);
                    fragment.binding.recyclerView.setAdapter(fragment.adapter);
                } else {
                    // The getClass() call has no effect other than throwing NullPointerException
                    // when listener is null.
                    listener.getClass();
                }
                break;
            }
        }
    }
}
