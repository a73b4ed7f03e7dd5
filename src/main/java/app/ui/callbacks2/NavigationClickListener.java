/*
 * Handles a navigation click by kind: kind 0 acts as back on an EpisodeDetailsActivity, kind 1
 * passes the view on to OtpErrorFragment.l, and any other kind toggles the filters panel of a
 * DiscoverFragment.
 */
package app.ui.callbacks2;

import android.view.View;

import com.paypal.android.platform.authsdk.otplogin.ui.error.OtpErrorFragment;
import com.torvalix.ui.search.DiscoverFragment;
import com.torvalix.ui.seriedetails.EpisodeDetailsActivity;

import app.common.ViewAnimations;

public final class NavigationClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public NavigationClickListener(final Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(final View view) {
        final Object target = this.target;
        switch (kind) {
            case 0:
                ((EpisodeDetailsActivity) target).onBackPressed();
                return;
            case 1:
                OtpErrorFragment.l((OtpErrorFragment) target, view);
                return;
            default: {
                final DiscoverFragment fragment = (DiscoverFragment) target;
                // In filter mode 1 the click toggles: a hidden panel brings up suggestions and a
                // visible one collapses with animation. Any other mode only hides the panel, so it
                // cannot be opened from here.
                if (fragment.prefs.getSettings().getFilterMode() == 1) {
                    if (fragment.binding.filtersLayout.getVisibility() == View.GONE) fragment.showSuggestions();
                    else ViewAnimations.collapse(fragment.binding.filtersLayout);
                } else {
                    fragment.binding.filtersLayout.setVisibility(View.GONE);
                }
                return;
            }
        }
    }
}
